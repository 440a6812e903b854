/*
 * Renders plain-text scoops (kind 0: no audio, video or images); all it shows comes from the
 * shared header binding in ScoopDelegate.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.adapter;

import android.content.Context;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 纯文字爆料
 */
public class ScoopTextDelegate extends ScoopDelegate {

    public ScoopTextDelegate(boolean fullText, Context context) {
        super(fullText, context, R.layout.item_scoop_text, 0);
    }

    /**
     * Text rows have nothing of their own to bind.
     */
    @Override
    protected void bind(ViewHolder holder, ScoopListBean.BrokeNews news, ScoopListBean item) {
    }
}
