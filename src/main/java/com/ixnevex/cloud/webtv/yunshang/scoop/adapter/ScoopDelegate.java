/*
 * Base for the scoop row delegates. convert fills the shared header (nickname, formatted time,
 * content, attention count) and then hands the holder to the subclass's bind for the views
 * specific to its kind. Each subclass passes in its layout and a kind number. MultiItemTypeAdapter
 * asks every delegate isForViewType, and a delegate accepts an item only when kindOf puts it in
 * that kind.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.utils.DateUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 爆料行的公共部分（作者、时间、正文、关注）；子类按爆料种类（文字/图片/视频/音频）各占一种行
 */
public abstract class ScoopDelegate implements ItemViewDelegate<ScoopListBean> {
    protected final Context context;
    private final boolean fullText;
    private final int layoutId, kind;

    ScoopDelegate(boolean fullText, Context context, int layoutId, int kind) {
        this.fullText = fullText;
        this.context = context;
        this.layoutId = layoutId;
        this.kind = kind;
    }

    /** 0 文字，1 图片，2 视频，3 音频 */
    static int kindOf(ScoopListBean.BrokeNews news) {
        // Checks run in priority order: a scoop with both audio and video counts as audio, and one
        // with video and images counts as video. Images count only when the list is non-null and
        // non-empty, so a null image list falls through to plain text (0).
        if (DeviceUtils2.isNotEmpty(news.getAudioUrl())) return 3;
        if (DeviceUtils2.isNotEmpty(news.getVideoUrl())) return 2;
        return news.getImages() != null && !news.getImages().isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isForViewType(ScoopListBean item, int position) {
        // kindOf returns exactly one value from 0 to 3 and the four subclasses use kinds 0 to 3,
        // so each item is matched by a single delegate.
        return kindOf(item.getBrokeNews()) == kind;
    }

    @Override
    public void convert(ViewHolder holder, ScoopListBean item, int position) {
        ScoopListBean.BrokeNews news = item.getBrokeNews();
        holder.setText(R.id.nick_name, news.getNickName());
        holder.setText(R.id.create_time, DateUtils.formatTime(news.getCreateTime()));
        TextView content = holder.getView(R.id.content);
        content.setText(news.getContent());
        // 列表里正文最多 4 行
        content.setMaxLines(fullText ? Integer.MAX_VALUE : 4);
        TextView attention = holder.getView(R.id.attention);
        // For example, a followed scoop with count 12 reads "已关注 12" and an unfollowed one reads
        // "关注 12". The selected state lets the layout style the followed case.
        attention.setText((item.getIsAttention() ? "已关注 " : "关注 ") + item.getAttention());
        attention.setSelected(item.getIsAttention());
        // The subclass binding runs last, after the shared fields are set.
        bind(holder, news, item);
    }

    protected abstract void bind(ViewHolder holder, ScoopListBean.BrokeNews news, ScoopListBean item);
}
