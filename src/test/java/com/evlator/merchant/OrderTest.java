/*
 * Robolectric tests drive the order screens reached from the main screen's bottom tab 4, using the
 * shared `server` records (mostly `big_orders`) as the data behind them. The helpers build on each
 * other: `orders` opens the list from an entry view, `tab` picks a status page, `card` finds an
 * order by serial number, and `detail` opens it. Several tests edit a record before the screen
 * that loads it is opened, and read it back afterwards to check what an action changed. Checks
 * cover shown text, the intents the app asks for, toasts, and custom instant messages sent to the
 * chat partner.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.agent.goods.GoodsDetailsActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderAfterActivity;
import com.evlator.merchant.module.home.order.OrderAfterApplyActivity;
import com.evlator.merchant.module.home.order.OrderDetailActivity;
import com.evlator.merchant.module.home.order.OrderEvaluateActivity;
import com.evlator.merchant.module.home.order.OrderLogisticsActivity;
import com.evlator.merchant.module.home.order.OrderMergeActivity;
import com.evlator.merchant.module.home.order.OrderPaySingleActivity;
import com.evlator.merchant.module.home.order.bean.OrderBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * My orders, the order detail, merged orders and logistics, reached from the "my" tab.
 */
public class OrderTest extends AppTest {

    /** Signs in and taps an order entry of the "my" tab. */
    static OrderActivity orders(int entry) {
        // Bottom tab 4 is checked before the lookup because the entry views are searched for on
        // the main screen; `next()` hands back whatever screen the click opened, here taken as the
        // order list.
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        click(main.findViewById(entry));
        return next();
    }

    /** The list of a status tab, once its answer has shown. */
    static RecyclerView tab(OrderActivity orders, int index) {
        // The page is selected first so that the fragment returned by `getItem(index)` has a view
        // to search; waiting for a child row means the server's answer for that status has been
        // bound.
        ViewPager pager = orders.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        return rv;
    }

    /**
     * Reads the adapter's data rather than the laid-out rows, so orders scrolled off screen are
     * included, in adapter order; each item is assumed to be an `OrderBean`.
     */
    static List<String> serials(RecyclerView rv) {
        List<String> serials = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) rv.getAdapter()).getData()) {
            serials.add(((OrderBean) o).getSerialNumber());
        }
        return serials;
    }

    /** The card of the order with that serial number, scrolled into view. */
    static View card(RecyclerView rv, String serial) {
        // `indexOf` gives -1 for an unknown serial, and the assertion then fails with the serial
        // as its message instead of `row` waiting on a negative position.
        int i = serials(rv).indexOf(serial);
        assertTrue(serial, i >= 0);
        return row(rv, i);
    }

    /** The row at position i, scrolled into view once the list has it. */
    static View row(RecyclerView rv, int i) {
        // Waits for the adapter to hold position `i` (for i = 3 the count must reach 4), then
        // scrolls; a view holder appears only after the next layout pass, hence the second wait.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        rv.scrollToPosition(i);
        await(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The view with that id must exist inside `view` and be a `TextView`; otherwise the cast or
     * the `getText` call throws.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window's decor view, so views outside the activity's content view are
     * found too.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The screen the app asks for next, without opening it (screens of other issues). */
    static Intent started() {
        // The one-slot array lets the lambda keep the intent it polled; `getNextStartedActivity`
        // removes that intent from Robolectric's queue, so each call returns a later request and
        // an intent already taken is not seen again.
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The custom messages (cards) the signed-in user has exchanged with that user, newest first. */
    static List<String> cardsSentTo(String userId) {
        List<String> cards = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Asks for at most 20 messages of the one-to-one conversation; passing null as the last
        // message starts from the newest.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    // Only messages with a custom element count; their bytes are decoded as UTF-8
                    // text.
                    if (m.getCustomElem() != null) {
                        cards.add(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
                    }
                }
                // Set only after every message is read, so the wait below returns the whole list.
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                // An error reply fails the test with the SDK's description rather than leaving the
                // wait unfinished.
                throw new AssertionError(desc);
            }
        });
        await(() -> done[0]);
        return cards;
    }

    /**
     * Scans `big_orders` for the record whose `id` matches and returns that list element itself;
     * tests change it before a screen loads it or read it after an action. An unknown id fails
     * with the id as message.
     */
    private JsonObject order(String id) {
        for (Object o : server.records("big_orders")) {
            if (((JsonObject) o).get("id").getAsString().equals(id)) {
                return (JsonObject) o;
            }
        }
        throw new AssertionError(id);
    }

    /**
     * `tab` indexes are page positions of the order pager, e.g. 1 for unpaid, 3 for awaiting
     * receipt, 4 for received in the tests below.
     */
    private OrderDetailActivity detail(int entry, int tab, String serial) {
        click(card(tab(orders(entry), tab), serial));
        OrderDetailActivity detail = next();
        // The status view stays empty until the detail answer is shown, so this wait marks the
        // detail as loaded.
        await(() -> !text(detail, R.id.tv_status).isEmpty());
        return detail;
    }

    @Test
    public void myOrdersCancelPayMergeConfirmAndEvaluate() {
        OrderActivity orders = orders(R.id.ll_orderDfk);
        // Both unpaid orders are listed in adapter order; record 1601 holds the first serial.
        RecyclerView unpaid = tab(orders, 1);
        assertEquals("[DD2025060101, DD2025060107]", serials(unpaid).toString());
        View card = card(unpaid, "DD2025060101");
        assertEquals("待付款", text(card, R.id.tv_status));
        assertEquals("¥298.00", text(card, R.id.tv_payPrice));

        // `btn3` on a plain unpaid order goes straight to single payment, passing the serial,
        // `"2"` and the amount without the currency sign as `dataSign2`, `dataSign3` and
        // `dataSign4`.
        click(card.findViewById(R.id.btn3));
        OrderPaySingleActivity pay = next();
        assertEquals("DD2025060101", pay.getIntent().getStringExtra("dataSign2"));
        assertEquals("2", pay.getIntent().getStringExtra("dataSign3"));
        assertEquals("298.00", pay.getIntent().getStringExtra("dataSign4"));

        // The same button on the second unpaid order opens the merge screen instead, so the target
        // depends on the order.
        click(card(unpaid, "DD2025060107").findViewById(R.id.btn3));
        assertTrue(next() instanceof OrderMergeActivity);

        // `btn2` cancels: the card leaves the list and the server record's `userOrderStatus`
        // becomes `"6"`.
        click(card(unpaid, "DD2025060101").findViewById(R.id.btn2));
        await(() -> serials(unpaid).toString().equals("[DD2025060107]"));
        assertEquals("6", order("1601").get("userOrderStatus").getAsString());

        // Confirming receipt from the awaiting-receipt page removes the card there.
        RecyclerView toReceive = tab(orders, 3);
        click(card(toReceive, "DD2025052803").findViewById(R.id.btn3));
        await(() -> serials(toReceive).isEmpty());

        RecyclerView received = tab(orders, 4);
        // The received page may still hold its earlier data, so this waits for both orders before
        // reading the moved card.
        await(() -> serials(received).size() == 2);
        View done = card(received, "DD2025052803");
        assertEquals("评价", text(done, R.id.btn3));
        click(done.findViewById(R.id.btn3));
        OrderEvaluateActivity evaluate = next();
        // The evaluation screen gets the whole `OrderBean` as a serializable extra, not only its
        // serial.
        assertEquals("DD2025052803", ((OrderBean) evaluate.getIntent().getSerializableExtra("dataSign")).getSerialNumber());
    }

    @Test
    public void orderDetailConfirmsReceiptAndOpensGoodsAfterSaleLogisticsAndChat() {
        OrderDetailActivity detail = detail(R.id.ll_orderDsh, 3, "DD2025052803");
        assertEquals("已发货，待用户收货", text(detail, R.id.tv_status));
        assertEquals("王小明", text(detail, R.id.tv_name));
        assertEquals("【杭州市西湖区】快递员正在派件", text(detail, R.id.tv_logisticsInf));
        RecyclerView goods = detail.findViewById(R.id.rv_wears);
        View line = row(goods, 0);
        assertEquals("正山小种红茶 武夷山原产 200g", text(line, R.id.tv_name));

        // A goods line with an after-sale in progress shows that state on `tv_btn`, and tapping it
        // opens the after-sale screen with the goods line id `16031`.
        assertEquals("退货中", text(line, R.id.tv_btn));
        click(line.findViewById(R.id.tv_btn));
        OrderAfterActivity after = next();
        assertEquals("16031", after.getIntent().getStringExtra("dataSign"));

        // Tapping the line itself only asks for the product screen chosen by the line's kind, so
        // `started()` reads the intent without opening it.
        click(line);
        Intent goodsScreen = started();
        assertEquals(YkjDetailActivity.class.getName(), goodsScreen.getComponent().getClassName());
        assertEquals("1021", goodsScreen.getStringExtra("dataSign"));

        click(detail.findViewById(R.id.ll_logistics));
        assertTrue(next() instanceof OrderLogisticsActivity);

        click(detail.findViewById(R.id.fllayout_right));
        assertTrue(next() instanceof ChatActivity);
        // Opening the chat sends an order card as a custom message to user `"2"`; `get(0)` is the
        // newest message, the card just sent.
        String card = cardsSentTo("2").get(0);
        assertTrue(card, card.contains("\"orderSerialNumber\":\"DD2025052803\""));
        assertTrue(card, card.contains("\"orderStatus\":\"待收货\""));

        // Confirming receipt on the detail reloads it in place: the status changes and `btn2`
        // turns into the evaluation button.
        click(detail.findViewById(R.id.btn2));
        await(() -> "已收货".equals(text(detail, R.id.tv_status)));
        assertEquals("评价", text(detail, R.id.btn2));
        click(detail.findViewById(R.id.btn2));
        assertTrue(next() instanceof OrderEvaluateActivity);
    }

    @Test
    public void eachGoodsOfAnOrderOpensByItsKind() {
        // Three copies of the first goods line are appended to record 1605 before the screen loads
        // it, each with another `refType`, `refId` and `tempLate`. `deepCopy` keeps the original
        // line unchanged, so the detail lists four lines: the original plus kinds 2, 3 and 5.
        JsonArray lines = order("1605").getAsJsonArray("orderGoodsResList");
        String[][] kinds = {{"2", "301", "1"}, {"3", "201", "1"}, {"5", "g1", "1"}};
        for (String[] kind : kinds) {
            JsonObject line = lines.get(0).getAsJsonObject().deepCopy();
            line.addProperty("refType", kind[0]);
            line.addProperty("refId", kind[1]);
            line.addProperty("tempLate", kind[2]);
            lines.add(line);
        }
        // Tab 5 is the to-evaluate page opened from the `ll_orderDpj` entry.
        OrderDetailActivity detail = detail(R.id.ll_orderDpj, 5, "DD2025051005");
        RecyclerView goods = detail.findViewById(R.id.rv_wears);
        // Row 0 is the unmodified line and opens the video screen with 1031. Row 1, with refType 2
        // and refId 301, opens the group-buy page with 301; refType 3 opens the auction page and
        // refType 5 the agent goods page, each with its `refId`.
        String[][] opens = {{VideoActivity.class.getName(), "1031"}, {PindanDetailActivity.class.getName(), "301"},
                {LepaiDetailActivity.class.getName(), "201"}, {GoodsDetailsActivity.class.getName(), "g1"}};
        for (int i = 0; i < opens.length; i++) {
            click(row(goods, i));
            Intent screen = started();
            assertEquals(opens[i][0], screen.getComponent().getClassName());
            assertEquals(opens[i][1], screen.getStringExtra("dataSign"));
        }

        // agent-zone goods stay shut while the agent zone is locked
        SPUtilHelper.isAgentLock(true);
        // Row 3 is the refType 5 line. Each earlier intent was already taken by `started()`, so a
        // null here shows that the locked zone started nothing.
        click(row(goods, 3));
        assertEquals("ⓘ 您的经纪人专区被锁定，暂时无法使用专区功能！", tip());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anUnpaidOrderCountsDownAndCanBePaidOrCancelled() {
        // `overTime` is 90 000 ms ahead, so the countdown begins at 00:01:30; matching only the
        // prefix allows for seconds already ticked.
        order("1601").addProperty("overTime", System.currentTimeMillis() + 90_000);
        OrderDetailActivity detail = detail(R.id.ll_orderDfk, 1, "DD2025060101");
        assertEquals("等待买家付款", text(detail, R.id.tv_status));
        await(() -> text(detail, R.id.tv_countDown).startsWith("剩余00:01:"));
        assertEquals("去付款", text(detail, R.id.btn2));
        click(detail.findViewById(R.id.btn2));
        Intent pay = started();
        assertEquals(OrderPaySingleActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("DD2025060101", pay.getStringExtra("dataSign2"));

        // `btn1` cancels the unpaid order. The bar holding the buttons is hidden, and after two
        // more seconds of main-looper time the countdown text is still empty, so the timer no
        // longer writes to it.
        click(detail.findViewById(R.id.btn1));
        await(() -> "交易关闭".equals(text(detail, R.id.tv_status)));
        assertEquals("6", order("1601").get("userOrderStatus").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", text(detail, R.id.tv_countDown));
    }

    @Test
    public void whenThePaymentTimeRunsOutTheOrderIsLoadedAgain() {
        order("1601").addProperty("overTime", System.currentTimeMillis() + 90_000);
        OrderDetailActivity detail = detail(R.id.ll_orderDfk, 1, "DD2025060101");
        await(() -> text(detail, R.id.tv_countDown).startsWith("剩余00:01:"));
        // The server is made to report the order as closed before the deadline; idling 91 s
        // carries the main looper past the 90 s limit, after which the screen shows the reloaded
        // status and clears the countdown.
        order("1601").addProperty("userOrderStatus", "6");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        await(() -> "交易关闭".equals(text(detail, R.id.tv_status)));
        assertEquals("", text(detail, R.id.tv_countDown));
    }

    @Test
    public void payingAMergedOrderGoesThroughTheMergeScreen() {
        OrderDetailActivity detail = detail(R.id.ll_orderDfk, 1, "DD2025060107");
        // For this order `btn2` opens the merge screen rather than single payment; its total is
        // awaited because the merge screen loads it from the server.
        click(detail.findViewById(R.id.btn2));
        OrderMergeActivity merge = next();
        await(() -> "466.00".equals(text(merge, R.id.tv_totalPrice)));
        assertEquals("无优惠", text(merge, R.id.tv_discount));
        RecyclerView sellers = merge.findViewById(R.id.rv);
        View seller = row(sellers, 0);
        assertEquals("茶韵轩", text(seller, R.id.tv_name));
        // One seller row holds a nested list with both goods of the merged order.
        assertEquals(2, ((RecyclerView) seller.findViewById(R.id.rv)).getAdapter().getItemCount());

        click(merge.findViewById(R.id.btn_confirm));
        OrderPaySingleActivity pay = next();
        // From the merge screen the pay screen gets `dataSign` true and the record id `1607` in
        // `dataSign2`, where single payment passes the serial; the merge screen closes itself.
        assertTrue(pay.getIntent().getBooleanExtra("dataSign", false));
        assertEquals("1607", pay.getIntent().getStringExtra("dataSign2"));
        assertEquals("466.00", pay.getIntent().getStringExtra("dataSign4"));
        assertTrue(merge.isFinishing());

        // the cancel button of the merge screen cancels the merged order
        click(detail.findViewById(R.id.btn1));
        OrderMergeActivity again = next();
        await(() -> "466.00".equals(text(again, R.id.tv_totalPrice)));
        click(again.findViewById(R.id.btn_cancel));
        await(again::isFinishing);
        assertEquals("6", order("1607").get("userOrderStatus").getAsString());
    }

    @Test
    public void logisticsShowTheTracesNewestFirstAndOpenTheChat() {
        // The `ll_order` entry opens the full list; page 4 holds this shipped order.
        OrderDetailActivity detail = detail(R.id.ll_order, 4, "DD2025052004");
        click(detail.findViewById(R.id.ll_logistics));
        OrderLogisticsActivity logistics = next();
        assertEquals("已途中", text(logistics, R.id.tv_status));
        assertEquals("顺丰速运 SF1234567890123", text(logistics, R.id.tv_code));
        RecyclerView traces = logistics.findViewById(R.id.rv);
        // Row 0 is the newest trace and row 2 the oldest, each with its own status title; date and
        // time are split into separate views.
        assertEquals(3, traces.getAdapter().getItemCount());
        View newest = row(traces, 0);
        assertEquals("【杭州市西湖区】快递员正在派件", text(newest, R.id.tv_content));
        assertEquals("2025-05-29", text(newest, R.id.tv_date));
        assertEquals("09:12:00", text(newest, R.id.tv_time));
        assertEquals("运输中", text(newest, R.id.tv_statusTitle));
        assertEquals("已揽件", text(row(traces, 2), R.id.tv_statusTitle));

        // The service entry opens the chat and sends this order's card as the newest custom
        // message.
        click(logistics.findViewById(R.id.ll_service));
        assertTrue(next() instanceof ChatActivity);
        assertTrue(cardsSentTo("2").get(0).contains("\"orderSerialNumber\":\"DD2025052004\""));
        click(logistics.findViewById(R.id.fl_back));
        assertTrue(logistics.isFinishing());
    }

    @Test
    public void aServerErrorLeavesTheListAndTheOrderAsTheyWere() {
        OrderActivity orders = orders(R.id.ll_orderDsh);
        RecyclerView toReceive = tab(orders, 3);
        // Removing record 1603 after the list has loaded makes the confirm request fail on the
        // server.
        server.records("big_orders").remove(order("1603"));
        click(card(toReceive, "DD2025052803").findViewById(R.id.btn3));
        // The server's error text comes back as a toast; the card stays listed and the screen
        // stays open.
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[DD2025052803]", serials(toReceive).toString());
        assertFalse(orders.isFinishing());
    }
}
