/*
 * Tests BaseResponseModelCallBack against FakeServer by sending the SMS-captcha call through
 * RetrofitUtils. A "200" envelope goes to onSuccess with errorInfo as the message. Another code
 * goes to onReqFailure and its message is toasted, and a connection failure reports code -1. A
 * "401" signs the user out and opens sign-in without calling onSuccess or onReqFailure, and every
 * case ends with onFinish, which send waits for.
 */
package com.evlator.baselibrary.nets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evlator.baselibrary.FakeServer;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.model.IsSuccessModes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallBackTest {

    private FakeServer server;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new FakeServer();
        // Saved before each test's call, so the Retrofit requests in these tests reach this fake
        // server.
        SPUtilHelper.saveBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void send() {
        // The JSON string goes out as the request body unchanged, as the first test asserts.
        Call<BaseResponseModel<IsSuccessModes>> call = RetrofitUtils.getBaseAPiService().sendSmsCaptcha("{\"mobile\":\"13800000000\"}");
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                calls.add("success " + SucMessage);
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                // super is kept so the base class still shows the failure toast the error test
                // reads.
                super.onReqFailure(errorCode, errorMessage);
                calls.add("failure " + errorCode);
            }

            @Override
            protected void onFinish() {
                calls.add("finish");
            }
        });
        // Blocks until onFinish has run. The callbacks only arrive while awaitMain idles the main
        // looper.
        FakeServer.awaitMain(() -> calls.contains("finish"));
    }

    @Test
    public void successHandsOverTheDataThenFinishes() {
        SPUtilHelper.saveUserToken("token-1");
        send();
        // The success message is the envelope's errorInfo, "ok" in the default answer.
        assertEquals("[success ok, finish]", calls.toString());
        // The stored token is sent as the Authorization header exactly as saved.
        assertEquals("token-1", server.tokens.get(0));
        assertEquals("{\"mobile\":\"13800000000\"}", server.bodies.get(0));
    }

    @Test
    public void serverErrorShowsItsMessage() {
        server.answer = "{\"errorCode\":\"500\",\"errorInfo\":\"手机号错误\"}";
        send();
        assertEquals("[failure 500, finish]", calls.toString());
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedConnectionIsAFailureToo() {
        // Stopping the server before sending makes the connection itself fail, and the callback
        // turns that into code "-1".
        server.stop();
        send();
        assertEquals("[failure -1, finish]", calls.toString());
    }

    @Test
    public void expiredLoginSignsOutAndOpensSignIn() {
        SPUtilHelper.saveUserToken("old");
        server.answer = "{\"errorCode\":\"401\",\"errorInfo\":\"请重新登录\"}";
        send();
        // Only onFinish ran: a 401 reaches neither onSuccess nor onReqFailure.
        assertEquals("[finish]", calls.toString());
        assertFalse(SPUtilHelper.isLogin());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.evlator.merchant.SignInActivity", app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        // Here dataSign is false, whereas the login gate in SPUtilHelperTest opens sign-in with it
        // set to true.
        assertFalse(next.getBooleanExtra("dataSign", true));
    }
}
