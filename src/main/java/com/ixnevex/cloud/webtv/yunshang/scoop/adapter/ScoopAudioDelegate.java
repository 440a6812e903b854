/*
 * Renders audio scoops (kind 3) with a play view that starts and stops playback through the shared
 * RadioPlayManager singleton. A row shows as playing only when the manager's current scoop is this
 * row's item, compared by reference. So a recycled view is reset whenever it is bound to an item
 * that is not the one playing.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.adapter;

import android.content.Context;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.view.radiobutton.RadioPlayManager;
import com.ixnevex.cloud.webtv.yunshang.view.radiobutton.RadioPlayView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 音频爆料：点播放键播放，再点停止
 */
public class ScoopAudioDelegate extends ScoopDelegate {

    public ScoopAudioDelegate(boolean fullText, Context context) {
        super(fullText, context, R.layout.item_scoop_audio, 3);
    }

    @Override
    protected void bind(ViewHolder holder, final ScoopListBean.BrokeNews news, final ScoopListBean item) {
        final RadioPlayView playView = holder.getView(R.id.play_view);
        final RadioPlayManager player = RadioPlayManager.getInstance();
        // Binding must restore the view's state, because a recycled holder may still show another
        // row's playing look. Rows that are not playing are reset and get their duration text
        // again.
        if (player.isPlaying() && player.getCurrentScoop() == item) {
            playView.setPlaying();
        } else {
            playView.resetView();
            playView.setContent(news.getAudioDuration());
        }
        // The listener checks the manager again at click time instead of relying on the state seen
        // at bind time. A tap stops playback only if this exact item is still playing; otherwise
        // play hands the manager this item and its view.
        playView.setOnClickListener(v -> {
            if (player.isPlaying() && player.getCurrentScoop() == item) {
                player.stop();
                playView.resetView();
                playView.setContent(news.getAudioDuration());
            } else {
                player.play(item, playView);
            }
        });
    }
}
