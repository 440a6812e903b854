/*
 * Looks up the selected and unselected label colors from color resources through the AppContext
 * instance, so callers need no Context. Every call looks the color up again.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.support.v4.content.ContextCompat;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

/**
 * 标签文字颜色：选中用主题色。
 */
public class ThemeColors {

    public static int getSelectedColor() {
        return ContextCompat.getColor(AppContext.getInstance(), R.color.colorPrimary);
    }

    public static int getUnselectedColor() {
        return ContextCompat.getColor(AppContext.getInstance(), R.color.theme_unselected);
    }
}
