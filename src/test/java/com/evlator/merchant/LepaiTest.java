/*
 * Robolectric tests for the auction flow: browsing the lists, following a lot, paying the bond,
 * bidding, the "my auctions" screen and paying a won lot. The tests change server.records before
 * signing in or opening screens. Because screens fetch again on each open, records changed
 * mid-test, such as a bond or addresses, show up on the next request. The helpers wait on
 * asynchronous state. row() waits for a position the layout manager has laid out. dialogWith()
 * waits until the latest dialog shows a given view. bidThroughTheBondNotice() chains the bid
 * button, the bond notice and the dialog that follows.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.home.module.lepai.LepaiActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiListActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiOrderActivity;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiRecordBean;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderLepaiPayActivity;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A tall screen, so the stacked lists of the auction screens are all laid out. */
@Config(qualifiers = "w400dp-h4000dp")
public class LepaiTest extends AppTest {

    /**
     * Returns -1 while no adapter is set, so "not loaded yet" differs from "loaded empty".
     * getData() counts only data items, not BaseQuickAdapter's header or empty views, so an
     * empty-state row still reads as 0.
     */
    static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A screen is searched from its decor view, which includes the title bar outside the content
     * view.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView rv, int position) {
        // findViewByPosition does not scroll; it relies on the tall screen in @Config to lay out
        // every row of the stacked lists.
        await(() -> rv.getLayoutManager() != null && rv.getLayoutManager().findViewByPosition(position) != null);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The dialog shown last, once it shows the view with that id. */
    static Dialog dialogWith(int id) {
        // Waits until the latest dialog is showing and contains that view, which passes over an
        // earlier dialog that is still the latest for a moment.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the trade password into the password dialog and confirms it. */
    static void enterTradePassword(String pwd) {
        Dialog dialog = dialogWith(R.id.edt_pwd);
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText(pwd);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * The shopper with a trade password bound (123456) on the main screen: the "my" tab learns
     * that the password is set, as the app does.
     */
    static MainActivity shopperWithTradePassword(backend.BackendServer server) {
        // The password is put on the first user record before sign-in. Opening tab 4 lets that
        // tab's load set SPUtilHelper's trade-password flag, which the balance payment checks. The
        // screen then returns to tab 0, where the auction card is found.
        server.records("user").get(0).getAsJsonObject().addProperty("tradePwd", "123456");
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        await(SPUtilHelper::isTradepwdFlag);
        main.checkBottom(0);
        return main;
    }

    /** The list of a tab screen's page, once the user has picked that tab. */
    static RecyclerView tabList(Activity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(tab).select();
        // Waits for the picked tab's fragment to have a view before its list is read.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter();
        await(() -> pages.getItem(tab).getView() != null);
        return pages.getItem(tab).getView().findViewById(R.id.rv);
    }

    /** A tap on the lot's bid button, then the bond notice's confirm; answers the dialog shown next. */
    static Dialog bidThroughTheBondNotice(LepaiDetailActivity detail, int nextId) {
        click(detail.findViewById(R.id.ll_buy));
        // The bond notice is the dialog with tv_earnest; its confirm leads to either the
        // payment-type dialog or the bid dialog, so the caller names the view to wait for.
        click(dialogWith(R.id.tv_earnest).findViewById(R.id.btn_confirm));
        return dialogWith(nextId);
    }

    /** The auctions screen, from the home tab's auction card. */
    private static LepaiActivity auctions(MainActivity main) {
        // The running list holding its one lot marks the auctions screen as loaded.
        click(main.findViewById(R.id.ll_lepai));
        LepaiActivity lepai = next();
        RecyclerView now = lepai.findViewById(R.id.rv_now);
        await(() -> size(now) == 1);
        return lepai;
    }

    /** The detail of the running lot 201, from the running list. */
    private static LepaiDetailActivity runningLot(MainActivity main) {
        LepaiActivity lepai = auctions(main);
        click(row(lepai.findViewById(R.id.rv_now), 0));
        LepaiDetailActivity detail = next();
        // The button text awaited here appears only once the running lot's detail has loaded.
        await(() -> "出个价".equals(text(detail, R.id.tv_buy1)));
        return detail;
    }

    @Test
    public void browseAuctionsByListStatusAndNameAndOpenOne() {
        MainActivity main = mainScreen();
        LepaiActivity lepai = auctions(main);
        ViewPager banner = (ViewPager) ((Banner) lepai.findViewById(R.id.banner)).getChildAt(0);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        assertEquals("老班章普洱生茶饼 2008年", text(row(lepai.findViewById(R.id.rv_soon), 0), R.id.tv_name));
        assertEquals("清代青花缠枝莲纹盘", text(row(lepai.findViewById(R.id.rv_end), 0), R.id.tv_name));
        // Each of the three stacked lists shows one lot: the preview, the finished one, and the
        // running one with its price.
        assertEquals("3650.00", text(row(lepai.findViewById(R.id.rv_now), 0), R.id.tv_price));

        click(lepai.findViewById(R.id.tv_more_now));
        LepaiListActivity list = next();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The "more" list for running lots shows one lot.
        await(() -> size(rv) == 1);
        assertEquals("清代青花缠枝莲纹盘", text(row(rv, 0), R.id.tv_name));

        EditText name = list.findViewById(R.id.edt_name);
        name.setText("和田玉籽料手把件");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The name search finds no running lot with that name; selecting the finished filter then
        // finds it, so name and status filter together.
        await(() -> size(rv) == 0);
        click(list.findViewById(R.id.ll_end));
        await(() -> size(rv) == 1);
        assertEquals("已截拍", text(row(rv, 0), R.id.tv_status));

        click(row(rv, 0));
        LepaiDetailActivity detail = next();
        await(() -> "和田玉籽料手把件".equals(text(detail, R.id.tv_name)));
        // A finished lot shows its deal amount in tv_buy2 instead of a bid button.
        assertEquals("成交金额：¥5800.00", text(detail, R.id.tv_buy2));
        // The auctions screen is still open under the list and detail screens, so its running row
        // can be passed on.
        countdownStopsWithTheScreen(lepai, row(lepai.findViewById(R.id.rv_now), 0));
    }

    @Test
    public void aPreviewLotShowsItsPartsAndIsUnfollowedAndFollowedAndItsSellerChats() {
        signIn();
        LepaiActivity lepai = auctions(mainScreen());
        click(row(lepai.findViewById(R.id.rv_soon), 0));
        LepaiDetailActivity detail = next();
        // the shopper follows lot 202 already
        await(() -> "取消关注".equals(text(detail, R.id.tv_buy1)));
        assertEquals("老班章普洱生茶饼 2008年", text(detail, R.id.tv_name));
        assertEquals("预展中", text(detail, R.id.tv_status));
        assertEquals("距离开始", text(detail, R.id.tv_timeHint));
        assertEquals("玉石雅集", text(detail.findViewById(R.id.fl_store), R.id.tv_name));
        // The detail part contains a list of two items.
        assertEquals(2, size(detail.findViewById(R.id.fl_detail).findViewById(R.id.rv)));

        click(detail.findViewById(R.id.ll_buy));
        await(() -> "关注拍品".equals(text(detail, R.id.tv_buy1)));
        // the lot opened again is unfollowed, and then followed
        LepaiDetailActivity again = launch(detail.getIntent());
        // launch() opens a fresh detail from the same intent, so the follow state shown comes from
        // the server and not from the first screen's own state.
        settle();
        assertEquals("关注拍品", text(again, R.id.tv_buy1));
        click(again.findViewById(R.id.ll_buy));
        await(() -> "取消关注".equals(text(again, R.id.tv_buy1)));
        LepaiDetailActivity followed = launch(detail.getIntent());
        await(() -> "取消关注".equals(text(followed, R.id.tv_buy1)));

        // The service tap is made on the first detail screen, which is still alive; the chat gets
        // the store name as its title and the lot as a card.
        click(detail.findViewById(R.id.ll_service));
        ChatActivity chat = next();
        assertEquals("玉石雅集", text(chat, R.id.tv_top_title_abs));
        assertEquals("老班章普洱生茶饼 2008年", text(chat.findViewById(R.id.cd_wears), R.id.tv_name));
    }

    @Test
    public void payTheBondFromTheBalanceWithTheTradePasswordThenBid() {
        MainActivity main = shopperWithTradePassword(server);
        LepaiDetailActivity detail = runningLot(main);
        RecyclerView records = detail.findViewById(R.id.rv_record);
        await(() -> size(records) == 3);

        click(detail.findViewById(R.id.ll_buy));
        Dialog notice = dialogWith(R.id.tv_earnest);
        // The bond notice shows a bond of 200.00. Its confirm leads to the payment-type dialog
        // (ll_yue), whose confirm asks for the trade password.
        assertEquals("200.00", text(notice, R.id.tv_earnest));
        click(notice.findViewById(R.id.btn_confirm));
        click(dialogWith(R.id.ll_yue).findViewById(R.id.btn_confirm));
        enterTradePassword("123456");
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        Dialog bid = dialogWith(R.id.tv_add);
        assertEquals("¥3650.00", text(bid, R.id.tv_currentPrice));
        // The opening bid is the current price plus one step: 3650.00 + 50 gives 3700.0, and
        // tv_add raises it by another 50 to 3750.0.
        assertEquals("¥3700.0", text(bid, R.id.tv_price));
        click(bid.findViewById(R.id.tv_add));
        assertEquals("¥3750.0", text(bid, R.id.tv_price));
        click(bid.findViewById(R.id.btn_confirm));
        // The bid adds a fourth record to the three already listed.
        await(() -> size(records) == 4);
        // the newest bid comes first, as the leading one
        assertEquals("3750.0", ((LepaiRecordBean) ((BaseQuickAdapter<?, ?>) records.getAdapter()).getItem(0)).getPrice());
        // the reload after the bid replaces the store part rather than stacking a second one
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.fl_store)).getChildCount());
        // the bid is the shopper's own, made now, and the lot's price; the paid bond holds
        LepaiRecordBean mine = (LepaiRecordBean) ((BaseQuickAdapter<?, ?>) records.getAdapter()).getItem(0);
        assertEquals("1", mine.getLevel());
        // postTime is read as epoch milliseconds in a string; the check only requires the bid to
        // be less than a minute old.
        assertTrue(System.currentTimeMillis() - Long.parseLong(mine.getPostTime()) < 60000);
        assertEquals("19", text(detail, R.id.tv_number));
        click(detail.findViewById(R.id.ll_buy));
        // The next bid opens from the new price, with no bond notice in between, because the bond
        // is paid.
        assertEquals("¥3750.0", text(dialogWith(R.id.tv_add), R.id.tv_currentPrice));
        // the auctions home shows the lot as it is now
        View lot = row(auctions(main).findViewById(R.id.rv_now), 0);
        assertEquals("3750.0", text(lot, R.id.tv_price));
        assertEquals("19", text(lot, R.id.tv_number));
        // the my tab's deposit is the bond paid
        assertEquals("200.00", text(UserTest.myTab(), R.id.tv_ensureAmount));
    }

    /** The bidding tab of the signed-in user's auctions, from the "my" tab. */
    private static RecyclerView myBidding() {
        // Tab 4 of the main screen holds ll_canpai, which opens the user's auctions; tab 0 of that
        // screen is the bidding list.
        MainActivity main = mainScreen();
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_canpai));
        RecyclerView bidding = tabList(next(), 0);
        await(() -> size(bidding) == 1);
        return bidding;
    }

    @Test
    public void aBidLeadsAmongTheBiddersAuctionsAndOutbidsTheOthers() {
        // another shopper joins the running lot (no bond to pay) and bids over 小明's 3650.00
        server.records("auction_product").get(0).getAsJsonObject().addProperty("bond", "0");
        // The same running lot is now opened by a second account. With the bond set to "0", the
        // notice leads straight to the bid dialog, and the opening 3700.0 is confirmed unchanged.
        signIn("13800000003");
        LepaiDetailActivity detail = runningLot(mainScreen());
        click(detail.findViewById(R.id.ll_buy));
        click(dialogWith(R.id.tv_earnest).findViewById(R.id.btn_confirm));
        click(dialogWith(R.id.tv_add).findViewById(R.id.btn_confirm));
        await(() -> "19".equals(text(detail, R.id.tv_number)));
        View leading = row(myBidding(), 0);
        assertEquals("清代青花缠枝莲纹盘", text(leading, R.id.tv_name));
        assertEquals("¥3700.0", text(leading, R.id.tv_currentPrice));
        assertEquals("领先", text(leading, R.id.btn));

        // Signing back in as the first user reloads the list from the server, which now shows that
        // user outbid at the other bid's price.
        signIn();
        View outbid = row(myBidding(), 0);
        assertEquals("竞拍中(出局)", text(outbid, R.id.tv_status));
        assertEquals("¥3700.0", text(outbid, R.id.tv_currentPrice));
        assertEquals("出价", text(outbid, R.id.btn));
    }

    @Test
    public void theBondRulesBeforeBidding() {
        signIn();
        LepaiActivity lepai = auctions(mainScreen());
        click(row(lepai.findViewById(R.id.rv_now), 0));
        LepaiDetailActivity detail = next();
        await(() -> "出个价".equals(text(detail, R.id.tv_buy1)));
        // paying from the balance needs a trade password: the shopper has none and is sent to set one
        click(bidThroughTheBondNotice(detail, R.id.ll_yue).findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 请设置支付密码", tip());
        UserTradePwdActivity setPassword = next();

        // a zero bond is joined without any payment or password
        server.records("auction_product").get(0).getAsJsonObject().addProperty("bond", "0");
        click(row(lepai.findViewById(R.id.rv_now), 0));
        LepaiDetailActivity zero = next();
        await(() -> "出个价".equals(text(zero, R.id.tv_buy1)));
        click(zero.findViewById(R.id.ll_buy));
        Dialog notice = dialogWith(R.id.tv_earnest);
        assertEquals("确认参与", text(notice, R.id.btn_confirm));
        click(notice.findViewById(R.id.btn_confirm));
        Dialog bid = dialogWith(R.id.tv_add);
        assertEquals("参与成功，请出价", ShadowToast.getTextOfLatestToast());
        // the bid never goes below the current price and one step
        click(bid.findViewById(R.id.tv_sub));
        assertEquals("¥3700.0", text(bid, R.id.tv_price));
        click(bid.findViewById(R.id.tv_add));
        click(bid.findViewById(R.id.tv_sub));
        assertEquals("¥3700.0", text(bid, R.id.tv_price));
        click(bid.findViewById(R.id.fl_close));

        // with the bond paid before, the bid opens at once
        JsonObject bond = new JsonObject();
        // A paid bond record for lot 201 and user 1 makes the next tap skip the bond notice
        // entirely.
        bond.addProperty("auctionId", "201");
        bond.addProperty("userId", "1");
        bond.addProperty("status", "1");
        server.records("auction_bond").add(bond);
        click(zero.findViewById(R.id.ll_buy));
        // The dialog has tv_add but no tv_earnest, which is how the test tells the bid dialog from
        // the notice.
        assertTrue(dialogWith(R.id.tv_add).findViewById(R.id.tv_earnest) == null);
    }

    @Test
    public void bondPaymentsThatDoNotGoThroughOpenNoBid() {
        LepaiDetailActivity detail = runningLot(shopperWithTradePassword(server));
        click(bidThroughTheBondNotice(detail, R.id.ll_yue).findViewById(R.id.btn_confirm));
        // An empty password is refused on the device, so the tip is read at once; a wrong password
        // is refused by the server, so its toast is awaited.
        enterTradePassword("");
        assertEquals("请输入支付密码", tip());
        click(bidThroughTheBondNotice(detail, R.id.ll_yue).findViewById(R.id.btn_confirm));
        enterTradePassword("654321");
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay's stand-in answers unpaid
        Dialog payType = bidThroughTheBondNotice(detail, R.id.ll_ali);
        click(payType.findViewById(R.id.ll_ali));
        click(payType.findViewById(R.id.btn_confirm));
        // The failure toast ends right after the colon, with no reason text.
        await(() -> "支付失败:".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat answers through its callback screen, which never comes here
        payType = bidThroughTheBondNotice(detail, R.id.ll_wechat);
        click(payType.findViewById(R.id.ll_wechat));
        click(payType.findViewById(R.id.btn_confirm));
        settle();
        // After settle, the latest dialog is still not the bid dialog, so no bid has opened.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add) == null);
    }

    @Test
    public void myAuctionsFromTheMyTabAndPayingAWonLotFromTheBalance() {
        MainActivity main = shopperWithTradePassword(server);
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_canpai));
        LepaiOrderActivity mine = next();
        RecyclerView bidding = tabList(mine, 0);
        await(() -> size(bidding) == 1);
        assertEquals("领先", text(row(bidding, 0), R.id.btn));
        // Tab 2 is the to-pay list, with one won lot whose button opens the payment screen.
        RecyclerView toPay = tabList(mine, 2);
        await(() -> size(toPay) == 1);
        View lot = row(toPay, 0);
        assertEquals("宋代建盏 兔毫", text(lot, R.id.tv_name));
        assertEquals("待支付", text(lot, R.id.tv_status));

        click(lot.findViewById(R.id.btn));
        OrderLepaiPayActivity pay = next();
        // Balance and address load separately, so both are awaited together; the amount is the won
        // lot's price.
        await(() -> "¥1586.50".equals(text(pay, R.id.tv_balance)) && "王小明".equals(text(pay, R.id.tv_name)));
        assertEquals("1280.00", text(pay, R.id.tv_amount));
        click(pay.findViewById(R.id.btn_confirm));
        enterTradePassword("123456");
        // Paying with the balance and password finishes the payment screen and opens the orders
        // screen.
        OrderActivity orders = next();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payingAWonLotNeedsAnAddressAndTakesAlipayWhenTheBalanceFallsShort() {
        // the shopper has no address yet, and less balance than the price
        List<JsonElement> addresses = new ArrayList<>();
        // The user's addresses are first collected into a list, because removing from the
        // JsonArray while iterating over it would break the iteration. The list is also kept so
        // the same elements can be restored later.
        for (JsonElement a : server.records("address")) {
            if (a.getAsJsonObject().get("userId").getAsString().equals("1")) {
                addresses.add(a);
            }
        }
        addresses.forEach(server.records("address")::remove);
        // A balance of 100.00 is below the 1280.00 price.
        server.records("account").get(0).getAsJsonObject().addProperty("availableAmount", "100.00");
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_canpai));
        RecyclerView toPay = tabList(next(), 2);
        await(() -> size(toPay) == 1);
        click(row(toPay, 0).findViewById(R.id.btn));
        OrderLepaiPayActivity pay = next();
        // both the balance and the (missing) default address have answered: the add-address row
        await(() -> "¥100.00".equals(text(pay, R.id.tv_balance))
                && pay.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // A user without a default address gets the add-address row, not an error toast.
        assertFalse(ShadowToast.showedToast("记录不存在"));
        // The balance row refuses to be picked when it falls short, and paying without an address
        // is refused as well.
        click(pay.findViewById(R.id.ll_balance));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.btn_confirm));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // an address added meanwhile is picked from the address book
        addresses.forEach(server.records("address")::add);
        click(pay.findViewById(R.id.fl_address));
        UserAddressActivity book = next();
        RecyclerView rv = book.findViewById(R.id.rv);
        await(() -> size(rv) == 2);
        // Picking a row in the address book fills the payment screen's address and returns to it.
        click(row(rv, 1));
        assertEquals("上海市上海市浦东新区张江路88号", text(pay, R.id.tv_address));
        // Alipay, preselected for the shortfall, answers unpaid
        click(pay.findViewById(R.id.btn_confirm));
        await(() -> "支付失败:".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the payment screen open, unlike the successful balance payment
        // above.
        assertFalse(pay.isFinishing());
    }
}
