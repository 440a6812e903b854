/*
 * Renders video scoops (kind 2) as the shared header plus a cover image loaded with Glide; the row
 * adds no click handling of its own.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 视频爆料：显示封面，点开详情播放
 */
public class ScoopVideoDelegate extends ScoopDelegate {

    public ScoopVideoDelegate(boolean fullText, Context context) {
        super(fullText, context, R.layout.item_scoop_video, 2);
    }

    @Override
    protected void bind(ViewHolder holder, ScoopListBean.BrokeNews news, ScoopListBean item) {
        // The cover is loaded on every bind, so a recycled cover view gets this item's image
        // instead of the previous row's.
        Glide.with(context).load(news.getCover()).into((ImageView) holder.getView(R.id.cover));
    }
}
