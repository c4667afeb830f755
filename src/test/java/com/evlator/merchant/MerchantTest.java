/*
 * Robolectric tests that drive the merchant screens of the app against the test's local backend,
 * whose records live in collections reached through `server`. Static helpers sign in, choose the
 * merchant side and wait for the dashboard; others find fragments, views and the screens their
 * entries start. Tests often edit a server record before a screen loads it, then act on the screen
 * and read the records back to see what the app sent. Photo steps pass a file through the picture
 * sheet and the album result, then wait for the form's upload dialog to close before going on. The
 * `signIn`, `mainScreen`, `await`, `click`, `next` and `server` members used throughout come from
 * `AppTest`.
 */
package com.evlator.merchant;

import static com.evlator.merchant.HomeTest.opened;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.activitys.ShowBigPhotoViewPagerActivity;
import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.merchant.AMainMerchantFragment;
import com.evlator.merchant.module.merchant.MerchantIntegralDetailsActivity;
import com.evlator.merchant.module.merchant.MerchantMyFansActivity;
import com.evlator.merchant.module.merchant.MerchantSchoolActivity;
import com.evlator.merchant.module.merchant.account.MerchantAccountActivity;
import com.evlator.merchant.module.merchant.account.MerchantReportActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantAnchorProductLibraryActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantMyAnchorActivity;
import com.evlator.merchant.module.merchant.extend.MerchantExtendActivity;
import com.evlator.merchant.module.merchant.fragment.CompanySettledFragment;
import com.evlator.merchant.module.merchant.fragment.PersonSettledFragment;
import com.evlator.merchant.module.merchant.order.MerchantOrderActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderAfterListActivity;
import com.evlator.merchant.module.merchant.set.MerchantAddressActivity;
import com.evlator.merchant.module.merchant.set.MerchantDepositActivity;
import com.evlator.merchant.module.merchant.set.MerchantRealNameActivity;
import com.evlator.merchant.module.merchant.set.MerchantSetActivity;
import com.evlator.merchant.module.merchant.set.MerchantSetRedactActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledActivity;
import com.evlator.merchant.module.merchant.set.MerchantSettledInfoActivity;
import com.evlator.merchant.module.merchant.set.MerchatSetContactsActivity;
import com.evlator.merchant.module.release.CommodityManageActivity;
import com.evlator.merchant.module.user.AMainUserFragment;
import com.evlator.merchant.module.user.setting.UserAddressDetailActivity;
import com.evlator.merchant.module.user.setting.UserBankCardActivity;
import com.evlator.merchant.module.user.setting.UserPhoneActivity;
import com.evlator.merchant.util.oss.OssConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * The merchant side: the dashboard, the switch between the merchant's two accounts, the
 * settlement application, the shop settings with their profile edit, real name, return address
 * and contacts. The forms are long: a tall phone shows them whole.
 */
@Config(qualifiers = "h1000dp")
public class MerchantTest extends AppTest {

    /**
     * The merchant (13800000002) starts the app on the merchant side, which the app keeps from the
     * last switch, and the dashboard has loaded.
     */
    static MainActivity dashboard() {
        // The user type is saved after signing in and before `mainScreen()`, so the screen that
        // starts already finds the merchant type stored.
        signIn("13800000002");
        SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MERCHANT);
        MainActivity main = mainScreen();
        // The dashboard loads asynchronously, so the helper waits for the shop name; returning
        // earlier would let the callers' assertions read empty views.
        await(() -> "茶韵轩".equals(text(main, R.id.tv_name)));
        return main;
    }

    /**
     * Returns the first fragment of the wanted type in the activity's own fragment manager; child
     * fragments are not searched. A missing one fails at once with the type's name, rather than as
     * a null pointer further on.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A view of the dashboard tab. */
    static View tab(MainActivity main, int id) {
        // `getView()` is only non-null once the dashboard fragment has created its view, which
        // `dashboard()` ensures by waiting for the name.
        return fragment(main, AMainMerchantFragment.class).getView().findViewById(id);
    }

    /** The screen that an entry of the dashboard opens. */
    static <T extends Activity> T open(MainActivity main, int entry) {
        // Relies on the click starting exactly one screen, which `next()` then hands back with the
        // caller's expected type.
        click(tab(main, entry));
        return next();
    }

    /**
     * Text is set directly rather than typed key by key; text watchers still fire on `setText`, so
     * the character counters that the tests check update.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void type(Activity screen, int id, String text) {
        // The decor view covers the whole window, title bar included, so ids outside the content
        // area are found too.
        type(screen.getWindow().getDecorView(), id, text);
    }

    /** Back on a screen that stayed open under the one that closed. */
    static void backTo(Activity screen) {
        // When the screen above it closes, Robolectric does not resume the screen below on its
        // own, so the test calls `onResume` itself; the tests expect the edited data to show only
        // after this call.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /**
     * Takes a picture for a form from the album through the picture sheet (ImageSelectActivity),
     * then waits for an upload to OSS that the form starts.
     */
    static void pickPhoto(Activity host, View picture, String name) throws Exception {
        // A real file holding the `PHOTO` bytes is written into the app's files directory, so the
        // Uri handed back by the album points at something readable.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), PHOTO);
        click(picture);
        ImageSelectActivity sheet = next();
        // The host's request to the sheet is taken first, because its result has to be delivered
        // against that same request once the sheet finishes.
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        click(sheet.findViewById(R.id.tv_album));
        Intent album = shadowOf(sheet).getNextStartedActivityForResult().intent;
        // Clearing the queued starts means that later checks for "no screen started", as at the
        // end of the person and server-error tests, do not pick up the sheet or album intents.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Acts as the album app returning the written file.
        shadowOf(sheet).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The sheet must close itself once it gets a picture; its result intent is then forwarded
        // to the host.
        assertTrue(sheet.isFinishing());
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        // The latest dialog is taken to be the upload's progress dialog; the helper returns once
        // it hides.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    /** Whether the OSS bucket serves a picture at that address. */
    static boolean uploaded(String url) throws Exception {
        // Reads one byte: a body with at least one byte gives true, an empty one false, and a
        // missing object makes `openStream` throw, failing the test.
        try (InputStream in = new URL(url).openStream()) {
            return in.read() >= 0;
        }
    }

    JsonObject record(String collection, String field, String value) {
        // Short form that searches this test's own server.
        return record(server, collection, field, value);
    }

    static JsonObject record(backend.BackendServer server, String collection, String field, String value) {
        // Scans the collection in order and returns the first match; each value is read with
        // `getAsString`, so a numeric 1 and the string "1" both match "1". Tests edit the returned
        // record in place before a screen loads it.
        for (JsonElement e : server.records(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && r.get(field).getAsString().equals(value)) {
                return r;
            }
        }
        // The collection and the searched value make the failure message.
        throw new AssertionError(collection + " " + value);
    }

    /** The shopper's (user 1) settlement application. */
    JsonObject application() {
        // Searches the settlement collection for the record whose `userId` is the shopper's id.
        return record("settlement", "userId", "1");
    }

    /** The shopper's application of that type, rejected, with its pictures on file. */
    JsonObject rejected(String type) {
        // Edits the shopper's record in place: status "3" with a reason makes the info screen
        // raise the rejection dialog, and the picture fields point at loopback addresses. The
        // tests pass type "1" for a person and "2" for a company.
        JsonObject rejected = application();
        rejected.addProperty("status", "3");
        rejected.addProperty("type", type);
        rejected.addProperty("reason", "营业执照照片不清晰");
        rejected.addProperty("logo", "http://127.0.0.1/logo.jpg");
        rejected.addProperty("cardImg", "http://127.0.0.1/front.jpg,http://127.0.0.1/back.jpg");
        rejected.addProperty("holdingCertificatePhoto", "http://127.0.0.1/hand.jpg");
        return rejected;
    }

    /** The shopper taps the merchant icon of the "my" tab. */
    static void merchantIcon() {
        // `signIn()` without a number is the shopper's account; bottom tab 4 is the "my" tab that
        // holds the merchant icon.
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        click(main.findViewById(R.id.iv_merchant));
    }

    /** The page of the settlement form for a person or for a company. */
    static View form(MerchantSettledActivity settled, Class<? extends Fragment> page) {
        // Both pages of the pager exist together, so the company test can also read the person
        // page while the company page is current.
        for (Fragment f : settled.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(page.getSimpleName());
    }

    static boolean shown(View root, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE give false, and unlike `isShown()` the parents
        // are not checked.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theDashboardShowsTheShopKeepsTheTradePasswordFlagSetsTheImProfileAndOpensItsEntries() {
        // the badges count the shop's orders and open after-sales; a count of 0 shows none
        record("big_orders", "id", "1608").addProperty("status", "3");
        // The order record is changed before `dashboard()` so that the first load counts it; the
        // to-deliver badge then has a count of 0 and is checked as hidden rather than by its text.
        MainActivity main = dashboard();
        assertEquals("V 3", text(main, R.id.tv_grade));
        assertEquals("2360", text(main, R.id.tv_integral));
        assertEquals("1286", text(main, R.id.tv_fansNum));
        assertEquals("2", text(main, R.id.tv_payNumber));
        assertFalse(tab(main, R.id.tv_deliverNumber).isShown());
        assertEquals("2", text(main, R.id.tv_receiveNumber));
        assertEquals("4", text(main, R.id.tv_afterSales));
        // Money amounts are shown with a currency sign and two decimals.
        assertEquals("¥35680.00", text(main, R.id.tv_amount));
        assertEquals("¥28650.00", text(main, R.id.tv_availableAmount));
        assertEquals("¥5000.00", text(main, R.id.tv_bondAmount));
        // Loading the dashboard stores the trade password flag in `SPUtilHelper`.
        assertTrue(SPUtilHelper.isTradepwdFlag());

        // A one-element array lets the anonymous callback store a result that the test then polls
        // for with `await`.
        String[] sender = new String[1];
        // The nickname of a sent message comes from the sender's IM profile, so it shows whether
        // the dashboard set the shop name there.
        V2TIMManager.getInstance().sendC2CTextMessage("您好", "1", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                sender[0] = message.getNickName();
            }

            @Override
            public void onError(int code, String desc) {
                // An IM error fails the test with the service's description.
                throw new AssertionError(desc);
            }
        });
        await(() -> sender[0] != null);
        assertEquals("茶韵轩", sender[0]);

        // Each entry pairs a dashboard view id with the screen it must open; `opened()` checks the
        // class of the screen that was started.
        Object[][] entries = {{R.id.fl_set, MerchantSetActivity.class}, {R.id.ll_fans, MerchantMyFansActivity.class},
                {R.id.ll_account, MerchantAccountActivity.class},
                {R.id.ll_report, MerchantReportActivity.class}, {R.id.ll_anchor_lib, MerchantAnchorProductLibraryActivity.class},
                {R.id.ll_school, MerchantSchoolActivity.class}, {R.id.ll_extend, MerchantExtendActivity.class},
                {R.id.ll_myanchor, MerchantMyAnchorActivity.class}, {R.id.ll_deposit, MerchantDepositActivity.class},
                {R.id.ll_sh, MerchantOrderAfterListActivity.class}, {R.id.ll_commodityManage, CommodityManageActivity.class}};
        for (Object[] entry : entries) {
            click(tab(main, (Integer) entry[0]));
            opened((Class<? extends Activity>) entry[1]);
        }
        int[] orderTabs = {R.id.ll_order, R.id.ll_dfk, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_end};
        // The order tabs pass these positions as `dataSign`; the last tab passes 5, not 4, so the
        // values are not simply the loop counter.
        int[] index = {0, 1, 2, 3, 5};
        for (int i = 0; i < orderTabs.length; i++) {
            click(tab(main, orderTabs[i]));
            assertEquals(index[i], opened(MerchantOrderActivity.class).getIntExtra("dataSign", -1));
        }
        click(tab(main, R.id.ll_integral));
        // The points entry passes the points total as a string extra, here the same 2360 shown on
        // the dashboard.
        assertEquals("2360", opened(MerchantIntegralDetailsActivity.class).getStringExtra("dataSign"));
    }

    @Test
    public void theDashboardIconSwitchesToTheShopperWithItsOwnToken() {
        MainActivity merchant = dashboard();
        // Kept so that the test can show the switch fetches a different token.
        String merchantToken = SPUtilHelper.getUserToken();
        // Logging out of IM first means the login user read after the switch comes from the
        // switch's own login.
        V2TIMManager.getInstance().logout(DONE);
        click(tab(merchant, R.id.iv_user));
        MainActivity mall = next();
        // The merchant screen finishes instead of staying under the shopper's screen.
        assertTrue(merchant.isFinishing());
        assertEquals(AppConfig.USER_TYPE_MALL, SPUtilHelper.getUserType());
        assertNotEquals(merchantToken, SPUtilHelper.getUserToken());
        assertEquals("2", V2TIMManager.getInstance().getLoginUser());
        mall.checkBottom(4);
        View my = fragment(mall, AMainUserFragment.class).getView();
        await(() -> "茶韵轩掌柜".equals(text(my, R.id.tv_name)));
    }

    @Test
    public void aShopperAppliesAsAPersonWithPhotosUploadedToOss() throws Exception {
        merchantIcon();
        MerchantSettledActivity settled = next();
        // A shopper with no application gets the form on pager page 0, the person page.
        assertEquals(0, ((ViewPager) settled.findViewById(R.id.vp)).getCurrentItem());
        View form = form(settled, PersonSettledFragment.class);
        click(form.findViewById(R.id.tv_protocol));
        WebViewActivity protocol = next();
        assertEquals("入驻协议", text(protocol, R.id.tv_top_title_abs));
        // `dataSign3` carries the agreement's content, which is checked for the document's
        // heading.
        assertTrue(protocol.getIntent().getStringExtra("dataSign3").contains("商家入驻协议"));
        click(form.findViewById(R.id.tv_person_info));
        assertTrue(opened(WebViewActivity.class).getStringExtra("dataSign3").contains("个人信息使用授权书"));

        type(form, R.id.et_merchant_name, "小明茶铺");
        pickPhoto(settled, form.findViewById(R.id.rl_logo), "logo.jpg");
        // Once a logo is uploaded, the view behind the logo picture is shown.
        assertTrue(shown(form, R.id.rl_logo_back));
        type(form, R.id.et_introduce, "好茶与茶器小店");
        // The counter counts the introduction's characters: the seven characters typed give "7".
        assertEquals("7", text(form, R.id.tv_num));
        type(form, R.id.et_name, "王小明");
        type(form, R.id.et_card_id, "330106199001011234");
        type(form, R.id.et_mobile, "13800000001");
        type(form, R.id.et_referrer, "800002");
        pickPhoto(settled, form.findViewById(R.id.iv_card_front), "front.jpg");
        // After a picture is taken, the front card label changes to the re-upload text.
        assertEquals("重新上传", text(form, R.id.tv_card_qian));
        pickPhoto(settled, form.findViewById(R.id.iv_card_reverse), "back.jpg");
        pickPhoto(settled, form.findViewById(R.id.rl_hand), "hand.jpg");
        click(form.findViewById(R.id.checkbox));
        click(form.findViewById(R.id.bt_sub));

        MerchantSettledInfoActivity info = next();
        await(() -> "小明茶铺".equals(text(info, R.id.tv_merchant_name)));
        assertEquals("姓名", text(info, R.id.tv_nameType));
        assertEquals("王小明", text(info, R.id.tv_name));
        // The ID number is masked: the first five and last three digits stay, and the ten in
        // between become asterisks, 18 characters in all.
        assertEquals("33010**********234", text(info, R.id.tv_card_id));
        assertEquals("800002", text(info, R.id.et_referrer));
        assertFalse(shown(info.getWindow().getDecorView(), R.id.ll_companyName));
        // A new application raises no rejection dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        JsonObject applied = application();
        // The new record has status "0" and type "1", the person type.
        assertEquals("0", applied.get("status").getAsString());
        assertEquals("1", applied.get("type").getAsString());
        // `cardImg` holds the front and back addresses joined by a comma; the back one must sit
        // under the app's OSS upload path.
        String[] cards = applied.get("cardImg").getAsString().split(",");
        assertEquals(2, cards.length);
        assertTrue(cards[1], cards[1].startsWith(OssConfig.IMG_URL + "/hz_oss/ANDROID"));
        // Checks that the bucket really serves the hand-held photo, so this test needs network
        // access to OSS.
        assertTrue(uploaded(applied.get("holdingCertificatePhoto").getAsString()));

        // under review: the info screen stays read-only
        click(info.findViewById(R.id.bt_sub));
        // The info screen neither closes nor starts anything.
        assertFalse(info.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRejectedCompanyApplicationShowsWhyAndIsResubmittedWithANewLicence() throws Exception {
        // Type "2" makes this a company application, so company fields are added to the record.
        JsonObject rejected = rejected("2");
        rejected.addProperty("companyName", "杭州小明茶业有限公司");
        rejected.addProperty("businessLicense", "http://127.0.0.1/old-licence.jpg");
        merchantIcon();
        MerchantSettledInfoActivity info = next();
        // The dialog comes after the asynchronous load, so the test waits for it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("营业执照照片不清晰", shadowOf(why).getMessage().toString());
        TextView gotIt = why.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("我知道了", gotIt.getText().toString());
        // The button's text colour is compared as an ARGB integer.
        assertEquals(0xFFED322D, gotIt.getCurrentTextColor());
        click(gotIt);
        assertFalse(why.isShowing());
        assertEquals("法人姓名", text(info, R.id.tv_nameType));
        assertEquals("杭州小明茶业有限公司", text(info, R.id.tv_company_name));
        assertEquals("审核未通过，重新提交", text(info, R.id.bt_sub));

        click(info.findViewById(R.id.bt_sub));
        MerchantSettledActivity settled = next();
        // The info screen closes when it opens the form.
        assertTrue(info.isFinishing());
        // A company application opens the pager on page 1, the company page.
        assertEquals(1, ((ViewPager) settled.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(shown(settled.getWindow().getDecorView(), R.id.v_run));
        View company = form(settled, CompanySettledFragment.class);
        assertEquals("杭州小明茶业有限公司", text(company, R.id.et_company_name));
        // Only the company page is filled from the record; the person page's shop name stays
        // empty.
        assertEquals("", text(form(settled, PersonSettledFragment.class), R.id.et_merchant_name));
        // the sample licence opens full size
        click(company.findViewById(R.id.ll_yyzz));
        // The sample opens from an app resource, whose path ends with the sample's name.
        assertTrue(opened(ShowBigPhotoViewPagerActivity.class).getStringArrayListExtra("dataSign").get(0).endsWith("/mipmap/merchant_settled_yyzz"));
        pickPhoto(settled, company.findViewById(R.id.rl_charter), "licence.jpg");
        click(company.findViewById(R.id.checkbox));
        click(company.findViewById(R.id.bt_sub));

        MerchantSettledInfoActivity again = next();
        // Waits on the server record, not the screen, since the next screen starts before the
        // server has stored the resubmission.
        await(() -> "0".equals(application().get("status").getAsString()));
        JsonObject resubmitted = application();
        // The resubmission keeps the rejected record's id: the same record is updated and no new
        // one is added.
        assertEquals("1901", resubmitted.get("id").getAsString());
        assertEquals("2", resubmitted.get("type").getAsString());
        assertTrue(uploaded(resubmitted.get("businessLicense").getAsString()));
        await(() -> "杭州小明茶业有限公司".equals(text(again, R.id.tv_company_name)));
    }

    @Test
    public void theSettlementFormChecksItsFieldsInTurnAndStaysOnAServerError() {
        // A rejected person application is used so that the form opens already filled.
        rejected("1");
        merchantIcon();
        MerchantSettledInfoActivity info = next();
        await(() -> "审核未通过，重新提交".equals(text(info, R.id.bt_sub)));
        click(info.findViewById(R.id.bt_sub));
        MerchantSettledActivity settled = next();
        View form = form(settled, PersonSettledFragment.class);
        assertEquals("小明茶铺", text(form, R.id.et_merchant_name));

        // Fields are checked in order, and each case fixes the field before and clears the next,
        // so each toast shows the first failing check: name, introduction, ID number (14 digits
        // refused, 18 accepted), then the agreement.
        type(form, R.id.et_merchant_name, "");
        click(form.findViewById(R.id.bt_sub));
        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_merchant_name, "小明茶铺");
        type(form, R.id.et_introduce, "");
        click(form.findViewById(R.id.bt_sub));
        assertEquals("店铺介绍不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_introduce, "好茶");
        type(form, R.id.et_card_id, "33010619900101");
        click(form.findViewById(R.id.bt_sub));
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_card_id, "330106199001011234");
        click(form.findViewById(R.id.bt_sub));
        assertEquals("未同意入驻协议及个人信息授权", ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        // With the server stopped, the submission fails: the error toast shows, no screen starts
        // and the record keeps status "3".
        server.stop();
        click(form.findViewById(R.id.bt_sub));
        await(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("3", application().get("status").getAsString());
    }

    @Test
    public void theShopSettingsShowTheShopAndTheProfileEditUploadsANewLogo() throws Exception {
        MerchantSetActivity settings = open(dashboard(), R.id.fl_set);
        await(() -> "茶韵轩".equals(text(settings, R.id.tv_name)));
        assertEquals("审核通过", text(settings, R.id.tv_examineStatus));
        assertEquals("已缴纳", text(settings, R.id.tv_bondStatus));
        // The phone number is masked, keeping the first three and last four digits.
        assertEquals("138****0002", text(settings, R.id.tv_mobile));
        Object[][] links = {{R.id.ll_address, MerchantAddressActivity.class}, {R.id.ll_bankCard, UserBankCardActivity.class},
                {R.id.ll_deposit, MerchantDepositActivity.class}, {R.id.ll_contacts, MerchatSetContactsActivity.class},
                {R.id.ll_mobile, UserPhoneActivity.class}, {R.id.ll_remark, MerchantSetRedactActivity.class}};
        // Each settings row must open its own screen, checked as on the dashboard.
        for (Object[] link : links) {
            click(settings.findViewById((Integer) link[0]));
            opened((Class<? extends Activity>) link[1]);
        }

        click(settings.findViewById(R.id.tv_redact));
        MerchantSetRedactActivity edit = next();
        assertEquals("茶韵轩", text(edit, R.id.et_name));
        assertEquals("专注高山好茶二十年，产地直供。", text(edit, R.id.et_brief));
        // The counter shows the brief's length: 15 characters, punctuation included; after the new
        // brief it reads 4.
        assertEquals("15", text(edit, R.id.tv_textNum));
        pickPhoto(edit, edit.findViewById(R.id.ll_logo), "logo.jpg");
        type(edit, R.id.et_name, "茶韵轩旗舰店");
        type(edit, R.id.et_brief, "高山好茶");
        assertEquals("4", text(edit, R.id.tv_textNum));
        click(edit.findViewById(R.id.bt_sub));
        // Only a successful save closes the edit screen, so the test waits for that before reading
        // the toast.
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The shop's own settlement record is the one with id "2"; the new logo must be served
        // from its stored address.
        JsonObject shop = record("settlement", "id", "2");
        assertEquals("高山好茶", shop.get("remark").getAsString());
        assertTrue(uploaded(shop.get("logo").getAsString()));

        // Resuming the settings screen is what makes it show the new name.
        backTo(settings);
        await(() -> "茶韵轩旗舰店".equals(text(settings, R.id.tv_name)));
        // the dashboard, opened again, shows the shop as edited
        MainActivity again = mainScreen();
        await(() -> "茶韵轩旗舰店".equals(text(again, R.id.tv_name)));
    }

    @Test
    public void theProfileEditNeedsANameAndABriefAndStaysOpenOnAServerError() {
        MerchantSetActivity settings = open(dashboard(), R.id.fl_set);
        await(() -> "茶韵轩".equals(text(settings, R.id.tv_name)));
        click(settings.findViewById(R.id.ll_remark));
        MerchantSetRedactActivity edit = next();
        type(edit, R.id.et_name, "");
        click(edit.findViewById(R.id.bt_sub));
        // The name is checked before the brief, so clearing the name alone gives the name toast.
        assertEquals("昵称为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "茶韵轩");
        type(edit, R.id.et_brief, "");
        click(edit.findViewById(R.id.bt_sub));
        assertEquals("店铺简介为空", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.et_brief, "高山好茶");
        // With the server stopped, the save fails and the edit screen stays open.
        server.stop();
        click(edit.findViewById(R.id.bt_sub));
        await(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theSettledRowOfTheSettingsShowsTheRealNameOfTheApprovedShop() {
        MerchantSetActivity settings = open(dashboard(), R.id.fl_set);
        await(() -> "茶韵轩".equals(text(settings, R.id.tv_name)));
        click(settings.findViewById(R.id.ll_settled));
        MerchantRealNameActivity realName = next();
        // The test waits for the loaded details before it reads the screen.
        await(() -> "2026-12-31".equals(text(realName, R.id.tv_period)));
        View root = realName.getWindow().getDecorView();
        assertEquals("杭州茶韵轩茶业有限公司", text(realName, R.id.tv_companyName));
        assertEquals("李建国", text(realName, R.id.tv_name_com));
        assertEquals("33010*********234", text(realName, R.id.tv_cardId_com));
        // For a company shop the person block is not shown.
        assertFalse(shown(root, R.id.ll_person));
        click(realName.findViewById(R.id.ll_photo_com));
        // The photo row opens the shop's four pictures at full size.
        assertEquals(4, opened(ShowBigPhotoViewPagerActivity.class).getStringArrayListExtra("dataSign").size());
        click(realName.findViewById(R.id.bt_sub));
        // The button on this screen only closes it.
        assertTrue(realName.isFinishing());
    }

    @Test
    public void theReturnAddressIsEditedThroughTheAddressScreen() {
        MerchantSetActivity settings = open(dashboard(), R.id.fl_set);
        click(settings.findViewById(R.id.ll_address));
        MerchantAddressActivity addresses = next();
        assertEquals("退货地址", text(addresses, R.id.tv_top_title_abs));
        RecyclerView rv = addresses.findViewById(R.id.rv);
        View line = row(rv, 0);
        assertEquals("李建国", text(line, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区龙井路18号茶韵轩", text(line, R.id.tv_address));
        // A return address row hides its own modify link; the screen's bottom button edits it.
        assertFalse(line.findViewById(R.id.tv_modify).isShown());
        assertEquals("修改退货地址", text(addresses, R.id.btn_confirm));

        click(addresses.findViewById(R.id.btn_confirm));
        UserAddressDetailActivity edit = next();
        assertEquals("编辑退货地址", text(edit, R.id.tv_top_title_abs));
        assertEquals("龙井路18号茶韵轩", text(edit, R.id.edt_address));
        type(edit, R.id.edt_address, "龙井路20号茶韵轩仓库");
        click(edit.findViewById(R.id.btn_confirm));
        // Saving closes the edit screen; the list is then resumed by hand and the first row must
        // show the new address.
        await(edit::isFinishing);
        backTo(addresses);
        await(() -> "浙江省杭州市西湖区龙井路20号茶韵轩仓库".equals(text(row(rv, 0), R.id.tv_address)));
    }

    @Test
    public void withoutAReturnAddressTheScreenOffersToAddOne() {
        // Removing the only return address record before loading leads to the empty state.
        server.records("address").remove(record("address", "id", "1403"));
        MerchantSetActivity settings = open(dashboard(), R.id.fl_set);
        click(settings.findViewById(R.id.ll_address));
        MerchantAddressActivity addresses = next();
        // With no address the bottom button turns to adding one.
        await(() -> "添加退货地址".equals(text(addresses, R.id.btn_confirm)));
        assertTrue(shown(addresses.getWindow().getDecorView(), R.id.ll_empty));
        assertEquals("您还没有退货地址哦", text(addresses, R.id.tv_emptyText));
        click(addresses.findViewById(R.id.btn_confirm));
        UserAddressDetailActivity add = next();
        assertEquals("新增退货地址", text(add, R.id.tv_top_title_abs));
    }

    @Test
    public void theContactFieldClearsWithItsDeleteButton() {
        MerchantSetActivity settings = open(dashboard(), R.id.fl_set);
        click(settings.findViewById(R.id.ll_contacts));
        MerchatSetContactsActivity contacts = next();
        assertEquals("联系人", text(contacts, R.id.tv_top_title_abs));
        type(contacts, R.id.et_contacts, "李建国");
        // The delete button shows only while the field has text; clicking it clears the field and
        // hides the button again.
        assertTrue(contacts.findViewById(R.id.fl_del).isShown());
        click(contacts.findViewById(R.id.fl_del));
        assertEquals("", text(contacts, R.id.et_contacts));
        assertFalse(contacts.findViewById(R.id.fl_del).isShown());
    }
}
