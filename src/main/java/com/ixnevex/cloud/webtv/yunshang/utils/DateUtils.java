/*
 * Reformats server timestamps into shorter display patterns; both public methods go through
 * format, which parses with the server pattern and prints with the target one.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间为 "yyyy-MM-dd HH:mm:ss"。
 */
public class DateUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 评论时间："MM-dd HH:mm"。
     */
    public static String formatTime(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /**
     * 发布日期："yyyy-MM-dd"。
     */
    public static String formatDate(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Text that does not parse with the server pattern, such as a date without its time part, is
     * returned unchanged. A new SimpleDateFormat is built on every call.
     */
    private static String format(String time, String pattern) {
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
