/*
 * Shows a non-cancelable AlertDialog with a title, a message and one or two buttons that call back
 * into the caller. builder() must run first, because every setter writes into the builder it
 * creates. show() creates and shows the dialog, and only then replaces the button click handlers.
 * The positive button always closes the dialog before its callback runs. The negative button
 * closes it unless keepOpen was set.
 */
package com.evlator.baselibrary.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * A confirm dialog: title, message, a positive button and an optional negative one. Build it
 * with builder() and the setters, then show().
 */
public class CommonDialog {

    public interface OnPositiveListener {
        void onPositive(View view);
    }

    public interface OnNegativeListener {
        void onNegative(View view);
    }

    private Context context;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;
    /**
     * Read by the negative click handler in show.
     */
    private boolean keepOpenOnNegative;
    /**
     * An Integer so that null can mean "keep the theme's colour".
     */
    private Integer positiveTextColor;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog builder() {
        builder = new AlertDialog.Builder(context);
        // The back key and outside taps do not dismiss the dialog; only the buttons or closeDialog
        // do.
        builder.setCancelable(false);
        return this;
    }

    public CommonDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public CommonDialog setContentMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public CommonDialog setPositiveBtn(String text, OnPositiveListener listener) {
        positiveListener = listener;
        // Passes a null handler because AlertDialog dismisses after its own button handler runs;
        // the real handler is set in show.
        builder.setPositiveButton(text, null);
        return this;
    }

    /**
     * keepOpen: the dialog stays open after the negative button is tapped.
     */
    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener, boolean keepOpen) {
        negativeListener = listener;
        keepOpenOnNegative = keepOpen;
        builder.setNegativeButton(text, null);
        return this;
    }

    /**
     * color: a colour value, as TextView.setTextColor takes it.
     */
    public CommonDialog setPositiveBtnTextColor(int color) {
        positiveTextColor = color;
        return this;
    }

    public void show() {
        dialog = builder.create();
        dialog.show();
        // Buttons exist only after the dialog has been shown, so the handlers are attached after
        // show().
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveTextColor != null) {
            positive.setTextColor(positiveTextColor);
        }
        positive.setOnClickListener(v -> {
            // Closes first, so the callback sees the dialog already dismissed.
            closeDialog();
            if (positiveListener != null) {
                positiveListener.onPositive(v);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            // With keepOpen true the dialog stays up; the callback can still close it through
            // closeDialog.
            if (!keepOpenOnNegative) {
                closeDialog();
            }
            if (negativeListener != null) {
                negativeListener.onNegative(v);
            }
        });
    }

    public void closeDialog() {
        // Does nothing before show() or after the dialog has been dismissed, so repeated calls are
        // harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
