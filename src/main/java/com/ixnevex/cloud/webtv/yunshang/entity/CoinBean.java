/*
 * Coin count read from BaseBean.data in the coin reply.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 获得的金币数
 */
public class CoinBean {
    private int coin;

    public int getCoin() {
        return coin;
    }
}
