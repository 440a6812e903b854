/*
 * Short-video work as returned by the server. It is Serializable, so a whole instance can be
 * placed in an Intent or Bundle extra and rebuilt on the next screen.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.io.Serializable;

/**
 * 短视频作品
 */
public class ShortVideoBean implements Serializable {
    private int id;
    private String title;
    private String logo;
    private String videoUrl;
    private String username;
    private String userNickName;
    private String userLogo;
    private int score;
    private int tagId;
    private String tagName;
    /**
     * A String even though id and tagId are ints, matching the JSON.
     */
    private String activityId;
    private int commentNumber;
    private int thumbsCount;
    private int shareCount;
    /**
     * An int flag, not a boolean, as the server sends it.
     */
    private int isLike;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public int getScore() {
        return score;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getThumbsCount() {
        return thumbsCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getIsLike() {
        return isLike;
    }
}
