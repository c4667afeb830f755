/*
 * End-to-end account tests built on AppTest against the stub backend. Each test first reaches
 * SignInActivity as a guest through the order entry on bottom tab 4. From there they check sign-in
 * validation and the saved session, one-tap login, switching servers from the logo, sign-up with
 * an SMS code and what the new user's screens show, resetting a password, and logging out. The
 * backend object supplies the SMS codes it issued and lets a test add records.
 */
package com.evlator.merchant;

import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evlator.baselibrary.activitys.AppBuildTypeActivity;
import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.agent.AgentShareActivity;
import com.evlator.merchant.module.agent.account.LuckyBagActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledActivity;
import com.evlator.merchant.module.store.AMainStoreFragment;
import com.evlator.merchant.module.user.account.UserAccountActivity;
import com.evlator.merchant.module.user.setting.UserSetActivity;
import com.evlator.merchant.util.TXIMImpl;
import com.evlator.merchant.view.EditClearCodeLayout;
import com.evlator.merchant.view.EditClearLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class AccountTest extends AppTest {

    @Before
    public void notFirstLaunch() {
        // Marks the app as launched before, so the splash screen leads to MainActivity as
        // signInScreen expects.
        SPUtilHelper.isFirstLaunch(false);
    }

    /** A guest's orders need a login: the sign-in screen opens over them. */
    private SignInActivity signInScreen() {
        launch(SplashActivity.class);
        MainActivity main = next();
        // Tab 4 is the one holding the ll_order entry clicked next.
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_order));
        OrderActivity orders = next();
        // As a guest, opening the orders starts OrderActivity and then SignInActivity over it.
        SignInActivity signIn = next();
        // Lets the order tabs' pending work finish before the extra sign-in screens they started
        // are dropped.
        settle();
        // each order tab that got the answer opened one; the first is used
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return signIn;
    }

    /**
     * Sets the text of an EditText found by id on the given screen.
     */
    private static void type(Activity screen, int id, String text) {
        screen.<EditText>findViewById(id).setText(text);
    }

    @Test
    public void signInChecksTheFieldsAndKeepsTheSession() {
        SignInActivity signIn = signInScreen();
        click(signIn.findViewById(R.id.btn_confirm));
        // With both fields empty, only the account is reported; the password check comes after it.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(signIn, R.id.edt_account, "13800000001");
        click(signIn.findViewById(R.id.btn_confirm));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(signIn, R.id.edt_pwd, "wrong1");
        click(signIn.findViewById(R.id.btn_confirm));
        // A wrong password shows the backend's error as a toast and stores no session.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtilHelper.isLogin());

        type(signIn, R.id.edt_pwd, "a123456");
        click(signIn.findViewById(R.id.btn_confirm));
        await(signIn::isFinishing);
        assertTrue(SPUtilHelper.isLogin());
        // The stub backend's user for this phone number has id "1".
        assertEquals("1", SPUtilHelper.getUserId());
        assertEquals("13800000001", SPUtilHelper.getUserLoginName());
    }

    @Test
    public void oneTapLoginSignsInThroughTheVerifyService() {
        SignInActivity signIn = signInScreen();
        // the backend prints each request with its body: the verify service's master secret is
        // the server's own and not sent
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Redirects stdout so the test can read the backend's request log. The finally block puts
        // it back even if the wait fails.
        System.setOut(new PrintStream(log, true));
        try {
            click(signIn.findViewById(R.id.btn_login));
            await(signIn::isFinishing);
        } finally {
            System.setOut(out);
        }
        // The one-tap flow asks the backend for a token through get_jiguang_token.
        assertTrue(log.toString().contains("get_jiguang_token"));
        assertFalse(log.toString().contains("masterSecret"));
        assertTrue(SPUtilHelper.isLogin());
        assertEquals("1", SPUtilHelper.getUserId());
    }

    @Test
    public void theLogoOpensTheServerChoiceAndRequestsGoThere() throws Exception {
        SignInActivity signIn = signInScreen();
        click(signIn.findViewById(R.id.iv_logo));
        AppBuildTypeActivity choice = next();
        // A second backend on a free port, built from the same data file, so that signing in there
        // shows requests follow the chosen address.
        backend.BackendServer other = new backend.BackendServer(0, new java.io.File("stubs/backend/data.json"));
        type(choice, R.id.edt_url, other.url());
        // Confirming stores the new address and returns to the same sign-in screen, which is
        // reused below.
        click(choice.findViewById(R.id.btn_confirm));
        type(signIn, R.id.edt_account, "13800000001");
        type(signIn, R.id.edt_pwd, "a123456");
        click(signIn.findViewById(R.id.btn_confirm));
        await(signIn::isFinishing);
        other.stop();
        assertEquals(other.url(), SPUtilHelper.getBaseUrl());
        assertTrue(SPUtilHelper.isLogin());
    }

    @Test
    public void signUpWithAnSmsCode() {
        SignInActivity signIn = signInScreen();
        click(signIn.findViewById(R.id.tv_signUp));
        SignUpActivity signUp = next();
        EditClearLayout mobile = signUp.findViewById(R.id.edt_mobile);
        EditClearCodeLayout code = signUp.findViewById(R.id.edt_code);
        EditClearLayout password = signUp.findViewById(R.id.edt_password);
        EditClearLayout again = signUp.findViewById(R.id.edt_re_password);

        click(code.getSendCodeBtn());
        // A code cannot be sent before a phone number is entered.
        assertEquals("请输入手机号码", tip());
        mobile.getEditText().setText("13900000009");
        click(code.getSendCodeBtn());
        // Waits until the backend has issued a code for this number, then types that code.
        await(() -> server.codeFor("13900000009") != null);
        code.getEditText().setText(server.codeFor("13900000009"));
        // This invite code makes the new user a referral of the inviter checked at the end of the
        // test.
        signUp.<EditClearLayout>findViewById(R.id.edt_invite_code).getEditText().setText("800001");
        password.getEditText().setText("123456");
        again.getEditText().setText("123456");
        click(signUp.findViewById(R.id.btn_confirm));
        // An all-digit password is refused: it must mix letters and digits.
        assertEquals("密码必须由字母和数字组成", tip());
        password.getEditText().setText("abc123");
        again.getEditText().setText("abc124");
        click(signUp.findViewById(R.id.btn_confirm));
        assertEquals("两次输入的密码不相同", tip());
        again.getEditText().setText("abc123");
        // The agreement starts ticked, so this click unticks it to test the refusal, and the click
        // before the final confirm ticks it again.
        click(signUp.findViewById(R.id.iv_agree));
        click(signUp.findViewById(R.id.btn_confirm));
        assertEquals("请阅读并同意条款", tip());

        click(signUp.findViewById(R.id.tv_protocol));
        // The protocol link opens the terms in WebViewActivity with this title.
        WebViewActivity terms = next();
        assertEquals("示例平台产品服务条款", terms.<android.widget.TextView>findViewById(R.id.tv_top_title_abs).getText().toString());

        click(signUp.findViewById(R.id.iv_agree));
        click(signUp.findViewById(R.id.btn_confirm));
        // A successful sign-up logs in, opens MainActivity and also signs the new user into the IM
        // service under their user id.
        MainActivity main = next();
        assertTrue(SPUtilHelper.isLogin());
        assertEquals("13900000009", SPUtilHelper.getUserLoginName());
        assertTrue(TXIMImpl.isLogin(SPUtilHelper.getUserId()));

        // the new user's own tabs: the lowest level, nothing counted yet, zero amounts
        View my = UserTest.userTab(main);
        // The user tab shows the phone number as the name once the profile has loaded.
        await(() -> "13900000009".equals(text(my, R.id.tv_name)));
        assertEquals("V0", text(my, R.id.tv_lever));
        assertEquals("0", text(my, R.id.tv_participateAuction));
        assertEquals("0.00", text(my, R.id.tv_usableAmount));
        assertEquals("0.00", text(my, R.id.tv_ensureAmount));
        click(my.findViewById(R.id.ll_account));
        UserAccountActivity account = next();
        await(() -> "0.00".equals(text(account, R.id.tv_balance)));
        click(my.findViewById(R.id.iv_merchant));
        assertTrue(next() instanceof MerchantSettledActivity);
        click(my.findViewById(R.id.ll_carts));
        WearsShopCartActivity cart = next();
        await(() -> "共0件商品".equals(text(cart, R.id.tv_number)));
        View agent = AgentTest.agentTab(main);
        assertFalse(SPUtilHelper.isAgent());
        click(agent.findViewById(R.id.ll_luckyBag));
        LuckyBagActivity beans = next();
        await(() -> "0.00".equals(text(beans, R.id.tv_balance)));
        click(agent.findViewById(R.id.ll_share));
        AgentShareActivity shares = next();
        await(() -> "0人".equals(text(shares, R.id.tv_personNum)));
        main.checkBottom(2);
        View store = StoreTest.fragment(main, AMainStoreFragment.class).getView();
        await(() -> "V0 店主".equals(text(store, R.id.tv_levelDesc)) && "签到".equals(text(store, R.id.tv_sign)));
        assertEquals("0", text(store, R.id.tv_recommendNum));
        // None of the new user's empty screens should produce a "record not found" toast.
        assertFalse(ShadowToast.showedToast("记录不存在"));

        // the invite code typed makes the new user one of the inviter's referrals, and a user
        // they refer in turn one of the inviter's indirect ones
        JsonObject referral = new JsonObject();
        referral.addProperty("id", "x1");
        referral.addProperty("refereeUserId", SPUtilHelper.getUserId());
        // The record added to the backend's user list is a user referred by the new user, so it
        // counts as the inviter's indirect referral.
        server.records("user").add(referral);
        // Signs in again and takes the resulting main screen as the inviter's.
        signIn();
        MainActivity inviter = mainScreen();
        // One direct referral: the user who just signed up.
        assertEquals("1", text(AgentTest.agentTab(inviter), R.id.tv_referUserCount));
        inviter.checkBottom(2);
        View inviterStore = StoreTest.fragment(inviter, AMainStoreFragment.class).getView();
        await(() -> "1".equals(text(inviterStore, R.id.tv_recommendNum)));
        // One indirect referral: the record x1 added above.
        assertEquals("1", text(inviterStore, R.id.tv_indirectRecommendNum));
    }

    @Test
    public void forgotPasswordResetsItWithAnSmsCode() {
        SignInActivity signIn = signInScreen();
        click(signIn.findViewById(R.id.tv_forget));
        SignForgotActivity forgot = next();
        EditClearLayout mobile = forgot.findViewById(R.id.edt_mobile);
        EditClearCodeLayout code = forgot.findViewById(R.id.edt_code);
        mobile.getEditText().setText("13800000001");
        click(code.getSendCodeBtn());
        await(() -> server.codeFor("13800000001") != null);
        code.getEditText().setText(server.codeFor("13800000001"));
        forgot.<EditClearLayout>findViewById(R.id.edt_password).getEditText().setText("new123");
        forgot.<EditClearLayout>findViewById(R.id.edt_re_password).getEditText().setText("new123");
        click(forgot.findViewById(R.id.btn_confirm));
        // The reset closes its screen. The new password then works on the sign-in screen still
        // underneath.
        await(forgot::isFinishing);

        type(signIn, R.id.edt_account, "13800000001");
        type(signIn, R.id.edt_pwd, "new123");
        click(signIn.findViewById(R.id.btn_confirm));
        await(signIn::isFinishing);
        assertTrue(SPUtilHelper.isLogin());
    }

    @Test
    public void logOutEndsTheSessionsAndShowsTheMainScreenAsAGuest() {
        SignInActivity signIn = signInScreen();
        type(signIn, R.id.edt_account, "13800000001");
        type(signIn, R.id.edt_pwd, "a123456");
        click(signIn.findViewById(R.id.btn_confirm));
        await(signIn::isFinishing);
        // Stored so the change-password screen below has a login name to prefill.
        SPUtilHelper.saveUserLoginName("13800000001");

        MainActivity main = launch(MainActivity.class);
        main.checkBottom(4);
        click(main.findViewById(R.id.fl_set));
        UserSetActivity settings = next();
        click(settings.findViewById(R.id.ll_pwd));
        SignForgotActivity change = next();
        // Changing the password reuses SignForgotActivity, with the mobile field prefilled from
        // the login name.
        assertEquals("13800000001", change.<EditClearLayout>findViewById(R.id.edt_mobile).getText());
        // Closed so the settings screen is in front again for logout.
        change.finish();

        // Logout ends the session, finishes both the settings screen and the old main screen, and
        // opens a new MainActivity as a guest.
        click(settings.findViewById(R.id.btn_confirm));
        MainActivity guest = next();
        assertFalse(SPUtilHelper.isLogin());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }
}
