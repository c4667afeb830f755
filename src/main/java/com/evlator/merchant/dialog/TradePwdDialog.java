/*
 * Shows a centred trade-password dialog built from dialog_fpp_trade_pwd and keeps one static
 * instance, which is reused while the Activity stays the same. Callers get the instance from
 * build, chain setOnNegativeListener and setOnPositiveListener to wire the cancel and confirm
 * views, then call show. show clears the password view first, so each showing starts empty.
 * onCreate sets the content view and the window size only while the owning Activity is not
 * finishing.
 */
package com.evlator.merchant.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.DialogFppTradePwdBinding;

public class TradePwdDialog extends Dialog {
    /**
     * Static cache shared by every build call. Through mActivity it keeps a reference to the last
     * Activity until a different Activity replaces it.
     */
    private static TradePwdDialog dialog = null;
    private Activity mActivity;
    private final DialogFppTradePwdBinding mBinding;

    public TradePwdDialog(Activity context) {
        super(context);
        this.mActivity = context;
        this.mBinding = (DialogFppTradePwdBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_fpp_trade_pwd, null, false);
        init();
    }

    private void init() {
    }

    /**
     * Returns the shared instance, creating a new one when the given Activity differs from the one
     * it was built with.
     */
    public static TradePwdDialog build(Activity context) {
        // Activities are compared by reference. A replacement instance gets a fresh binding with
        // no listeners, so callers set the listeners again after each build.
        if (dialog == null || dialog.mActivity != context) {
            dialog = new TradePwdDialog(context);
        }
        return dialog;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Activity is finishing, no content view or layout is applied.
        if (this.mActivity != null && !this.mActivity.isFinishing()) {
            float width = DisplayHelper.getScreenWidth(this.mActivity);
            setContentView(this.mBinding.getRoot());
            // 90% of screen width; for example, a 1080 px wide screen gives 972 px.
            getWindow().setLayout((int) (0.9f * width), WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
            setCancelable(true);
            // The back key cancels the dialog, but a touch outside it does not.
            setCanceledOnTouchOutside(false);
        }
    }

    public void show() {
        // Any exception thrown while showing is printed and swallowed, so the dialog does not
        // appear and the caller is not told.
        try {
            if (this.mActivity != null && !this.mActivity.isFinishing()) {
                this.mBinding.myPVPsw.clean();
                super.show();
                // Set after super.show, once the dialog window is showing.
                getWindow().setSoftInputMode(5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface NegativeListener {
        void onSuccer(View view);
    }

    public interface PositiveListener {
        void onSuccer(View view, String str);
    }

    public TradePwdDialog setOnNegativeListener(NegativeListener cancel) {
        if (cancel == null) {
            // setOnClickListener replaces the earlier listener, so the most recent call decides
            // what the view does. With null, the view only dismisses the dialog.
            this.mBinding.tvCancel.setOnClickListener(view -> TradePwdDialog.this.dismiss());
        } else {
            this.mBinding.tvCancel.setOnClickListener(view -> {
                TradePwdDialog.this.dismiss();
                cancel.onSuccer(view);
            });
        }
        return this;
    }

    public TradePwdDialog setOnPositiveListener(PositiveListener cancel) {
        if (cancel == null) {
            this.mBinding.tvConfirm.setOnClickListener(view -> TradePwdDialog.this.dismiss());
        } else {
            // Dismisses first, then calls back with the confirm view and the password text as read
            // at the moment of the click.
            this.mBinding.tvConfirm.setOnClickListener(view -> {
                TradePwdDialog.this.dismiss();
                cancel.onSuccer(TradePwdDialog.this.mBinding.tvConfirm, TradePwdDialog.this.mBinding.myPVPsw.getText());
            });
        }
        return this;
    }
}
