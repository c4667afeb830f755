/*
 * Robolectric tests of the server-address screen. One enters the FakeServer address and confirms,
 * then sends an SMS code through SendPhoneCodePresenter to show the request lands on that address.
 * The other checks that a blank entry and an address without its scheme are both refused with the
 * same toast, and the saved address is left as it was.
 */
package com.evlator.baselibrary.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlator.baselibrary.FakeServer;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.interfaces.SendCodeInterface;
import com.evlator.baselibrary.interfaces.SendPhoneCodePresenter;
import com.evlator.merchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBuildTypeActivityTest {

    @Test
    public void requestsGoToTheServerPickedThere() throws Exception {
        FakeServer server = new FakeServer();
        AppBuildTypeActivity activity = Robolectric.setupActivity(AppBuildTypeActivity.class);
        // The type witness lets findViewById hand back an EditText directly, so setText can be
        // called on it.
        activity.<android.widget.EditText>findViewById(R.id.edt_url).setText(server.url());
        activity.findViewById(R.id.btn_confirm).performClick();
        // A valid address both closes the screen and becomes the stored base URL.
        assertTrue(activity.isFinishing());
        assertEquals(server.url(), SPUtilHelper.getBaseUrl());

        List<String> said = new ArrayList<>();
        new SendPhoneCodePresenter(new SendCodeInterface() {
            public void StartSend() {
            }

            public void EndSend() {
                said.add("end");
            }

            public void CodeSuccess(String success) {
                said.add(success);
            }

            public void CodeFailed(String code, String msg) {
                said.add(msg);
            }
        }).sendMobileCode(RuntimeEnvironment.getApplication(), "13800000000", "C_REG_MOBILE", "");
        // The callbacks run on the main looper after the HTTP answer arrives. Waiting for "end"
        // rather than a success string also ends the wait if the send failed, and the assertion
        // below then shows what was said.
        FakeServer.awaitMain(() -> said.contains("end"));
        server.stop();

        // Checks order as well as content: the success message comes before EndSend.
        assertEquals("[验证码已发送, end]", said.toString());
        assertEquals("/api/core/v1/sms/public/send_captcha", server.paths.get(0));
        // The bizType passed to sendMobileCode travels inside the JSON body.
        assertTrue(server.bodies.get(0).contains("\"bizType\":\"C_REG_MOBILE\""));
    }

    @Test
    public void anEmptyAddressOrOneWithoutItsSchemeIsRefused() {
        String before = SPUtilHelper.getBaseUrl();
        AppBuildTypeActivity activity = Robolectric.setupActivity(AppBuildTypeActivity.class);
        for (String url : new String[]{" ", "127.0.0.1:8080"}) {
            activity.<android.widget.EditText>findViewById(R.id.edt_url).setText(url);
            activity.findViewById(R.id.btn_confirm).performClick();
            assertEquals("请输入服务器地址", ShadowToast.getTextOfLatestToast());
            assertEquals(before, SPUtilHelper.getBaseUrl());
            // The screen stays open after a refusal, so the address can be corrected in place.
            assertEquals(false, activity.isFinishing());
        }
    }
}
