/*
 * Drives the merchant's anchor screens under Robolectric, signing in as the seeded merchant,
 * opening each screen from the merchant tab, and checking both the rendered rows and the records
 * the test server holds after each action. myAnchors reaches the anchor list through merchantTab
 * and waits for its first rows. record finds a stored record by id so assertions can read what a
 * request changed. Failure paths are set up by removing a server record just before the request,
 * so the server answers with its not-found message, and the test then checks that the screen kept
 * its previous state.
 */
package com.evlator.merchant;

import static com.evlator.merchant.OrderTest.row;
import static com.evlator.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evlator.baselibrary.appmanager.AppConfig;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.merchant.module.merchant.anchor.MerchantAnchorDetailActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantAnchorProductLibraryActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantAnchorSearchActivity;
import com.evlator.merchant.module.merchant.anchor.MerchantMyAnchorActivity;
import com.evlator.merchant.module.merchant.fragment.MerchantAnchorLibFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant's anchors: the list, adding one, the popular-anchor panel, search and invite, an
 * anchor's commission, and the anchor product library, from the merchant tab.
 */
public class MerchantAnchorTest extends AppTest {

    /** The merchant tab of the seeded merchant (13800000002). */
    static MainActivity merchantTab() {
        signIn("13800000002");
        // The merchant user type is stored after signing in and before mainScreen builds the main
        // screen, so that screen is created with the merchant type already in place.
        SPUtilHelper.saveUserType(AppConfig.USER_TYPE_MERCHANT);
        return mainScreen();
    }

    /**
     * Casts without checking, so passing any view that is not an EditText throws
     * ClassCastException.
     */
    static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    /**
     * Scans the whole collection in stored order and compares each record's id as a string. If
     * nothing matches, it throws an AssertionError carrying the id, so the test fails and names
     * the missing record.
     */
    private JsonObject record(String collection, String id) {
        for (Object o : server.records(collection)) {
            if (((JsonObject) o).get("id").getAsString().equals(id)) {
                return (JsonObject) o;
            }
        }
        throw new AssertionError(id);
    }

    private static MerchantMyAnchorActivity myAnchors() {
        // Each call signs in again and builds a fresh main screen through merchantTab, then opens
        // the anchor list from its entry.
        click(merchantTab().findViewById(R.id.ll_myanchor));
        MerchantMyAnchorActivity anchors = next();
        RecyclerView rv = anchors.findViewById(R.id.rv);
        // Both conditions are needed: the adapter is only set once the list has its data, and
        // callers read rows straight away.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return anchors;
    }

    @Test
    public void myAnchorsListAddAnAnchorAndInvitePopularOnes() {
        MerchantMyAnchorActivity anchors = myAnchors();
        RecyclerView rv = anchors.findViewById(R.id.rv);
        // The seeded merchant starts with two anchors, and the first row shows its ratio with a
        // percent sign.
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("主播小雅", text(first, R.id.tv_nickname));
        assertEquals("ID:31", text(first, R.id.tv_id));
        assertEquals("粉丝：8620", text(first, R.id.tv_fans));
        assertEquals("8%", text(first, R.id.tv_goodsRatio));

        click(anchors.findViewById(R.id.tv_add_anchor));
        Dialog add = ShadowDialog.getLatestDialog();
        // Adding an anchor takes that anchor's account and password. On success the dialog closes,
        // the list grows to three with the new anchor last, and the stored anchor record 34 now
        // carries seller id 2.
        type(add.findViewById(R.id.et_mibile), "13800000004");
        type(add.findViewById(R.id.et_pwd), "a123456");
        click(add.findViewById(R.id.tv_sub));
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isShowing());
        await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("茶艺师小林", text(row(rv, 2), R.id.tv_nickname));
        assertEquals("2", record("anchor", "34").get("sellerId").getAsString());

        // Opening the recommendation panel swaps the toggle label to its collapse text. The pager
        // holds a single page of three anchors.
        click(anchors.findViewById(R.id.ll_pull));
        assertEquals("收起", text(anchors, R.id.tv_pull));
        ViewPager pager = anchors.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(1, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals("主播小雅", text(page, R.id.tv_name_one));
        assertEquals("阿杰", text(page, R.id.tv_name_two));
        assertEquals("ID:34", text(page, R.id.tv_id_three));
        // Clicks toggle selection, and the invite keeps the order of picking. One is picked then
        // three, then one is clicked again and drops out, then two is picked. The list is
        // therefore three then two, which is ["34","32"] as asserted below.
        click(page.findViewById(R.id.ll_anchor_one));
        click(page.findViewById(R.id.ll_anchor_three));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_select_three).getVisibility());
        click(page.findViewById(R.id.ll_anchor_one));
        click(page.findViewById(R.id.ll_anchor_two));
        click(anchors.findViewById(R.id.tv_yaoqing));
        await(() -> "已发出邀请".equals(ShadowToast.getTextOfLatestToast()));
        // A sent invite also closes the panel, so the toggle label returns to its closed text.
        assertEquals("人气主播推荐", text(anchors, R.id.tv_pull));
        assertEquals("[\"34\",\"32\"]", server.records("anchor_invite").get(0).getAsJsonObject().get("anchorIdList").toString());
    }

    @Test
    public void addingAnAnchorNeedsAccountAndPasswordAndKeepsThemWhenRefused() {
        MerchantMyAnchorActivity anchors = myAnchors();
        click(anchors.findViewById(R.id.tv_add_anchor));
        Dialog add = ShadowDialog.getLatestDialog();
        // A lone space counts as no account, so the account prompt shows before any request. With
        // an account but no password, the password prompt shows next.
        type(add.findViewById(R.id.et_mibile), " ");
        click(add.findViewById(R.id.tv_sub));
        assertEquals("请输入主播账号", ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.et_mibile), "13800000009");
        click(add.findViewById(R.id.tv_sub));
        assertEquals("请输入主播密码", ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.et_pwd), "a123456");
        click(add.findViewById(R.id.tv_sub));
        // An account the server does not know brings back its not-found message. The dialog stays
        // open and keeps the typed account so it can be corrected.
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isShowing());
        assertEquals("13800000009", text(add.getWindow().getDecorView(), R.id.et_mibile));
        click(add.findViewById(R.id.tv_cancel));
        assertFalse(add.isShowing());

        // no anchor picked, or the panel never opened: the invite sends nothing
        click(anchors.findViewById(R.id.tv_yaoqing));
        click(anchors.findViewById(R.id.ll_pull));
        ViewPager pager = anchors.findViewById(R.id.viewpager);
        await(() -> pager.getChildCount() > 0);
        click(anchors.findViewById(R.id.tv_yaoqing));
        // settle lets any pending work finish before checking that the panel is still open and
        // that no invite record was stored.
        settle();
        assertEquals("收起", text(anchors, R.id.tv_pull));
        assertEquals(0, server.records("anchor_invite").size());
    }

    @Test
    public void searchAnAnchorByNameAndInviteIt() {
        click(myAnchors().findViewById(R.id.fl_search));
        MerchantAnchorSearchActivity search = next();
        EditText name = search.findViewById(R.id.edt_search);
        name.setText("小");
        // The search runs from the keyboard's search action on the field. The partial name matches
        // two anchors.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = search.findViewById(R.id.rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        View xiaoya = row(rv, 0);
        assertEquals("主播小雅", text(xiaoya, R.id.tv_name));
        assertEquals("累计销量：12680.00", text(xiaoya, R.id.tv_totalIncome));
        // one already invited has no invite button
        assertEquals("茶艺师小林", text(row(rv, 1), R.id.tv_name));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_invite).getVisibility());

        click(xiaoya.findViewById(R.id.tv_invite));
        // The invite asks for confirmation first. Only the positive button sends it, and the
        // stored list then holds just this anchor's id.
        assertEquals("确定发送邀请？", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), android.R.id.message));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> "发出邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"31\"]", server.records("anchor_invite").get(0).getAsJsonObject().get("anchorIdList").toString());
    }

    @Test
    public void setAnAnchorsCommissionRatiosInTheirDialogs() {
        // Tapping the first anchor row opens that anchor's detail. The ratios show with a percent
        // sign, and the live count shows as a bare number.
        click(row(myAnchors().findViewById(R.id.rv), 0));
        MerchantAnchorDetailActivity detail = next();
        await(() -> "主播小雅".equals(text(detail, R.id.tv_name)));
        assertEquals("ID：31", text(detail, R.id.tv_id));
        assertEquals("58", text(detail, R.id.tv_totalLiveCount));
        assertEquals("8%", text(detail, R.id.tv_goodsRatioString));
        assertEquals("10%", text(detail, R.id.tv_auctionRatioString));

        // Each ratio row opens the same dialog under its own type title, prefilled with the
        // current value without the percent sign. Submitting 12 closes the dialog, shows 12%, and
        // stores goodsRatio 12.
        click(detail.findViewById(R.id.ll_goods));
        Dialog goods = ShadowDialog.getLatestDialog();
        assertEquals("一口价佣金参数", text(goods.getWindow().getDecorView(), R.id.tv_typeTx));
        assertEquals("8", text(goods.getWindow().getDecorView(), R.id.et_number));
        type(goods.findViewById(R.id.et_number), "12");
        click(goods.findViewById(R.id.tv_sub));
        assertFalse(goods.isShowing());
        await(() -> "12%".equals(text(detail, R.id.tv_goodsRatioString)));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12", record("anchor", "31").get("goodsRatio").getAsString());

        click(detail.findViewById(R.id.ll_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("拼单佣金参数", text(share.getWindow().getDecorView(), R.id.tv_typeTx));
        type(share.findViewById(R.id.et_number), "6");
        click(share.findViewById(R.id.tv_sub));
        await(() -> "6%".equals(text(detail, R.id.tv_shareRatioString)));

        // The coefficient dialog hides the percent sign and takes a decimal, and the detail shows
        // it without a percent sign.
        click(detail.findViewById(R.id.ll_auctionCoefficient));
        Dialog coefficient = ShadowDialog.getLatestDialog();
        assertEquals("乐拍系数参数", text(coefficient.getWindow().getDecorView(), R.id.tv_typeTx));
        assertEquals(View.GONE, coefficient.findViewById(R.id.tv_per).getVisibility());
        type(coefficient.findViewById(R.id.et_number), "1.5");
        click(coefficient.findViewById(R.id.tv_sub));
        await(() -> "1.5".equals(text(detail, R.id.tv_auctionCoefficient)));
        assertEquals("1.5", record("anchor", "31").get("auctionCoefficient").getAsString());
    }

    @Test
    public void aRatioMustNotBeBlankAndAFailedChangeKeepsTheOldValue() {
        click(row(myAnchors().findViewById(R.id.rv), 0));
        MerchantAnchorDetailActivity detail = next();
        await(() -> "10%".equals(text(detail, R.id.tv_auctionRatioString)));
        click(detail.findViewById(R.id.ll_auction));
        Dialog auction = ShadowDialog.getLatestDialog();
        assertEquals("乐拍佣金参数", text(auction.getWindow().getDecorView(), R.id.tv_typeTx));
        // Whitespace-only input is rejected locally with the empty-input toast, and the dialog
        // stays open.
        type(auction.findViewById(R.id.et_number), "  ");
        click(auction.findViewById(R.id.tv_sub));
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast());
        assertTrue(auction.isShowing());

        // With anchor 31 deleted, submitting 15 gets the not-found answer, and after settle the
        // detail still shows the old 10%.
        server.records("anchor").remove(record("anchor", "31"));
        type(auction.findViewById(R.id.et_number), "15");
        click(auction.findViewById(R.id.tv_sub));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals("10%", text(detail, R.id.tv_auctionRatioString));
    }

    @Test
    public void theAnchorProductLibraryListsAndRemovesProducts() {
        // The library opens from its own merchant-tab entry. Each card shows name, live price and
        // stock.
        click(merchantTab().findViewById(R.id.ll_anchor_lib));
        MerchantAnchorProductLibraryActivity library = next();
        assertEquals("主播商品库", text(library, R.id.tv_top_title_abs));
        RecyclerView rv = library.findViewById(R.id.rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        View first = row(rv, 0);
        assertEquals("明前西湖龙井 特级 250g", text(first, R.id.tv_name));
        assertEquals("主播价 268.00", text(first, R.id.tv_livePrice));
        assertEquals("库存 120", text(first, R.id.tv_inventory));

        click(first.findViewById(R.id.tv_remove));
        await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Removing the first product shows the success toast and drops that row, leaving the
        // second product at index 0.
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("贵州酱香型白酒 53度 500ml", text(row(rv, 0), R.id.tv_name));

        // gone from the server meanwhile: the error shows and the row stays
        server.records("product").remove(0);
        click(row(rv, 0).findViewById(R.id.tv_remove));
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void theAnchorLibraryTabFillsItsPlaceholderRows() {
        // The fragment is hosted in a bare FragmentActivity, not its usual screen. commitNow
        // attaches it synchronously, so getView is non-null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MerchantAnchorLibFragment tab = MerchantAnchorLibFragment.getInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // This tab fills seven rows. The seventh has no live price, and its label is checked
        // exactly as it renders then.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 7);
        assertEquals("主播价 null", text(row(rv, 6), R.id.tv_livePrice));
    }
}
