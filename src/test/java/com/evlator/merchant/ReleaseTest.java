/*
 * Drives the merchant's commodity management screens against the test server, checking both what
 * each list shows and what the server's records hold afterwards. Each test starts from
 * merchantTab, which signs in and opens the main screen on a chosen bottom tab. It then reaches a
 * management page through fragment, picks a status tab with statusTab and waits on that tab's list
 * with shows. Actions go through confirm, which answers the confirmation dialog and waits for the
 * toast, and field reads their effect back from the server. SchoolTest reuses the static
 * merchantTab and fragment.
 */
package com.evlator.merchant;

import static com.evlator.merchant.HomeTest.row;
import static com.evlator.merchant.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.merchant.AMainMerchantFragment;
import com.evlator.merchant.module.release.AMainReleaseFragment;
import com.evlator.merchant.module.release.CommodityManageActivity;
import com.evlator.merchant.module.release.ReleaseCommodityActivity;
import com.evlator.merchant.module.release.ReleaseCommodityNextActivity;
import com.evlator.merchant.module.release.fragment.ReleasePaipinManageFragment;
import com.evlator.merchant.module.release.fragment.ReleasePindanManageFragment;
import com.evlator.merchant.module.release.fragment.ReleaseYikoujiaManageFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Commodity management: the merchant's auction lots, fixed-price goods and group-buys by status,
 * on the release tab and on the dashboard's commodity management screen, and releasing one.
 */
public class ReleaseTest extends AppTest {

    /**
     * The merchant (13800000002) starts the app on the merchant side, kept from the last switch,
     * and taps a bottom tab (商家, 发布, 商学院, 消息).
     */
    static MainActivity merchantTab(int index) {
        signIn("13800000002");
        // The user type is saved after signing in and before mainScreen() is called, so the main
        // screen is started with the merchant type already in place.
        SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MERCHANT);
        MainActivity main = mainScreen();
        // The index is a position among the tab bar's children, counting from zero in the order
        // the javadoc lists them; for example, 1 opens the release tab.
        click(((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(index));
        return main;
    }

    /**
     * Returns the first fragment of the given type attached directly to that manager, cast to that
     * type. Nested fragments are not searched, so a page inside another fragment is reached by
     * calling this twice: first on the activity's manager, then on the outer fragment's child
     * manager. If no fragment of the type is attached, the test fails with an AssertionError
     * naming the type.
     */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the status tab with that title on a management page and answers its list. */
    private static RecyclerView statusTab(Fragment page, String title) {
        TabLayout tabs = page.getView().findViewById(R.id.tablayout);
        // The titles are read into a list first so that a tab is chosen by its text rather than by
        // a position, and indexOf gives that tab's position.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // The TabLayout's first child is the strip that holds one view per tab in order, so the
        // title's index picks the view to tap.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(titles.indexOf(title)));
        // After the tap, the page on show is taken to be the child fragment whose user-visible
        // hint is set, and its list with id rv is returned. If no child is marked visible, the
        // test fails.
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no list shown");
    }

    /** Waits until the list holds rows with these names, in this order. */
    private static void shows(RecyclerView rv, String... names) {
        // Polls until the adapter's data count equals the number of names and each row's tv_name
        // equals the name at that position. Calling it with no names waits for an empty list, as
        // after a row is taken down or deleted.
        await(() -> {
            if (((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() != names.length) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                if (!names[i].equals(text(row(rv, i), R.id.tv_name))) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps a button of a row, answers the confirmation with yes and waits for the toast. */
    private static void confirm(View button, String question, String toast) {
        // Earlier toasts are cleared first so that a toast left from a previous action cannot
        // satisfy the wait below.
        ShadowToast.reset();
        click(button);
        // The question is checked before yes is tapped, so a dialog for the wrong action fails
        // here. The message view is android.R.id.message.
        assertEquals(question, ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast carries the server's answer: a success message, or a refusal as in the last
        // test.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Scans the collection's records for the one whose id matches and returns the named field as a
     * string. Returns null when no record has that id, which the tests use to confirm that a
     * deletion removed the record.
     */
    private String field(String collection, String id, String name) {
        for (JsonElement e : server.records(collection)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get(name).getAsString();
            }
        }
        return null;
    }

    @Test
    public void theReleaseTabTakesDownPutsUpAndDeletesAuctionLotsByStatus() {
        MainActivity main = merchantTab(1);
        // The lot page is a child of the release fragment, so the lookup goes through the
        // activity's manager first and then through the release fragment's child manager.
        ReleasePaipinManageFragment lots = fragment(fragment(main.getSupportFragmentManager(), AMainReleaseFragment.class).getChildFragmentManager(), ReleasePaipinManageFragment.class);
        RecyclerView running = statusTab(lots, "竞拍中");
        shows(running, "清代青花缠枝莲纹盘");
        View lot = row(running, 0);
        assertEquals("竞拍中", text(lot, R.id.tv_status));
        assertEquals("￥3650.00", text(lot, R.id.tv_info));
        assertEquals("出价次数：18/次", text(lot, R.id.tv_time));
        // A lot that is running has its take-down button hidden.
        assertEquals(View.GONE, lot.findViewById(R.id.tv_out).getVisibility());

        RecyclerView pending = statusTab(lots, "待开始");
        shows(pending, "宋代建窑兔毫盏");
        // The start countdown may read exactly 2:0:0, or may have ticked into 1:59 with any
        // seconds before the text is read, so both forms are accepted.
        assertTrue(text(row(pending, 0), R.id.tv_time).matches("开始时间 (2:0:0|1:59:\\d+)"));
        confirm(row(pending, 0).findViewById(R.id.tv_out), "确定下架商品", "商品已下架");
        shows(pending);
        // Taking down lot 212 empties the pending list and changes that record's status on the
        // server to the asserted value.
        assertEquals("0", field("seller_auction", "212", "status"));

        RecyclerView drafts = statusTab(lots, "草稿箱");
        // The lot just taken down now heads the drafts, followed by the other draft, lot 213.
        shows(drafts, "宋代建窑兔毫盏", "明代黄花梨笔筒");
        assertEquals("起拍价：1500.00", text(row(drafts, 1), R.id.tv_type));
        assertEquals("上架", text(row(drafts, 1), R.id.tv_out));
        confirm(row(drafts, 1).findViewById(R.id.tv_out), "确定上架商品", "商品已上架");
        // Putting up the second draft removes it from the drafts and sets record 213's status.
        // Deleting the remaining draft, lot 212, then removes its record, so field returns null.
        shows(drafts, "宋代建窑兔毫盏");
        assertEquals("1", field("seller_auction", "213", "status"));
        confirm(row(drafts, 0).findViewById(R.id.tv_del), "确定删除商品", "删除成功");
        shows(drafts);
        assertEquals(null, field("seller_auction", "212", "status"));
        // The lot put up from the drafts now appears under the pending tab.
        shows(statusTab(lots, "待开始"), "明代黄花梨笔筒");
    }

    @Test
    public void theDashboardsCommodityManagementTakesDownPutsUpAndDeletesFixedPriceGoods() {
        MainActivity main = merchantTab(0);
        click(fragment(main.getSupportFragmentManager(), AMainMerchantFragment.class).getView().findViewById(R.id.ll_commodityManage));
        // next() gives the activity started by the tap on the dashboard's commodity management
        // entry.
        CommodityManageActivity manage = next();
        click(manage.findViewById(R.id.ll_yikoujia));
        // Tapping the fixed-price entry moves the pager to page 1 and moves the highlight colour
        // and underline from the lot entry to the fixed-price entry.
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(ContextCompat.getColor(manage, R.color.text_e84031), ((TextView) manage.findViewById(R.id.tv_yikoujia)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(manage, R.color.text_595959), ((TextView) manage.findViewById(R.id.tv_paipin)).getCurrentTextColor());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.v_yikoujia).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.v_paipin).getVisibility());

        ReleaseYikoujiaManageFragment goods = fragment(manage.getSupportFragmentManager(), ReleaseYikoujiaManageFragment.class);
        RecyclerView onSale = statusTab(goods, "出售中");
        shows(onSale, "明前西湖龙井 特级 250g", "贵州酱香型白酒 53度 500ml");
        View tea = row(onSale, 0);
        assertEquals("￥298.00", text(tea, R.id.tv_currentPrice));
        assertEquals("已售件数 36件", text(tea, R.id.tv_sales));
        assertEquals("剩余库存 120件", text(tea, R.id.tv_inventory));
        // Goods that are on sale show no delete button.
        assertEquals(View.GONE, tea.findViewById(R.id.tv_del).getVisibility());
        confirm(tea.findViewById(R.id.tv_out), "确定下架商品", "商品已下架");
        shows(onSale, "贵州酱香型白酒 53度 500ml");
        // Taking down good 101 removes it from the on-sale list and sets its server status to the
        // asserted value; it then heads the taken-down list.
        assertEquals("2", field("seller_goods", "101", "status"));

        RecyclerView off = statusTab(goods, "已下架");
        shows(off, "明前西湖龙井 特级 250g", "正山小种红茶 武夷山原产 200g");
        assertEquals("上架", text(row(off, 1), R.id.tv_out));
        confirm(row(off, 1).findViewById(R.id.tv_out), "确定上架商品", "商品已上架");
        // Putting up good 102 leaves only 101 on this tab. Deleting 101 then removes its record,
        // so field returns null.
        shows(off, "明前西湖龙井 特级 250g");
        assertEquals("5", field("seller_goods", "102", "status"));
        confirm(row(off, 0).findViewById(R.id.tv_del), "确定删除商品", "删除成功");
        shows(off);
        assertEquals(null, field("seller_goods", "101", "status"));
    }

    @Test
    public void theReleaseTabTakesDownPutsUpAndDeletesGroupBuys() {
        MainActivity main = merchantTab(1);
        // The group-buy entry is tapped before the lookup, and the group-buy page is then found
        // under the release fragment's child manager.
        click(fragment(main.getSupportFragmentManager(), AMainReleaseFragment.class).getView().findViewById(R.id.ll_pindan));
        ReleasePindanManageFragment groupBuys = fragment(fragment(main.getSupportFragmentManager(), AMainReleaseFragment.class).getChildFragmentManager(), ReleasePindanManageFragment.class);
        RecyclerView listed = statusTab(groupBuys, "上架中");
        shows(listed, "安吉白茶 明前特级 100g");
        View tea = row(listed, 0);
        assertEquals("￥99.00幸运豆", text(tea, R.id.tv_currentPrice));
        assertEquals("参与人数 6/10\n中奖人数：3", text(tea, R.id.totalPeopleCount));
        assertEquals("补贴5小南额/人", text(tea, R.id.tv_allowance));
        // On group-buy rows, tv_below carries the take-down action on this tab and is labelled for
        // putting up on the waiting tab.
        confirm(tea.findViewById(R.id.tv_below), "确定下架商品", "商品已下架");
        shows(listed);

        RecyclerView waiting = statusTab(groupBuys, "待上架");
        shows(waiting, "大红袍岩茶礼盒 250g");
        assertEquals("上架", text(row(waiting, 0), R.id.tv_below));
        confirm(row(waiting, 0).findViewById(R.id.tv_below), "确定上架商品", "商品已上架");
        shows(waiting);

        RecyclerView down = statusTab(groupBuys, "已下架");
        // The group-buy taken down above is listed here. Deleting it empties the tab, and the one
        // put up from the waiting tab now shows as listed.
        shows(down, "安吉白茶 明前特级 100g");
        confirm(row(down, 0).findViewById(R.id.tv_del), "确定删除商品", "删除成功");
        shows(down);
        shows(statusTab(groupBuys, "上架中"), "大红袍岩茶礼盒 250g");
    }

    @Test
    public void theReleaseButtonOpensBothStepsOfReleasingACommodity() {
        MainActivity main = merchantTab(1);
        click(fragment(main.getSupportFragmentManager(), AMainReleaseFragment.class).getView().findViewById(R.id.iv_release));
        ReleaseCommodityActivity first = next();
        assertEquals("发布商品", text(first.getWindow().getDecorView(), R.id.tv_top_title_abs));
        assertEquals("下一步", text(first.getWindow().getDecorView(), R.id.tv_top_right));
        // The top bar's right-hand container, fllayout_right, holds the tv_top_right label.
        // Tapping it moves to the second step, which keeps the title but shows a save label.
        click(first.findViewById(R.id.fllayout_right));
        ReleaseCommodityNextActivity second = next();
        assertEquals("发布商品", text(second.getWindow().getDecorView(), R.id.tv_top_title_abs));
        assertEquals("保存", text(second.getWindow().getDecorView(), R.id.tv_top_right));
    }

    @Test
    public void aCancelledConfirmationChangesNothingARefusedChangeSaysWhyAndAnEmptyTabSaysSo() {
        MainActivity main = merchantTab(1);
        ReleasePaipinManageFragment lots = fragment(fragment(main.getSupportFragmentManager(), AMainReleaseFragment.class).getChildFragmentManager(), ReleasePaipinManageFragment.class);
        RecyclerView pending = statusTab(lots, "待开始");
        shows(pending, "宋代建窑兔毫盏");
        click(row(pending, 0).findViewById(R.id.tv_out));
        // Answering no and then letting pending work run must leave the record's status unchanged
        // and show no toast.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        settle();
        assertEquals("1", field("seller_auction", "212", "status"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the second seller_auction record removed, the next take-down is refused. confirm
        // waits for the server's refusal as the toast, and the row stays listed.
        server.records("seller_auction").remove(1);
        confirm(row(pending, 0).findViewById(R.id.tv_out), "确定下架商品", "记录不存在");
        shows(pending, "宋代建窑兔毫盏");

        RecyclerView failed = statusTab(lots, "已失败");
        // An empty tab shows a single child holding the tv view instead of a data row. The wait
        // therefore checks both the child count and that view before its text is read.
        await(() -> failed.getChildCount() == 1 && failed.getChildAt(0).findViewById(R.id.tv) != null);
        assertEquals("暂无数据～", text(failed.getChildAt(0), R.id.tv));
    }
}
