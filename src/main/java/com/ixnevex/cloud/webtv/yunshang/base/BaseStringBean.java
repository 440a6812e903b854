package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * data 为字符串的服务器返回
 */
public class BaseStringBean extends BaseBean<String> {
}
