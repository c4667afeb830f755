package com.evlator.baselibrary.utils;

import android.content.Context;

/**
 * Screen sizes and dp conversion. Results are in pixels.
 */
public class DisplayHelper {

    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 1.5 gives 15.
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Same as dp2px.
     */
    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The system's status_bar_height dimension, or 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
