/*
 * Renders image scoops (kind 1) by building up to three equal-width thumbnails in a horizontal
 * LinearLayout and loading each one with Glide.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 图片爆料：最多显示 3 张
 */
public class ScoopImageDelegate extends ScoopDelegate {

    public ScoopImageDelegate(boolean fullText, Context context) {
        super(fullText, context, R.layout.item_scoop_image, 1);
    }

    @Override
    protected void bind(ViewHolder holder, ScoopListBean.BrokeNews news, ScoopListBean item) {
        LinearLayout images = holder.getView(R.id.images);
        // Clearing first matters because holders are recycled: without it, thumbnails from an
        // earlier item would remain and new ones would be appended after them.
        images.removeAllViews();
        // For example, five images give three thumbnails and two images give two. kindOf only
        // picks kind 1 for a non-empty list, so at least one thumbnail is made.
        for (int i = 0; i < Math.min(3, news.getImages().size()); i++) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits the row equally among the thumbnails. Each is 100 dp
            // tall with a 4 dp gap on its right side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DeviceUtils2.dp2px(context, 100), 1);
            params.rightMargin = DeviceUtils2.dp2px(context, 4);
            images.addView(image, params);
            Glide.with(context).load(news.getImages().get(i)).into(image);
        }
    }
}
