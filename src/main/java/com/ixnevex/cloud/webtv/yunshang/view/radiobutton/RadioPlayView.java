/*
 * A text button for scoop audio whose selected state and text show whether its clip is playing.
 */
package com.ixnevex.cloud.webtv.yunshang.view.radiobutton;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 音频播放键：停着时显示时长，播放时显示“播放中”
 */
public class RadioPlayView extends AppCompatTextView {

    public RadioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying() {
        setSelected(true);
        setText("播放中");
    }

    /** 回到未播放的样子 */
    public void resetView() {
        // Leaves the text as it is, so callers follow with setContent to put the duration back, as
        // RadioPlayManager.ended does.
        setSelected(false);
    }

    public void setContent(String content) {
        setText(content);
    }
}
