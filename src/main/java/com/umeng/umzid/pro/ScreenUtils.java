/*
 * Converts dp to pixels and reports the display size from resources.
 */
package com.umeng.umzid.pro;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels.
 */
public final class ScreenUtils {

    public static int dp2px(int dp) {
        // Uses the system density, not a context's; +0.5 rounds, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5, truncated to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
