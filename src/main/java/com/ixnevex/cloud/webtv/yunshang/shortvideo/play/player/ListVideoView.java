/*
 * Plays one video into a TextureView and reports its progress every 500 ms on the main thread.
 * setVideoPath first makes this view the single current one in VideoPlaybackManager, which
 * releases whatever played before. It then builds a new player and prepares it asynchronously.
 * Until the prepared callback fires, start and pause only record whether playback is wanted. The
 * surface arrives separately through the texture listener, so whichever of player or surface comes
 * second wires the two together.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 列表里的视频视图：TextureView 显示 IMediaPlayer 的画面，并定时回调播放进度
 */
public class ListVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private IMediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean playRequested;
    private VideoProgressListener progressListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 500 ms until removeCallbacks runs; while paused it keeps ticking
     * but reports nothing. Example: position 1500 ms of a 6000 ms video gives 0.25. A duration of
     * 0 gives NaN or infinity from the float division rather than an exception.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                long duration = mediaPlayer.getDuration();
                progressListener.onProgressUpdate(mediaPlayer.getCurrentPosition() / (float) duration, duration);
            }
            handler.postDelayed(this, 500);
        }
    };

    public interface VideoProgressListener {
        void onProgressUpdate(float videoProgress, long duration);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 换上新的播放器并开始准备；之前正在播放的视图被释放 */
    public void setVideoPath(String path) {
        // Must come before the new player is assigned. If this view is already current, setCurrent
        // releases its old player and clears prepared and playRequested; after assignment it would
        // release the new player instead.
        VideoPlaybackManager.setCurrent(this);
        mediaPlayer = new AndroidMediaPlayer();
        if (surface != null) mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                // Starts only if start() was called while preparing; otherwise the player stays
                // prepared and waits.
                if (playRequested) mp.start();
            }
        });
        // A failing setDataSource or prepareAsync is only logged; prepared stays false, so start()
        // merely records the request.
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setOnVideoProgressUpdateListener(VideoProgressListener listener) {
        progressListener = listener;
    }

    public void start() {
        playRequested = true;
        if (prepared) mediaPlayer.start();
        // Removing first keeps repeated start() calls from running several progress loops at once.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        playRequested = false;
        if (prepared) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    void release() {
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
        playRequested = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        // Covers the case where setVideoPath ran before the texture existed.
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Detaches the player before the Surface is released so it stops drawing into it;
        // returning true leaves the SurfaceTexture for TextureView to release.
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
