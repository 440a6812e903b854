package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;

/**
 * 金币接口的应答
 */
public class JsonCoin extends BaseBean<CoinBean> {
}
