package com.evlator.baselibrary.appmanager;

import android.content.Context;
import android.content.Intent;

import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.baselibrary.base.BaseApplication;

/**
 * Opens screens from places that hold no Activity. Screens of the app are reached by their route
 * path: the manifest gives them the action of the package name followed by the path with dots
 * (/app/login: uni.hnh.xiao.app.login).
 */
public class CdRouteHelper {

    public static void openWebViewActivityForUrl(String title, String url) {
        WebViewActivity.openURL(BaseApplication.getContext(), title, url);
    }

    public static void openWebViewActivityForContent(String title, String content) {
        WebViewActivity.openContent(BaseApplication.getContext(), title, content);
    }

    /**
     * The sign-in screen (route /app/login), with canOpenMain as its "dataSign" extra.
     */
    public static void openLogin(boolean canOpenMain) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context.getPackageName() + ".app.login");
        intent.setPackage(context.getPackageName());
        intent.putExtra("dataSign", canOpenMain);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
