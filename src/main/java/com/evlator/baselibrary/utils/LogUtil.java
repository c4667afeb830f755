package com.evlator.baselibrary.utils;

import android.util.Log;

/**
 * Debug output at error level under one tag, so it can be filtered in logcat.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void E(String msg) {
        // Log.e rejects a null message, so null is logged as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
