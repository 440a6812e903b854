/*
 * Immutable event carrying one string set at construction, read with getMessage.
 */
package com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event;

/**
 * 短视频评论数变了，message 为新的评论数。
 */
public class MessageEvent2 {

    private final String message;

    public MessageEvent2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
