package com.evlator.baselibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Version update helpers: whether the server demands the update, and opening the download page.
 */
public class UpdateUtil {

    /**
     * "1" means a forced update; any other value, null included, leaves the choice to the user.
     */
    public static boolean isForceUpload(String forceUpdate) {
        return TextUtils.equals("1", forceUpdate);
    }

    /**
     * Opens url in the browser. An empty url, or no app to open it, does nothing.
     */
    public static void startWeb(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.E("no browser for " + url);
        }
    }
}
