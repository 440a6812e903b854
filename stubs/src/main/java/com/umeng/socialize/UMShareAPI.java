package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the UMeng share SDK's entry point. The stand-in opens no share screens of its own,
 * so no activity result is ever meant for it.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty here; UMeng's SDK passes results on to the platforms' SDKs.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
