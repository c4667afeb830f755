/*
 * Gates an action behind a trade password. check() runs the callback at once when the stored flag
 * says a password exists; otherwise it shows a prompt that opens the password screen and then
 * waits for an EventBus event. The constructor registers with EventBus and clear() unregisters, so
 * each instance covers one check.
 */
package com.evlator.merchant.presenter;

import android.app.Activity;
import android.util.Log;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 判断支付密码是否设置
 */

public class TradePwdPresenter {

    private Activity mActivity;
    private TradePwdInterface mInterface;

    public TradePwdPresenter(Activity activity) {
        this.mActivity = activity;
        EventBus.getDefault().register(this);
    }

    /**
     * 检查是否设置支付密码
     */
    public void check(TradePwdInterface inter) {
        this.mInterface = inter;
        // When the flag is unset, the callback is kept and runs later from onEvent.
        if (!SPUtilHelper.isTradepwdFlag()) {
            UITipDialog.showInfo(mActivity, "请设置支付密码", dialogInterface -> {
                UserTradePwdActivity.open(mActivity);
            });
        } else {
            mInterface.onSuccess();
            clear();
        }
    }

    public boolean checkOnly() {
        return SPUtilHelper.isTradepwdFlag();
    }

    @Subscribe
    public void onEvent(EventBean model) {
        Log.e("onEvent()", model.getTag());
        // Events that arrive before check() or after clear() are ignored.
        if (mInterface != null) {
            if (model.getTag().equals("trade_pwd_set")) {
                mInterface.onSuccess();
                clear();
            } else if (model.getTag().equals("trade_pwd_cancel")) {
                clear();
            }
        }
    }

    public void clear(){
        this.mActivity = null;
        this.mInterface = null;
        EventBus.getDefault().unregister(this);
    }
}
