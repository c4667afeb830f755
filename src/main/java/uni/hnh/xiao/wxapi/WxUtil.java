/*
 * Wraps the WeChat SDK for registration, install checks, login and payment, keeping one shared
 * IWXAPI in a static field. check and registToWx always replace that instance, while auth and pay
 * create it only when none exists yet. auth also issues a random state that the entry activities
 * later verify once through matchesAuthState.
 */
package uni.hnh.xiao.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.evlator.baselibrary.appmanager.AppConfig;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.security.SecureRandom;

public class WxUtil {

    private static IWXAPI api;

    private static String authState;

    /**
     * Consumes the stored state by clearing it on every call. After auth issues S, the first
     * matchesAuthState(S) returns true and a second returns false, and a null stored state never
     * matches.
     */
    public static synchronized boolean matchesAuthState(String state) {
        String expected = authState;
        authState = null;
        return expected != null && expected.equals(state);
    }

    private static synchronized String newAuthState() {
        // 130 random bits written in base 32 give a token of at most 26 characters, and each call
        // overwrites any earlier unanswered state.
        authState = new BigInteger(130, new SecureRandom()).toString(32);
        return authState;
    }

    public static IWXAPI registToWx(Context context){
        api = WXAPIFactory.createWXAPI(context, AppConfig.WX_APP_ID, false);
        api.registerApp(AppConfig.WX_APP_ID);
        return api;
    }

    public static boolean check(Context context){
        api = registToWx(context);
        boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        if(!api.isWXAppInstalled()){
            Toast.makeText(context, "请先安装最新版微信", Toast.LENGTH_SHORT).show();
            isPaySupported = false;
        }
       return isPaySupported;
    }

    public static void auth(Context context){
        if (api == null){
            registToWx(context);
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = newAuthState();
        api.sendReq(req);
    }

    public static void pay(Context context,String appId,String partnerId,String prepayId,String packageValue,String nonceStr,String timeStamp,String sign){
        if (api == null){
            registToWx(context);
        }
        PayReq request = new PayReq();
        request.appId = AppConfig.WX_APP_ID;
        request.partnerId = partnerId;
        request.prepayId= prepayId;
        request.packageValue = packageValue;
        request.nonceStr= nonceStr;
        request.timeStamp= timeStamp;
        request.sign= sign;
        api.sendReq(request);
    }


}
