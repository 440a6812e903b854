/*
 * Short-video campaign introduction: name, logo, participant count and description text.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 短视频活动介绍
 */
public class ShortVideoIntroductionBean {
    private String name;
    private String logo;
    private int participateNumber;
    private String information;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getParticipateNumber() {
        return participateNumber;
    }

    public String getInformation() {
        return information;
    }
}
