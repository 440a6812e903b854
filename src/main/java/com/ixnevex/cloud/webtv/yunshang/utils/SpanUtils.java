/*
 * Fluent builder for styled text. append records where the new piece starts, and setSpans styles
 * from there to the current end, so each setSpans applies to the text of the append just before
 * it.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 拼接带样式的文字：setSpans 作用于上一次 append 的那段。
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils(Context context) {
    }

    public SpanUtils append(CharSequence text) {
        // Before any append, start is 0. Appending "ab" after "xyz" sets start to 3, so spans
        // cover indices 3 to 5.
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans)
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the builder field itself, so text appended later also shows in the returned object.
     */
    public SpannableStringBuilder create() {
        return builder;
    }
}
