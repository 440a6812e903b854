/*
 * Shared constants and mutable statics: the API prefix that AppContext's interceptor rewrites, a
 * version string and a reading-progress value shared between screens.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

public class MyConfig {
    /** 接口地址；AppContext 按 System 属性 server.url 替换这个前缀 */
    public static final String API_HOST = "http://api.example/";
    /**
     * Mutable public static, readable and writable from anywhere in the app.
     */
    public static String version = "1.0";
    /** 金币计时的进度，页面之间沿用 */
    public static int curProgress;
}
