/*
 * Callback for a play-page item's action taps, passing the tapped view, its bean and its position.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player;

import android.view.View;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;

/**
 * 播放页条目上评论、点赞、分享的点击
 */
public interface VideoActionListener {
    void onActionClick(View view, ShortVideoBean bean, int position);
}
