/*
 * Checks the store tab of the main screen and the screens it leads to: the dashboard of profile,
 * level and statistics, the sign-in streak dialogs, level purchases, task packs with their pay
 * dialog and my packs, and the allowance wallet with its exchange. The private helpers read the
 * tab only once its profile has been bound, find the tab's own views apart from goods rows that
 * reuse the same ids, and reach the task pack pages and the pay dialog. Tests edit the server's
 * records first to set up streaks, countdowns or failures, and share list and dialog helpers with
 * LepaiTest, HomeTest and PindanTest.
 */
package com.evlator.merchant;

import static com.evlator.merchant.HomeTest.opened;
import static com.evlator.merchant.HomeTest.openedWith;
import static com.evlator.merchant.LepaiTest.dialogWith;
import static com.evlator.merchant.LepaiTest.enterTradePassword;
import static com.evlator.merchant.LepaiTest.row;
import static com.evlator.merchant.LepaiTest.shopperWithTradePassword;
import static com.evlator.merchant.LepaiTest.size;
import static com.evlator.merchant.LepaiTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evlator.merchant.module.home.module.lepai.LepaiActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.store.AMainStoreFragment;
import com.evlator.merchant.module.store.StoreTaskActivity;
import com.evlator.merchant.module.store.StoreTaskDetailActivity;
import com.evlator.merchant.module.store.StoreTaskMyActivity;
import com.evlator.merchant.module.store.StoreVitalityActivity;
import com.evlator.merchant.module.store.StoreXneActivity;
import com.evlator.merchant.module.store.StoreXneDetailActivity;
import com.evlator.merchant.module.user.UserStoreActivity;
import com.evlator.merchant.module.user.account.ExchangeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A tall screen, so the store tab's goods and the dialogs' day strips are all laid out. */
@Config(qualifiers = "w400dp-h4000dp")
public class StoreTabTest extends AppTest {

    /** The store tab of the main screen, once the profile has come. */
    private static View storeTab(MainActivity main) {
        // The third child of the bottom tab bar is the store tab; its fragment's view is then
        // found among the main screen's fragments.
        click(((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(2));
        return loaded(StoreTest.fragment(main, AMainStoreFragment.class).getView());
    }

    private static View loaded(View tab) {
        // Waiting on both the name and a non-empty total amount keeps tests from reading the
        // layout's default texts before the profile and statistics have been bound.
        await(() -> "小明".equals(part(tab, R.id.tv_name)) && !part(tab, R.id.tv_totalAmount).isEmpty());
        return tab;
    }

    /** The text of the store tab's own view with that id (its goods rows hold the same ids). */
    private static String part(View tab, int id) {
        // A missing view fails as an assertion naming the id instead of a null or cast error
        // further on.
        View own = own(tab, id);
        if (own == null) {
            throw new AssertionError("no view " + id);
        }
        return ((TextView) own).getText().toString();
    }

    /**
     * Depth-first search from the view itself, returning the first match or null; it never
     * descends into a RecyclerView, so a tv_name inside a goods row is skipped and part(tab,
     * R.id.tv_name) gives "小明" rather than the first good's name.
     */
    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = own(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int progress(View parent) {
        // Works on a tab, list row or page alike, reading the ProgressBar with id pb found inside
        // that view.
        return ((ProgressBar) parent.findViewById(R.id.pb)).getProgress();
    }

    /** The task packs screen from the store tab, once its pages have come. */
    private static StoreTaskActivity taskPacks(View tab) {
        click(tab.findViewById(R.id.ll_task));
        StoreTaskActivity tasks = next();
        // The pager's adapter is set only once the pack pages have arrived, so page() must not run
        // before this wait.
        await(() -> ((ViewPager) tasks.findViewById(R.id.vp)).getAdapter() != null);
        return tasks;
    }

    private static View page(StoreTaskActivity tasks, int position) {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) tasks.findViewById(R.id.vp)).getAdapter();
        // A page's fragment has no view until the pager has built it, which for pages away from
        // the current one can come later.
        await(() -> pages.getItem(position).getView() != null);
        return pages.getItem(position).getView();
    }

    /** The pay type dialog of a task pack's button, with that row picked and confirmed. */
    private static void pay(View page, int payType) {
        // dialogWith waits for the dialog that holds the balance row, so payType must be one of
        // that dialog's rows, such as R.id.ll_yue, R.id.ll_ali or R.id.ll_wechat.
        click(page.findViewById(R.id.tv_btn));
        Dialog dialog = dialogWith(R.id.ll_yue);
        click(dialog.findViewById(payType));
        click(dialog.findViewById(R.id.btn_confirm));
    }

    private static boolean showing(int id) {
        // False when no dialog was shown, when the latest is dismissed, or when it lacks that
        // view, so it tells which dialog, if any, is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    @Test
    public void theDashboardShowsTheProfileLevelStatisticsAndGoodsThatOpenTheirScreens() {
        signIn();
        View tab = storeTab(mainScreen());
        // Level V1 comes with the texts built from it: the step up to V2 and the shopkeeper label.
        assertEquals("V1", part(tab, R.id.tv_lever));
        assertEquals("V1升级到V2", part(tab, R.id.tv_levelUp));
        assertEquals("V1 店主", part(tab, R.id.tv_levelDesc));
        assertEquals("1286.50", part(tab, R.id.tv_totalAmount));
        assertEquals("36", part(tab, R.id.tv_totalOrderCount));
        assertEquals("0", part(tab, R.id.tv_recommendNum));
        RecyclerView goods = tab.findViewById(R.id.rv);
        // Five goods rows; the tall screen of the class config lets all five be laid out so row()
        // can reach them.
        await(() -> size(goods) == 5);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_recommend).getVisibility());
        assertEquals("明前西湖龙井 特级 250g", text(row(goods, 0), R.id.tv_name));
        click(row(goods, 0));
        // The first good opens its detail screen with "1011", the third a video page with "1031".
        assertEquals("1011", openedWith(YkjDetailActivity.class));
        // a video template opens the video page
        click(row(goods, 2));
        assertEquals("1031", openedWith(VideoActivity.class));
    }

    @Test
    public void aTaskRowBoundToAnotherTaskDropsTheCountdownOfTheFirst() {
        // The first record of the first pack gets an end time three seconds ahead, so its
        // countdown runs out within the four seconds idled below.
        server.records("distribute_assignment_pack").get(0).getAsJsonObject().getAsJsonArray("miningRecordsList")
                .get(0).getAsJsonObject().getAsJsonObject("continuousSignLoginAssignment")
                .addProperty("endTime", System.currentTimeMillis() + 3000);
        signIn();
        click(taskPacks(storeTab(mainScreen())).findViewById(R.id.fl_my));
        StoreTaskMyActivity mine = next();
        RecyclerView packs = mine.findViewById(R.id.rv);
        await(() -> size(packs) == 2);
        click(row(packs, 0));
        StoreTaskDetailActivity detail = next();
        RecyclerView records = detail.findViewById(R.id.rv);
        View row = row(records, 0);
        await(() -> text(row, R.id.tv_endTime).startsWith("截止时间："));
        // the row of the sign-in task is recycled for the auction task
        records.getAdapter().bindViewHolder(records.getChildViewHolder(row), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("待完成", text(row, R.id.tv_status));
    }

    @Test
    public void signingInShowsTheProgressAndAFullStreakTheReward() {
        // three days signed up to yesterday
        server.records("sign").get(0).getAsJsonObject().getAsJsonObject("continuousSignLoginAssignment")
                .addProperty("lastLoginTime", Long.toString(System.currentTimeMillis() - 86400000L));
        signIn();
        MainActivity main = mainScreen();
        View tab = storeTab(main);
        await(() -> "签到".equals(part(tab, R.id.tv_sign)));
        click(tab.findViewById(R.id.ll_sign));
        Dialog progress = dialogWith(R.id.tv_info);
        assertEquals("连续签到7天可获得5小南额", text(progress, R.id.tv_info));
        // tv_day shows 4 and row index 3 reads "第4天": rows count from 0 and days from 1, so days 1
        // to 4 carry the mark and day 5, at index 4, does not.
        assertEquals("4", text(progress, R.id.tv_day));
        RecyclerView days = progress.findViewById(R.id.rv);
        assertEquals("第4天", text(row(days, 3), R.id.tv_day));
        assertEquals(View.VISIBLE, row(days, 3).findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.INVISIBLE, row(days, 4).findViewById(R.id.iv_img).getVisibility());
        click(progress.findViewById(R.id.btn_confirm));
        // Confirming signs in: the tab's label changes and the dialog closes.
        await(() -> "已签到".equals(part(tab, R.id.tv_sign)));
        assertFalse(progress.isShowing());

        // signed today and the streak short of seven days: the progress again
        click(tab.findViewById(R.id.ll_sign));
        // Signed today at 4 of 7 days, a second tap shows the same progress dialog rather than the
        // reward.
        assertEquals("4", text(dialogWith(R.id.tv_info), R.id.tv_day));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.v_close));

        // the seventh day signed: the store, opened again from the my tab, shows the reward
        server.records("sign").get(0).getAsJsonObject().getAsJsonObject("continuousSignLoginAssignment").addProperty("continuousDayNum", 7);
        main.checkBottom(4);
        click(main.findViewById(R.id.iv_store));
        View again = StoreTest.fragment(next(), AMainStoreFragment.class).getView();
        await(() -> "已签到".equals(part(again, R.id.tv_sign)));
        click(again.findViewById(R.id.ll_sign));
        Dialog reward = dialogWith(R.id.tv_reward);
        assertEquals("小南额 +5", text(reward, R.id.tv_reward));
        assertEquals("7", text(reward, R.id.tv_day));
        click(reward.findViewById(R.id.btn_confirm));
        assertFalse(reward.isShowing());
    }

    @Test
    public void buyingALevelFromTheMyTabsStoreWithTheTradePasswordRaisesIt() {
        // shopperWithTradePassword gives the main screen of a signed-in shopper whose trade
        // password, as entered below, is "123456".
        MainActivity main = shopperWithTradePassword(server);
        main.checkBottom(4);
        click(main.findViewById(R.id.iv_store));
        UserStoreActivity store = next();
        // UserStoreActivity hosts the same store fragment, so loaded() reads it from that screen.
        View tab = loaded(StoreTest.fragment(store, AMainStoreFragment.class).getView());
        click(tab.findViewById(R.id.tv_buyLevel));
        Dialog levels = dialogWith(R.id.ll_l2);
        assertEquals("¥199.00", text(levels, R.id.tv_l2));
        assertEquals("¥499.00", text(levels, R.id.tv_l3));
        click(levels.findViewById(R.id.ll_l2));
        // Row ll_l2 is the ¥199.00 level; confirming asks for the trade password before the
        // purchase goes through.
        click(levels.findViewById(R.id.tv_confirm));
        enterTradePassword("123456");
        await(() -> "V2".equals(part(tab, R.id.tv_lever)));
        assertEquals("V2升级到V3", part(tab, R.id.tv_levelUp));
        await(() -> "V2 店主".equals(part(tab, R.id.tv_levelDesc)));
        // The server's profile record is raised to level 2 as well.
        assertEquals("2", server.records("user_mine").get(0).getAsJsonObject().get("level").getAsString());

        click(store.findViewById(R.id.fl_back));
        assertTrue(store.isFinishing());
    }

    @Test
    public void buyATaskPackFromTheBalanceAndFindItInMyPacks() {
        StoreTaskActivity tasks = taskPacks(storeTab(shopperWithTradePassword(server)));
        RecyclerView indicator = tasks.findViewById(R.id.rv_indicator);
        // One indicator row for each of the three pages.
        assertEquals(3, size(indicator));
        View first = page(tasks, 0);
        assertEquals("新手任务包", text(first, R.id.tv_name));
        assertEquals("价格：¥9.90", text(first, R.id.tv_price));
        assertEquals("100", text(first, R.id.tv_allowance));
        // The first row of the page's own task list shows its reward "+20".
        assertEquals("+20", text(row(first.findViewById(R.id.rv), 0), R.id.tv_allowance));
        assertEquals("立即领取", text(page(tasks, 2), R.id.tv_btn));

        // the indicator follows the pages
        ((ViewPager) tasks.findViewById(R.id.vp)).setCurrentItem(1);
        // The indicator row of the current page is drawn wider, so after moving to page 1 its
        // width passes that of row 0.
        await(() -> row(indicator, 1).getLayoutParams().width > row(indicator, 0).getLayoutParams().width);
        View second = page(tasks, 1);
        assertEquals("立即购买", text(second, R.id.tv_btn));
        pay(second, R.id.ll_yue);
        enterTradePassword("123456");
        // A paid pack leads straight to my packs, which then hold the two packs already on the
        // server and the new one at index 2.
        StoreTaskMyActivity mine = next();
        RecyclerView packs = mine.findViewById(R.id.rv);
        await(() -> size(packs) == 3);
        assertEquals("进阶任务包", text(row(packs, 2), R.id.tv_name));
        assertEquals("价格 ¥99.00", text(row(packs, 2), R.id.tv_price));
        JsonObject order = server.records("distribute_assignment_pack").get(2).getAsJsonObject();
        // The new order is the third record; the balance row sends payment "9", where Alipay and
        // WeChat send "3" and "5" in a later test.
        assertEquals("9", order.get("payment").getAsString());
    }

    @Test
    public void myPacksShowTheirShareAndARecordLeadsToItsTask() {
        signIn();
        StoreTaskActivity tasks = taskPacks(storeTab(mainScreen()));
        click(tasks.findViewById(R.id.fl_my));
        StoreTaskMyActivity mine = next();
        RecyclerView packs = mine.findViewById(R.id.rv);
        await(() -> size(packs) == 2);
        View gift = row(packs, 0);
        assertEquals("新手任务包", text(gift, R.id.tv_name));
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tv_type).getVisibility());
        assertEquals(View.GONE, row(packs, 1).findViewById(R.id.tv_type).getVisibility());
        assertEquals(20, progress(gift));
        assertEquals("20", text(gift, R.id.tv_get));

        click(gift);
        StoreTaskDetailActivity detail = next();
        assertEquals("任务详情", text(detail, R.id.tv_top_title_abs));
        assertEquals("平台赠送", text(detail, R.id.tv_type));
        assertEquals("价格 ¥0.00", text(detail, R.id.tv_price));
        RecyclerView records = detail.findViewById(R.id.rv);
        View sign = row(records, 0);
        assertEquals("连续签到7天", text(sign, R.id.tv_content));
        assertEquals("+20", text(sign, R.id.tv_reward));
        assertEquals("待完成", text(sign, R.id.tv_status));
        assertEquals("3", text(sign, R.id.tv_current));
        assertEquals("/7", text(sign, R.id.tv_total));
        assertEquals(42, progress(sign));
        await(() -> text(sign, R.id.tv_endTime).startsWith("截止时间："));
        View auction = row(records, 1);
        assertEquals(View.GONE, auction.findViewById(R.id.tv_endTime).getVisibility());
        click(auction);
        opened(LepaiActivity.class);
        assertTrue(detail.isFinishing());

        // the sign-in task closes the task screens, back to the store tab and its sign-in
        click(gift);
        StoreTaskDetailActivity again = next();
        click(row(again.findViewById(R.id.rv), 0));
        assertTrue(again.isFinishing());
        assertTrue(mine.isFinishing());
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void theAllowanceWalletShowsItsBalanceAndBillsAndExchangesIt() {
        // The wallet shows a balance of 320.00 and two bills from the server.
        StoreXneActivity xne = next(storeTab(shopperWithTradePassword(server)).findViewById(R.id.ll_xne));
        await(() -> "320.00".equals(text(xne, R.id.tv_balance)));
        assertEquals("兑换中的小南额：0.00元", text(xne, R.id.tv_withdrawAmount));
        RecyclerView bills = xne.findViewById(R.id.rv);
        await(() -> size(bills) == 2);
        assertEquals("任务包奖励", text(row(bills, 0), R.id.tv_bizNote));
        assertEquals("+20.00", text(row(bills, 0), R.id.tv_transAmount));

        ExchangeActivity exchange = next(xne.findViewById(R.id.ll_exchange));
        await(() -> "320.00".equals(text(exchange, R.id.tv_balance)));
        assertEquals("小南额", text(exchange, R.id.tv_in));
        assertEquals("可用余额", text(exchange, R.id.tv_out));
        // Exchanging 100 with the trade password finishes the exchange screen once the server
        // accepts.
        exchange.<EditText>findViewById(R.id.edt_quantity).setText("100");
        exchange.<EditText>findViewById(R.id.et_pwd).setText("123456");
        click(exchange.findViewById(R.id.btn_confirm));
        await(exchange::isFinishing);

        // the detail and vitality screens, which nothing opens, as they are
        StoreXneDetailActivity.open(xne);
        assertEquals("详情", text(next(), R.id.tv_top_title_abs));
        StoreVitalityActivity.open(xne);
        StoreVitalityActivity vitality = next();
        click(vitality.findViewById(R.id.fl_back));
        assertTrue(vitality.isFinishing());
    }

    @Test
    public void aLevelPurchaseNeedsTheRightPasswordAndWithoutAChoiceBuysV3() {
        View tab = storeTab(shopperWithTradePassword(server));
        click(tab.findViewById(R.id.tv_buyLevel));
        // Confirming with no row picked: an empty password gives the tip, a wrong one the server's
        // toast with the level left at V1, and the right one buys V3.
        click(dialogWith(R.id.ll_l2).findViewById(R.id.tv_confirm));
        enterTradePassword("");
        assertEquals("请输入支付密码", tip());
        click(tab.findViewById(R.id.tv_buyLevel));
        click(dialogWith(R.id.ll_l2).findViewById(R.id.tv_confirm));
        enterTradePassword("654321");
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("V1", part(tab, R.id.tv_lever));

        click(tab.findViewById(R.id.tv_buyLevel));
        click(dialogWith(R.id.ll_l2).findViewById(R.id.tv_confirm));
        enterTradePassword("123456");
        await(() -> "V3".equals(part(tab, R.id.tv_lever)));
        // At V3 there is no next level: the step-up line shows only V3 and the buy button is
        // hidden.
        assertEquals("V3", part(tab, R.id.tv_levelUp));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_buyLevel).getVisibility());
    }

    @Test
    public void taskPackPaymentsThatDoNotGoThroughOpenNoPacks() {
        StoreTaskActivity tasks = taskPacks(storeTab(shopperWithTradePassword(server)));
        View first = page(tasks, 0);
        pay(first, R.id.ll_yue);
        // An empty password is refused with its tip; a wrong one reaches the server, which answers
        // with the toast.
        enterTradePassword("");
        assertEquals("请输入交易密码", tip());
        pay(first, R.id.ll_yue);
        enterTradePassword("654321");
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay's stand-in answers unpaid
        pay(first, R.id.ll_ali);
        await(() -> "支付失败:".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat answers through its callback screen
        pay(first, R.id.ll_wechat);
        JsonArray orders = server.records("distribute_assignment_pack");
        // Only the Alipay and WeChat tries add order records after the two on the server; the
        // balance tries with bad passwords add none.
        await(() -> orders.size() == 4);
        assertEquals("3", orders.get(2).getAsJsonObject().get("payment").getAsString());
        assertEquals("5", orders.get(3).getAsJsonObject().get("payment").getAsString());
        // WeChat's callback with ERR_COMM gives the failure toast and opens no screen.
        PindanTest.weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        await(() -> "支付失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the unpaid orders are no packs of the shopper
        click(tasks.findViewById(R.id.fl_my));
        RecyclerView packs = ((StoreTaskMyActivity) next()).findViewById(R.id.rv);
        // Waiting for the first rows and then settling lets any later answer land before counting,
        // so the count of 2 is final.
        await(() -> size(packs) > 0);
        settle();
        assertEquals(2, size(packs));
    }

    @Test
    public void aMissedDayStartsTheStreakAgain() {
        signIn();
        View tab = storeTab(mainScreen());
        await(() -> "签到".equals(part(tab, R.id.tv_sign)));
        // the three days signed end long ago
        click(tab.findViewById(R.id.ll_sign));
        Dialog progress = dialogWith(R.id.tv_info);
        // With lastLoginTime left as it is, the three days end long ago, so today is day 1 and the
        // day 2 row at index 1 has no mark.
        assertEquals("1", text(progress, R.id.tv_day));
        assertEquals(View.INVISIBLE, row(progress.findViewById(R.id.rv), 1).findViewById(R.id.iv_img).getVisibility());
    }

    @Test
    public void aGuestIsSentToSignInAndItsPackButtonsDoNothing() {
        MainActivity main = mainScreen();
        click(((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(2));
        // one for each of the profile and the store info
        opened(SignInActivity.class);
        opened(SignInActivity.class);
        View tab = StoreTest.fragment(main, AMainStoreFragment.class).getView();
        // The task packs screen still opens for a guest, but the pack button brings up no pay
        // dialog.
        View first = page(taskPacks(tab), 0);
        click(first.findViewById(R.id.tv_btn));
        assertFalse(showing(R.id.ll_yue));
    }

    @Test
    public void aFailedSignInShowsTheServersMessageAndAStoreWithoutSignInHidesIt() {
        signIn();
        View tab = storeTab(mainScreen());
        await(() -> "签到".equals(part(tab, R.id.tv_sign)));
        // With the sign record removed, the server answers with its message, shown as a toast; no
        // progress dialog opens and the label stays.
        server.records("sign").remove(0);
        click(tab.findViewById(R.id.ll_sign));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(showing(R.id.tv_info));
        assertEquals("签到", part(tab, R.id.tv_sign));

        // With isShowSignIn false in the store statistics record, a pull-down refresh reloads it
        // and the sign row is hidden.
        server.records("store_static").get(0).getAsJsonObject().addProperty("isShowSignIn", false);
        PindanTest.pullDown(tab.findViewById(R.id.refreshLayout));
        await(() -> tab.findViewById(R.id.ll_sign).getVisibility() == View.GONE);
    }

    /** Taps the view and opens the screen it starts. */
    private static <T extends android.app.Activity> T next(View tap) {
        // The returned screen's type is inferred from the assignment, as with next().
        click(tap);
        return next();
    }
}
