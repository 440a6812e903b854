package com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event;

/**
 * 分享成功。
 */
public class ShareEvent {
}
