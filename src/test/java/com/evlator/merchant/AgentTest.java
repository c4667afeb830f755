/*
 * Robolectric tests drive the agent tab of the main screen and the screens it opens, reading views
 * by id and checking what they show against the server's records. Some tests change those records
 * first to set up sold-out, locked or empty cases. The static helpers build on one another:
 * agentTab selects the tab and settles, runningGoods uses it to reach the running flash sale's
 * list, and realNameForm walks from the tab through the settings to the real-name form. Most tests
 * sign in, open the main screen, click through, and await each asynchronous load before asserting.
 * Uploads are checked by downloading the stored image URLs with fetch.
 */
package com.evlator.merchant;

import static com.evlator.merchant.GoodsTest.texts;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.text;
import static com.evlator.merchant.StoreTest.fragment;
import static com.evlator.merchant.StoreTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.databinding.ActAgentListBinding;
import com.evlator.merchant.module.agent.AMainAgentFragment;
import com.evlator.merchant.module.agent.AgentShareActivity;
import com.evlator.merchant.module.agent.RealNameActivity;
import com.evlator.merchant.module.agent.RealNameInfoActivity;
import com.evlator.merchant.module.agent.goods.AgentGoodsListActivity;
import com.evlator.merchant.module.agent.goods.GoodsDetailsActivity;
import com.evlator.merchant.module.agent.goods.GoodsVideoActivity;
import com.evlator.merchant.module.agent.goods.fragment.BuyRunFragment;
import com.evlator.merchant.module.agent.goods.fragment.FinishStateFragment;
import com.evlator.merchant.module.agent.goods.fragment.PreviewStateFragment;
import com.evlator.merchant.module.agent.order.PlaceOrderActivity;
import com.evlator.merchant.module.user.setting.UserSetActivity;
import com.evlator.merchant.util.oss.OssConfig;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * The agent tab: its head and settings, becoming an agent with the real-name form, the flash-sale
 * activities and their goods.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class AgentTest extends AppTest {

    /** The agent tab of the main screen, shown and given time to ask for its head. */
    static View agentTab(MainActivity main) {
        // Index 1 of the bottom bar is the agent tab. The fragment's view is taken before
        // settling, so the returned view is the one the head request later fills in.
        main.checkBottom(1);
        View tab = fragment(main, AMainAgentFragment.class).getView();
        settle();
        return tab;
    }

    /**
     * Downloads a URL fully into memory, so a test can prove that an uploaded image address really
     * serves bytes.
     */
    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // InputStream.read returns -1 at the end of the stream, which ends the loop. It cannot
            // return 0 here because the buffer is never empty.
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Waits for the photo just picked to be uploaded: its loading dialog closes. */
    static void uploaded() {
        // Takes the most recent dialog, so it must be called right after the pick whose upload it
        // waits for. A later dialog would otherwise be the one watched.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    /**
     * Returns the first record in the collection whose userId equals the given one. A record
     * without a userId is compared against null and never matches.
     */
    private JsonObject record(String collection, String userId) {
        for (int i = 0; i < server.records(collection).size(); i++) {
            JsonObject r = server.records(collection).get(i).getAsJsonObject();
            if (userId.equals(r.has("userId") ? r.get("userId").getAsString() : null)) {
                return r;
            }
        }
        // Fails the test, naming the collection and user, when no record matches instead of
        // returning null.
        throw new AssertionError(collection + " of " + userId);
    }

    /** The running flash sale's goods on the agent tab, for an agent signed in afresh. */
    static RecyclerView runningGoods(MainActivity main) {
        View tab = agentTab(main);
        // The nickname appearing is the sign that the head has loaded and the agent flag has been
        // stored.
        await(() -> "小明".equals(text(tab, R.id.tv_nickname)));
        // the agent flag is kept now: back on the tab its pages load
        main.checkBottom(0);
        main.checkBottom(1);
        // Both pages of the running flash sale hang off the agent tab, so the list is looked up
        // through the BuyRunFragment.
        return list(fragment(main, BuyRunFragment.class), 3);
    }

    /** A time the server sends in milliseconds, as the screens format it. */
    static String time(String millis, String pattern) {
        // SimpleDateFormat uses the default locale and time zone, the same ones the screens format
        // with, so expected strings stay right on any machine. A non-numeric string throws
        // NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }

    @Test
    public void theAgentTabShowsTheHeadKeepsTheFlagsCopiesTheInviteCodeAndChangesTheAvatar() throws Exception {
        signIn();
        MainActivity main = mainScreen();
        // Visiting tab 4 first stores the invite code in the preferences. The copy at the invite
        // row relies on that stored code, and the next test, which skips this step, finds the
        // clipboard empty.
        main.checkBottom(4);
        await(() -> "800001".equals(SPUtilHelper.getUserInviteCode()));
        View tab = agentTab(main);
        await(() -> "小明".equals(text(tab, R.id.tv_nickname)));
        assertEquals("邀请码：800001", text(tab, R.id.tv_inviteCode));
        assertEquals("V2", text(tab, R.id.tv_lever));
        assertEquals("0", text(tab, R.id.tv_referUserCount));
        assertEquals("2", text(tab, R.id.tv_recordNum));
        // The happiness figure stays under ten thousand here, so it is shown plainly with two
        // decimals. The next test covers scaled figures.
        assertEquals("860.00", text(tab, R.id.tv_happinessAmount));
        assertEquals("5000", text(tab, R.id.tv_vipScore));
        assertTrue(SPUtilHelper.isAgent());
        assertFalse(SPUtilHelper.isLockAgent());

        click(tab.findViewById(R.id.ll_invite));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制", tip());

        click(tab.findViewById(R.id.fl_photo));
        pickPicture(main);
        // The photo upload writes its address into the first user record, which the await polls
        // until it is non-empty.
        JsonObject user = server.records("user").get(0).getAsJsonObject();
        await(() -> user.has("photo") && !user.get("photo").getAsString().isEmpty());
        String photo = user.get("photo").getAsString();
        assertTrue(photo, photo.startsWith(OssConfig.IMG_URL + "/"));
        // Downloading the address proves the uploaded image is actually stored there, not just
        // named.
        assertTrue(fetch(photo).length > 0);

        click(tab.findViewById(R.id.fl_set));
        assertTrue(next() instanceof UserSetActivity);
    }

    @Test
    public void theHeadScalesLargeFiguresKeepsTheLockAndCopiesNoInviteCodeUntilOneIsKept() {
        // the head shows the shopper's happiness bean (2) and VIP point (5) accounts
        server.records("account").get(2).getAsJsonObject().addProperty("availableAmount", "250000");
        // The screens show 250000 as 25.00 with the unit 万 (250000 / 10000), and 123456789 as 1.23
        // with 亿 (123456789 / 100000000, cut to two decimals).
        server.records("account").get(5).getAsJsonObject().addProperty("availableAmount", "123456789");
        // Setting lock on user 1's agent_head record is what makes SPUtilHelper.isLockAgent report
        // true after the head loads.
        record("agent_head", "1").addProperty("lock", true);
        signIn();
        MainActivity main = mainScreen();
        View tab = agentTab(main);
        await(() -> "25.00".equals(text(tab, R.id.tv_happinessAmount)));
        assertEquals("万", text(tab, R.id.tv_happinessUnit));
        assertEquals("1.23", text(tab, R.id.tv_vipScore));
        assertEquals("亿", text(tab, R.id.tv_VipUnit));
        assertTrue(SPUtilHelper.isLockAgent());

        click(tab.findViewById(R.id.ll_invite));
        // No invite code was stored (tab 4 was never opened), so clicking the invite row leaves
        // the clipboard without a clip.
        assertFalse(((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void becomeAnAgentWithAReferrerAndIdCardPhotosThenSeeTheRealNameInfo() throws Exception {
        // The shopper 13800000002 is not yet an agent, so the head stays blank and the settings
        // show no referrer.
        signIn("13800000002");
        MainActivity main = mainScreen();
        View tab = agentTab(main);
        assertFalse(SPUtilHelper.isAgent());
        assertEquals("", text(tab, R.id.tv_nickname));
        click(tab.findViewById(R.id.fl_set));
        UserSetActivity settings = next();
        await(() -> "未绑定".equals(text(settings, R.id.tv_myReferrer)));
        click(settings.findViewById(R.id.ll_realName));
        RealNameActivity form = next();

        // 800001 is the invite code of the first user, 王小明 (13800000001), who becomes the
        // referrer.
        form.<EditText>findViewById(R.id.et_referrerCode).setText("800001");
        click(form.findViewById(R.id.tv_referrerBtn));
        // A found referrer turns the button into 修改, shows the referrer's name and mobile, and
        // hides the code field.
        await(() -> "修改".equals(text(form, R.id.tv_referrerBtn)));
        assertEquals("王小明", text(form, R.id.tv_realName));
        assertEquals("13800000001", text(form, R.id.tv_mobile));
        assertEquals(View.GONE, form.findViewById(R.id.et_referrerCode).getVisibility());

        form.<EditText>findViewById(R.id.et_realName).setText("李建国");
        form.<EditText>findViewById(R.id.et_idNumber).setText("330106198001011234");
        click(form.findViewById(R.id.ll_card_front));
        pickPicture(form);
        // The label changes as soon as a photo is picked, before its upload ends. uploaded() then
        // waits so that the next pick opens the next loading dialog.
        assertEquals("重新上传", text(form, R.id.tv_card_front));
        uploaded();
        click(form.findViewById(R.id.ll_card_reverse));
        pickPicture(form);
        uploaded();
        click(form.findViewById(R.id.tv_submitBtn));
        await(form::isFinishing);
        // The agent flag is set as soon as the submit succeeds and the form closes.
        assertTrue(SPUtilHelper.isAgent());
        // back on the agent tab, the head is the new agent's
        main.checkBottom(0);
        main.checkBottom(1);
        await(() -> "茶韵轩掌柜".equals(text(tab, R.id.tv_nickname)));
        assertTrue(SPUtilHelper.isAgent());
        // The new agent record stores the referrer as userId 1 and both card photos as two
        // distinct, downloadable URLs joined by a comma.
        JsonObject agent = record("agent", "2");
        assertEquals("李建国", agent.get("realName").getAsString());
        assertEquals("330106198001011234", agent.get("idNo").getAsString());
        assertEquals("1", agent.get("userReferee").getAsString());
        String[] cards = agent.get("cardImg").getAsString().split(",");
        assertEquals(2, cards.length);
        assertTrue(fetch(cards[0]).length > 0 && fetch(cards[1]).length > 0 && !cards[0].equals(cards[1]));

        // Resuming the settings screen again makes it reload, so it now shows the referrer and the
        // real name.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        await(() -> "王小明".equals(text(settings, R.id.tv_myReferrer)));
        assertEquals("李建国", text(settings, R.id.tv_realName));
        click(settings.findViewById(R.id.ll_realName));
        // Once a real name is on record, the same row opens the read-only info screen instead of
        // the form.
        RealNameInfoActivity info = next();
        await(() -> "王小明".equals(text(info, R.id.tv_realName)));
        assertEquals("13800000001", text(info, R.id.tv_mobile));
        assertEquals("李建国", text(info, R.id.et_realName));
        assertEquals("330106198001011234", text(info, R.id.et_idNumber));

        // the referrer's shares list the new agent first
        signIn();
        click(agentTab(mainScreen()).findViewById(R.id.ll_share));
        AgentShareActivity shares = next();
        await(() -> "3人".equals(text(shares, R.id.tv_personNum)));
        RecyclerView people = shares.findViewById(R.id.rv);
        await(() -> people.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("李建国", "张三", "李四"), texts(people, R.id.tv_name));
        assertEquals("V0", text(row(people, 0), R.id.tv_level));
        // The middle four digits of the mobile are masked.
        assertEquals("138****0002", text(row(people, 0), R.id.tv_mobile));
        assertEquals("累计分享 0.00", text(row(people, 0), R.id.tv_countShare));
    }

    /** The real-name form, from the agent settings of the shopper 13800000002, who is no agent. */
    static RealNameActivity realNameForm() {
        signIn("13800000002");
        MainActivity main = mainScreen();
        click(agentTab(main).findViewById(R.id.fl_set));
        UserSetActivity settings = next();
        click(settings.findViewById(R.id.ll_realName));
        return next();
    }

    @Test
    public void theRealNameFormNeedsAFoundReferrerEachFieldAndBothPhotosAndStaysOpenOnAFailure() {
        RealNameActivity form = realNameForm();
        // Asking for the referrer with an empty code is refused locally, before any request.
        click(form.findViewById(R.id.tv_referrerBtn));
        assertEquals("请输入推荐码", ShadowToast.getTextOfLatestToast());
        form.<EditText>findViewById(R.id.et_referrerCode).setText("999999");
        click(form.findViewById(R.id.tv_referrerBtn));
        // An unknown code shows the server's message and keeps the code field open.
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_referrerCode).getVisibility());
        click(form.findViewById(R.id.tv_submitBtn));
        assertEquals("请先获取推荐人信息", ShadowToast.getTextOfLatestToast());

        // The spaces around the code are trimmed, so the referrer is still found.
        form.<EditText>findViewById(R.id.et_referrerCode).setText(" 800001 ");
        click(form.findViewById(R.id.tv_referrerBtn));
        await(() -> "修改".equals(text(form, R.id.tv_referrerBtn)));
        // Each submit reports the first thing still missing, in this order, and each step then
        // supplies that item: EditTexts get text, photo rows get an uploaded picture. Changing the
        // order breaks the expected toasts.
        String[][] steps = {{"et_realName", "真实姓名为空！"}, {"et_idNumber", "身份证号码为空！"},
                {"ll_card_front", "请添加身份证头像面照片"}, {"ll_card_reverse", "请添加身份证国徽面照片"}};
        for (String[] step : steps) {
            click(form.findViewById(R.id.tv_submitBtn));
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            // The view id is resolved from its resource name at runtime, so one loop handles text
            // fields and photo rows alike.
            View field = form.findViewById(form.getResources().getIdentifier(step[0], "id", form.getPackageName()));
            if (field instanceof EditText) {
                ((EditText) field).setText("王小明");
            } else {
                click(field);
                pickPicture(form);
                uploaded();
            }
        }
        // With the second agent record removed, the submit fails with the server's message. The
        // form stays open and the shopper stays no agent.
        server.records("agent").remove(1);
        click(form.findViewById(R.id.tv_submitBtn));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertFalse(SPUtilHelper.isAgent());

        // Pressing 修改 reopens the code field, hides the referrer info and forgets the referrer, so
        // a submit asks for one again.
        click(form.findViewById(R.id.tv_referrerBtn));
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_referrerCode).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_referrerInfo).getVisibility());
        click(form.findViewById(R.id.tv_submitBtn));
        assertEquals("请先获取推荐人信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flashSalesShowTheRunningGoodsTheUpcomingAndTheFinishedActivities() {
        signIn();
        MainActivity main = mainScreen();
        RecyclerView running = runningGoods(main);
        View runningPage = fragment(main, BuyRunFragment.class).getView();
        assertEquals("618好茶抢购季", text(runningPage, R.id.tv_phaseTitle));
        // The progress bar takes 500 as its maximum and 326 as its progress, matching the
        // 已抢326件/500件 text.
        assertEquals("已抢326件/500件", text(runningPage, R.id.tv_limit));
        ProgressBar bar = runningPage.findViewById(R.id.pb_limit);
        assertEquals(500, bar.getMax());
        assertEquals(326, bar.getProgress());
        assertEquals(Arrays.asList("西湖龙井礼盒 500g", "酱香白酒 53度 双瓶装", "和田玉手串"), texts(running, R.id.tv_name));
        assertEquals(Arrays.asList("限量18/20", "限量200/200", "限量6/14"), texts(running, R.id.tv_seller));
        // The second goods item (200 of 200 taken) shows the sold-out overlay; the first does not.
        assertEquals(View.VISIBLE, row(running, 1).findViewById(R.id.fl_empty).getVisibility());
        assertEquals(View.GONE, row(running, 0).findViewById(R.id.fl_empty).getVisibility());
        assertEquals(View.VISIBLE, row(running, 0).findViewById(R.id.tv_youdian).getVisibility());
        RecyclerView labels = row(running, 0).findViewById(R.id.rv);
        assertEquals(Arrays.asList("", "包邮"), texts(labels, R.id.tv_label));
        // A label with empty text is kept as a row but hidden.
        assertEquals(View.GONE, labels.getChildAt(0).findViewById(R.id.tv_label).getVisibility());

        View tab = fragment(main, AMainAgentFragment.class).getView();
        click(tab.findViewById(R.id.ll_preview));
        RecyclerView upcoming = list(fragment(main, PreviewStateFragment.class), 1);
        assertEquals("中秋礼盒预售", text(row(upcoming, 0), R.id.tv_name));
        assertEquals("300件展品|1200人围观", text(row(upcoming, 0), R.id.tv_lookNum));
        click(row(upcoming, 0));
        AgentGoodsListActivity preview = next();
        ActAgentListBinding head = DataBindingUtil.findBinding(preview.findViewById(R.id.fl_back));
        assertEquals("中秋礼盒预售", head.tvName.getText().toString());
        // The list row separates the counts with |, but the activity's head joins them without it.
        // An upcoming activity hides its start time.
        assertEquals("300件展品1200人围观", head.tvLookNum.getText().toString());
        assertEquals(View.GONE, head.tvStartTime.getVisibility());
        RecyclerView goods = preview.findViewById(R.id.rv);
        await(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("紫砂壶 名家手作", text(row(goods, 0), R.id.tv_name));

        // nothing in the app shows the finished activities' page: it is hosted as it comes
        FinishStateFragment finishedPage = FinishStateFragment.getInstance();
        // commitNow attaches the page at once, so its view exists before its list is read.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, finishedPage).commitNow();
        RecyclerView finished = list(finishedPage, 1);
        assertEquals("五一酒水专场", text(row(finished, 0), R.id.tv_name));
        assertEquals("05月01日 - 05月05日", text(row(finished, 0), R.id.tv_time));
        assertEquals(time("1746403200000", "MM月dd日 HH:mm"), text(row(finished, 0), R.id.tv_startTime));
        click(row(finished, 0));
        AgentGoodsListActivity ended = next();
        assertEquals("结束时间", text(ended, R.id.tv_timeType));
        assertEquals(time("1746403200000", "MM月dd日 HH:mm"), text(ended, R.id.tv_startTime));
        RecyclerView endedGoods = ended.findViewById(R.id.rv);
        await(() -> endedGoods.getAdapter().getItemCount() == 1);
        assertEquals("黄酒 十年陈 礼盒", text(row(endedGoods, 0), R.id.tv_name));
    }

    @Test
    public void aShopperWhoIsNoAgentGetsNoFlashSalesAndAnActivityWithoutGoodsShowsAnEmptyList() {
        signIn("13800000002");
        MainActivity shopper = mainScreen();
        View tab = agentTab(shopper);
        // Leaving and re-entering the tab is the same step that makes an agent's pages load. For
        // this shopper they stay empty.
        shopper.checkBottom(0);
        shopper.checkBottom(1);
        click(tab.findViewById(R.id.ll_preview));
        settle();
        assertEquals(0, fragment(shopper, BuyRunFragment.class).getView().<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        assertEquals(0, fragment(shopper, PreviewStateFragment.class).getView().<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());

        // Removing the fourth goods record leaves the upcoming activity with none. Its page then
        // shows one 暂无数据 row in a list layout rather than a grid.
        server.records("agent_goods").remove(3);
        signIn();
        MainActivity main = mainScreen();
        runningGoods(main);
        click(fragment(main, AMainAgentFragment.class).getView().findViewById(R.id.ll_preview));
        click(row(list(fragment(main, PreviewStateFragment.class), 1), 0));
        AgentGoodsListActivity preview = next();
        RecyclerView goods = preview.findViewById(R.id.rv);
        assertEquals("暂无数据", text(row(goods, 0), R.id.tv));
        assertFalse(goods.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void agentGoodsShowTheirDetailOrVideoPageAndBuyingGoesOnToTheOrder() {
        signIn();
        MainActivity main = mainScreen();
        // Running goods open the detail page, and its buy button goes on to the order screen.
        click(row(runningGoods(main), 0));
        GoodsDetailsActivity detail = next();
        await(() -> "2000".equals(text(detail, R.id.tv_price)));
        assertEquals("限量18/20", text(detail, R.id.tv_limit));
        assertEquals("西湖龙井礼盒 500g", text(detail, R.id.tv_name));
        assertEquals("抢购", text(detail, R.id.tv_label));
        assertEquals("VIP积分专享抢购", text(detail, R.id.tv_slogan));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_youdian).getVisibility());
        RecyclerView specs = detail.findViewById(R.id.rv_param);
        assertEquals(2, specs.getAdapter().getItemCount());
        click(detail.findViewById(R.id.bt_sub));
        PlaceOrderActivity order = next();
        assertEquals("西湖龙井礼盒 500g", text(order, R.id.tv_goodsName));

        View tab = fragment(main, AMainAgentFragment.class).getView();
        click(tab.findViewById(R.id.ll_preview));
        click(row(list(fragment(main, PreviewStateFragment.class), 1), 0));
        AgentGoodsListActivity preview = next();
        RecyclerView goods = preview.findViewById(R.id.rv);
        await(() -> goods.getAdapter().getItemCount() == 1);
        // Goods of an upcoming activity open the video page, where buying is refused with a toast
        // and no screen is started.
        click(row(goods, 0));
        GoodsVideoActivity video = next();
        await(() -> "8000".equals(text(video, R.id.tv_price)));
        assertEquals("紫砂壶 名家手作", text(video, R.id.tv_name));
        assertEquals("0/10", text(video, R.id.tv_limit));
        assertEquals(2, video.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        assertEquals("预展中，抢购暂未开始", text(video, R.id.bt_sub));
        click(video.findViewById(R.id.bt_sub));
        assertEquals("预展中~,暂无法抢购", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void buyingIsBlockedWhileSoldOutFinishedOrOver() {
        signIn();
        MainActivity main = mainScreen();
        RecyclerView running = runningGoods(main);
        // Status 5 makes the first goods item show as ended, and status 3 makes the third show as
        // sold out.
        server.records("agent_goods").get(0).getAsJsonObject().addProperty("activityStatus", "5");
        server.records("agent_goods").get(2).getAsJsonObject().addProperty("activityStatus", "3");
        String[][] goods = {{"酱香白酒 53度 双瓶装", "立即购买", "商品已抢完~,无法抢购"},
                {"和田玉手串", "已抢完", "商品已抢完~,无法抢购"}, {"西湖龙井礼盒 500g", "已结束", "商品抢购已结束~,无法抢购"}};
        for (int i = 0; i < goods.length; i++) {
            // The index (i + 1) % 3 visits rows 1, 2 and 0, in the order of the goods table. Row 1
            // is sold out by its count (200/200) even though its button reads 立即购买.
            click(row(running, (i + 1) % 3));
            GoodsDetailsActivity detail = next();
            await(() -> text(detail, R.id.tv_price).length() > 0);
            assertEquals(goods[i][0], text(detail, R.id.tv_name));
            assertEquals(goods[i][1], text(detail, R.id.bt_sub));
            click(detail.findViewById(R.id.bt_sub));
            assertEquals(goods[i][2], ShadowToast.getTextOfLatestToast());
            // Checking the started activities proves the refused click opened no order screen.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
