/*
 * Short-video comment, holding only the author's nickname, logo and the text.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 短视频评论
 */
public class ShortVideoCommentBean {
    private String nickName;
    private String logo;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }
}
