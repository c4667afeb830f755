package com.evlator.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * Status bar height for the spacer views under a translucent bar, and the colour of the status
 * bar icons.
 */
public class UIStatusBarHelper {

    public static int getStatusbarHeight(Context context) {
        return DisplayHelper.getStatusBarHeight(context);
    }

    /**
     * 状态栏白色字体图标, for pages whose top is dark (such as a picture). Clears the light status
     * bar flag, so it has an effect from Android 6.0 on only.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
