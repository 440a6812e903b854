package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * data 为字符串的服务器返回
 */
public class BaseStringBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
