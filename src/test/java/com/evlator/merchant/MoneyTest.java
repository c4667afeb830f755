/*
 * Walks the money screens' success paths against the backend server. It covers the balance and its
 * bills, top-up by Alipay, withdrawals of cash and happiness beans with their fees, points with
 * the Xingfubao bind and recharge, credit records, lucky beans and exchanges between currencies.
 * Helpers open a money screen from the my tab or the lucky bag, read the last tip dialog and type
 * into fields, and other test classes import them. Each action is checked on screen and in the
 * server's stored records, and a reopened screen then shows the new balance.
 */
package com.evlator.merchant;

import static com.evlator.merchant.LepaiTest.row;
import static com.evlator.merchant.LepaiTest.shopperWithTradePassword;
import static com.evlator.merchant.LepaiTest.size;
import static com.evlator.merchant.LepaiTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.agent.account.LuckyBagActivity;
import com.evlator.merchant.module.agent.account.fragment.DisburseListFragment;
import com.evlator.merchant.module.merchant.account.MerchantAccountActivity;
import com.evlator.merchant.module.store.StoreXneActivity;
import com.evlator.merchant.module.user.account.BindingXingfubaoActivity;
import com.evlator.merchant.module.user.account.ChargeActivity;
import com.evlator.merchant.module.user.account.ChargeResultActivity;
import com.evlator.merchant.module.user.account.ExchangeActivity;
import com.evlator.merchant.module.user.account.UserAccountActivity;
import com.evlator.merchant.module.user.account.UserCreditActivity;
import com.evlator.merchant.module.user.account.UserLuckyBeanActivity;
import com.evlator.merchant.module.user.account.UserPointActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.account.WithdrawResultActivity;
import com.evlator.merchant.module.user.account.XingfubaoRechargeActivity;
import com.evlator.merchant.module.user.setting.UserBankCardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Money: the balance and its bills, top-up, withdrawal, exchanges between currencies, points and
 * the Xingfubao link, credit records and lucky beans.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class MoneyTest extends AppTest {

    /** The "my" tab's row that opens a money screen. */
    static <T extends android.app.Activity> T fromMyTab(MainActivity main, int row) {
        // Tab 4 is the my tab. The row's click starts the money screen, and next() returns it
        // typed as the caller's variable.
        main.checkBottom(4);
        click(main.findViewById(row));
        return next();
    }

    /** The tip shown last, once one shows (a loading dialog may come first). */
    static String shownTip() {
        return LepaiTest.text(LepaiTest.dialogWith(android.R.id.message), android.R.id.message);
    }

    /**
     * setText runs the field's text watchers at once, so fees, truncation toasts and limits update
     * before the next assertion.
     */
    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The agent tab's lucky bag, for the shopper with a trade password. */
    static LuckyBagActivity luckyBag(backend.BackendServer server) {
        // Tab 1 is the agent tab. Waiting for the 860.00 balance ensures the bag has loaded before
        // callers tap its entries.
        MainActivity main = shopperWithTradePassword(server);
        main.checkBottom(1);
        click(main.findViewById(R.id.ll_luckyBag));
        LuckyBagActivity bag = next();
        await(() -> "860.00".equals(text(bag, R.id.tv_balance)));
        return bag;
    }

    @Test
    public void theBalanceAndItsBills() {
        signIn();
        UserAccountActivity account = fromMyTab(mainScreen(), R.id.ll_account);
        RecyclerView bills = account.findViewById(R.id.rv);
        // Waits for both the three bills and the 1586.50 balance before reading any row.
        await(() -> size(bills) == 3 && "1586.50".equals(text(account, R.id.tv_balance)));
        assertEquals("提现中的金额：200.00元", text(account, R.id.tv_withdrawAmount));
        assertEquals("账户充值", text(row(bills, 0), R.id.tv_bizNote));
        // Income shows with a plus sign and spending with a minus sign, each to two decimals.
        assertEquals("+500.00", text(row(bills, 0), R.id.tv_transAmount));
        assertEquals("-298.00", text(row(bills, 1), R.id.tv_transAmount));
        assertEquals("提现到建设银行", text(row(bills, 2), R.id.tv_remark));
    }

    @Test
    public void topUpAPresetAmountByAlipayUnpaidThenPaid() {
        signIn();
        UserAccountActivity account = fromMyTab(mainScreen(), R.id.ll_account);
        click(account.findViewById(R.id.ll_charge));
        ChargeActivity charge = next();
        await(() -> "1586.50元".equals(text(charge, R.id.tv_balance)));
        RecyclerView presets = charge.findViewById(R.id.rv_limit);
        assertEquals(3, size(presets));
        // Preset row 1 fills 500 into the amount field.
        click(row(presets, 1).findViewById(R.id.btn_limit));
        assertEquals("500", text(charge, R.id.edt_amount));
        RecyclerView payTypes = charge.findViewById(R.id.rv);
        // Pay type row 0 is Alipay, as the stored channelType alipay confirms.
        click(row(payTypes, 0));

        // Alipay's stand-in answers unpaid
        click(charge.findViewById(R.id.btn_confirm));
        ChargeResultActivity failed = next();
        assertEquals("交易失败", text(failed, R.id.tv_result));
        JsonObject order = server.records("charge").get(0).getAsJsonObject();
        assertEquals("500", order.get("amount").getAsString());
        assertEquals("alipay", order.get("channelType").getAsString());
        // The failed result's confirm returns to the top-up form, which is still open.
        click(failed.findViewById(R.id.btn_confirm));

        // Makes the next Alipay answer come back paid.
        PayTask.setNextResultPaid(true);
        click(charge.findViewById(R.id.btn_confirm));
        ChargeResultActivity paid = next();
        assertEquals("恭喜您", text(paid, R.id.tv_result));
        assertEquals("本次交易成功", text(paid, R.id.tv_reason));
        assertTrue(charge.isFinishing());
        // only the paid top-up is in the balance
        UserAccountActivity again = launch(account.getIntent());
        // 1586.50 + 500 = 2086.50; the unpaid first order added nothing.
        await(() -> "2086.50".equals(text(again, R.id.tv_balance)));
    }

    @Test
    public void withdrawFromTheAccountToAnotherCard() {
        MainActivity main = shopperWithTradePassword(server);
        UserAccountActivity account = fromMyTab(main, R.id.ll_account);
        click(account.findViewById(R.id.ll_withdraw));
        WithdrawActivity withdraw = next();
        // The default card 0123, the rule text and the balance may arrive separately, so all three
        // are awaited.
        await(() -> "尾号0123".equals(text(withdraw, R.id.tv_number)) && !text(withdraw, R.id.tv_withdrawRule).isEmpty()
                && "可提现金额：1586.50元".equals(text(withdraw, R.id.tv_balance)));
        assertEquals("中国建设银行", text(withdraw, R.id.tv_card));
        assertEquals("手续费：0.6%", text(withdraw, R.id.tv_withdrawFee));
        assertEquals("每日最多提现3次，1-3个工作日到账。", text(withdraw, R.id.tv_withdrawRule));

        click(withdraw.findViewById(R.id.ll_bankCard));
        UserBankCardActivity cards = next();
        RecyclerView rv = cards.findViewById(R.id.rv);
        await(() -> size(rv) == 2);
        // Row 1 is the second card; choosing it returns to the form with 7788.
        click(row(rv, 1));
        assertEquals("尾号7788", text(withdraw, R.id.tv_number));

        // Once an amount is typed, the 0.6% rate becomes an amount: 333.33 × 0.006 = 1.99998,
        // shown as 2.00.
        type(withdraw, R.id.edt_amount, "333.33");
        assertEquals("手续费：2.00元", text(withdraw, R.id.tv_withdrawFee));
        type(withdraw, R.id.edt_pwd, "123456");
        click(withdraw.findViewById(R.id.btn_confirm));
        WithdrawResultActivity result = next();
        assertTrue(withdraw.isFinishing());
        assertEquals("招商银行(7788)", text(result, R.id.tv_name));
        assertEquals("333.33元", text(result, R.id.tv_amount));
        JsonObject record = server.records("withdraw").get(0).getAsJsonObject();
        // bankcardId 1812 is the card chosen in the picker.
        assertEquals("1812", record.get("bankcardId").getAsString());
        assertEquals("CNY", record.get("currency").getAsString());
        assertEquals("333.33", record.get("amount").getAsString());
        // the amount leaves the balance; less its fee, it is being paid out
        UserAccountActivity again = launch(account.getIntent());
        // 1586.50 - 333.33 = 1253.17, and the amount being paid out is 200.00 + (333.33 - 2.00) =
        // 531.33.
        await(() -> "1253.17".equals(text(again, R.id.tv_balance)));
        assertEquals("提现中的金额：531.33元", text(again, R.id.tv_withdrawAmount));
    }

    @Test
    public void pointsAndTheXingfubaoLink() {
        signIn();
        UserPointActivity points = fromMyTab(mainScreen(), R.id.ll_point);
        RecyclerView bills = points.findViewById(R.id.rv);
        await(() -> size(bills) == 2 && "2360".equals(text(points, R.id.tv_balance)));
        assertEquals("购物赠送积分", text(row(bills, 0), R.id.tv_bizNote));

        click(points.findViewById(R.id.bt_recharge));
        BindingXingfubaoActivity binding = next();
        type(binding, R.id.et_account, "xfb001");
        type(binding, R.id.et_pwd, "x123456");
        click(binding.findViewById(R.id.btn_confirm));
        XingfubaoRechargeActivity recharge = next();
        assertTrue(binding.isFinishing());
        // The token and its time are saved from the server's bind answer, and the time is kept
        // exactly as the server sent it.
        assertEquals("xfb_token_seed", SPUtilHelper.getXingfubaoToken());
        assertEquals(1893456000000L, SPUtilHelper.getXingfubaoTokenTime());
        await(() -> "杏福宝积分：3000个".equals(text(recharge, R.id.tv_amount)));
        // The 1% rate shows until a number is typed: 200 × 1% = 2.
        assertEquals("手续费：1%", text(recharge, R.id.tv_fee));
        type(recharge, R.id.et_number, "200");
        assertEquals("手续费：2", text(recharge, R.id.tv_fee));
        click(recharge.findViewById(R.id.btn_confirm));
        // The stored order carries the saved token, so the recharge depends on the bind above.
        await(recharge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.records("transfer_order").get(0).getAsJsonObject();
        assertEquals("200", order.get("amount").getAsString());
        assertEquals("xfb_token_seed", order.get("token").getAsString());

        // with the token kept and unexpired, recharging opens at once
        click(points.findViewById(R.id.bt_recharge));
        assertTrue(next() instanceof XingfubaoRechargeActivity);
    }

    @Test
    public void creditScoreRecords() {
        signIn();
        MainActivity main = mainScreen();
        main.checkBottom(4);
        // The my tab shows the credit score before the records open.
        await(() -> "信用:112".equals(text(main, R.id.tv_credit)));
        click(main.findViewById(R.id.ll_credit));
        UserCreditActivity credit = next();
        RecyclerView records = credit.findViewById(R.id.rv);
        await(() -> size(records) == 3);
        assertEquals("112", text(credit, R.id.tv_balance));
        assertEquals("按时付款", text(row(records, 0), R.id.tv_bizNote));
        assertEquals("+2", text(row(records, 0), R.id.tv_transAmount));
        assertEquals("-10", text(row(records, 1), R.id.tv_transAmount));
    }

    @Test
    public void luckyBeansAndExchangingTheBalanceForThem() {
        // nothing in the app opens the lucky bean account: its open helper does
        UserLuckyBeanActivity.open(shopperWithTradePassword(server));
        UserLuckyBeanActivity beans = next();
        RecyclerView bills = beans.findViewById(R.id.rv);
        await(() -> size(bills) == 2 && "128.00".equals(text(beans, R.id.tv_balance)));
        assertEquals("提现中：0.00", text(beans, R.id.tv_withdrawAmount));
        assertEquals("+8.00", text(row(bills, 0), R.id.tv_transAmount));

        // two yuan buy one bean
        server.records("exchange_symbol_pair").get(2).getAsJsonObject().addProperty("symbolInPrice", "2");
        click(beans.findViewById(R.id.ll_exchange));
        ExchangeActivity exchange = next();
        // Balance to lucky beans: the balance is the side paid in, the fee is 3%, and pair 2's
        // price shows as 1:2.
        await(() -> "1586.50".equals(text(exchange, R.id.tv_balance)) && "3%".equals(text(exchange, R.id.tv_chargeNum)));
        assertEquals("可用余额", text(exchange, R.id.tv_in));
        assertEquals("幸运豆", text(exchange, R.id.tv_out));
        assertEquals("兑换比例 1:2", text(exchange, R.id.tv_tate));
        assertEquals("乐豆兑换，收取3%手续费", text(exchange, R.id.tv_hint));
        // The all button fills in the whole 1586.50, and 1586.50 × 3% = 47.595, shown as 47.60.
        click(exchange.findViewById(R.id.tv_all));
        assertEquals("1586.50", text(exchange, R.id.edt_quantity));
        assertEquals("47.60", text(exchange, R.id.tv_chargeNum));
        type(exchange, R.id.edt_quantity, "10");
        // 10 × 3% = 0.30.
        assertEquals("0.30", text(exchange, R.id.tv_chargeNum));
        type(exchange, R.id.et_pwd, "123456");
        click(exchange.findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 兑换成功", shownTip());
        JsonObject record = server.records("exchange").get(0).getAsJsonObject();
        // Type 3 is balance to beans; exchangeNum is the quantity as typed, before the fee.
        assertEquals("3", record.get("type").getAsString());
        assertEquals("10", record.get("exchangeNum").getAsString());
        await(exchange::isFinishing);
        // 10 less its fee of 0.30 at 1:2
        UserLuckyBeanActivity.open(exchange);
        UserLuckyBeanActivity after = next();
        // (10 - 0.30) ÷ 2 = 4.85, and 128.00 + 4.85 = 132.85.
        await(() -> "132.85".equals(text(after, R.id.tv_balance)));
    }

    @Test
    public void withdrawHappinessBeansFromTheLuckyBagAndCashFromTheMerchantAccount() {
        LuckyBagActivity bag = luckyBag(server);
        click(bag.findViewById(R.id.tv_withdraw));
        WithdrawActivity beans = next();
        await(() -> "可提现数量：860.00".equals(text(beans, R.id.tv_balance)) && "手续费：2".equals(text(beans, R.id.tv_withdrawFee))
                && "尾号0123".equals(text(beans, R.id.tv_number)));
        assertEquals("提现数量", text(beans, R.id.tv_type));
        // The beans fee is a flat 2 and stays the same when 100 is typed, unlike the cash
        // withdrawal's percentage fee.
        type(beans, R.id.edt_amount, "100");
        assertEquals("手续费：2", text(beans, R.id.tv_withdrawFee));
        type(beans, R.id.edt_pwd, "123456");
        click(beans.findViewById(R.id.btn_confirm));
        WithdrawResultActivity result = next();
        assertEquals("提现幸福豆", text(result, R.id.tv_type));
        assertEquals("100", text(result, R.id.tv_amount));
        // The bag withdraws in HAPPINESS_BEAN, where the account withdraws in CNY.
        assertEquals("HAPPINESS_BEAN", server.records("withdraw").get(0).getAsJsonObject().get("currency").getAsString());
        // the withdrawal heads the lucky bag's spending
        LuckyBagActivity.open(bag);
        LuckyBagActivity again = next();
        click(again.findViewById(R.id.ll_disburse));
        RecyclerView spending = StoreTest.list(StoreTest.fragment(again, DisburseListFragment.class), 3);
        assertEquals("-100", text(row(spending, 0), R.id.tv_transAmount));

        // the merchant, switched to the merchant account, withdraws to the merchant's card
        signIn("13800000002");
        MainActivity main = mainScreen();
        main.checkBottom(4);
        // The merchant icon opens a second main screen for the merchant account. Waiting for the
        // trade password flag means the merchant's details are stored before the withdrawal.
        click(main.findViewById(R.id.iv_merchant));
        MainActivity merchant = next();
        await(SPUtilHelper::isTradepwdFlag);
        click(merchant.findViewById(R.id.ll_account));
        MerchantAccountActivity account = next();
        await(() -> "28650.00".equals(text(account, R.id.tv_balance)));
        click(account.findViewById(R.id.ll_withdraw));
        WithdrawActivity cash = next();
        await(() -> "可提现金额：28650.00元".equals(text(cash, R.id.tv_balance)) && "尾号4567".equals(text(cash, R.id.tv_number))
                && "手续费：0.6%".equals(text(cash, R.id.tv_withdrawFee)));
        type(cash, R.id.edt_amount, "1000");
        // 1000 × 0.6% = 6.00.
        assertEquals("手续费：6.00元", text(cash, R.id.tv_withdrawFee));
        type(cash, R.id.edt_pwd, "123456");
        click(cash.findViewById(R.id.btn_confirm));
        assertEquals("中国工商银行(4567)", text(next(), R.id.tv_name));
        // Index 1, because the bean withdrawal earlier in this test is record 0.
        JsonObject record = server.records("withdraw").get(1).getAsJsonObject();
        assertEquals("2", record.get("userId").getAsString());
        assertEquals("1813", record.get("bankcardId").getAsString());
    }

    @Test
    public void exchangeTheStoreAllowanceForBalanceAndHappinessBeansForNatOrPoints() {
        MainActivity main = shopperWithTradePassword(server);
        // Tab 2 holds the store allowance entry, whose exchange turns the 320.00 allowance into
        // balance at 3%.
        main.checkBottom(2);
        click(main.findViewById(R.id.ll_xne));
        StoreXneActivity allowance = next();
        click(allowance.findViewById(R.id.ll_exchange));
        ExchangeActivity exchange = next();
        await(() -> "320.00".equals(text(exchange, R.id.tv_balance)) && "3%".equals(text(exchange, R.id.tv_chargeNum)));
        assertEquals("小南额", text(exchange, R.id.tv_in));
        assertEquals("可用余额", text(exchange, R.id.tv_out));
        type(exchange, R.id.edt_quantity, "100");
        // 100 × 3% = 3.00.
        assertEquals("3.00", text(exchange, R.id.tv_chargeNum));
        type(exchange, R.id.et_pwd, "123456");
        click(exchange.findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 兑换成功", shownTip());
        // Type 4 is allowance to balance, where type 3 was balance to beans.
        assertEquals("4", server.records("exchange").get(0).getAsJsonObject().get("type").getAsString());

        // the agent tab's lucky bag: happiness beans to NAT, sent to a wallet
        main.checkBottom(1);
        click(main.findViewById(R.id.ll_luckyBag));
        LuckyBagActivity bag = next();
        click(bag.findViewById(R.id.tv_exchangeNat));
        ExchangeActivity nat = next();
        await(() -> "860.00".equals(text(nat, R.id.tv_balance)) && "5%".equals(text(nat, R.id.tv_chargeNum)));
        assertEquals("幸福豆", text(nat, R.id.tv_in));
        assertEquals("NAT", text(nat, R.id.tv_out));
        // For NAT the wallet address row shows and the rate line is hidden.
        assertEquals(View.VISIBLE, nat.findViewById(R.id.ll_walletAddress).getVisibility());
        assertEquals(View.GONE, nat.findViewById(R.id.tv_tate).getVisibility());
        type(nat, R.id.edt_address, "0xa1b2c3d4e5");
        type(nat, R.id.edt_quantity, "200");
        // 200 × 5% = 10.00.
        assertEquals("10.00", text(nat, R.id.tv_chargeNum));
        type(nat, R.id.et_pwd, "123456");
        click(nat.findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 兑换申请成功", shownTip());
        // Index 1 comes after the allowance exchange's record.
        JsonObject record = server.records("exchange").get(1).getAsJsonObject();
        assertEquals("0xa1b2c3d4e5", record.get("walletAddress").getAsString());
        assertEquals("200", record.get("exchangeNum").getAsString());
        await(nat::isFinishing);

        // and to points, at a fixed fee
        click(bag.findViewById(R.id.tv_exchangeIntegral));
        ExchangeActivity points = next();
        // the 200 sent to NAT are off the beans
        await(() -> "660.00".equals(text(points, R.id.tv_balance)) && "2".equals(text(points, R.id.tv_chargeNum)));
        assertEquals("积分", text(points, R.id.tv_out));
        type(points, R.id.edt_quantity, "50");
        // The points fee stays a flat 2 whatever quantity is typed.
        assertEquals("2", text(points, R.id.tv_chargeNum));
    }
}
