/*
 * Switches a comment bar between two states. Type 1, while the input has focus, shows only the
 * send button. Type 0 shows the share and comment buttons when their flags allow it. setType
 * recomputes all three visibilities from the type and the two flags, so every setter reapplies it.
 * Send and share clicks go straight to the EditBarListener, which has to be set before the user
 * can tap them.
 */
package com.ixnevex.cloud.webtv.yunshang.view.editbar;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ixnevex.cloud.webtv.yunshang.R;

/**
 * 评论输入条：输入框获得焦点时（type 1）显示发送，否则（type 0）显示评论和分享。
 */
public class EditBar extends FrameLayout {

    private final EditText input;
    private final View send;
    private final View share;
    private final View comment;
    /**
     * Both flags start false, so after construction share and comment stay GONE until their
     * setters are called.
     */
    private boolean shareVisible;
    private boolean commentVisible;
    private int type;
    private EditBarListener listener;

    public EditBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edit_bar, this);
        input = findViewById(R.id.edit_bar_input);
        send = findViewById(R.id.edit_bar_send);
        share = findViewById(R.id.edit_bar_share);
        comment = findViewById(R.id.edit_bar_comment);
        input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus gives type 1 and losing it gives type 0; this is the only place
                // that sets type 1.
                setType(hasFocus ? 1 : 0);
            }
        });
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSendClick();
            }
        });
        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick();
            }
        });
        // Applies type 0 once all four views are found, so the first visibilities match the flags.
        setType(0);
    }

    private void setType(int type) {
        this.type = type;
        send.setVisibility(type == 1 ? VISIBLE : GONE);
        // For example, with shareVisible true and type 0 the share button shows; when the input
        // gains focus, type 1 hides share and comment and shows send.
        share.setVisibility(type == 0 && shareVisible ? VISIBLE : GONE);
        comment.setVisibility(type == 0 && commentVisible ? VISIBLE : GONE);
    }

    public int getType() {
        return type;
    }

    public void setEditBarOnClickListener(EditBarListener listener) {
        this.listener = listener;
    }

    public void setShareVisible(boolean visible) {
        shareVisible = visible;
        // Reapplies the current type; while the type is 1 the new flag stays hidden until the bar
        // returns to type 0.
        setType(type);
    }

    public void setCommentVisible(boolean visible) {
        commentVisible = visible;
        setType(type);
    }

    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public String getContent() {
        return input.getText().toString();
    }

    public void reset() {
        // Clears only the text and leaves focus and type as they are.
        input.setText("");
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();
        // Set explicitly because the focus listener fires only if the input actually had focus.
        setType(0);
    }
}
