/*
 * Tests the merchant's money screens reached from the dashboard. Helpers borrowed from
 * MerchantTest, OrderTest and HomeTest open screens, type input, read rows and check started
 * activities. Each test reads the figures the test server serves; for transfers it also reads the
 * records stored in bond_in and bond_out, so an amount typed on screen can be traced to what
 * reached the server. list() waits for a RecyclerView to have items, and page() finds a pager page
 * by its fragment type.
 */
package com.evlator.merchant;

import static com.evlator.merchant.HomeTest.banner;
import static com.evlator.merchant.HomeTest.opened;
import static com.evlator.merchant.MerchantTest.backTo;
import static com.evlator.merchant.MerchantTest.dashboard;
import static com.evlator.merchant.MerchantTest.open;
import static com.evlator.merchant.MerchantTest.type;
import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.merchant.databinding.ActMerchantFansDetailsBinding;
import com.evlator.merchant.module.home.order.bean.OrderPayTypeBean;
import com.evlator.merchant.module.merchant.MerchantBlacklistActivity;
import com.evlator.merchant.module.merchant.MerchantIntegralDetailsActivity;
import com.evlator.merchant.module.merchant.MerchantMyFansActivity;
import com.evlator.merchant.module.merchant.MerchantMyFansDetailsActivity;
import com.evlator.merchant.module.merchant.MerchantSchoolActivity;
import com.evlator.merchant.module.merchant.account.MerchantAccountActivity;
import com.evlator.merchant.module.merchant.account.MerchantPaymentActivity;
import com.evlator.merchant.module.merchant.account.MerchantReportActivity;
import com.evlator.merchant.module.merchant.account.MerchantReportDetailsActivity;
import com.evlator.merchant.module.merchant.account.MerchantTopupActivity;
import com.evlator.merchant.module.merchant.account.fragment.FundReportFragment;
import com.evlator.merchant.module.merchant.account.fragment.RunReportFragment;
import com.evlator.merchant.module.merchant.extend.MerchantExtendActivity;
import com.evlator.merchant.module.merchant.extend.MerchantExtendManageActivity;
import com.evlator.merchant.module.merchant.set.MerchantDepositActivity;
import com.evlator.merchant.module.merchant.set.MerchantDepositIntoActivity;
import com.evlator.merchant.module.merchant.set.MerchantDepositOutActivity;
import com.evlator.merchant.module.merchant.set.MerchantDepositTransferActivity;
import com.evlator.merchant.module.school.SchoolArticleActivity;
import com.evlator.merchant.module.school.SchoolArticleHotActivity;
import com.evlator.merchant.module.user.account.ChargeActivity;
import com.evlator.merchant.module.user.account.WithdrawActivity;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's money and shop figures, reached from the dashboard: the deposit and its
 * transfers, the merchant account, fans, store points, reports, extension services and the
 * business school entry.
 */
@Config(qualifiers = "h1000dp")
public class MerchantAccountTest extends AppTest {

    /**
     * Copies a server collection into JsonObjects so tests can index entries and read fields
     * without casting each element.
     */
    private List<JsonObject> records(String collection) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.records(collection)) {
            found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Returns only after an adapter is set and holds at least one item, so rows read
        // afterwards come from loaded data.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** The page of a screen's pager that holds that fragment type. */
    private static View page(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type in the screen's fragment manager. An
        // absent type fails the test with its simple name.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void theDepositShowsItsBalanceAndBillsAndMovesMoneyInAndOutWithTheTradePassword() {
        MerchantDepositActivity deposit = open(dashboard(), R.id.ll_deposit);
        await(() -> "5000.00".equals(text(deposit, R.id.tv_amount)));
        View bill = row(list(deposit.getWindow().getDecorView()), 0);
        assertEquals("缴纳保证金", text(bill, R.id.tv_tit));
        assertEquals("5000.00", text(bill, R.id.tv_money));
        // The expected time goes through the app's own DateUtil.formatLongData, so it follows
        // whatever format and zone the bill row uses.
        assertEquals(DateUtil.formatLongData(1743552000000L), text(bill, R.id.tv_time));

        click(deposit.findViewById(R.id.tv_into));
        MerchantDepositTransferActivity in = next();
        await(() -> "28650.00".equals(text(in, R.id.tv_balance)));
        await(() -> "余额转入保证金，实时到账".equals(text(in, R.id.tv_hint)));
        assertEquals("0", text(in, R.id.tv_chargeNum));
        // tv_all fills in the whole balance of 28650.00; the typed 1000 then replaces it.
        click(in.findViewById(R.id.tv_all));
        assertEquals("28650.00", text(in, R.id.edt_quantity));
        type(in, R.id.edt_quantity, "1000");
        type(in, R.id.et_pwd, "123456");
        click(in.findViewById(R.id.btn_confirm));
        await(in::isFinishing);
        assertEquals("转入提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject paidIn = records("bond_in").get(0);
        assertEquals("1000", paidIn.get("exchangeNum").getAsString());
        // The stored transfer holds the typed amount as a plain string, together with user 2.
        assertEquals("2", paidIn.get("userId").getAsString());

        backTo(deposit);
        click(deposit.findViewById(R.id.tv_out));
        MerchantDepositTransferActivity out = next();
        // The same transfer screen opened from tv_out swaps the title and the two account labels.
        assertEquals("转出", text(out, R.id.title));
        assertEquals("保证金", text(out, R.id.tv_in));
        assertEquals("余额", text(out, R.id.tv_out));
        // the thousand moved in shows in the deposit
        await(() -> "6000.00".equals(text(out, R.id.tv_balance)));
        await(() -> "保证金转出到余额，1个工作日内到账".equals(text(out, R.id.tv_hint)));
        type(out, R.id.edt_quantity, "500");
        type(out, R.id.et_pwd, "123456");
        click(out.findViewById(R.id.btn_confirm));
        await(out::isFinishing);
        // This success shows through tip() rather than as a toast, unlike the transfer in.
        assertEquals("ⓘ 转出提交成功", tip());
        assertEquals("500", records("bond_out").get(0).get("exchangeNum").getAsString());
    }

    @Test
    public void aTransferNeedsAnAmountWithTwoDecimalsAtMostAndTheRightTradePassword() {
        MerchantDepositActivity deposit = open(dashboard(), R.id.ll_deposit);
        click(deposit.findViewById(R.id.tv_into));
        MerchantDepositTransferActivity in = next();
        await(() -> "28650.00".equals(text(in, R.id.tv_balance)));
        click(in.findViewById(R.id.btn_confirm));
        assertEquals("请输入转换金额", ShadowToast.getTextOfLatestToast());
        // A third decimal shows a toast and trims the field, so 12.345 becomes 12.34.
        type(in, R.id.edt_quantity, "12.345");
        assertEquals("最大两位小数", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", text(in, R.id.edt_quantity));
        click(in.findViewById(R.id.btn_confirm));
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());

        // With the wrong password the server's refusal shows as a toast, the screen stays open and
        // bond_in stays empty.
        type(in, R.id.et_pwd, "654321");
        click(in.findViewById(R.id.btn_confirm));
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(in.isFinishing());
        assertTrue(records("bond_in").isEmpty());
    }

    @Test
    public void theTransferInAndOutScreensAsTheCodeHasThem() {
        MainActivity main = dashboard();
        // These two screens are opened directly through their static open methods rather than from
        // the deposit page.
        MerchantDepositIntoActivity.open(main);
        MerchantDepositIntoActivity into = next();
        await(() -> "28650.00".equals(text(into, R.id.tv_money)));
        // 30000 is more than the 28650.00 balance, so the hint and the button switch to the top-up
        // path, whose tap opens ChargeActivity. A lone "." brings back the plain label.
        type(into, R.id.et_money, "30000");
        assertEquals("余额不足，请先充值余额", text(into, R.id.tv_text));
        assertEquals("立即充值", text(into, R.id.bt_sub));
        click(into.findViewById(R.id.bt_sub));
        opened(ChargeActivity.class);
        type(into, R.id.et_money, ".");
        assertEquals("余额转入", text(into, R.id.tv_text));
        // Zero counts as no amount.
        type(into, R.id.et_money, "0");
        click(into.findViewById(R.id.bt_sub));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(into, R.id.et_money, "100");
        assertEquals("立即转入", text(into, R.id.bt_sub));
        click(into.findViewById(R.id.bt_sub));
        await(into::isFinishing);
        assertEquals("转入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("100", records("bond_in").get(0).get("exchangeNum").getAsString());

        // The out screen is handed its available amount of 5000.00 and shows it with 元. 6000
        // exceeds that, so the shortfall text shows.
        MerchantDepositOutActivity.open(main, "5000.00");
        MerchantDepositOutActivity out = next();
        assertEquals("5000.00元", text(out, R.id.tv_money));
        type(out, R.id.et_money, "6000");
        assertEquals("保证金额不足", text(out, R.id.tv_text));
        type(out, R.id.et_money, ".");
        assertEquals("余额转入", text(out, R.id.tv_text));
        type(out, R.id.et_money, "200");
        click(out.findViewById(R.id.bt_sub));
        await(out::isFinishing);
        assertEquals("已转出", ShadowToast.getTextOfLatestToast());
        assertEquals("200", records("bond_out").get(0).get("exchangeNum").getAsString());
    }

    @Test
    public void theMerchantAccountShowsItsFiguresAndBillsAndOpensTopUpAndWithdrawal() {
        MainActivity main = dashboard();
        MerchantAccountActivity account = open(main, R.id.ll_account);
        await(() -> "28650.00".equals(text(account, R.id.tv_balance)));
        assertEquals("提现中的金额：1000.00元", text(account, R.id.tv_withdrawAmount));
        assertEquals("766.00", text(account, R.id.tv_toBePaid));
        assertEquals("1000.00", text(account, R.id.tv_lockAmount));
        RecyclerView bills = list(account.getWindow().getDecorView());
        // Two bills: an income signed +399.00 and an outflow signed -1000.00.
        assertEquals(2, bills.getAdapter().getItemCount());
        assertEquals("订单收入", text(row(bills, 0), R.id.tv_bizNote));
        assertEquals("+399.00", text(row(bills, 0), R.id.tv_transAmount));
        assertEquals("-1000.00", text(row(bills, 1), R.id.tv_transAmount));
        click(account.findViewById(R.id.ll_topup));
        opened(ChargeActivity.class);
        click(account.findViewById(R.id.ll_withdraw));
        // The default passed to getBooleanExtra is true, so false proves that WithdrawActivity
        // received dataSign2 set to false.
        assertFalse(opened(WithdrawActivity.class).getBooleanExtra("dataSign2", true));

        MerchantTopupActivity.open(main);
        MerchantTopupActivity topup = next();
        assertEquals("充值", text(topup, R.id.tv_top_title_abs));
        RecyclerView types = list(topup.getWindow().getDecorView());
        assertEquals("支付宝支付", text(row(types, 0), R.id.tv_name));
        assertEquals("微信支付", text(row(types, 1), R.id.tv_name));
        // The pay types come from the adapter's data. The first is selected at start, and tapping
        // the second moves the single selection to it.
        List<OrderPayTypeBean> choices = ((BaseQuickAdapter) types.getAdapter()).getData();
        assertTrue(choices.get(0).getSelect());
        click(row(types, 1));
        assertFalse(choices.get(0).getSelect());
        assertTrue(choices.get(1).getSelect());

        MerchantPaymentActivity.open(main);
        MerchantPaymentActivity payment = next();
        assertEquals("货款详情", text(payment, R.id.tv_top_title_abs));
    }

    @Test
    public void withoutATradePasswordTheWithdrawalAsksToSetOneFirst() {
        // The seller record with id 2 is changed before the dashboard loads, so the account screen
        // sees no trade password. A withdrawal then shows a toast and opens the trade password
        // screen instead.
        MerchantTest.record(server, "seller", "id", "2").addProperty("tradePwdFlag", "0");
        MerchantAccountActivity account = open(dashboard(), R.id.ll_account);
        click(account.findViewById(R.id.ll_withdraw));
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        opened(UserTradePwdActivity.class);
    }

    @Test
    public void aFansDetailShowsTheFansFiguresAndTheStoresItFollowsAndTheBlacklistOpens() {
        MerchantMyFansActivity fans = open(dashboard(), R.id.ll_fans);
        RecyclerView rv = list(fans.getWindow().getDecorView());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("瓷语", text(row(rv, 0), R.id.tv_nickname));
        assertEquals("V1", text(row(rv, 0), R.id.tv_level));
        assertEquals("交易0次", text(row(rv, 0), R.id.tv_time));

        click(row(rv, 1));
        MerchantMyFansDetailsActivity fan = next();
        await(() -> "藏友阿东".equals(text(fan, R.id.tv_nickname)));
        // The header's level is read through the screen's data binding rather than by id, because
        // the store rows below also hold tv_level views.
        assertEquals("V3", DataBindingUtil.<ActMerchantFansDetailsBinding>findBinding(fan.findViewById(R.id.fl_back)).tvLevel.getText().toString());
        assertEquals("交易0次", text(fan, R.id.tv_time));
        assertEquals("5%", text(fan, R.id.tv_returnRatio));
        assertEquals("3%", text(fan, R.id.tv_onReturnRatio));
        assertEquals("2%", text(fan, R.id.tv_defaultRatio));
        assertEquals("1%", text(fan, R.id.tv_onDefaultNumber));
        // the stores the fan follows
        assertEquals("已关注的2家店铺", text(fan, R.id.tv_storeNum));
        RecyclerView stores = list(fan.getWindow().getDecorView());
        View company = row(stores, 0);
        assertEquals("茶韵轩", text(company, R.id.tv_name));
        assertEquals("V3", text(company, R.id.tv_level));
        assertEquals("企业认证", text(company, R.id.tv_label_type));
        // Both certification labels must be visible: a company store shows 企业认证 and an individual
        // one 个体认证. The individual's tags are joined with a comma.
        assertTrue(company.findViewById(R.id.tv_label_type).isShown());
        View person = row(stores, 1);
        assertEquals("个体认证", text(person, R.id.tv_label_type));
        assertTrue(person.findViewById(R.id.tv_label_type).isShown());
        assertEquals("鉴定证书,假一赔三", text(person, R.id.tv_label));

        // The title bar's right button opens the blacklist, which lists seven entries.
        click(fans.findViewById(R.id.fllayout_right));
        MerchantBlacklistActivity blacklist = next();
        assertEquals("黑名单", text(blacklist, R.id.tv_top_title_abs));
        assertEquals(7, list(blacklist.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void thePointsScreenListsTheStoresPointsAndOpensTheirRules() {
        MerchantIntegralDetailsActivity points = open(dashboard(), R.id.ll_integral);
        assertEquals("2360", text(points, R.id.tv_integralNum));
        RecyclerView rv = list(points.getWindow().getDecorView());
        assertEquals(2, rv.getAdapter().getItemCount());
        View line = row(rv, 0);
        assertEquals("首页推荐位 1天", text(line, R.id.tv_goodsName));
        assertEquals("￥500", text(line, R.id.tv_realAmount));
        assertEquals("+500", text(line, R.id.tv_realAmount_r));
        assertEquals(DateUtil.formatLongData(1748390400000L), text(line, R.id.tv_time));
        click(points.findViewById(R.id.ll_rule));
        WebViewActivity rules = next();
        assertEquals("积分规则", text(rules, R.id.tv_top_title_abs));
        // The rules open in the shared WebViewActivity, and their content travels in dataSign3.
        assertTrue(rules.getIntent().getStringExtra("dataSign3").contains("店铺积分规则"));
    }

    @Test
    public void theReportsSwitchBetweenFundAndRunAndTheirRowsOpenTheDetailChart() {
        MerchantReportActivity reports = open(dashboard(), R.id.ll_report);
        ViewPager pager = reports.findViewById(R.id.vp);
        RecyclerView fund = list(page(reports, FundReportFragment.class));
        assertEquals(7, fund.getAdapter().getItemCount());
        // Fund is the first page. Tapping rl_run moves the pager to 1, colours the run label and
        // moves the underline from fund to run.
        click(reports.findViewById(R.id.rl_run));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(reports, R.color.text_e84031), ((TextView) reports.findViewById(R.id.tv_run)).getCurrentTextColor());
        assertTrue(reports.findViewById(R.id.v_run).isShown());
        assertFalse(reports.findViewById(R.id.v_fund).isShown());
        RecyclerView run = list(page(reports, RunReportFragment.class));

        click(row(fund, 0));
        MerchantReportDetailsActivity fundDetail = next();
        // The fund detail chart holds one data set of 200 points, filled under the line, with a
        // marker set on the chart.
        LineDataSet line = ((LineChart) fundDetail.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0);
        assertEquals(200, line.getEntryCount());
        assertEquals("我的收益", line.getLabel());
        assertTrue(line.isDrawFilledEnabled());
        LineChart chart = fundDetail.findViewById(R.id.lineChart);
        // The x-axis formatter maps value 12 to the label 05-012.
        assertEquals("05-012", chart.getXAxis().getValueFormatter().getFormattedValue(12, chart.getXAxis()));
        assertNotNull(chart.getMarker());
        assertEquals(8, list(fundDetail.getWindow().getDecorView()).getAdapter().getItemCount());

        // A run row opens the same detail screen, with its two columns titled for people and
        // times.
        click(row(run, 0));
        MerchantReportDetailsActivity runDetail = next();
        assertEquals("人数", text(runDetail, R.id.tv_tit_two));
        assertEquals("次数", text(runDetail, R.id.tv_tit_three));
    }

    @Test
    public void theExtensionServicesOpenTheirManagementTabsAndTheSchoolEntryShowsItsArticles() {
        MainActivity main = dashboard();
        MerchantExtendActivity extend = open(main, R.id.ll_extend);
        RecyclerView services = list(extend.getWindow().getDecorView());
        assertEquals(1, services.getAdapter().getItemCount());
        click(row(services, 0));
        MerchantExtendManageActivity manage = next();
        assertEquals("孤品馆管理", text(manage, R.id.tv_top_title_abs));
        android.support.design.widget.TabLayout tabs = manage.findViewById(R.id.tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals("[审核中, 已上架, 已提交, 草稿箱]", titles.toString());
        // The first fragment the manager holds is the first tab's list, which has seven entries.
        assertEquals(7, list(manage.getSupportFragmentManager().getFragments().get(0).getView()).getAdapter().getItemCount());

        MerchantSchoolActivity school = open(main, R.id.ll_school);
        View root = school.getWindow().getDecorView();
        RecyclerView sections = list(root);
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("开店入门", text(row(sections, 0), R.id.tv_name));
        ViewFlipper hot = school.findViewById(R.id.vf);
        // The flipper shows one view per hot article: four before the refresh.
        await(() -> hot.getChildCount() == 4);
        assertEquals(1, banner(root).getAdapter().getCount());

        // One article is removed on the server, then a downward drag over the refresh layout from
        // y 100 to 400 (down, two moves, up) triggers a reload. The flipper dropping to three
        // shows that the reload fetched the new list.
        server.records("article").remove(0);
        View refresh = school.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 250, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400, 0));
        await(() -> hot.getChildCount() == 3);

        EditText search = school.findViewById(R.id.edt_search);
        search.setText("直播");
        // A search from the keyboard opens the article list with the query in dataSign3; cv_hoot
        // then opens the hot articles.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("直播", opened(SchoolArticleActivity.class).getStringExtra("dataSign3"));
        click(school.findViewById(R.id.cv_hoot));
        opened(SchoolArticleHotActivity.class);
    }
}
