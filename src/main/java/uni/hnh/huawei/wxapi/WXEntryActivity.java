/*
 * Receives the WeChat SDK's response to a login request and turns it into an app-wide event.
 * onCreate and onNewIntent each pass the current intent to the IWXAPI handler, which calls back
 * onResp on this activity. On success the returned state must match the one issued by WxUtil.auth
 * before the code is posted on the EventBus under the tag wx_auth_res. The activity finishes after
 * every response.
 */
package uni.hnh.huawei.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import uni.hnh.xiao.wxapi.WxUtil;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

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
        // setIntent keeps getIntent current when the activity is reused rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    //发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {
        System.out.println("resp.errCode=" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                // matchesAuthState clears the stored state whether or not it matches, so a second
                // response carrying the same state is dropped here without an event.
                if (!WxUtil.matchesAuthState(authResp.state)) {
                    break;
                }
                String code = authResp.code;
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(WXEntryActivity.this, "授权失败，请重新授权");
                }
                EventBus.getDefault().post(new EventBean().setTag("wx_auth_res").setValue1(code));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            default:
                ToastUtil.show(this, resp.errStr);
                break;
        }
        finish();
    }

}
