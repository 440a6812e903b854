package cn.com.ad4.quad.b;

import android.content.Context;

/** Stand-in for the ad4 ad SDK's entry point. */
public class a {
    // a loader for the ad slot that reports to the listener
    public static cn.com.ad4.quad.d.c a(Context context, String slotId, cn.com.ad4.quad.c.c listener) {
        return new cn.com.ad4.quad.d.c(listener);
    }
}
