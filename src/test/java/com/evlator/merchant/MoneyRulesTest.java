/*
 * Checks the money screens' input rules and what they do with server refusals. A missing trade
 * password redirects to setting one, and top-up needs an amount and a pay method and takes
 * WeChat's result through its callback. Withdrawal and exchange check card or address, amount
 * format, balance and password before the server refuses a wrong password. The Xingfubao link
 * handles a refused login, too small a balance, and an ended or expired token. After each failed
 * check, the server's stored records show that nothing was created.
 */
package com.evlator.merchant;

import static com.evlator.merchant.LepaiTest.dialogWith;
import static com.evlator.merchant.LepaiTest.row;
import static com.evlator.merchant.LepaiTest.shopperWithTradePassword;
import static com.evlator.merchant.LepaiTest.size;
import static com.evlator.merchant.LepaiTest.text;
import static com.evlator.merchant.MoneyTest.fromMyTab;
import static com.evlator.merchant.MoneyTest.luckyBag;
import static com.evlator.merchant.MoneyTest.shownTip;
import static com.evlator.merchant.MoneyTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.agent.account.LuckyBagActivity;
import com.evlator.merchant.module.user.account.BindingXingfubaoActivity;
import com.evlator.merchant.module.user.account.ChargeActivity;
import com.evlator.merchant.module.user.account.ChargeResultActivity;
import com.evlator.merchant.module.user.account.ExchangeActivity;
import com.evlator.merchant.module.user.account.UserAccountActivity;
import com.evlator.merchant.module.user.account.UserLuckyBeanActivity;
import com.evlator.merchant.module.user.account.UserPointActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.account.XingfubaoRechargeActivity;
import com.evlator.merchant.module.user.setting.UserBankCardActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Money: the checks the top-up, withdrawal, exchange and Xingfubao screens make before sending,
 * and what they do with the server's refusals.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class MoneyRulesTest extends AppTest {

    /**
     * Reads the latest toast right after the click, so the form's check must show its toast
     * synchronously.
     */
    private static void confirmShowsToast(android.app.Activity screen, String toast) {
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutATradePasswordWithdrawingAndExchangingSendTheUserToSetOne() {
        signIn();
        MainActivity main = mainScreen();
        UserAccountActivity account = fromMyTab(main, R.id.ll_account);
        // Waits until user 1 is stored, the trade password flag is false and the three bills have
        // loaded, so the withdraw tap sees the state its check reads.
        await(() -> "1".equals(SPUtilHelper.getUserId()) && !SPUtilHelper.isTradepwdFlag() && size(account.findViewById(R.id.rv)) == 3);
        click(account.findViewById(R.id.ll_withdraw));
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof UserTradePwdActivity);

        // The lucky bean account is opened through its open helper from the main screen.
        UserLuckyBeanActivity.open(main);
        UserLuckyBeanActivity beans = next();
        click(beans.findViewById(R.id.ll_exchange));
        assertTrue(next() instanceof UserTradePwdActivity);

        // Tab 1 holds the lucky bag; its withdraw, NAT and points entries each redirect the same
        // way.
        main.checkBottom(1);
        click(main.findViewById(R.id.ll_luckyBag));
        LuckyBagActivity bag = next();
        for (int entry : new int[]{R.id.tv_withdraw, R.id.tv_exchangeNat, R.id.tv_exchangeIntegral}) {
            click(bag.findViewById(entry));
            assertTrue(next() instanceof UserTradePwdActivity);
        }
    }

    @Test
    public void topUpNeedsAnAmountAndAPayMethodAndWeChatAnswersThroughItsCallback() {
        signIn();
        click(fromMyTab(mainScreen(), R.id.ll_account).findViewById(R.id.ll_charge));
        ChargeActivity charge = next();
        RecyclerView payTypes = charge.findViewById(R.id.rv);
        // The checks run in order: amount first, then pay method. Preset row 0 fills an amount, so
        // the second check is reached.
        confirmShowsToast(charge, "请输入充值金额");
        click(row(charge.findViewById(R.id.rv_limit), 0).findViewById(R.id.btn_limit));
        confirmShowsToast(charge, "请选择支付方式");
        // a second tap on the chosen method leaves none chosen
        click(row(payTypes, 1));
        click(row(payTypes, 1));
        confirmShowsToast(charge, "请选择支付方式");

        // Pay type row 1 is WeChat: confirming stores one charge order with channelType wechat
        // before any payment answer.
        click(row(payTypes, 1));
        click(charge.findViewById(R.id.btn_confirm));
        await(() -> server.records("charge").size() == 1);
        assertEquals("wechat", server.records("charge").get(0).getAsJsonObject().get("channelType").getAsString());
        // weChatAnswers delivers a cancelled result. The answering screen finishes and a failure
        // result opens, while the top-up form stays for a retry.
        assertTrue(PindanTest.weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        ChargeResultActivity failed = next();
        assertEquals("交易失败", text(failed, R.id.tv_result));
        assertEquals("稍后再试", text(failed, R.id.tv_reason));
        assertFalse(charge.isFinishing());

        // Each confirm places a new charge order, hence two records. The successful answer closes
        // the top-up form.
        click(charge.findViewById(R.id.btn_confirm));
        await(() -> server.records("charge").size() == 2);
        PindanTest.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        ChargeResultActivity paid = next();
        assertEquals("充值成功", text(paid, R.id.tv_reason));
        assertTrue(charge.isFinishing());
    }

    @Test
    public void withdrawingNeedsACardAnAmountWithinTheBalanceAndTheRightPassword() {
        // the shopper's cards are gone until one is added
        List<JsonElement> cards = new ArrayList<>();
        // User 1's cards are collected first and removed afterwards, because removing them while
        // iterating the same collection would change it mid-loop; they are kept so they can be put
        // back.
        server.records("bankcard").forEach(c -> {
            if (c.getAsJsonObject().get("userId").getAsString().equals("1")) {
                cards.add(c);
            }
        });
        cards.forEach(server.records("bankcard")::remove);
        UserAccountActivity account = fromMyTab(shopperWithTradePassword(server), R.id.ll_account);
        click(account.findViewById(R.id.ll_withdraw));
        WithdrawActivity withdraw = next();
        // With no card, the card row hides and the empty row shows; the same wait also covers the
        // 1586.50 balance and the 0.6% fee.
        await(() -> withdraw.findViewById(R.id.ll_bankCard).getVisibility() == View.GONE
                && "可提现金额：1586.50元".equals(text(withdraw, R.id.tv_balance)) && "手续费：0.6%".equals(text(withdraw, R.id.tv_withdrawFee)));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_bankCard_empty).getVisibility());
        confirmShowsToast(withdraw, "请选择收款账户");

        // The cards are restored before the empty row is tapped, so the picker loads both.
        cards.forEach(server.records("bankcard")::add);
        click(withdraw.findViewById(R.id.ll_bankCard_empty));
        UserBankCardActivity pick = next();
        RecyclerView rv = pick.findViewById(R.id.rv);
        await(() -> size(rv) == 2);
        click(row(rv, 0));
        // Picking a card returns to the form with its last four digits.
        assertEquals("尾号0123", text(withdraw, R.id.tv_number));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_bankCard).getVisibility());

        // Empty text, a lone dot and zero all count as no amount.
        for (String amount : new String[]{"", ".", "0"}) {
            type(withdraw, R.id.edt_amount, amount);
            confirmShowsToast(withdraw, "请填写提现金额");
        }
        // One cent over the 1586.50 balance.
        type(withdraw, R.id.edt_amount, "1586.51");
        confirmShowsToast(withdraw, "可提现余额不足~");
        // A third decimal is cut off as it is typed: 12.345 becomes 12.34, not 12.35, and a toast
        // shows.
        type(withdraw, R.id.edt_amount, "12.345");
        assertEquals("最大两位小数", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", text(withdraw, R.id.edt_amount));
        confirmShowsToast(withdraw, "请输入支付密码");

        // the server refuses a wrong password: the form stays for another try
        type(withdraw, R.id.edt_pwd, "654321");
        // The server refuses the wrong password and the tip dialog shows it; no withdraw record is
        // stored.
        click(withdraw.findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 交易密码错误", shownTip());
        assertFalse(withdraw.isFinishing());
        assertEquals(0, server.records("withdraw").size());
    }

    @Test
    public void exchangingNeedsAnAddressForNatAQuantityWithinTheBalanceAndTheRightPassword() {
        // one to three: a rate with no end to its decimals
        server.records("exchange_symbol_pair").get(4).getAsJsonObject().addProperty("symbolInPrice", "3");
        // Pair 4 is changed before the bag opens, so the exchange screen loads the new rate.
        LuckyBagActivity bag = luckyBag(server);
        click(bag.findViewById(R.id.tv_exchangeNat));
        ExchangeActivity nat = next();
        // The NAT exchange starts from 860.00 happiness beans with a 5% fee.
        await(() -> "860.00".equals(text(nat, R.id.tv_balance)) && "5%".equals(text(nat, R.id.tv_chargeNum)));
        confirmShowsToast(nat, "请输入钱包地址");
        // The address is checked first, then the quantity; a lone dot counts as no quantity.
        type(nat, R.id.edt_address, "0xa1b2c3d4e5");
        confirmShowsToast(nat, "请输入兑换数量");
        type(nat, R.id.edt_quantity, ".");
        confirmShowsToast(nat, "请输入兑换数量");
        type(nat, R.id.edt_quantity, "12.345");
        assertEquals("最大两位小数", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", text(nat, R.id.edt_quantity));
        // The fee follows the quantity as it is typed: 12.34 × 5% = 0.617, shown as 0.62.
        assertEquals("0.62", text(nat, R.id.tv_chargeNum));
        confirmShowsToast(nat, "请输入支付密码");
        // With a password typed, 860.01 is one cent over the 860.00 balance.
        type(nat, R.id.et_pwd, "654321");
        type(nat, R.id.edt_quantity, "860.01");
        confirmShowsToast(nat, "可兑换数量不足");

        // 860, exactly the balance, passes the local checks. Here the server's password refusal
        // arrives as a toast, not as the tip dialog the withdrawal shows, and no exchange is
        // stored.
        type(nat, R.id.edt_quantity, "860");
        click(nat.findViewById(R.id.btn_confirm));
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nat.isFinishing());
        assertEquals(0, server.records("exchange").size());
    }

    @Test
    public void xingfubaoBindingAndRechargeChecksTheServersRefusalAndAnEndedLogin() {
        signIn();
        UserPointActivity points = fromMyTab(mainScreen(), R.id.ll_point);
        click(points.findViewById(R.id.bt_recharge));
        BindingXingfubaoActivity binding = next();
        // The account is required first, then the password.
        confirmShowsToast(binding, "请输入账号");
        type(binding, R.id.et_account, "xfb001");
        confirmShowsToast(binding, "请输入密码");
        type(binding, R.id.et_pwd, "x123456");

        // Xingfubao refuses the login in its answer
        JsonObject login = server.records("xingfubao_login").get(0).getAsJsonObject();
        // Edits the server's stored login answer in place, so the next bind request gets code 500
        // with this message.
        login.addProperty("code", "500");
        login.addProperty("errorMsg", "账号或密码错误");
        click(binding.findViewById(R.id.btn_confirm));
        // The message shows in a dialog, and its positive button closes it. The binding form stays
        // and no token time is saved.
        Dialog refused = dialogWith(android.R.id.button1);
        assertEquals("账号或密码错误", text(refused, android.R.id.message));
        click(refused.findViewById(android.R.id.button1));
        assertFalse(refused.isShowing());
        assertFalse(binding.isFinishing());
        assertEquals(0L, SPUtilHelper.getXingfubaoTokenTime());

        // With code 200 the bind succeeds and the recharge screen opens.
        login.addProperty("code", "200");
        click(binding.findViewById(R.id.btn_confirm));
        XingfubaoRechargeActivity recharge = next();
        await(() -> "杏福宝积分：3000个".equals(text(recharge, R.id.tv_amount)));
        // Empty text, a dot and 0.00 all count as no quantity.
        for (String amount : new String[]{"", ".", "0.00"}) {
            type(recharge, R.id.et_number, amount);
            confirmShowsToast(recharge, "请输入充值数量");
        }
        // 3000.01 is just over the 3000 points held: the tip shows and no transfer order is
        // stored.
        type(recharge, R.id.et_number, "3000.01");
        click(recharge.findViewById(R.id.btn_confirm));
        assertEquals("ⓘ 积分余额不足", shownTip());
        assertEquals(0, server.records("transfer_order").size());
        click(recharge.findViewById(R.id.fl_back));

        // Xingfubao's login has ended: the token is dropped and the user binds again
        server.records("xingfubao_rule").get(0).getAsJsonObject().addProperty("isLogin", true);
        // With the rule's isLogin set, the recharge screen opens, finishes and opens binding, and
        // the kept token and its time are cleared.
        click(points.findViewById(R.id.bt_recharge));
        XingfubaoRechargeActivity ended = next();
        assertTrue(next() instanceof BindingXingfubaoActivity);
        assertTrue(ended.isFinishing());
        assertEquals("", SPUtilHelper.getXingfubaoToken());
        assertEquals(0L, SPUtilHelper.getXingfubaoTokenTime());

        // a kept token past its expiry binds again too
        SPUtilHelper.saveXingfubaoToken("xfb_token_seed");
        // The kept time is one second in the past, so the token counts as expired even though it
        // is present.
        SPUtilHelper.saveXingfubaoTokenTime(System.currentTimeMillis() - 1000);
        click(points.findViewById(R.id.bt_recharge));
        assertTrue(next() instanceof BindingXingfubaoActivity);
    }
}
