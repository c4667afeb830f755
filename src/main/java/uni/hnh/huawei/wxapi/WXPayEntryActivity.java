/*
 * Receives the WeChat SDK's payment result and rebroadcasts it on the EventBus. Intents from
 * onCreate and onNewIntent go through IWXAPI.handleIntent, which calls back onResp. Only pay
 * responses post an event: wx_pay_suc for success, and wx_pay_fail for a cancel or any other error
 * code. Every path finishes the activity.
 */
package uni.hnh.huawei.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWx();
    }

    private void initWx() {
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest pay callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信支付成功
     * 微信支付失败
     * 微信支付异常
     *
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventBean().setTag("wx_pay_suc"));
                finish();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new EventBean().setTag("wx_pay_fail"));
                ToastUtil.show(this, "您已取消付款!");
                finish();
            } else {
                EventBus.getDefault().post(new EventBean().setTag("wx_pay_fail"));
                finish();
            }
        } else {
            // Responses of any other type are ignored apart from closing the activity.
            finish();
        }

    }
}
