package com.evlator.baselibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * SMS code countdown, the installed version code and the dial page.
 */
public class AppUtils {

    /**
     * Disables btn and shows the seconds left ("60s", "59s" ... "1s"); when they run out it is
     * enabled again with its old text. The caller keeps the Disposable and disposes it when the
     * screen goes away; a disposed countdown leaves the button as it is.
     */
    public static Disposable startCodeDown(final int seconds, final Button btn) {
        final CharSequence oldText = btn.getText();
        btn.setEnabled(false);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                            // The last tick (0 left) only ends the countdown.
                            if (seconds - tick > 0) {
                                btn.setText((seconds - tick) + "s");
                            }
                        },
                        throwable -> {
                            btn.setEnabled(true);
                            btn.setText(oldText);
                        },
                        () -> {
                            btn.setEnabled(true);
                            btn.setText(oldText);
                        });
    }

    /**
     * The versionCode of this app, or 0 if the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still has to press call, so no
     * CALL_PHONE permission is needed.
     */
    public static void callPhonePage(Context context, String phone) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "无法打开拨号页面");
        }
    }
}
