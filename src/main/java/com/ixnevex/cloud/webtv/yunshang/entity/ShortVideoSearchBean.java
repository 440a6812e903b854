/*
 * Search reply in two lists, matching themes and matching works; either is null when its key is
 * absent.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * 短视频搜索结果：相关主题与相关作品
 */
public class ShortVideoSearchBean {
    private List<ShortVideoThemeBean> tags;
    private List<ShortVideoBean> works;

    public List<ShortVideoThemeBean> getTags() {
        return tags;
    }

    public List<ShortVideoBean> getWorks() {
        return works;
    }
}
