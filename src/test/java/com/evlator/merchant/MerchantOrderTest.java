/*
 * Drives the merchant's order and after-sale screens under Robolectric, opening them from the
 * merchant tab through MerchantAnchorTest.merchantTab and checking cards and detail screens
 * against the test server's records. orders opens the order screen from a dashboard entry. tab
 * selects a status page of its ViewPager and returns that page's list. serials reads the order
 * numbers the list's adapter holds, and detail opens a card's detail screen. After a child screen
 * acts, backTo pauses and resumes the screen left underneath, and the tests rely on that resume
 * fetching its data again to see lists change. Some tests edit or delete records directly to build
 * a case or to force the server's not-found answer.
 */
package com.evlator.merchant;

import static com.evlator.merchant.MerchantAnchorTest.merchantTab;
import static com.evlator.merchant.OrderTest.cardsSentTo;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.home.order.OrderDeliveryActivity;
import com.evlator.merchant.module.home.order.OrderLogisticsActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderAfterActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderAfterListActivity;
import com.evlator.merchant.module.merchant.order.MerchantOrderDetailsActivity;
import com.evlator.merchant.module.merchant.order.bean.MerOrderBean;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.merchant.set.MerchantAddressActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

/**
 * The merchant's orders (status tabs, detail, shipping, cancelling a delivery, logistics, chat)
 * and after-sales (agree or refuse, confirm the returned goods or report a problem), from the
 * merchant tab.
 */
public class MerchantOrderTest extends AppTest {

    /**
     * Scans the collection in stored order, comparing ids as strings. It throws an AssertionError
     * naming the id when none matches.
     */
    private JsonObject record(String collection, String id) {
        for (Object o : server.records(collection)) {
            if (((JsonObject) o).get("id").getAsString().equals(id)) {
                return (JsonObject) o;
            }
        }
        throw new AssertionError(id);
    }

    /** Back on a screen that stayed open under the one that closed (its fragments resume too). */
    private static void backTo(Activity screen) {
        // Pausing before resuming gives the screen the same pair of callbacks it gets when a
        // screen above it closes. The activity is not recreated, so its views and any text a test
        // set on them stay in place.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** The orders screen that a dashboard entry opens. */
    private static MerchantOrderActivity orders(int entry) {
        // merchantTab signs in and builds a new main screen each time, so one test can call orders
        // repeatedly for different entries.
        click(merchantTab().findViewById(entry));
        return next();
    }

    /** The list of a status tab, once its answer has come. */
    private static RecyclerView tab(MerchantOrderActivity orders, int index) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // getItem must return the fragment the pager is showing for getView to be non-null here.
        // The await only waits for the adapter, so callers wait on serials for the actual rows.
        pager.setCurrentItem(index);
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv);
        await(() -> rv.getAdapter() != null);
        return rv;
    }

    private static List<String> serials(RecyclerView rv) {
        List<String> serials = new ArrayList<>();
        // Reads the adapter's backing data in display order. Callers compare the toString form, so
        // both order and content must match exactly.
        for (Object o : ((BaseQuickAdapter) rv.getAdapter()).getData()) {
            serials.add(((MerOrderBean) o).getSerialNumber());
        }
        return serials;
    }

    private static MerchantOrderDetailsActivity detail(View card) {
        click(card);
        MerchantOrderDetailsActivity detail = next();
        // A non-empty order number is the sign that the detail answer has arrived and been bound.
        await(() -> !text(detail, R.id.tv_order).isEmpty());
        return detail;
    }

    @Test
    public void shipAnOrderWithAnExpressCompanyThenFollowItsLogisticsAndChatWithTheBuyer() {
        MerchantOrderActivity orders = orders(R.id.ll_dfh);
        // The to-ship entry opens the order screen on tab index 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView toShip = tab(orders, 2);
        await(() -> serials(toShip).toString().equals("[DD2025060208]"));
        View card = row(toShip, 0);
        assertEquals("待发货", text(card, R.id.tv_userOrderStatus));
        assertEquals("¥526.00", text(card, R.id.tv_payPrice));
        assertEquals("发货", text(card, R.id.tv_deliver));
        assertEquals("一口价", text(row(card.findViewById(R.id.rv), 0), R.id.tv_refType));

        click(card.findViewById(R.id.tv_deliver));
        OrderDeliveryActivity delivery = next();
        assertEquals("确认发货", text(delivery, R.id.btn_confirm));
        await(() -> "顺丰速运".equals(text(delivery, R.id.tv_company)));
        click(delivery.findViewById(R.id.ll_logistics));
        ((NumberPicker) dialogView(null)).setValue(3);
        click(dialogView("确定"));
        assertEquals("京东物流", text(delivery, R.id.tv_company));
        ((EditText) delivery.findViewById(R.id.edt_number)).setText("JD0012345678");
        click(delivery.findViewById(R.id.btn_confirm));
        await(delivery::isFinishing);
        // Shipping order 1608 stores the chosen express id and the typed tracking number.
        JsonObject shipped = record("big_orders", "1608");
        assertEquals("1704", shipped.get("expressId").getAsString());
        assertEquals("JD0012345678", shipped.get("tracking").getAsString());

        backTo(orders);
        // After the delivery screen closes, the to-ship tab empties and the order appears under
        // tab 3.
        await(() -> serials(toShip).isEmpty());
        RecyclerView toReceive = tab(orders, 3);
        await(() -> serials(toReceive).contains("DD2025060208"));
        // the dashboard counts the shop's orders as they are now
        MainActivity main = MerchantTest.dashboard();
        // The to-ship badge is hidden once nothing waits to ship, and the to-receive count now
        // includes the shipped order.
        assertFalse(MerchantTest.tab(main, R.id.tv_deliverNumber).isShown());
        assertEquals("2", ((TextView) MerchantTest.tab(main, R.id.tv_receiveNumber)).getText().toString());
        // The to-receive list holds other orders too, so the shipped one's row is found by its
        // serial's position.
        MerchantOrderDetailsActivity detail = detail(row(toReceive, serials(toReceive).indexOf("DD2025060208")));
        assertEquals("商家已发货，等待用户收货", text(detail, R.id.tv_status));
        assertEquals("陈雅", text(detail, R.id.tv_name));
        assertEquals("送人的，请包装好", text(detail, R.id.tv_leaveMessage));
        assertEquals("京东物流 JD0012345678", text(detail, R.id.tv_logisticsInf));
        click(detail.findViewById(R.id.ll_logistics));
        OrderLogisticsActivity logistics = next();
        assertEquals("京东物流 JD0012345678", text(logistics, R.id.tv_code));

        // The top-right action opens the chat and sends the buyer, user 3, an order card. The
        // card's JSON carries the serial and the to-receive status.
        click(detail.findViewById(R.id.fllayout_right));
        assertTrue(next() instanceof ChatActivity);
        String sent = cardsSentTo("3").get(0);
        assertTrue(sent, sent.contains("\"orderSerialNumber\":\"DD2025060208\""));
        assertTrue(sent, sent.contains("\"orderStatus\":\"待收货\""));
    }

    @Test
    public void eachDashboardEntryOpensItsStatusTabAndAGoodsLineOpensItsAfterSale() {
        // The all-orders entry opens on tab 0. The list has six orders and leaves out one seeded
        // serial.
        MerchantOrderActivity orders = orders(R.id.ll_order);
        assertEquals(0, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView all = tab(orders, 0);
        await(() -> serials(all).size() == 6);
        assertFalse(serials(all).contains("DD2025053102"));
        RecyclerView unpaid = tab(orders, 1);
        await(() -> serials(unpaid).toString().equals("[DD2025060101, DD2025060107]"));
        // Tab 6 holds the closed order. Its card shows the closed status and hides the deliver
        // button.
        RecyclerView closed = tab(orders, 6);
        await(() -> serials(closed).toString().equals("[DD2025050106]"));
        assertEquals("交易关闭", text(row(closed, 0), R.id.tv_userOrderStatus));
        assertEquals(View.GONE, row(closed, 0).findViewById(R.id.tv_deliver).getVisibility());

        // The to-pay and finished entries open on tabs 1 and 5.
        assertEquals(1, ((ViewPager) orders(R.id.ll_dfk).findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(5, ((ViewPager) orders(R.id.ll_end).findViewById(R.id.viewpager)).getCurrentItem());
        MerchantOrderActivity toReceive = orders(R.id.ll_dsh);
        RecyclerView rv = tab(toReceive, 3);
        await(() -> serials(rv).toString().equals("[DD2025052803]"));
        MerchantOrderDetailsActivity detail = detail(row(rv, 0));
        // A product line of this order offers after-sale handling, and tapping it opens that
        // after-sale already at the agreed-return stage.
        View line = row(detail.findViewById(R.id.rv_product), 0);
        assertEquals("处理售后", text(line, R.id.tv_btn));
        click(line);
        MerchantOrderAfterActivity after = next();
        await(() -> "商家已同意退货，请寄回商品".equals(text(after, R.id.tv_code)));
    }

    @Test
    public void cancelADeliveryFromTheListOrTheOrderOnlyForFixedPriceGoods() {
        MerchantOrderActivity orders = orders(R.id.ll_dfh);
        RecyclerView toShip = tab(orders, 2);
        await(() -> serials(toShip).size() == 1);
        click(row(toShip, 0).findViewById(R.id.tv_cancel_deliver));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Both the close icon and the dialog's cancel button dismiss without cancelling, so order
        // 1608 keeps status 2.
        click(ask.findViewById(R.id.v_close));
        assertFalse(ask.isShowing());
        click(row(toShip, 0).findViewById(R.id.tv_cancel_deliver));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertEquals("2", record("big_orders", "1608").get("status").getAsString());

        MerchantOrderDetailsActivity detail = detail(row(toShip, 0));
        assertEquals("等待商家发货", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn1).getVisibility());
        // Cancelling from the detail (btn1, then confirm) closes the order and hides the whole
        // button bar. Back on the list, the to-ship tab is empty.
        click(detail.findViewById(R.id.btn1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        await(() -> "交易关闭".equals(text(detail, R.id.tv_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
        backTo(orders);
        await(() -> serials(toShip).isEmpty());

        // a group-buy waiting to ship can only be shipped
        JsonObject groupBuy = record("big_orders", "1608");
        groupBuy.addProperty("status", "2");
        groupBuy.addProperty("userOrderStatus", "2");
        groupBuy.getAsJsonArray("orderGoodsResList").get(0).getAsJsonObject().addProperty("refType", "2");
        backTo(orders);
        await(() -> serials(toShip).size() == 1);
        View card = row(toShip, 0);
        // For this order the card hides cancel-delivery but keeps deliver. The detail shows the
        // button bar without btn1, and btn2 opens the delivery screen with the order id in the
        // dataSign extra.
        assertEquals(View.GONE, card.findViewById(R.id.tv_cancel_deliver).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_deliver).getVisibility());
        MerchantOrderDetailsActivity groupDetail = detail(card);
        assertEquals(View.VISIBLE, groupDetail.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.GONE, groupDetail.findViewById(R.id.btn1).getVisibility());
        click(groupDetail.findViewById(R.id.btn2));
        OrderDeliveryActivity delivery = next();
        assertEquals("1608", delivery.getIntent().getStringExtra("dataSign"));
    }

    @Test
    public void aShipmentTheServerRefusesKeepsTheDeliveryScreenOpen() {
        MerchantOrderActivity orders = orders(R.id.ll_dfh);
        RecyclerView toShip = tab(orders, 2);
        await(() -> serials(toShip).size() == 1);
        click(row(toShip, 0).findViewById(R.id.tv_deliver));
        OrderDeliveryActivity delivery = next();
        await(() -> "顺丰速运".equals(text(delivery, R.id.tv_company)));
        ((EditText) delivery.findViewById(R.id.edt_number)).setText("SF0001");
        // The order is deleted after the screen loaded, so confirming gets the not-found answer
        // and the delivery screen must not finish.
        server.records("big_orders").remove(record("big_orders", "1608"));
        click(delivery.findViewById(R.id.btn_confirm));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(delivery.isFinishing());
    }

    private static MerchantOrderAfterListActivity afterSales() {
        click(merchantTab().findViewById(R.id.ll_sh));
        MerchantOrderAfterListActivity list = next();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The seeded merchant has four after-sales, and callers index rows 0 to 3.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        return list;
    }

    private static MerchantOrderAfterActivity afterSale(MerchantOrderAfterListActivity list, int position) {
        click(row(list.findViewById(R.id.rv), position));
        MerchantOrderAfterActivity after = next();
        // Waits for the status line as the sign that the after-sale answer has been bound.
        await(() -> !text(after, R.id.tv_code).isEmpty());
        return after;
    }

    @Test
    public void agreeToAReturnThenConfirmTheReturnedGoodsAfterFollowingTheirLogistics() {
        MerchantOrderAfterListActivity list = afterSales();
        assertEquals("售后", text(list, R.id.tv_top_title_abs));
        RecyclerView rows = list.findViewById(R.id.rv);
        View first = row(rows, 0);
        assertEquals("贵州酱香型白酒 53度 500ml", text(first, R.id.tv_name));
        assertEquals("处理售后", text(first, R.id.tv_status));
        assertEquals("一口价", text(first, R.id.tv_refType));
        // Row 3 is a refund-only after-sale, so its status label differs from the return rows.
        assertEquals("处理退款", text(row(rows, 3), R.id.tv_status));

        MerchantOrderAfterActivity pending = afterSale(list, 0);
        assertEquals("等待商家处理退货退款申请", text(pending, R.id.tv_code));
        assertEquals("退货退款", text(pending, R.id.tv_serviceApplyType));
        assertEquals("李建国", text(pending, R.id.tv_laName));
        assertEquals("拒绝", text(pending, R.id.btn1));
        assertEquals("同意", text(pending, R.id.btn2));
        // Agreeing replaces the status line and hides the button bar, so no second action can be
        // sent.
        click(pending.findViewById(R.id.btn2));
        await(() -> "商家已同意，请寄回商品".equals(text(pending, R.id.tv_code)));
        assertEquals(View.GONE, pending.findViewById(R.id.ll_btn).getVisibility());

        backTo(list);
        // Row 2 is a return already sent back by the buyer. It shows the latest logistics line,
        // and the logistics screen shows company and tracking number.
        MerchantOrderAfterActivity returned = afterSale(list, 2);
        assertEquals("买家已寄回商品，等待商家确认收货", text(returned, R.id.tv_code));
        assertEquals("【杭州市西湖区】快件已到达，正在派件", text(returned, R.id.tv_logisticsInf));
        click(returned.findViewById(R.id.ll_logistics));
        OrderLogisticsActivity logistics = next();
        assertEquals("中通快递 ZT5566778899", text(logistics, R.id.tv_code));
        // The chat action sends user 3 an after-sale card carrying the after-sale id and its type.
        click(returned.findViewById(R.id.fllayout_right));
        assertTrue(next() instanceof ChatActivity);
        String sent = cardsSentTo("3").get(0);
        assertTrue(sent, sent.contains("\"afterSaleId\":\"16091\""));
        assertTrue(sent, sent.contains("\"afterSaleStatus\":\"退货退款\""));

        assertEquals("货物有问题", text(returned, R.id.btn1));
        assertEquals("确认收货", text(returned, R.id.btn2));
        // Confirming receipt completes the refund, and after backTo the list row shows the
        // return-success label.
        click(returned.findViewById(R.id.btn2));
        await(() -> "商家已确认收货，退款完成".equals(text(returned, R.id.tv_code)));
        backTo(list);
        await(() -> "退货成功".equals(text(row(rows, 2), R.id.tv_status)));
    }

    @Test
    public void refuseAnAfterSaleOrReportAProblemWithTheReturnedGoods() {
        MerchantOrderAfterListActivity list = afterSales();
        MerchantOrderAfterActivity pending = afterSale(list, 0);
        // Refusing ends the application: the status line changes and the buttons hide.
        click(pending.findViewById(R.id.btn1));
        await(() -> "商家已拒绝售后申请".equals(text(pending, R.id.tv_code)));
        assertEquals(View.GONE, pending.findViewById(R.id.ll_btn).getVisibility());

        MerchantOrderAfterActivity returned = afterSale(list, 2);
        // Reporting a problem hands the case to platform support. After backTo, row 0 shows the
        // ended label while row 2 keeps its handling label.
        click(returned.findViewById(R.id.btn1));
        await(() -> "商家反馈退回的货物有问题，平台客服介入处理".equals(text(returned, R.id.tv_code)));
        backTo(list);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> "售后结束".equals(text(row(rows, 0), R.id.tv_status)));
        assertEquals("处理售后", text(row(rows, 2), R.id.tv_status));
        // the shopper's list shows the refused one as failed
        SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MALL);
        assertEquals("售后失败", text(row(AfterSaleTest.afterSales().findViewById(R.id.rv), 0), R.id.tv_status));
    }

    @Test
    public void agreeingNeedsAReturnAddressAndAFailedAnswerKeepsTheButtons() {
        MerchantOrderAfterListActivity list = afterSales();
        MerchantOrderAfterActivity refund = afterSale(list, 3);
        assertEquals("退款", text(refund, R.id.tv_serviceApplyType));
        // btn1 is INVISIBLE here, not GONE, so the refund case offers no refuse action.
        assertEquals(View.INVISIBLE, refund.findViewById(R.id.btn1).getVisibility());
        // Agreeing without a return address is refused locally: a toast shows, the address screen
        // opens with dataSign true, and sellerStatus stays 1.
        click(refund.findViewById(R.id.btn2));
        assertEquals("请先设置退货地址", ShadowToast.getTextOfLatestToast());
        MerchantAddressActivity address = next();
        assertTrue(address.getIntent().getBooleanExtra("dataSign", false));
        assertEquals("1", record("order_goods", "16092").get("sellerStatus").getAsString());

        // the address set, back on the after-sale: agreeing goes through
        record("order_goods", "16092").addProperty("setAddress", true);
        // The status text is cleared first so the await can tell when the reload after backTo has
        // bound fresh data. Only then is agreeing retried, which moves sellerStatus to 4.
        TextView code = refund.findViewById(R.id.tv_code);
        code.setText("");
        backTo(refund);
        await(() -> code.length() > 0);
        click(refund.findViewById(R.id.btn2));
        await(() -> "4".equals(record("order_goods", "16092").get("sellerStatus").getAsString()));

        MerchantOrderAfterActivity pending = afterSale(list, 0);
        // Deleting record 16041 makes agreeing on the pending after-sale get the not-found answer.
        // The buttons and the original status line stay in place.
        server.records("order_goods").remove(record("order_goods", "16041"));
        click(pending.findViewById(R.id.btn2));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_btn).getVisibility());
        assertEquals("等待商家处理退货退款申请", text(pending, R.id.tv_code));
    }
}
