package cn.com.ad4.quad;

import android.content.Context;

import cn.com.ad4.quad.listener.AdListener;
import cn.com.ad4.quad.loader.AdLoader;

/** Stand-in for the ad4 ad SDK's entry point. */
public class AdManager {
    // a loader for the ad slot that reports to the listener
    public static AdLoader createLoader(Context context, String slotId, AdListener listener) {
        return new AdLoader(listener);
    }
}
