/*
 * Gson fills code, msg and data from the server's response envelope, and the caller's type
 * argument decides what data parses into.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * 服务器通用返回 {code, msg, data}
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
