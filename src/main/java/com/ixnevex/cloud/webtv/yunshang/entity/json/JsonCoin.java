package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;

/**
 * 金币接口的应答
 */
public class JsonCoin {
    private int code;
    private String msg;
    private CoinBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CoinBean getData() {
        return data;
    }
}
