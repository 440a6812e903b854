/*
 * Keeps one MediaPlayer for the whole app and remembers which scoop and play button it belongs to.
 * play releases any current player and restores the old button with its scoop's duration. It then
 * prepares the new audio asynchronously and starts it once prepared. Completion goes through the
 * same stop-then-restore path.
 */
package com.ixnevex.cloud.webtv.yunshang.view.radiobutton;

import android.media.MediaPlayer;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

/**
 * 全局只放一段爆料音频
 */
public class RadioPlayManager {
    private static final RadioPlayManager INSTANCE = new RadioPlayManager();
    private MediaPlayer player;
    private RadioPlayView playView;
    private ScoopListBean currentScoop;

    public static RadioPlayManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** 停止并释放播放器，播放键由调用方复原 */
    public void stop() {
        player.release();
        // Cleared so that isPlaying reports false and the next play does not release the same
        // player again.
        player = null;
    }

    public RadioPlayView getPlayView() {
        return playView;
    }

    public ScoopListBean getCurrentScoop() {
        return currentScoop;
    }

    /**
     * 播放这条爆料的音频；正在放的那段先停下、复原
     */
    public void play(ScoopListBean scoop, RadioPlayView view) {
        if (player != null) {
            stop();
            // Must run before currentScoop and playView are replaced below, because ended()
            // restores the previous button with the previous scoop's duration.
            ended();
        }
        currentScoop = scoop;
        playView = view;
        player = new MediaPlayer();
        // prepareAsync returns at once, and playback begins only when this callback fires, so
        // isPlaying stays false until then.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            stop();
            ended();
        });
        try {
            player.setDataSource(scoop.getBrokeNews().getAudioUrl());
            player.prepareAsync();
            // Marks the button as playing as soon as preparation is requested; if setDataSource or
            // prepareAsync throws, this line is skipped and the button keeps its old text.
            view.setPlaying();
        } catch (Exception e) {
            stop();
        }
    }

    private void ended() {
        playView.resetView();
        playView.setContent(currentScoop.getBrokeNews().getAudioDuration());
    }
}
