/*
 * Process-wide singleton that times page visits: onPageStart stores a monotonic start time per
 * page name, and onPageEnd removes it and logs the elapsed milliseconds.
 */
package com.ixnevex.cloud.webtv.yunshang.utils.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面访问记录：onPageEnd 时记下停留时长。
 */
public class ActionLogger {

    private static final ActionLogger INSTANCE = new ActionLogger();
    /**
     * Keyed by page name, so a second start for the same page before its end replaces the earlier
     * time.
     */
    private final Map<String, Long> starts = new HashMap<>();

    public static ActionLogger getInstance() {
        return INSTANCE;
    }

    public void onPageStart(Context context, String page) {
        starts.put(page, SystemClock.elapsedRealtime());
    }

    public void onPageEnd(Context context, String page) {
        // An end without a matching start logs nothing. Because the entry is removed, a repeated
        // end logs only once.
        Long start = starts.remove(page);
        if (start != null)
            Log.i("ActionLogger", page + " " + (SystemClock.elapsedRealtime() - start) + "ms");
    }
}
