package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * Stand-in for the GSYVideoPlayer library's video manager. The app shows no GSY player, so there is
 * never a current player to pause nor one in full screen.
 */
public class GSYVideoManager {
    // pauses the current player; there is none
    public static void onPause() {
    }

    // leaves full screen, answering whether a player was in it; none ever is
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
