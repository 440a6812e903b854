package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zhy's flow-layout library: a FlowLayout of the adapter's tag views. A click on a tag
 * toggles its selected state while fewer than the maximum are selected, then tells the listener.
 */
public class TagFlowLayout extends FlowLayout {
    private int maxSelectCount = -1;
    private int selectedCount;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** -1 (the default) selects without limit; 0 selects nothing. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selectedCount = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected() || maxSelectCount < 0 || selectedCount < maxSelectCount) {
                        v.setSelected(!v.isSelected());
                        selectedCount += v.isSelected() ? 1 : -1;
                    }
                    if (listener != null) listener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
