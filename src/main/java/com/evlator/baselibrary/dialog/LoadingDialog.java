/*
 * Builds one Dialog around the dialog_loading layout in the constructor and shows or hides it on
 * request. Both showDialog and closeDialog check isShowing first, so calling either twice has no
 * further effect.
 */
package com.evlator.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.evlator.baselibrary.databinding.DialogLoadingBinding;
import com.evlator.merchant.R;

/**
 * The "loading" dialog shown while a request runs.
 */
public class LoadingDialog {

    private Dialog dialog;

    public LoadingDialog(Context context) {
        DialogLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
        dialog = new Dialog(context, R.style.TipsDialog);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so the back key leaves it up and only closeDialog removes it.
        dialog.setCancelable(false);
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
