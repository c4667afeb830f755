/*
 * Robolectric tests for an agent's money screens: ordering agent goods and paying with VIP points
 * behind a trade password, the purchase records, the lucky bag's income and spending, VIP point
 * bills and transfers, and the agent's shares. Each test edits the test server's records, walks
 * the screens and then checks the screens and the stored records. The static helpers form a chain:
 * placeOrder opens a running flash-sale goods item's order screen, payScreen waits for the order
 * and then the balance before opening payment, and enterTradePwd answers the password dialog. The
 * app pays only once it knows a trade password exists, and that flag is set from the "my" tab,
 * which is why agentWithTradePwd visits that tab and waits.
 */
package com.evlator.merchant;

import static com.evlator.merchant.AgentTest.agentTab;
import static com.evlator.merchant.AgentTest.runningGoods;
import static com.evlator.merchant.AgentTest.time;
import static com.evlator.merchant.GoodsTest.texts;
import static com.evlator.merchant.HomeTest.opened;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.agent.AgentShareActivity;
import com.evlator.merchant.module.agent.account.IncomeDetailActivity;
import com.evlator.merchant.module.agent.account.LuckyBagActivity;
import com.evlator.merchant.module.agent.account.TransferActivity;
import com.evlator.merchant.module.agent.account.VipIntegralActivity;
import com.evlator.merchant.module.agent.account.fragment.DisburseListFragment;
import com.evlator.merchant.module.agent.account.fragment.IncomeListFragment;
import com.evlator.merchant.module.agent.goods.GoodsDetailsActivity;
import com.evlator.merchant.module.agent.goods.fragment.BuyRunFragment;
import com.evlator.merchant.module.agent.order.BuyRecordActivity;
import com.evlator.merchant.module.agent.order.PayOrderActivity;
import com.evlator.merchant.module.agent.order.PlaceOrderActivity;
import com.evlator.merchant.module.user.account.ExchangeActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.setting.UserAddressActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The agent's money: buying agent goods with VIP points, the purchase records, the lucky bag, VIP
 * points and their transfer, and the agent's shares.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class AgentAccountTest extends AppTest {

    /** Signs in the agent with trade password 123456, known to the app from the "my" tab. */
    private MainActivity agentWithTradePwd() {
        // The password is set on the server's first user before sign-in, so the user data the app
        // loads already has it.
        server.records("user").get(0).getAsJsonObject().addProperty("tradePwd", "123456");
        signIn();
        MainActivity main = mainScreen();
        // Opening the "my" tab makes the app learn that a trade password exists; waiting for
        // SPUtilHelper's flag keeps later pay attempts from being sent to the set-password screen.
        main.checkBottom(4);
        await(SPUtilHelper::isTradepwdFlag);
        return main;
    }

    /** The order screen of the running flash sale's first goods. */
    static PlaceOrderActivity placeOrder(MainActivity main) {
        click(row(runningGoods(main), 0));
        GoodsDetailsActivity detail = next();
        // Waiting for the price to show means the detail has loaded before buy is pressed.
        await(() -> "2000".equals(text(detail, R.id.tv_price)));
        click(detail.findViewById(R.id.bt_sub));
        return next();
    }

    /** The pay screen of the order, once it knows the VIP points balance. */
    static PayOrderActivity payScreen(PlaceOrderActivity order) {
        // tv_name fills once the delivery address is known; submitting before that would be
        // refused for lack of an address.
        await(() -> text(order, R.id.tv_name).length() > 0);
        click(order.findViewById(R.id.tv_subBtn));
        PayOrderActivity pay = next();
        await(() -> text(pay, R.id.tv_balance).length() > 0);
        return pay;
    }

    static void enterTradePwd(PayOrderActivity pay, String pwd) {
        click(pay.findViewById(R.id.btn_confirm));
        // The password dialog is the latest dialog shown after pressing confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.edt_pwd).setText(pwd);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void buyAgentGoodsWithVipPointsThenThePurchaseIsInTheRecords() {
        // the second address is the default one
        server.records("address").get(0).getAsJsonObject().addProperty("isDefault", "0");
        server.records("address").get(1).getAsJsonObject().addProperty("isDefault", "1");
        MainActivity main = agentWithTradePwd();
        PlaceOrderActivity order = placeOrder(main);
        await(() -> "王小明".equals(text(order, R.id.tv_name)));
        assertEquals("上海市上海市浦东新区张江路88号", text(order, R.id.tv_address));
        assertEquals("2000VIP积分", text(order, R.id.tv_sumPrice));
        // One tap raises the quantity to 2, and the total follows: 2 × 2000 = 4000 VIP points.
        click(order.findViewById(R.id.tv_add));
        assertEquals("2", text(order, R.id.tv_num));
        assertEquals("共2件", text(order, R.id.tv_sum));
        assertEquals("4000VIP积分", text(order, R.id.tv_sumPrice));
        assertEquals("4000", text(order, R.id.tv_totalPrice));

        click(order.findViewById(R.id.ll_address));
        UserAddressActivity addresses = next();
        RecyclerView rows = addresses.findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 2);
        // Picking a list row replaces the order's address with that row's address.
        click(rows.getChildAt(0));
        assertEquals("浙江省杭州市西湖区文三路90号东部软件园1号楼", text(order, R.id.tv_address));

        PayOrderActivity pay = payScreen(order);
        assertEquals("4000", text(pay, R.id.tv_price));
        // The agent's VIP points balance starts at 5000.
        assertEquals("5000", text(pay, R.id.tv_balance));
        assertEquals("支付 4000VIP积分", text(pay, R.id.btn_confirm));
        enterTradePwd(pay, "123456");
        BuyRecordActivity records = next();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // A successful payment closes both the pay and the order screens and opens the purchase
        // records.
        assertTrue(order.isFinishing());

        // The server already holds two purchase records, so the new one is at index 2.
        JsonObject bought = server.records("activity_record").get(2).getAsJsonObject();
        assertEquals("811", bought.get("agentGoodsId").getAsString());
        assertEquals("2", bought.get("number").getAsString());
        assertEquals("1401", bought.get("addressId").getAsString());
        RecyclerView list = records.findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() == 3);
        View row = row(list, 0);
        assertEquals("西湖龙井礼盒 500g", text(row, R.id.tv_name));
        assertEquals("X2", text(row, R.id.tv_num));
        assertEquals("待发往商家", text(row, R.id.tv_status));
        // bought now, for the price of both, which the VIP points paid
        assertEquals("4000", text(row, R.id.tv_countPrice));
        // Compares only the first 15 characters: the 5-character "支付时间：" label plus a 10-character
        // yyyy/MM/dd date, which leaves out the time of day.
        assertEquals("支付时间：" + new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), text(row, R.id.tv_payTime).substring(0, 15));
        // A fresh order shows the balance left after paying: 5000 − 4000 = 1000.
        assertEquals("1000", text(payScreen(placeOrder(main)), R.id.tv_balance));
        // the agent head counts the purchase
        View head = agentTab(mainScreen());
        await(() -> "3".equals(text(head, R.id.tv_recordNum)));
        // and the goods and their activity count the two sold
        MainActivity again = mainScreen();
        // The first running goods and its flash sale both count the two items just bought.
        assertEquals("限量20/20", text(row(runningGoods(again), 0), R.id.tv_seller));
        assertEquals("已抢328件/500件", text(StoreTest.fragment(again, BuyRunFragment.class).getView(), R.id.tv_limit));
    }

    @Test
    public void anOrderKeepsItsQuantityWithinTheStockAndNeedsAnAddress() {
        // With no address marked default, the order screen shows the add-address row.
        server.records("address").get(0).getAsJsonObject().addProperty("isDefault", "0");
        signIn();
        PlaceOrderActivity order = placeOrder(mainScreen());
        // the user has no default address: the add-address row, without an error
        await(() -> !PindanTest.loading());
        // Having no default address must not be reported as a missing record.
        assertFalse(ShadowToast.showedToast("记录不存在"));
        assertEquals(View.GONE, order.findViewById(R.id.ll_address).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_addressAdd).getVisibility());
        // Quantity cannot go below 1.
        click(order.findViewById(R.id.tv_sub));
        assertEquals("购买数量不能为0~", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.tv_add));
        click(order.findViewById(R.id.tv_add));
        // Stock allows two: the second tap is refused and the quantity stays 2.
        assertEquals("剩余商品库存不足！~", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(order, R.id.tv_num));
        click(order.findViewById(R.id.tv_sub));
        assertEquals("共1件", text(order, R.id.tv_sum));
        // Back at one item the total is 2000.
        assertEquals("2000", text(order, R.id.tv_totalPrice));
        click(order.findViewById(R.id.tv_subBtn));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        click(order.findViewById(R.id.ll_addressAdd));
        UserAddressActivity addresses = next();
        RecyclerView rows = addresses.findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 2);
        // Choosing the second address makes the address row visible, and submit then goes through.
        click(rows.getChildAt(1));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_address).getVisibility());
        click(order.findViewById(R.id.tv_subBtn));
        PayOrderActivity pay = next();
        assertEquals("2000", text(pay, R.id.tv_price));
    }

    @Test
    public void payingNeedsEnoughPointsAndTheRightTradePassword() {
        // The password exists on the server, but the app has not yet visited the "my" tab, so it
        // still treats the user as having none.
        server.records("user").get(0).getAsJsonObject().addProperty("tradePwd", "123456");
        signIn();
        MainActivity main = mainScreen();
        PayOrderActivity pay = payScreen(placeOrder(main));
        click(pay.findViewById(R.id.btn_confirm));
        // Paying without a known trade password shows a tip and opens the set-password screen.
        assertEquals("ⓘ 请设置支付密码", tip());
        assertTrue(next() instanceof UserTradePwdActivity);

        // Visiting the "my" tab sets the flag, and the same pay screen can now ask for the
        // password.
        main.checkBottom(4);
        await(SPUtilHelper::isTradepwdFlag);
        enterTradePwd(pay, "");
        assertEquals("请输入支付密码", tip());
        enterTradePwd(pay, "111111");
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // A wrong password adds no purchase record; there are still 2.
        assertEquals(2, server.records("activity_record").size());

        // Lowers the VIP_SCORE balance to 1000, below the 2000 one item costs.
        for (JsonElement account : server.records("account")) {
            if (account.getAsJsonObject().get("currency").getAsString().equals("VIP_SCORE")) {
                account.getAsJsonObject().addProperty("availableAmount", "1000");
            }
        }
        PayOrderActivity poor = payScreen(placeOrder(main));
        assertEquals("1000", text(poor, R.id.tv_balance));
        click(poor.findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 余额不足", tip());
    }

    @Test
    public void thePurchaseRecordsShowEachPurchaseAndOpenItsGoods() {
        signIn();
        MainActivity main = mainScreen();
        click(agentTab(main).findViewById(R.id.ll_buyRecord));
        BuyRecordActivity records = next();
        RecyclerView list = records.findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() == 2);
        View waiting = row(list, 0);
        assertEquals("618好茶抢购季", text(waiting, R.id.tv_time));
        assertEquals("西湖龙井礼盒 500g", text(waiting, R.id.tv_name));
        assertEquals("2000VIP积分", text(waiting, R.id.tv_price));
        assertEquals("X1", text(waiting, R.id.tv_num));
        // The pay time is the record's epoch milliseconds formatted as yyyy/MM/dd HH:mm:ss.
        assertEquals("支付时间：" + time("1748649600000", "yyyy/MM/dd HH:mm:ss"), text(waiting, R.id.tv_payTime));
        assertEquals("2000", text(waiting, R.id.tv_countPrice));
        assertEquals("待发往商家", text(waiting, R.id.tv_status));
        // The hint depends on the status: a purchase still waiting is sent to the merchant when
        // the flash sale ends.
        assertEquals("本期抢购结束后统一发往商家", text(waiting, R.id.tv_hint));
        View sent = row(list, 1);
        assertEquals("已发往商家", text(sent, R.id.tv_status));
        assertEquals("可前往订单中查看详情", text(sent, R.id.tv_hint));

        click(sent);
        GoodsDetailsActivity goods = next();
        await(() -> "黄酒 十年陈 礼盒".equals(text(goods, R.id.tv_name)));
        // Goods from an ended flash sale show "已结束" on the buy button.
        assertEquals("已结束", text(goods, R.id.bt_sub));
    }

    @Test
    public void theLuckyBagShowsTheBalanceIncomeAndSpendingAndOpensWithdrawAndExchange() {
        MainActivity main = agentWithTradePwd();
        click(agentTab(main).findViewById(R.id.ll_luckyBag));
        LuckyBagActivity bag = next();
        await(() -> "860.00".equals(text(bag, R.id.tv_balance)));
        // The amount being withdrawn is shown apart from the balance.
        assertEquals("提现中：100.00", text(bag, R.id.tv_withdrawAmount));
        RecyclerView phases = StoreTest.list(StoreTest.fragment(bag, IncomeListFragment.class), 2);
        assertEquals(Arrays.asList("618好茶抢购季", "五一酒水专场"), texts(phases, R.id.tv_phaseTitle));
        assertEquals(Arrays.asList("待结算", "已结算"), texts(phases, R.id.tv_status));
        assertEquals(Arrays.asList("80.00", "150.00"), texts(phases, R.id.tv_jyAmount));

        click(row(phases, 0));
        IncomeDetailActivity detail = next();
        assertEquals("06月01日 - 06月18日", text(detail, R.id.tv_phase));
        assertEquals("618好茶抢购季", text(detail, R.id.tv_name));
        assertEquals("240.00", text(detail, R.id.tv_totalAmount));
        RecyclerView incomes = detail.findViewById(R.id.rv);
        await(() -> incomes.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("首单收益", "间推收益"), texts(incomes, R.id.tv_bizNote));
        assertEquals(Arrays.asList("+120.00", "+80.00"), texts(incomes, R.id.tv_transAmount));
        assertEquals("直推用户下单", text(row(incomes, 0), R.id.tv_remark));

        // Switching to spending shows its indicator and the spending list.
        click(bag.findViewById(R.id.ll_disburse));
        assertEquals(View.VISIBLE, bag.findViewById(R.id.view_disburse).getVisibility());
        RecyclerView spending = StoreTest.list(StoreTest.fragment(bag, DisburseListFragment.class), 2);
        assertEquals(Arrays.asList("提现到银行卡", "兑换支出"), texts(spending, R.id.tv_bizNote));
        assertEquals(Arrays.asList("-100.00", "-50.00"), texts(spending, R.id.tv_transAmount));

        click(bag.findViewById(R.id.tv_withdraw));
        // Withdraw opens with dataSign2 set; the two exchange buttons open the same screen with
        // dataSign "5" and "6".
        assertTrue(opened(WithdrawActivity.class).getBooleanExtra("dataSign2", false));
        click(bag.findViewById(R.id.tv_exchangeNat));
        assertEquals("5", opened(ExchangeActivity.class).getStringExtra("dataSign"));
        click(bag.findViewById(R.id.tv_exchangeIntegral));
        assertEquals("6", opened(ExchangeActivity.class).getStringExtra("dataSign"));
    }

    @Test
    public void withdrawAndExchangeAskForATradePasswordFirst() {
        // Plain sign-in: the app never learns of a trade password here.
        signIn();
        MainActivity main = mainScreen();
        click(agentTab(main).findViewById(R.id.ll_luckyBag));
        LuckyBagActivity bag = next();
        for (int button : new int[]{R.id.tv_withdraw, R.id.tv_exchangeNat, R.id.tv_exchangeIntegral}) {
            // Clears earlier toasts so each button's toast is checked on its own and not matched
            // by the previous one.
            ShadowToast.reset();
            click(bag.findViewById(button));
            assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
            opened(UserTradePwdActivity.class);
        }
    }

    /**
     * Waits for the 5000 balance on the points screen, then for the transfer screen's hint, so
     * both have loaded.
     */
    static TransferActivity transferScreen(MainActivity main) {
        click(agentTab(main).findViewById(R.id.ll_vipIntegral));
        VipIntegralActivity points = next();
        await(() -> "5000".equals(text(points, R.id.tv_integralNum)));
        click(points.findViewById(R.id.ll_transfer));
        TransferActivity transfer = next();
        await(() -> text(transfer, R.id.tv_hint).length() > 0);
        return transfer;
    }

    /**
     * Typing a mobile and pressing the lookup button asks the server for the receiver; once one is
     * found the button reads "修改".
     */
    static void findReceiver(TransferActivity transfer, String mobile) {
        transfer.<EditText>findViewById(R.id.et_account).setText(mobile);
        click(transfer.findViewById(R.id.tv_accountBtn));
    }

    @Test
    public void vipPointsShowTheirBillsAndTransferToAReceiverFoundByMobile() {
        MainActivity main = agentWithTradePwd();
        click(agentTab(main).findViewById(R.id.ll_vipIntegral));
        VipIntegralActivity points = next();
        await(() -> "5000".equals(text(points, R.id.tv_integralNum)));
        RecyclerView bills = points.findViewById(R.id.rv);
        await(() -> bills.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("抢购消耗VIP积分", "活动奖励"), texts(bills, R.id.tv_header));
        assertEquals(Arrays.asList("-1000", "+2000"), texts(bills, R.id.tv_transAmount));

        click(points.findViewById(R.id.ll_transfer));
        TransferActivity transfer = next();
        assertEquals("可划转：5000", text(transfer, R.id.tv_balance));
        await(() -> "每日最多提现3次，1-3个工作日到账。".equals(text(transfer, R.id.tv_hint)));
        // The fee shows the 1% rate until an amount is typed.
        assertEquals("手续费：1%", text(transfer, R.id.tv_withdrawFee));
        findReceiver(transfer, "13800000002");
        await(() -> "修改".equals(text(transfer, R.id.tv_accountBtn)));
        assertEquals("李建国", text(transfer, R.id.tv_accountName));
        assertEquals("13800000002", text(transfer, R.id.tv_accountMobile));
        transfer.<EditText>findViewById(R.id.et_number).setText("200");
        // The fee is 1% of the amount: 200 × 1% = 2.
        assertEquals("手续费：2", text(transfer, R.id.tv_withdrawFee));
        transfer.<EditText>findViewById(R.id.et_pwd).setText("123456");
        click(transfer.findViewById(R.id.tv_submitBtn));
        await(transfer::isFinishing);
        assertEquals("划转申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.records("transfer_order").get(0).getAsJsonObject();
        // The receiver found by mobile is user "2"; the transfer is stored in VIP_SCORE.
        assertEquals("2", sent.get("toUserId").getAsString());
        assertEquals("200", sent.get("amount").getAsString());
        assertEquals("VIP_SCORE", sent.get("currency").getAsString());
    }

    @Test
    public void aTransferNeedsAFoundReceiverAnAmountWithinTheBalanceAndTheTradePassword() {
        MainActivity main = agentWithTradePwd();
        TransferActivity transfer = transferScreen(main);
        // Lookup with an empty account field is refused.
        click(transfer.findViewById(R.id.tv_accountBtn));
        assertEquals("请输入对方账号", ShadowToast.getTextOfLatestToast());
        // An unknown mobile returns "记录不存在", and the account field stays open for another try.
        findReceiver(transfer, "13900000000");
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.et_account).getVisibility());
        click(transfer.findViewById(R.id.tv_submitBtn));
        assertEquals("请先获取对方账号信息", ShadowToast.getTextOfLatestToast());

        findReceiver(transfer, "13800000002");
        await(() -> "修改".equals(text(transfer, R.id.tv_accountBtn)));
        click(transfer.findViewById(R.id.tv_submitBtn));
        assertEquals("请输入划转数量", ShadowToast.getTextOfLatestToast());
        EditText number = transfer.findViewById(R.id.et_number);
        // A lone "." counts as no amount.
        number.setText(".");
        click(transfer.findViewById(R.id.tv_submitBtn));
        assertEquals("请输入划转数量", ShadowToast.getTextOfLatestToast());
        // 6000 exceeds the 5000 balance.
        number.setText("6000");
        click(transfer.findViewById(R.id.tv_submitBtn));
        assertEquals("可划转积分不足~", ShadowToast.getTextOfLatestToast());
        // A third decimal is refused as it is typed: "12.345" becomes "12.34", with a toast.
        number.setText("12.345");
        assertEquals("最大两位小数", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", number.getText().toString());
        // The fee is shown unrounded: 12.34 × 1% = 0.1234.
        assertEquals("手续费：0.1234", text(transfer, R.id.tv_withdrawFee));
        click(transfer.findViewById(R.id.tv_submitBtn));
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        transfer.<EditText>findViewById(R.id.et_pwd).setText("111111");
        click(transfer.findViewById(R.id.tv_submitBtn));
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(transfer.isFinishing());

        // Pressing "修改" reopens the account field and drops the found receiver, so submit asks for
        // a lookup again.
        click(transfer.findViewById(R.id.tv_accountBtn));
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.et_account).getVisibility());
        click(transfer.findViewById(R.id.tv_submitBtn));
        assertEquals("请先获取对方账号信息", ShadowToast.getTextOfLatestToast());
        // None of the refused or failed attempts stored a transfer.
        assertEquals(0, server.records("transfer_order").size());
    }

    @Test
    public void mySharesShowTheTotalsAndTheSharedPeople() {
        signIn();
        MainActivity main = mainScreen();
        click(agentTab(main).findViewById(R.id.ll_share));
        AgentShareActivity shares = next();
        await(() -> "2人".equals(text(shares, R.id.tv_personNum)));
        assertEquals("58.00", text(shares, R.id.tv_currentShare));
        assertEquals("1260.00", text(shares, R.id.tv_countShare));
        RecyclerView people = shares.findViewById(R.id.rv);
        await(() -> people.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("张三", "李四"), texts(people, R.id.tv_name));
        assertEquals(Arrays.asList("V1", "V2"), texts(people, R.id.tv_level));
        // Mobiles are masked in the middle.
        assertEquals(Arrays.asList("139****2222", "139****4444"), texts(people, R.id.tv_mobile));
        // Large totals are shown in units of 万.
        assertEquals(Arrays.asList("累计分享 320.00", "累计分享 94.00万"), texts(people, R.id.tv_countShare));
        assertEquals(time("1746144000000", "MM-dd HH:mm"), text(row(people, 0), R.id.tv_time));
    }
}
