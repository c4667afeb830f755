/*
 * Drives the cart, the order confirmation, the pay screen and the WeChat callbacks against the
 * backend, whose stored records (server.records) the tests read to check what was submitted and
 * edit to make the server refuse a step. Helpers chain into each other: orderScreen opens a goods
 * detail through GoodsTest and confirms its spec dialog, payScreen submits that order, and
 * enterTradePwd drives the password dialog on the pay screen. Money is checked by worked prices:
 * coupons, store coupons and points each change the price the preview returns.
 */
package com.evlator.merchant;

import static com.evlator.merchant.GoodsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.merchant.databinding.ActWearsOrderBinding;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.home.order.OrderActivity;
import com.evlator.merchant.module.home.order.OrderDetailActivity;
import com.evlator.merchant.module.home.order.OrderPaySingleActivity;
import com.evlator.merchant.module.home.wears.WearOrderActivity;
import com.evlator.merchant.module.home.wears.WearsShopCartActivity;
import com.evlator.merchant.module.home.wears.bean.WearsOrderCreateBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartStoreBean;
import com.evlator.merchant.module.user.account.UserAccountActivity;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.hnh.xiao.wxapi.WXEntryActivity;
import uni.hnh.xiao.wxapi.WXPayEntryActivity;
import uni.hnh.xiao.wxapi.WxUtil;

/**
 * RecyclerView.getChildAt reaches only attached rows; a 4000dp-tall screen lays out every row, so
 * getChildAt(n) matches adapter position n throughout.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class CheckoutTest extends AppTest {

    /** The cart, from the "my" tab. */
    static WearsShopCartActivity cart() {
        MainActivity main = mainScreen();
        // Bottom tab 4 is the "my" tab, where the cart entry lives.
        main.checkBottom(4);
        click(main.findViewById(R.id.ll_carts));
        WearsShopCartActivity cart = next();
        // Two store rows mean the first cart answer has been laid out.
        await(() -> stores(cart).getChildCount() == 2);
        // the cart is asked for on create and again on resume: both answers are in
        settle();
        return cart;
    }

    static RecyclerView stores(WearsShopCartActivity cart) {
        return cart.findViewById(R.id.rv);
    }

    /** The goods list of the cart's store row at that position. */
    static RecyclerView goods(WearsShopCartActivity cart, int store) {
        return stores(cart).getChildAt(store).findViewById(R.id.rv);
    }

    static String text(Activity screen, int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void manageTheCartThenCheckOut() {
        signIn();
        WearsShopCartActivity cart = cart();
        assertEquals("共4件商品", text(cart, R.id.tv_number));
        assertEquals("收货地址：浙江省杭州市西湖区文三路90号东部软件园1号楼", text(cart, R.id.tv_address));
        assertEquals(Arrays.asList("茶韵轩", "玉石雅集"), texts(stores(cart), R.id.tv_name));

        // The plus on the first goods of the first store; the count must reach 2 once the server
        // has accepted it.
        click(goods(cart, 0).getChildAt(0).findViewById(R.id.tv_add));
        await(() -> "2".equals(texts(goods(cart, 0), R.id.tv_num).get(0)));

        // The right top control switches to edit mode, where the bottom button reads delete
        // instead of checkout.
        click(cart.findViewById(R.id.fllayout_right));
        assertEquals("删除", text(cart, R.id.btn_confirm));
        click(goods(cart, 0).getChildAt(1).findViewById(R.id.ll_check));
        click(cart.findViewById(R.id.btn_confirm));
        // The dialog names how many checked goods go; only the second goods of the first store is
        // checked.
        assertEquals("确认将这1个商品删除?", message());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> texts(goods(cart, 0), R.id.tv_name).size() == 1);
        assertEquals("明前西湖龙井 特级 250g", texts(goods(cart, 0), R.id.tv_name).get(0));
        assertEquals("共3件商品", text(cart, R.id.tv_number));

        // Switching back gives the checkout button again; check-all then selects the goods and the
        // total reads 1876.00.
        click(cart.findViewById(R.id.fllayout_right));
        assertEquals("去结算", text(cart, R.id.btn_confirm));
        click(cart.findViewById(R.id.ll_checkAll));
        assertEquals("1876.00", text(cart, R.id.tv_amount));
        click(cart.findViewById(R.id.btn_confirm));
        WearOrderActivity order = next();
        // The order screen gets the chosen goods as a WearsOrderCreateBean in dataSign, one entry
        // per store.
        List<?> ordered = ((WearsOrderCreateBean) order.getIntent().getSerializableExtra("dataSign")).getStoreList();
        assertEquals(2, ordered.size());
        assertEquals("1041", ((WearsShopCartStoreBean) ordered.get(1)).getCartList().get(0).getGoodsNormsId());
    }

    @Test
    public void theCartRefusesShortStockAndAnEmptyChoiceAndKeepsTheCountTheServerRefused() {
        signIn();
        WearsShopCartActivity cart = cart();
        View shortOfStock = goods(cart, 1).getChildAt(1);
        // The inventory notice marks this goods as short of stock; checking it is refused with a
        // toast, so nothing is selected.
        assertEquals(View.VISIBLE, shortOfStock.findViewById(R.id.tv_inventory).getVisibility());
        click(shortOfStock.findViewById(R.id.ll_check));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.btn_confirm));
        assertEquals("您还没有选择商品哦！", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.fllayout_right));
        // Clears the earlier toast, so the next assertion proves the edit-mode button showed its
        // own toast.
        ShadowToast.reset();
        click(cart.findViewById(R.id.btn_confirm));
        assertEquals("您还没有选择商品哦！", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.fllayout_right));

        // Each pair is the button tapped on the second store's first goods and the count the row
        // must then show; a plus at 3 must leave 3.
        for (String[] tap : new String[][]{{"-", "1"}, {"+", "2"}, {"+", "3"}, {"+", "3"}, {"-", "2"}}) {
            View row = goods(cart, 1).getChildAt(0);
            click(row.findViewById(tap[0].equals("+") ? R.id.tv_add : R.id.tv_sub));
            // Each tap goes to the server; settle then await lets the answer land before the next
            // tap reads the row.
            settle();
            await(() -> tap[1].equals(texts(goods(cart, 1), R.id.tv_num).get(0)));
        }

        // Removes from the server the cart entry behind the row tapped next, so the update is
        // answered with a not-found error.
        server.records("cart").get(0).getAsJsonObject().getAsJsonArray("cartResList").get(0).getAsJsonObject()
                .getAsJsonArray("cartList").remove(1);
        click(goods(cart, 0).getChildAt(1).findViewById(R.id.tv_add));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused plus must leave the row's count at 1.
        assertEquals("1", texts(goods(cart, 0), R.id.tv_num).get(1));
    }

    /** Buys the goods 1011 now from its detail, up to the order screen with its preview. */
    static WearOrderActivity orderScreen() {
        return orderScreen(GoodsTest.detailFromHome());
    }

    static WearOrderActivity orderScreen(YkjDetailActivity detail) {
        // The buy button's spec dialog confirms straight into the order screen.
        Dialog spec = GoodsTest.specDialog(detail, R.id.btn_buy);
        click(spec.findViewById(R.id.btn_confirm));
        WearOrderActivity order = next();
        // A non-empty real price means the first preview answer is in; settle lets the rest land.
        await(() -> text(order, R.id.tv_realPrice).length() > 0);
        settle();
        return order;
    }

    /** Taps what opens a coupon dialog and waits for it. */
    static Dialog couponDialog(View opener) {
        // The dialog shown before the tap is kept, so the wait accepts only a newer dialog, and
        // only one holding the coupon list's empty view.
        Dialog before = ShadowDialog.getLatestDialog();
        click(opener);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.ll_empty) != null);
        settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmAnOrderWithAddressCouponsPointsAndAMessageThenSubmitIt() {
        signIn();
        WearOrderActivity order = orderScreen();
        RecyclerView stores = order.findViewById(R.id.rv);
        // findBinding searches up from any view of a bound layout to its root binding, so the
        // screen's views can be read by field.
        ActWearsOrderBinding screen = DataBindingUtil.findBinding(stores);
        assertEquals("王小明", screen.tvName.getText().toString());
        assertEquals("¥298.00", text(order, R.id.tv_realPrice));
        assertEquals("共1件", text(order, R.id.tv_totalNumber));
        assertEquals("2360积分", text(order, R.id.tv_accumulatePoints));
        assertEquals("无优惠", screen.tvCoupon.getText().toString());
        assertEquals(Arrays.asList("茶韵轩"), texts(stores, R.id.tv_name));
        assertEquals(Arrays.asList("包邮"), texts(stores, R.id.tv_logisticsExpenses));

        click(screen.flAddress);
        UserAddressActivity addresses = next();
        RecyclerView rows = addresses.findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        // Picking a row finishes the address screen and writes the address back to the order.
        assertTrue(addresses.isFinishing());
        assertEquals("上海市上海市浦东新区张江路88号", screen.tvAddress.getText().toString());

        Dialog platform = couponDialog(screen.llCoupon);
        RecyclerView coupons = platform.findViewById(R.id.rv);
        // the used 满50减5 is not offered
        assertEquals(Arrays.asList("9折优惠券"), texts(coupons, R.id.tv_name));
        click(coupons.getChildAt(0));
        click(platform.findViewById(R.id.btn_confirm));
        // 298.00 at 90 % gives 268.20, a discount of 29.80.
        await(() -> "¥268.20".equals(text(order, R.id.tv_realPrice)));
        assertEquals("¥29.80", screen.tvCoupon.getText().toString());

        Dialog store = couponDialog(stores.getChildAt(0).findViewById(R.id.ll_coupon));
        RecyclerView storeCoupons = store.findViewById(R.id.rv);
        assertEquals(Arrays.asList("满99减10"), texts(storeCoupons, R.id.tv_name));
        click(storeCoupons.getChildAt(0));
        click(store.findViewById(R.id.btn_confirm));
        // 288.00 is 298.00 less 10, so the platform coupon no longer counts once a store coupon is
        // chosen.
        await(() -> "¥288.00".equals(text(order, R.id.tv_realPrice)));
        assertEquals(Arrays.asList("¥10.00"), texts(stores, R.id.tv_coupon));

        // points in place of coupons: the 2360 points pay 23.60
        click(screen.llPointCheck);
        // 298.00 less 23.60 gives 274.40.
        await(() -> "¥274.40".equals(text(order, R.id.tv_realPrice)));
        stores.getChildAt(0).<EditText>findViewById(R.id.et_leaveMessage).setText("请用礼盒包装");
        click(order.findViewById(R.id.btn_confirm));
        OrderPaySingleActivity pay = next();
        assertTrue(order.isFinishing());
        assertEquals("274.40", text(pay, R.id.tv_amount));
        // The order the server stored last must carry the picked address, the price with points,
        // status "1" and the buyer's message.
        JsonObject submitted = lastOrder();
        // The pay screen gets the big order id in dataSign2.
        assertEquals(submitted.get("bigOrderId").getAsString(), pay.getIntent().getStringExtra("dataSign2"));
        assertEquals("1402", submitted.get("addressId").getAsString());
        assertEquals("274.40", submitted.get("realPrice").getAsString());
        assertEquals("1", submitted.get("userOrderStatus").getAsString());
        JsonObject line = submitted.getAsJsonArray("orderGoodsResList").get(0).getAsJsonObject();
        assertEquals("1011", line.get("refGoodsNormsId").getAsString());
        assertEquals("请用礼盒包装", submitted.get("leaveMessage").getAsString());
    }

    @Test
    public void aSubmittedOrderTakesItsQuantityFromTheStockAndACancelledOneGivesItBack() {
        signIn();
        click(orderScreen().findViewById(R.id.btn_confirm));
        next();
        // Stock drops from 120 to 119 by the one unit ordered, and comes back after the cancel.
        assertEquals("库存119件", stock());
        // Tab 1 of the order list, the card with the new order's serial.
        click(OrderTest.card(OrderTest.tab(OrderTest.orders(R.id.ll_order), 1), lastOrder().get("serialNumber").getAsString()));
        OrderDetailActivity detail = next();
        await(() -> "等待买家付款".equals(text(detail, R.id.tv_status)));
        // btn1 on an unpaid order cancels it; the status then reads closed.
        click(detail.findViewById(R.id.btn1));
        await(() -> "交易关闭".equals(text(detail, R.id.tv_status)));
        assertEquals("库存120件", stock());
    }

    /** The stock the spec dialog of the home feed's first goods shows. */
    private static String stock() {
        return GoodsTest.specDialog(GoodsTest.detailFromHome(), R.id.btn_cart).<TextView>findViewById(R.id.tv_inventory).getText().toString();
    }

    JsonObject lastOrder() {
        // The big_orders record added last, that is the newest submitted order.
        return server.records("big_orders").get(server.records("big_orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void anOrderNeedsAnAddressAChosenCouponAndKeepsItsPreviewWhenTheServerRefusesOne() {
        signIn();
        // With no default address, the order screen shows its add-address row and refuses to
        // submit.
        server.records("address").forEach(address -> address.getAsJsonObject().addProperty("isDefault", "0"));
        server.records("coupon_record").remove(1);
        WearOrderActivity order = orderScreen();
        ActWearsOrderBinding screen = DataBindingUtil.findBinding(order.findViewById(R.id.rv));
        assertEquals(View.VISIBLE, screen.llAddressAdd.getVisibility());
        click(screen.btnConfirm);
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());

        Dialog platform = couponDialog(screen.llCoupon);
        // Confirming the platform dialog with no coupon chosen keeps it open; v_close is the way
        // out.
        click(platform.findViewById(R.id.btn_confirm));
        assertTrue(platform.isShowing());
        click(platform.findViewById(R.id.v_close));
        Dialog store = couponDialog(screen.rv.getChildAt(0).findViewById(R.id.ll_coupon));
        // With that coupon record gone, the store has none to offer; its empty view shows and
        // confirm just closes it.
        assertEquals(View.VISIBLE, store.findViewById(R.id.ll_empty).getVisibility());
        click(store.findViewById(R.id.btn_confirm));
        assertTrue(!store.isShowing());

        // the goods gone from the server: the preview is refused
        server.records("goods_norms").remove(0);
        click(screen.llPointCheck);
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("¥298.00", screen.tvRealPrice.getText().toString());
        // No order was added: big_orders still holds the 8 records it started with.
        assertEquals(8, server.records("big_orders").size());
    }

    /** Submits the order of orderScreen and waits for the pay screen to know the balance. */
    static OrderPaySingleActivity payScreen(YkjDetailActivity detail) {
        WearOrderActivity order = orderScreen(detail);
        click(order.findViewById(R.id.btn_confirm));
        OrderPaySingleActivity pay = next();
        // The balance shows once the pay screen's account answer has arrived.
        await(() -> text(pay, R.id.tv_balance).length() > 0);
        return pay;
    }

    static void enterTradePwd(OrderPaySingleActivity pay, String pwd) {
        click(pay.findViewById(R.id.btn_confirm));
        // The password dialog is the latest dialog shown after tapping confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.edt_pwd).setText(pwd);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void payByBalanceWithTheTradePasswordThenTheOrdersOpen() {
        // The password is set on the stored user before sign-in, so the flag the my tab loads
        // reports it.
        server.records("user").get(0).getAsJsonObject().addProperty("tradePwd", "123456");
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        // The my tab loads the trade password flag; the pay screen checks it before asking for the
        // password.
        await(SPUtilHelper::isTradepwdFlag);
        YkjDetailActivity detail = GoodsTest.detailFromHome(main, R.id.cv_ykjPic1);
        OrderPaySingleActivity pay = payScreen(detail);
        assertEquals("298.00", text(pay, R.id.tv_amount));
        // The balance 1586.50 less 298.00 gives the 1288.50 checked on the account screen below.
        assertEquals("¥1586.50", text(pay, R.id.tv_balance));

        enterTradePwd(pay, "");
        assertEquals("请输入支付密码", tip());
        enterTradePwd(pay, "111111");
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isFinishing());
        enterTradePwd(pay, "123456");
        // A right password opens the order list on tab 0 and closes both the pay screen and the
        // goods detail.
        OrderActivity orders = next();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals(0, orders.getIntent().getIntExtra("dataSign", -1));
        // paid: the order waits for delivery, and its price is off the balance with its bill
        assertTrue(OrderTest.serials(OrderTest.tab(orders, 2)).contains(lastOrder().get("serialNumber").getAsString()));
        UserAccountActivity account = MoneyTest.fromMyTab(main, R.id.ll_account);
        await(() -> "1288.50".equals(text(account, R.id.tv_balance)));
        assertEquals("-298.00", OrderTest.text(OrderTest.row(account.findViewById(R.id.rv), 0), R.id.tv_transAmount));
    }

    @Test
    public void balanceNeedsATradePasswordAndEnoughMoney() {
        signIn();
        MainActivity main = mainScreen();
        OrderPaySingleActivity pay = payScreen(GoodsTest.detailFromHome(main, R.id.cv_ykjPic1));
        click(pay.findViewById(R.id.btn_confirm));
        // Without a trade password the pay screen shows a tip and opens the screen to set one.
        assertEquals("ⓘ 请设置支付密码", tip());
        assertTrue(next() instanceof UserTradePwdActivity);

        for (JsonElement account : server.records("account")) {
            // Sets every account record to 100.00, below the 298.00 price.
            account.getAsJsonObject().addProperty("availableAmount", "100.00");
        }
        OrderPaySingleActivity poor = payScreen(GoodsTest.detailFromHome(main, R.id.cv_ykjPic1));
        assertEquals("¥100.00", text(poor, R.id.tv_balance));
        click(poor.findViewById(R.id.ll_balance));
        // Tapping balance is refused with a toast; confirming still fails.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        click(poor.findViewById(R.id.btn_confirm));
        await(() -> "支付失败:".equals(ShadowToast.getTextOfLatestToast()));
    }

    static PayResp weChatAnswer(int errCode) {
        // Only errCode is set; the callbacks under test read nothing else.
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        return answer;
    }

    @Test
    public void payByAlipayWhichAnswersUnpaidThenByWeChatWhoseCallbackReports() {
        signIn();
        YkjDetailActivity detail = GoodsTest.detailFromHome();
        OrderPaySingleActivity pay = payScreen(detail);
        RecyclerView methods = pay.findViewById(R.id.rv);
        assertEquals(Arrays.asList("支付宝支付", "微信支付"), texts(methods, R.id.tv_name));
        click(methods.getChildAt(0));
        click(pay.findViewById(R.id.btn_confirm));
        // Alipay answers unpaid: a failure toast, and the pay screen stays open.
        await(() -> "支付失败:".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isFinishing());

        click(methods.getChildAt(1));
        click(pay.findViewById(R.id.btn_confirm));
        settle();
        // The callback activity is launched by hand and given the response, as WeChat would after
        // its own screen.
        WXPayEntryActivity callback = launch(WXPayEntryActivity.class);
        callback.onResp(weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(callback.isFinishing());
        // A cancel shows two toasts, the failure first and the cancel notice last, and the pay
        // screen stays open.
        assertTrue(ShadowToast.showedToast("支付失败,请稍后再试"));
        assertEquals("您已取消付款!", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

        click(pay.findViewById(R.id.btn_confirm));
        settle();
        // A success from the callback reaches the still-open pay screen: it opens the order list
        // and closes with the detail.
        launch(WXPayEntryActivity.class).onResp(weChatAnswer(BaseResp.ErrCode.ERR_OK));
        OrderActivity orders = next();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertTrue(detail.isFinishing());
    }

    public static class Tags {
        /**
         * Tags of every EventBean posted on the default EventBus while registered, in posting
         * order.
         */
        final List<String> seen = new ArrayList<>();

        /**
         * EventBus needs subscriber methods to be public.
         */
        @Subscribe
        public void on(EventBean event) {
            seen.add(event.getTag());
        }
    }

    @Test
    public void theWeChatCallbacksReportPaymentsAndDropLoginsNotAskedFor() {
        Tags tags = new Tags();
        EventBus.getDefault().register(tags);
        WXPayEntryActivity failed = launch(WXPayEntryActivity.class);
        failed.onResp(weChatAnswer(BaseResp.ErrCode.ERR_COMM));
        assertTrue(failed.isFinishing());
        launch(WXPayEntryActivity.class).onResp(weChatAnswer(BaseResp.ErrCode.ERR_OK));
        WXPayEntryActivity other = launch(WXPayEntryActivity.class);
        // A login response sent to the pay callback posts nothing; the callback still finishes.
        other.onResp(new SendAuth.Resp());
        assertTrue(other.isFinishing());
        assertEquals(Arrays.asList("wx_pay_fail", "wx_pay_suc"), tags.seen);

        WxUtil.auth(RuntimeEnvironment.getApplication());
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "wx_code";
        // A login answer whose state is not the one auth asked for is dropped: no event, and the
        // screen finishes.
        login.state = "not_the_one_asked";
        WXEntryActivity entry = launch(WXEntryActivity.class);
        entry.onResp(login);
        assertTrue(entry.isFinishing());
        login.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        login.errStr = "发送失败";
        // A failed login shows its errStr as a toast and still posts no event, so the tags stay at
        // 2.
        launch(WXEntryActivity.class).onResp(login);
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, tags.seen.size());
        // Unregistering here is not strictly needed, since AppTest resets the default EventBus
        // after each test.
        EventBus.getDefault().unregister(tags);
    }

    /**
     * The message text of the latest AlertDialog, such as the delete confirmation.
     */
    static String message() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
