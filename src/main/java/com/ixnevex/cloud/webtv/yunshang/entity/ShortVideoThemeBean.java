/*
 * Short-video theme (tag); Serializable so it can be passed whole between screens.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.io.Serializable;

/**
 * 短视频主题（标签）
 */
public class ShortVideoThemeBean implements Serializable {
    private int id;
    private String name;
    private String logo;
    private String information;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getInformation() {
        return information;
    }
}
