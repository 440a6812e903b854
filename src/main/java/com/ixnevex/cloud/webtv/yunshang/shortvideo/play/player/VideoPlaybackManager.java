/*
 * Static holder of the single current ListVideoView. setCurrent releases the previous view first,
 * and pause, resume and release act only while a view is set.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player;

/**
 * 持有当前播放的 ListVideoView，同一时间只播放一个
 */
public class VideoPlaybackManager {
    private static ListVideoView current;

    static void setCurrent(ListVideoView view) {
        release();
        current = view;
    }

    public static void pause() {
        if (current != null) current.pause();
    }

    public static void resume() {
        if (current != null) current.start();
    }

    public static void release() {
        if (current != null) current.release();
        current = null;
    }
}
