/*
 * Ring timer driven by the tick runnable on the view's message queue. start queues the first tick,
 * and each tick adds one to progress and redraws. When progress reaches MAX, it resets to 0 and
 * notifies the listener, then either starts another lap or stops. showCoin temporarily replaces
 * the centre label and hideCoin restores it. A listener must be set before start, because the tick
 * calls it without a null check.
 */
package com.ixnevex.cloud.webtv.yunshang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 金币计时：圆环走满一圈（30 秒）回调 onTimeout；不再重复（setRepeat(false)）时接着回调 onComplete。
 * enjoin 为 true 时不再计时。
 */
public class GoldCoinTimeView extends View {

    private static final int MAX = 100;
    /**
     * 100 steps of 300 ms make one lap.
     */
    private static final long STEP = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    /**
     * Guards start from queuing a second tick chain, which would make progress advance twice as
     * fast.
     */
    private boolean running;
    private boolean repeat = true;
    private boolean enjoin;
    private String coinText;
    private CoinTimeoutListener listener;

    public interface CoinTimeoutListener {
        void onTimeout();

        void onComplete();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress++;
            invalidate();
            // Below MAX the next tick is queued; the step that reaches 100 ends the lap.
            if (progress < MAX) {
                postDelayed(this, STEP);
                return;
            }
            // Progress returns to 0 before onTimeout, so the listener sees a fresh lap and may
            // call stop or reset from inside it.
            progress = 0;
            listener.onTimeout();
            // onTimeout 里可能已经 stop
            if (!running)
                return;
            // With repeat, the next lap begins. Otherwise running is cleared before onComplete, so
            // the listener can call start again.
            if (repeat) {
                postDelayed(this, STEP);
            } else {
                running = false;
                listener.onComplete();
            }
        }
    };

    private final Runnable hideCoin = new Runnable() {
        @Override
        public void run() {
            coinText = null;
            invalidate();
        }
    };

    public GoldCoinTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTimeoutListener(CoinTimeoutListener listener) {
        this.listener = listener;
    }

    public void start() {
        // A second start while running, or any start while enjoin is set, does nothing. Setting
        // enjoin does not stop a run already in progress.
        if (running || enjoin)
            return;
        running = true;
        postDelayed(tick, STEP);
    }

    public void stop() {
        running = false;
        // Removes only the pending tick and keeps progress, so a later start resumes the lap where
        // it stopped.
        removeCallbacks(tick);
    }

    /**
     * Clears progress but leaves running and any queued tick alone, so a running timer carries on
     * from 0.
     */
    public void reset() {
        setProgress(0);
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setEnjoin(boolean enjoin) {
        this.enjoin = enjoin;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 显示 "+coin"，seconds 秒后收起。
     */
    public void showCoin(String coin, int seconds) {
        coinText = "+" + coin;
        invalidate();
        // Cancels an earlier pending hide so the new text gets its full time: two calls of 3
        // seconds made one second apart keep the text for 4 seconds in all.
        removeCallbacks(hideCoin);
        postDelayed(hideCoin, seconds * 1000L);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width and the ring is inset by one stroke: on a 100-pixel
        // view the stroke is 10 and the oval spans 10 to 90.
        float stroke = getWidth() / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(enjoin ? Color.GRAY : Color.rgb(0xFF, 0xB3, 0x00));
        // The sweep is proportional to progress: 25 of 100 draws a 90-degree arc clockwise from
        // the top.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 4f);
        String text = coinText != null ? coinText : enjoin ? "已领" : "金币";
        // Because ascent is negative, the baseline at half of height minus ascent minus descent
        // centres the text vertically.
        canvas.drawText(text, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
