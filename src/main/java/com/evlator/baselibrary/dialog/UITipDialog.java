/*
 * Each call builds a new centred TextView inside a TipsDialog, shows it, and posts its dismissal
 * to the main thread SHOW_TIME later. The optional listener fires on that dismissal, or on any
 * earlier one.
 */
package com.evlator.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.evlator.merchant.R;

/**
 * A short tip that shows a message and closes itself after a moment.
 */
public class UITipDialog {

    /**
     * Milliseconds, passed to postDelayed.
     */
    private static final long SHOW_TIME = 1500;

    public static void showInfo(Context context, String info) {
        showInfo(context, info, null);
    }

    public static void showInfo(Context context, String info, DialogInterface.OnDismissListener listener) {
        // showInfo prefixes the text with an info mark, while showInfoNoIcon shows it unchanged.
        show(context, "ⓘ " + info, listener);
    }

    public static void showInfoNoIcon(Context context, String info) {
        show(context, info, null);
    }

    private static void show(Context context, String text, DialogInterface.OnDismissListener listener) {
        TextView tv = new TextView(context);
        tv.setId(android.R.id.message);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.color.black_translucent);
        // 16 dp in pixels; for example, a density of 2.0 gives 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        Dialog dialog = new Dialog(context, R.style.TipsDialog);
        dialog.setContentView(tv);
        dialog.setOnDismissListener(listener);
        dialog.show();
        // Posting to the main looper lets the dismissal run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Skips the dismiss when the tip has already closed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, SHOW_TIME);
    }
}
