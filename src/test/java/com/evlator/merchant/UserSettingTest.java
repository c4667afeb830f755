/*
 * Drives the settings reached from the "my" tab through the app's own screens against the test
 * server, and checks both what the screens show and the records the server holds afterwards. Each
 * test opens screens by clicks, takes the screen a click started with next(), fills fields through
 * type() and waits with await() for server answers, so the steps run in the order a user would
 * take them. sendCode() reads back the code the server issued for a given number. backTo() resumes
 * a screen that stayed open underneath, and the tests then wait for its updated values. Some tests
 * point the base URL at a local port so that requests fail and the failure paths run.
 */
package com.evlator.merchant;

import static com.evlator.merchant.LepaiTest.enterTradePassword;
import static com.evlator.merchant.LepaiTest.tabList;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.started;
import static com.evlator.merchant.OrderTest.text;
import static com.evlator.merchant.UserTest.myTab;
import static com.evlator.merchant.UserTest.record;
import static com.evlator.merchant.UserTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.fragment.AddressSelectFragment;
import com.evlator.merchant.module.agent.RealNameActivity;
import com.evlator.merchant.module.agent.RealNameInfoActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderLepaiPayActivity;
import com.evlator.merchant.module.user.account.UserAccountActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.setting.BankListActivity;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.module.user.setting.UserAddressDetailActivity;
import com.evlator.merchant.module.user.setting.UserBankCardActivity;
import com.evlator.merchant.module.user.setting.UserBankCardDetailActivity;
import com.evlator.merchant.module.user.setting.UserNickActivity;
import com.evlator.merchant.module.user.setting.UserPhoneActivity;
import com.evlator.merchant.module.user.setting.UserSetActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.evlator.merchant.view.EditClearCodeLayout;
import com.evlator.merchant.view.EditClearLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * Settings of the "my" tab: the profile rows, nickname, phone number, trade password, addresses
 * and payout accounts.
 */
public class UserSettingTest extends AppTest {

    /** The settings screen from the "my" tab, with the profile shown. */
    private static UserSetActivity settings() {
        // Goes through the tab, which signs in and waits for the profile, so the settings open for
        // a signed-in shopper.
        return settings(myTab());
    }

    /**
     * Opens settings from a tab the caller already holds, so the test can go on using that tab
     * afterwards. Returns only once the name field is filled, because the profile arrives from the
     * server after the screen starts.
     */
    private static UserSetActivity settings(View tab) {
        click(tab.findViewById(R.id.fl_set));
        UserSetActivity settings = next();
        await(() -> "小明".equals(text(settings, R.id.tv_name)));
        return settings;
    }

    /** Back on a screen that stayed open under the one that closed. */
    private static void backTo(Activity screen) {
        // Tests call this after the top screen finishes and then await the underlying screen's new
        // values, such as a changed nickname or password label, which appear only after this
        // resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /**
     * Handles three kinds of field: the two clearable layouts each wrap an inner EditText, and any
     * other view is cast to EditText, so passing some other kind of view throws
     * ClassCastException.
     */
    private static void type(View field, String text) {
        if (field instanceof EditClearLayout) {
            ((EditClearLayout) field).getEditText().setText(text);
        } else if (field instanceof EditClearCodeLayout) {
            ((EditClearCodeLayout) field).getEditText().setText(text);
        } else {
            ((EditText) field).setText(text);
        }
    }

    private static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    /** Taps the send button of a code field and answers the code the stand-in sent to mobile. */
    private String sendCode(Activity screen, int id, String mobile) {
        // The code is looked up by the number it went to, so codes sent to the old number and to
        // the new number stay apart. Waiting for a non-null code covers the request's round trip.
        click(screen.<EditClearCodeLayout>findViewById(id).getSendCodeBtn());
        await(() -> server.codeFor(mobile) != null);
        return server.codeFor(mobile);
    }

    /** The address book from the settings. */
    private static UserAddressActivity addressBook() {
        // The book is ready only when both of the server's addresses are listed. size() is -1
        // until an adapter is set, so this wait cannot pass early.
        click(settings().findViewById(R.id.ll_address));
        UserAddressActivity book = next();
        await(() -> size(book.findViewById(R.id.rv)) == 2);
        return book;
    }

    /** The area picker the address screen opens. */
    private static View areaPicker(UserAddressDetailActivity detail) {
        click(detail.findViewById(R.id.ll_location));
        // The picker is a fragment added by the click. It is found through the fragment manager
        // and searched within its own view.
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressSelectFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no area picker");
    }

    /** Picks province, city and area in the area picker. */
    private static void pickArea(UserAddressDetailActivity detail, String... names) {
        View picker = areaPicker(detail);
        RecyclerView rv = picker.findViewById(R.id.rv);
        for (String name : names) {
            // Each level's rows load only after the previous pick, so the wait comes before every
            // search. Rows are then scanned from the top until one's label equals the wanted name,
            // and that row is clicked.
            await(() -> size(rv) > 0);
            int i = 0;
            while (!name.equals(text(row(rv, i), R.id.tv_address))) {
                i++;
            }
            click(row(rv, i));
        }
        // Confirming writes the three picked names into the detail screen's location field.
        click(picker.findViewById(R.id.btn_confirm));
    }

    @Test
    public void editTheNickname() {
        // The nickname screen starts with the current name. Its clear button empties the field,
        // and confirming with an empty field is refused with a toast before anything is sent.
        UserSetActivity settings = settings();
        click(settings.findViewById(R.id.ll_nick));
        UserNickActivity nick = next();
        assertEquals("小明", text(nick, R.id.edt_nickname));
        click(nick.findViewById(R.id.fl_upNick));
        assertEquals("", text(nick, R.id.edt_nickname));
        click(nick.findViewById(R.id.btn_confirm));
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());

        type(nick, R.id.edt_nickname, "茶小明");
        click(nick.findViewById(R.id.btn_confirm));
        // Saving finishes the screen. User record 1 on the server holds the new nickname, and the
        // settings screen shows it only after backTo().
        await(nick::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("茶小明", record(server, "user", "1").get("nickname").getAsString());
        backTo(settings);
        await(() -> "茶小明".equals(text(settings, R.id.tv_name)));
    }

    @Test
    public void settingsShowTheProfileAndOpenRealNameByTheAgentFlag() {
        // a number whose middle digits repeat its start
        record(server, "agent", "1").addProperty("mobile", "13813815678");
        View tab = myTab();
        UserSetActivity settings = settings(tab);
        // The first three and last four digits stay, and four stars replace the middle. Because
        // this number's middle digits also appear at its start, a mask that searched for those
        // digits instead of using their position would hide the wrong part.
        assertEquals("138****5678", text(settings, R.id.tv_mobile));
        assertEquals("设置支付密码", text(settings, R.id.tv_pwdTrade));
        assertEquals("李建国", text(settings, R.id.tv_myReferrer));
        assertEquals("王小明", text(settings, R.id.tv_realName));
        // The label shows no password set yet, and the row opens the trade password screen, which
        // is checked by the class name of the started intent.
        click(settings.findViewById(R.id.ll_pwdTrade));
        assertEquals(UserTradePwdActivity.class.getName(), started().getComponent().getClassName());
        // While the shopper is not yet known as an agent, the real-name row opens the application
        // screen.
        click(settings.findViewById(R.id.ll_realName));
        RealNameActivity apply = next();

        // the agent tab learns that the shopper is an agent
        ((MainActivity) tab.getContext()).checkBottom(1);
        // Once the agent tab has loaded, the agent flag is stored, and the same row then opens the
        // info screen instead.
        await(SPUtilHelper::isAgent);
        click(settings.findViewById(R.id.ll_realName));
        RealNameInfoActivity info = next();
    }

    @Test
    public void changeThePhoneNumberWithCodesToTheOldAndTheNewNumberAndCallTheService() {
        click(settings().findViewById(R.id.ll_phone));
        UserPhoneActivity phone = next();
        assertEquals("138****0001", text(phone, R.id.tv_mobile));
        // One code goes to the current number. The new number has to be typed before a code can be
        // sent to it.
        String oldCode = sendCode(phone, R.id.edt_code, "13800000001");
        type(phone, R.id.edt_mobile, "13900000005");
        String newCode = sendCode(phone, R.id.edt_newCode, "13900000005");
        // the countdown runs on the button of the number the code went to
        await(() -> !phone.<EditClearCodeLayout>findViewById(R.id.edt_newCode).getSendCodeBtn().isEnabled());
        type(phone, R.id.edt_code, oldCode);
        type(phone, R.id.edt_newCode, newCode);
        click(phone.findViewById(R.id.tv_submit));
        await(phone::isFinishing);
        assertEquals("修改成功", tip());
        // The change record holds the new number and both codes, each matched to the number it
        // went to, and the saved login name now follows the new number.
        JsonObject change = server.records("mobile_change").get(0).getAsJsonObject();
        assertEquals("13900000005", change.get("newMobile").getAsString());
        assertEquals(oldCode, change.get("smsCaptchaOld").getAsString());
        assertEquals(newCode, change.get("smsCaptchaNew").getAsString());
        assertEquals("13900000005", SPUtilHelper.getUserLoginName());

        // The service row opens a popup that shows the service number. Its button starts an
        // ACTION_DIAL intent whose tel: URI carries that same number.
        click(phone.findViewById(R.id.ll_servicePhone));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null);
        View call = app.getLatestPopupWindow().getContentView();
        assertEquals("400-800-1234", text(call, R.id.tv_phone));
        click(call.findViewById(R.id.bt));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void aPhoneChangeNeedsTheOldCodeTheNewNumberAndItsCode() {
        click(settings().findViewById(R.id.ll_phone));
        UserPhoneActivity phone = next();
        // no code is asked for without a new number
        click(phone.<EditClearCodeLayout>findViewById(R.id.edt_newCode).getSendCodeBtn());
        // settle() lets any pending work run, so the still-enabled button and the absent toast
        // show that no code was requested.
        settle();
        assertTrue(phone.<EditClearCodeLayout>findViewById(R.id.edt_newCode).getSendCodeBtn().isEnabled());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Submit checks run in a fixed order: old code, new number, then the new number's code,
        // and each stops the submit with its own tip. No change record is written by any of them.
        click(phone.findViewById(R.id.tv_submit));
        assertEquals("请输入验证码", tip());
        type(phone, R.id.edt_code, "1234");
        click(phone.findViewById(R.id.tv_submit));
        assertEquals("请输入新的手机号码", tip());
        type(phone, R.id.edt_mobile, "13900000005");
        click(phone.findViewById(R.id.tv_submit));
        assertEquals("请输入新手机号验证码", tip());
        assertEquals(0, server.records("mobile_change").size());
    }

    @Test
    public void setTheTradePasswordWithACode() {
        UserSetActivity settings = settings();
        click(settings.findViewById(R.id.ll_pwdTrade));
        UserTradePwdActivity set = next();
        // Before any password is set, the confirm button carries the set label and the number
        // field is prefilled with the masked login number.
        assertEquals("设置支付密码", text(set, R.id.btn_confirm));
        assertEquals("138****0001", set.<EditClearLayout>findViewById(R.id.edt_mobile).getText());
        // The code is requested and typed in one step, and the password and its confirmation are
        // equal.
        type(set, R.id.edt_code, sendCode(set, R.id.edt_code, "13800000001"));
        type(set, R.id.edt_password, "123456");
        type(set, R.id.edt_rePassword, "123456");
        click(set.findViewById(R.id.btn_confirm));
        await(set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The server stores the password as typed, and after the resume the settings label
        // switches to the reset text.
        assertEquals("123456", record(server, "user", "1").get("tradePwd").getAsString());
        backTo(settings);
        await(() -> "重置支付密码".equals(text(settings, R.id.tv_pwdTrade)));
    }

    @Test
    public void aBalancePaymentWithoutATradePasswordSetsOneAndGoesOnWithThePasswordDialog() {
        View tab = myTab();
        // Opens the auction orders from the tab and waits for the list on page index 2 to hold the
        // one order to pay.
        click(tab.findViewById(R.id.ll_canpai));
        RecyclerView toPay = tabList(next(), 2);
        await(() -> size(toPay) == 1);
        click(row(toPay, 0).findViewById(R.id.btn));
        OrderLepaiPayActivity pay = next();
        // Both the balance and the name are awaited, so that confirm is pressed on a fully loaded
        // pay screen.
        await(() -> "¥1586.50".equals(text(pay, R.id.tv_balance)) && "王小明".equals(text(pay, R.id.tv_name)));
        click(pay.findViewById(R.id.btn_confirm));
        // Without a trade password, confirming shows a tip and opens the set screen instead of
        // paying.
        assertEquals("ⓘ 请设置支付密码", tip());
        UserTradePwdActivity set = next();
        type(set, R.id.edt_code, sendCode(set, R.id.edt_code, "13800000001"));
        type(set, R.id.edt_password, "123456");
        type(set, R.id.edt_rePassword, "123456");
        click(set.findViewById(R.id.btn_confirm));
        await(set::isFinishing);
        // After it finishes, the set screen is destroyed by hand, and the pay screen beneath then
        // shows the password dialog.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(set);

        // the keyboard comes up with the dialog
        Dialog dialog = LepaiTest.dialogWith(R.id.edt_pwd);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                dialog.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        // The new password pays, and success opens the order list with a success toast.
        enterTradePassword("123456");
        OrderActivity orders = next();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTradePasswordRules() {
        UserSetActivity settings = settings();
        click(settings.findViewById(R.id.ll_pwdTrade));
        UserTradePwdActivity set = next();
        assertEquals("138****0001", set.<EditClearLayout>findViewById(R.id.edt_mobile).getText());
        // Checks run in this order: code present, password length (five characters is refused),
        // confirmation present, confirmation equal. Only after all of them pass is the request
        // sent.
        click(set.findViewById(R.id.btn_confirm));
        assertEquals("请输入验证码", tip());
        type(set, R.id.edt_code, "0000");
        type(set, R.id.edt_password, "12345");
        click(set.findViewById(R.id.btn_confirm));
        assertEquals("密码必须为6~16个字符或数字组成", tip());
        type(set, R.id.edt_password, "123456");
        click(set.findViewById(R.id.btn_confirm));
        assertEquals("请确认密码", tip());
        type(set, R.id.edt_rePassword, "123457");
        click(set.findViewById(R.id.btn_confirm));
        assertEquals("两次输入的密码不相同", tip());
        // a wrong code is the server's to refuse
        type(set, R.id.edt_rePassword, "123456");
        click(set.findViewById(R.id.btn_confirm));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen open and the trade password flag unset.
        assertFalse(set.isFinishing());
        assertFalse(SPUtilHelper.isTradepwdFlag());
    }

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() {
        UserAddressActivity book = addressBook();
        RecyclerView rv = book.findViewById(R.id.rv);
        // Row 0 is the default address. Its line joins province, city, district and street with no
        // spaces between them.
        View home = row(rv, 0);
        assertEquals("浙江省杭州市西湖区文三路90号东部软件园1号楼", text(home, R.id.tv_address));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_default).getVisibility());

        click(book.findViewById(R.id.btn_confirm));
        // The add screen's confirm button carries the add label. A saved new address goes to the
        // end of the list and is not the default.
        UserAddressDetailActivity add = next();
        assertEquals("添加地址", text(add, R.id.btn_confirm));
        type(add, R.id.edt_name, "王小明");
        type(add, R.id.edt_phone, "13800000001");
        pickArea(add, "广东省", "深圳市", "南山区");
        // The location field separates the three levels with spaces, while the list row (checked
        // below) joins them without any.
        assertEquals("广东省 深圳市 南山区", text(add, R.id.tv_location));
        type(add, R.id.edt_address, "科技园1号");
        click(add.findViewById(R.id.btn_confirm));
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        backTo(book);
        await(() -> size(rv) == 3);
        View added = row(rv, 2);
        assertEquals("广东省深圳市南山区科技园1号", text(added, R.id.tv_address));
        assertEquals(View.GONE, added.findViewById(R.id.ll_default).getVisibility());

        // Editing opens with the saved area, replaces both the area and the street, and the row at
        // index 2 updates in place.
        click(added.findViewById(R.id.tv_modify));
        UserAddressDetailActivity edit = next();
        assertEquals("广东省 深圳市 南山区", text(edit, R.id.tv_location));
        pickArea(edit, "浙江省", "杭州市", "西湖区");
        type(edit, R.id.edt_address, "科技园2号");
        click(edit.findViewById(R.id.btn_confirm));
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        backTo(book);
        await(() -> "浙江省杭州市西湖区科技园2号".equals(text(row(rv, 2), R.id.tv_address)));

        // Setting row 2 as default moves the flag: it shows on row 2 and hides on row 0.
        click(row(rv, 2).findViewById(R.id.ll_setDefault));
        await(() -> row(rv, 2).findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_default).getVisibility());

        // Deleting asks first in an AlertDialog. After the positive button the list shrinks to two
        // and the edited address moves up to index 1.
        click(row(rv, 1).findViewById(R.id.tv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> size(rv) == 2);
        assertEquals("浙江省杭州市西湖区科技园2号", text(row(rv, 1), R.id.tv_address));
    }

    @Test
    public void anAddressNeedsEachFieldAndTheAreaPickerEachLevelAndAFailedSaveKeepsTheForm() {
        click(addressBook().findViewById(R.id.btn_confirm));
        UserAddressDetailActivity add = next();
        // Fields are checked in order (name, phone, then area), each with its own toast, before
        // the picker is ever opened.
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_name, "王小明");
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_phone, "13800000001");
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        View sheet = areaPicker(add);
        RecyclerView rv = sheet.findViewById(R.id.rv);
        // The picker starts on three provinces. Confirming, or jumping to a later level before its
        // parent level is chosen, is refused with a toast naming the missing level.
        await(() -> size(rv) == 3);
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.rl_city));
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // Choosing a province lists its two cities, and choosing a city lists its two areas, so
        // the picker moves to the next level on its own.
        click(row(rv, 0));
        assertEquals("[杭州市, 宁波市]", names(rv));
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        click(row(rv, 0));
        assertEquals("[西湖区, 上城区]", names(rv));
        click(sheet.findViewById(R.id.rl_area));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        // After the area at row 1 is picked, going back to the province tab lists the provinces
        // again but keeps the choices, and confirm writes the picked province, city and area.
        click(row(rv, 1));
        click(sheet.findViewById(R.id.rl_province));
        assertEquals("[浙江省, 上海市, 广东省]", names(rv));
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals("浙江省 杭州市 上城区", text(add, R.id.tv_location));

        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_address, "清河坊1号");
        // The save goes to a local port and fails. The loading dialog closes, the screen stays
        // open and the typed street is kept.
        SPUtilHelper.saveBaseUrl("http://127.0.0.1:1/");
        click(add.findViewById(R.id.btn_confirm));
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertFalse(add.isFinishing());
        assertEquals("清河坊1号", text(add, R.id.edt_address));
    }

    /**
     * Collects each row's address label in order and returns the list as List.toString gives it,
     * so two rows read like "[a, b]".
     */
    private static String names(RecyclerView rv) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < size(rv); i++) {
            names.add(text(row(rv, i), R.id.tv_address));
        }
        return names.toString();
    }

    @Test
    public void aPayoutAccountNeedsANameANumberABankAndForABankABranch() {
        click(settings().findViewById(R.id.ll_bank));
        UserBankCardActivity cards = next();
        await(() -> size(cards.findViewById(R.id.rv)) == 2);
        // the banks do not load: none is chosen and none can be picked
        SPUtilHelper.saveBaseUrl("http://127.0.0.1:1/");
        click(cards.findViewById(R.id.btn_confirm));
        UserBankCardDetailActivity failed = next();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        SPUtilHelper.saveBaseUrl(server.url());
        // Checks run name, number, then bank. The bank row starts no screen, since no banks were
        // loaded.
        click(failed.findViewById(R.id.btn_confirm));
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        type(failed, R.id.edt_name, "王小明");
        click(failed.findViewById(R.id.btn_confirm));
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
        type(failed, R.id.edt_card, "6214830000001111");
        click(failed.findViewById(R.id.btn_confirm));
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        click(failed.findViewById(R.id.ll_bank));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a bank card (the first bank, chosen for a new account) needs its branch
        click(cards.findViewById(R.id.btn_confirm));
        UserBankCardDetailActivity add = next();
        // With the banks loaded, the first one is preselected. A bank account also needs a branch
        // name, and none of these refusals adds a record.
        await(() -> "中国建设银行".equals(text(add, R.id.tv_name)));
        type(add, R.id.edt_name, "王小明");
        type(add, R.id.edt_card, "6214830000001111");
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请填写支行名称", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.records("bankcard").size());
    }

    @Test
    public void addAPayoutAccountEditAndDeleteOneAndPickOneForAWithdrawal() {
        // a withdrawal needs a trade password
        server.records("user").get(0).getAsJsonObject().addProperty("tradePwd", "123456");
        View tab = myTab();
        // Loading the tab sets the trade password flag from the changed user record. The
        // withdrawal at the end depends on that flag.
        await(SPUtilHelper::isTradepwdFlag);
        click(settings(tab).findViewById(R.id.ll_bank));
        UserBankCardActivity cards = next();
        RecyclerView rv = cards.findViewById(R.id.rv);
        await(() -> size(rv) == 2);
        assertEquals("中国建设银行", text(row(rv, 0), R.id.tv_name));
        // Only the last four characters show and stars fill the rest at the same length: 19
        // characters, 15 of them stars.
        assertEquals("***************0123", text(row(rv, 0), R.id.tv_number));

        click(cards.findViewById(R.id.btn_confirm));
        UserBankCardDetailActivity add = next();
        await(() -> "中国建设银行".equals(text(add, R.id.tv_name)));
        click(add.findViewById(R.id.ll_bank));
        BankListActivity banks = next();
        // Row 3 of the bank list is a non-bank account. The account label changes and the branch
        // field hides, so no branch is asked for.
        click(row(banks.findViewById(R.id.rv), 3));
        assertEquals("支付宝", text(add, R.id.tv_name));
        assertEquals("支付宝账号", text(add, R.id.tv_accountName));
        assertEquals(View.GONE, add.findViewById(R.id.fl_kfh).getVisibility());
        type(add, R.id.edt_name, "王小明");
        type(add, R.id.edt_card, "wxm@example.com");
        click(add.findViewById(R.id.btn_confirm));
        await(add::isFinishing);
        backTo(cards);
        await(() -> size(rv) == 3);
        assertEquals("支付宝", text(row(rv, 2), R.id.tv_name));
        assertEquals("wxm@example.com", text(row(rv, 2), R.id.tv_number));

        // Editing fills the field with the full stored number. After the change, the 16 digits
        // show as 12 stars and the new last four.
        click(row(rv, 1).findViewById(R.id.ll_edit));
        UserBankCardDetailActivity edit = next();
        assertEquals("6225881234567788", text(edit, R.id.edt_card));
        type(edit, R.id.edt_card, "6225881234560000");
        click(edit.findViewById(R.id.btn_confirm));
        await(edit::isFinishing);
        backTo(cards);
        await(() -> "************0000".equals(text(row(rv, 1), R.id.tv_number)));

        // Unlike the address delete, this delete shows no confirmation here. The list drops back
        // to two and a toast reports it.
        click(row(rv, 2).findViewById(R.id.ll_del));
        await(() -> size(rv) == 2);
        assertEquals("收款账户已删除", ShadowToast.getTextOfLatestToast());

        click(tab.findViewById(R.id.ll_account));
        UserAccountActivity account = next();
        click(account.findViewById(R.id.ll_withdraw));
        WithdrawActivity withdraw = next();
        // The withdrawal first shows row 0's account by its last four. Picking row 1 from the
        // account list finishes that list and puts the edited account's bank and last four on the
        // withdrawal.
        await(() -> "尾号0123".equals(text(withdraw, R.id.tv_number)));
        click(withdraw.findViewById(R.id.ll_bankCard));
        UserBankCardActivity pick = next();
        RecyclerView choices = pick.findViewById(R.id.rv);
        await(() -> size(choices) == 2);
        click(row(choices, 1));
        assertTrue(pick.isFinishing());
        assertEquals("招商银行", text(withdraw, R.id.tv_card));
        assertEquals("尾号0000", text(withdraw, R.id.tv_number));
    }
}
