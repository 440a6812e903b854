/*
 * Stateless helpers: an API-level check, dp-to-pixel conversion, an emptiness test, count
 * abbreviation and extraction of img sources from HTML.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;
import android.os.Build;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class DeviceUtils2 {

    /**
     * 新版拍摄用 camera2，要求 Android 5.0 及以上。
     */
    public static boolean isShoot2Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * null、空串和拼接出来的 "null" 都算空。
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || s.equals("null");
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * 一万及以上显示为 "1.2万"。
     */
    public static String formatCount(String count) {
        // The text must be a whole number or parseLong throws NumberFormatException. Below 10000
        // the original string is returned as given.
        long n = Long.parseLong(count);
        if (n < 10000)
            return count;
        // Keeps one decimal: 12345 becomes 1.2345, printed as 1.2万.
        return String.format("%.1f万", n / 10000.0);
    }

    public static String[] getImageUrls(String html) {
        // Returns the src of every img element in document order. An img without src yields an
        // empty string, and HTML with no images gives an empty array.
        Elements images = Jsoup.parse(html).select("img");
        String[] urls = new String[images.size()];
        for (int i = 0; i < urls.length; i++)
            urls[i] = images.get(i).attr("src");
        return urls;
    }
}
