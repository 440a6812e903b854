package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the LoadingLayout library: wraps one content child (its first child from XML) and
 * shows either that content (status 0) or a state page: 1 empty, 2 error, 3 no network (each with
 * its text and image; error and no network also with a reload button), 4 loading (a progress circle).
 */
public class LoadingLayout extends FrameLayout {
    private final String[] texts = new String[5];
    private final int[] images = new int[5];
    private int status;
    private View content;
    private LinearLayout page;
    private ProgressBar progress;
    private ImageView image;
    private TextView text;
    private Button reload;
    private OnReloadListener listener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        Context context = getContext();
        page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.addView(progress = new ProgressBar(context));
        page.addView(image = new ImageView(context));
        page.addView(text = new TextView(context));
        page.addView(reload = new Button(context));
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onReload(v);
            }
        });
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStatus(0);
    }

    public void setStatus(int status) {
        this.status = status;
        content.setVisibility(status == 0 ? VISIBLE : GONE);
        page.setVisibility(status == 0 ? GONE : VISIBLE);
        progress.setVisibility(status == 4 ? VISIBLE : GONE);
        reload.setVisibility(status == 2 || status == 3 ? VISIBLE : GONE);
        show();
    }

    private void show() {
        text.setText(texts[status]);
        image.setImageResource(images[status]);
    }

    public void setEmptyText(String s) {
        texts[1] = s;
        show();
    }

    public void setErrorText(String s) {
        texts[2] = s;
        show();
    }

    public void setNoNetworkText(String s) {
        texts[3] = s;
        show();
    }

    public void setEmptyImage(int resId) {
        images[1] = resId;
        show();
    }

    public void setErrorImage(int resId) {
        images[2] = resId;
        show();
    }

    public void setReloadButtonText(String s) {
        reload.setText(s);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
