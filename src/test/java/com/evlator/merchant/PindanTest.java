/*
 * Robolectric tests drive the group-buy screens against the shared `server` records, mainly
 * `share_order`, `share_ing`, `share_detail` and `address`. Helpers reach the list through
 * `PindanActivity.open`, the user's group-buys through bottom tab 4, the pay screen through a
 * product page, and the room through the user's one running group-buy. Payment results are steered
 * by `PayTask.setNextResultPaid` for Alipay and by sending a WeChat `PayResp` to the app's pay
 * callback screen. Checks read visible rows by child index, so they rely on every row being laid
 * out.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.home.module.pindan.PindanActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanOrderActivity;
import com.evlator.merchant.module.home.module.pindan.PindanOrderDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanOrderHistoryActivity;
import com.evlator.merchant.module.home.module.pindan.PindanPayActivity;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import uni.hnh.xiao.wxapi.WXPayEntryActivity;

/**
 * Group-buys (pindan): the list, a group-buy's page, joining and paying, the room, and the user's
 * group-buys with their history. A tall screen lets every row of a list show.
 */
@Config(qualifiers = "h2000dp")
public class PindanTest extends AppTest {

    /**
     * Searches the activity's own view tree; a missing id or a non-text view throws.
     */
    private static String text(Activity screen, int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }

    /** The names the list shows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        // Only laid-out children are read, in layout order, so the result matches the list only
        // while every row is on screen.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static void awaitRows(RecyclerView list, int rows) {
        // Waits for an exact row count, so it also covers a list shrinking after a search or
        // growing back after one is cleared.
        await(() -> list.getAdapter() != null && list.getChildCount() == rows);
    }

    private static PindanActivity groupBuys() {
        // The title argument is the text later asserted in `tv_title`; three rows is the
        // unfiltered list in these tests.
        PindanActivity.open(mainScreen(), "拼单");
        PindanActivity list = next();
        awaitRows(list.findViewById(R.id.rv), 3);
        return list;
    }

    /** The user's group-buys, from the "my" tab. */
    private static PindanOrderActivity myGroupBuys() {
        MainActivity main = mainScreen();
        // The `ll_pindan` entry sits on bottom tab 4, so that tab is checked before the lookup.
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_pindan));
        return next();
    }

    /** The list of the history tab for that outcome ("" for all). */
    private static RecyclerView historyTab(PindanOrderHistoryActivity history, String status) {
        // Each history fragment carries its outcome in its `dataSign` argument; `""` selects the
        // tab listing every outcome and `"3"` the won tab.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("dataSign"))) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** From the group-buy list, the pay screen of the group-buy in that row. */
    private static PindanPayActivity payScreen(int row) {
        // `row` is a child index in the list's default order, e.g. 1 is the second item shown.
        PindanActivity list = groupBuys();
        click(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(row));
        PindanDetailActivity detail = next();
        // the button reads 马上拼单 before the detail has come too: wait for the detail
        await(() -> !text(detail, R.id.tv_name).isEmpty());
        assertEquals("马上拼单", text(detail, R.id.btn_buy));
        click(detail.findViewById(R.id.btn_buy));
        PindanPayActivity pay = next();
        // both first answers (points and address) are in, so neither closes a later loading dialog
        await(() -> !text(pay, R.id.tv_remainAmount).isEmpty()
                && (!text(pay, R.id.tv_name).isEmpty() || pay.findViewById(R.id.rl_address).getVisibility() == View.GONE));
        return pay;
    }

    /** The room of the user's one running group-buy, from "my group-buys". */
    private static PindanOrderDetailActivity myRoom() {
        // Waits for exactly one row, the single running group-buy in these tests, before tapping
        // it.
        RecyclerView rows = myGroupBuys().findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        return next();
    }

    static void pullDown(View layout) {
        // Sends a down at y=100, a move to y=400 and an up, 10 ms apart, straight to the layout: a
        // 300-pixel pull at the same x, enough for the refresh layout to start a reload.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    static boolean loading() {
        // Only the most recently created dialog is checked, so an earlier dialog left open is not
        // seen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** WeChat answering a payment request, as it starts the app's pay callback screen. */
    static WXPayEntryActivity weChatAnswers(int errCode) {
        // The response's fields go into a bundle through `toBundle`, and `send` starts
        // `WXPayEntryActivity` in this app's package with it; `next()` returns that screen.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return next();
    }

    @Test
    public void browseSearchSortAndReadTheRules() {
        PindanActivity list = groupBuys();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("拼单", text(list, R.id.tv_title));
        // The default order of the three group-buys.
        assertEquals("[安吉白茶 明前特级 100g, 翡翠平安无事牌, 大红袍岩茶礼盒 250g]", names(rv).toString());

        EditText search = list.findViewById(R.id.edt_name);
        // A search runs on the keyboard's search action; the exact name leaves one row, whose
        // allowance text is checked.
        search.setText("翡翠平安无事牌");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(rv, 1);
        assertEquals("补贴30小南额", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_allowance)).getText().toString());
        click(list.findViewById(R.id.tv_cancel));
        awaitRows(rv, 3);

        // The first tap on the price sort brings one item to the top; the second reverses the
        // direction. The allowance sort gives a third order.
        click(list.findViewById(R.id.ll_price));
        await(() -> names(rv).get(0).equals("翡翠平安无事牌"));
        click(list.findViewById(R.id.ll_price));
        await(() -> names(rv).get(0).equals("安吉白茶 明前特级 100g"));
        click(list.findViewById(R.id.ll_allowance));
        await(() -> names(rv).toString().equals("[翡翠平安无事牌, 大红袍岩茶礼盒 250g, 安吉白茶 明前特级 100g]"));

        // The rules open in the shared web-view screen with that title.
        click(list.findViewById(R.id.ll_rule));
        WebViewActivity rules = next();
        assertEquals("规则介绍", text(rules, R.id.tv_top_title_abs));
    }

    @Test
    public void aGroupBuyFromTheHomeFeedOpensChatAndItsRoom() {
        signIn();
        MainActivity main = mainScreen();
        RecyclerView feed = main.findViewById(R.id.rv);
        // Row 2 of the home feed is a group-buy the signed-in user has joined, so its button reads
        // "进入房间" instead of the join label.
        await(() -> feed.getChildCount() >= 5);
        click(feed.getChildAt(2));
        PindanDetailActivity detail = next();
        await(() -> "进入房间".equals(text(detail, R.id.btn_buy)));
        assertEquals("安吉白茶 明前特级 100g", text(detail, R.id.tv_name));
        assertEquals("99.00", text(detail, R.id.tv_price));
        // Joined and total people are two views; the total carries its leading slash.
        assertEquals("6", text(detail, R.id.tv_currentPeopleCount));
        assertEquals("/10", text(detail, R.id.tv_totalPeopleCount));

        click(detail.findViewById(R.id.ll_service));
        ChatActivity chat = next();
        // The chat opens with the shop's name as title and a goods card for this product.
        assertEquals("茶韵轩", text(chat, R.id.tv_top_title_abs));
        assertEquals("安吉白茶 明前特级 100g", ((TextView) chat.findViewById(R.id.cd_wears).findViewById(R.id.tv_name)).getText().toString());

        // a reload (pull, or coming back to the screen) shows each pane once
        pullDown(detail.findViewById(R.id.refreshLayout));
        // After the pull, the wait lasts until the reload ends; one child per pane afterwards
        // shows the reload replaced the banner, shop and detail rather than adding to them.
        await(() -> !detail.<SmartRefreshLayout>findViewById(R.id.refreshLayout).isRefreshing());
        settle();
        for (int pane : new int[]{R.id.fl_banner, R.id.fl_store, R.id.fl_detail}) {
            assertEquals(1, detail.<ViewGroup>findViewById(pane).getChildCount());
        }

        click(detail.findViewById(R.id.btn_buy));
        PindanOrderDetailActivity room = next();
        // The room loads its count separately, so it is awaited.
        await(() -> "参与 6/10".equals(text(room, R.id.tv_peopleCount)));
    }

    @Test
    public void joinAndPayWithAlipayAnUnpaidPaymentCancelsTheOrder() {
        signIn();
        PindanPayActivity pay = payScreen(1);
        // With points applied the amount due is 694.00: 699.00 minus the 5.00 the points cover, as
        // the toggle below shows.
        assertEquals("694.00", text(pay, R.id.tv_remainAmount));
        assertEquals("王小明", text(pay, R.id.tv_name));
        assertEquals("积分可抵扣5.00元", text(pay, R.id.tv_integral));

        click(pay.findViewById(R.id.rl_address));
        UserAddressActivity addresses = next();
        RecyclerView rows = addresses.findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 2);
        // Picking the second address returns to the pay screen with that address; its id, 1402, is
        // checked on the order later.
        click(rows.getChildAt(1));
        assertEquals("上海市上海市浦东新区张江路88号", text(pay, R.id.tv_address));
        // Turning points off raises the amount due to the full 699.00, and the order is later sent
        // with `isUseScore` "0".
        click(pay.findViewById(R.id.ll_asIntegral));
        assertEquals("699.00", text(pay, R.id.tv_remainAmount));

        // Without a paid result set, the Alipay step ends in the cancel toast and no `share_order`
        // record is kept.
        click(pay.findViewById(R.id.bt_submit));
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.records("share_order").size());

        // With a paid result the pay screen closes and opens the room; `payment` is "3" for this
        // Alipay path.
        PayTask.setNextResultPaid(true);
        click(pay.findViewById(R.id.bt_submit));
        PindanOrderDetailActivity room = next();
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.records("share_order").get(0).getAsJsonObject();
        assertEquals("1402", order.get("addressId").getAsString());
        assertEquals("0", order.get("isUseScore").getAsString());
        assertEquals("3", order.get("payment").getAsString());
        await(() -> "翡翠平安无事牌".equals(text(room, R.id.tv_name)));
        // the paid join seats the user in the room, the product page and the user's group-buys
        assertEquals("参与 4/5", text(room, R.id.tv_peopleCount));
        assertEquals("4", text(room, R.id.tv_userNumber));
        click(((RecyclerView) groupBuys().findViewById(R.id.rv)).getChildAt(1));
        PindanDetailActivity detail = next();
        await(() -> "进入房间".equals(text(detail, R.id.btn_buy)));
        assertEquals("4", text(detail, R.id.tv_currentPeopleCount));
        RecyclerView mine = myGroupBuys().findViewById(R.id.rv);
        await(() -> mine.getChildCount() == 2);
        // The counter on the "my" tab matches the two group-buys.
        assertEquals("2", OrderTest.text(UserTest.myTab(), R.id.tv_shareProduct));
    }

    @Test
    public void theRoomShowsProgressNumbersMembersAndRulesAndQuitsAfterConfirming() {
        signIn();
        PindanOrderDetailActivity room = myRoom();
        await(() -> "参与 6/10".equals(text(room, R.id.tv_peopleCount)));
        // The progress is 60 because 6 of 10 places are taken; the number grid shows all 10
        // places, and the member list and the flipper each have 6 entries.
        assertEquals(60, room.<ProgressBar>findViewById(R.id.pb).getProgress());
        assertEquals("可中奖人数 3", text(room, R.id.tv_getCount));
        assertEquals("1", text(room, R.id.tv_userNumber));
        RecyclerView numbers = room.findViewById(R.id.rv_number);
        RecyclerView members = room.findViewById(R.id.rv_user);
        assertEquals(10, numbers.getAdapter().getItemCount());
        assertEquals(6, members.getAdapter().getItemCount());
        assertEquals(6, room.<ViewGroup>findViewById(R.id.vf).getChildCount());
        // The rules are loaded into the web view as data, and that HTML must contain the given
        // rule text.
        assertTrue(shadowOf(room.<WebView>findViewById(R.id.wb)).getLastLoadDataWithBaseURL().data.contains("满员自动开奖"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_btn).getVisibility());

        // Cancelling the confirm dialog keeps the room open; confirming closes it and removes the
        // running record from `share_ing`.
        click(room.findViewById(R.id.btn_quit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertFalse(room.isFinishing());
        click(room.findViewById(R.id.btn_quit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        await(room::isFinishing);
        assertEquals(0, server.records("share_ing").size());
    }

    @Test
    public void myGroupBuysAndTheirHistoryByOutcome() {
        signIn();
        PindanOrderActivity mine = myGroupBuys();
        RecyclerView rows = mine.findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 1);
        assertEquals("待开奖", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("参与人数6/10", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_peopleCount)).getText().toString());

        // The top-right button opens the history screen.
        click(mine.findViewById(R.id.fllayout_right));
        PindanOrderHistoryActivity history = next();
        assertEquals("拼单历史", text(history, R.id.tv_top_title_abs));
        RecyclerView all = historyTab(history, "");
        // The all-outcomes tab lists three group-buys with their statuses in that order.
        await(() -> all.getChildCount() == 3);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            statuses.add(((TextView) all.getChildAt(i).findViewById(R.id.tv_status)).getText().toString());
        }
        assertEquals("[中奖, 未中奖, 已退出]", statuses.toString());

        TabLayout tabs = history.findViewById(R.id.tablayout);
        // The TabLayout's child 0 is the strip holding the tab views, so its child 1 is the second
        // tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView won = historyTab(history, "3");
        await(() -> won.getChildCount() == 1);
        assertEquals("金骏眉红茶 特级 200g", names(won).get(0));
        click(won.getChildAt(0));
        PindanOrderDetailActivity room = next();
        // A won group-buy opens its room in the winning state, with the number view showing the
        // win.
        await(() -> "恭喜您，已中奖".equals(text(room, R.id.btn_open)));
        assertEquals("中奖", text(room, R.id.tv_userNumber));
    }

    @Test
    public void pointsCoveringThePriceNeedNoPayMethodOtherwiseOneIsRequiredAndWeChatCanCancel() {
        // a shopper without a default address is offered to add one
        server.records("address").get(0).getAsJsonObject().addProperty("isDefault", "0");
        // With no default address the pay screen shows its empty-address view and no error toast.
        signIn();
        PindanPayActivity pay = payScreen(2);
        assertFalse(ShadowToast.showedToast("记录不存在"));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_emptyAddress).getVisibility());
        // Points cover the whole 199.00 price, so nothing is due in cash by default.
        assertEquals("0.00", text(pay, R.id.tv_remainAmount));
        assertEquals("199.00积分", text(pay, R.id.tv_integralNum));

        click(pay.findViewById(R.id.ll_asIntegral));
        assertEquals("199.00", text(pay, R.id.tv_remainAmount));
        // Without points something is due, and submitting without a pay method only shows a toast.
        click(pay.findViewById(R.id.bt_submit));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // Row 1 of the pay methods is WeChat, sent as `payment` "5"; the wait lasts until the
        // order exists and the loading dialog is gone.
        click(((RecyclerView) pay.findViewById(R.id.rv)).getChildAt(1));
        click(pay.findViewById(R.id.bt_submit));
        await(() -> server.records("share_order").size() == 1 && !loading());
        JsonObject order = server.records("share_order").get(0).getAsJsonObject();
        assertEquals("5", order.get("payment").getAsString());
        assertEquals("0", order.get("isUseScore").getAsString());
        // A cancel answer from WeChat closes the callback screen, shows the cancel toast and
        // removes the order record.
        WXPayEntryActivity weChat = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(weChat.isFinishing());
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.records("share_order").size());

        // With points covering the price again, submitting needs no pay method: the room opens at
        // once, and the order has an empty `payment` and `isUseScore` "1".
        click(pay.findViewById(R.id.ll_asIntegral));
        assertEquals("0.00", text(pay, R.id.tv_remainAmount));
        click(pay.findViewById(R.id.bt_submit));
        assertTrue(next() instanceof PindanOrderDetailActivity);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        order = server.records("share_order").get(0).getAsJsonObject();
        assertEquals("", order.get("payment").getAsString());
        assertEquals("1", order.get("isUseScore").getAsString());
    }

    @Test
    public void aGuestFindsNothingForAnUnknownNameAndMustSignInForRecordsChatAndJoining() {
        // No sign-in here, so every step runs as a guest.
        PindanActivity list = groupBuys();
        RecyclerView rv = list.findViewById(R.id.rv);
        EditText search = list.findViewById(R.id.edt_name);
        search.setText("不存在的商品");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown name swaps the grid for a single empty-state row.
        await(() -> !(rv.getLayoutManager() instanceof GridLayoutManager) && rv.getChildCount() == 1);
        assertEquals("暂无商品", ((TextView) rv.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        // The records entry sends a guest to the sign-in screen.
        click(list.findViewById(R.id.ll_record));
        assertTrue(next() instanceof SignInActivity);

        click(list.findViewById(R.id.tv_cancel));
        awaitRows(rv, 3);
        click(rv.getChildAt(0));
        PindanDetailActivity detail = next();
        await(() -> !text(detail, R.id.tv_name).isEmpty());
        // A guest sees the join label, and both the chat and the join button lead to sign-in
        // without signing the guest in.
        assertEquals("马上拼单", text(detail, R.id.btn_buy));
        click(detail.findViewById(R.id.ll_service));
        assertTrue(next() instanceof SignInActivity);
        click(detail.findViewById(R.id.btn_buy));
        assertTrue(next() instanceof SignInActivity);
        assertFalse(SPUtilHelper.isLogin());
    }

    @Test
    public void serverErrorsInTheRoomShowTheirMessageAndLeaveItUsable() {
        signIn();
        // Without the first `share_detail` record the room's detail request fails; its error toast
        // shows and no loading dialog stays open.
        server.records("share_detail").remove(0);
        PindanOrderDetailActivity room = myRoom();
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());

        // Removing the running record makes quitting fail; resetting the toasts keeps the earlier
        // identical toast from satisfying the wait, and the room stays open without a loading
        // dialog.
        server.records("share_ing").remove(0);
        ShadowToast.reset();
        click(room.findViewById(R.id.btn_quit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(room.isFinishing());
        assertFalse(loading());
    }
}
