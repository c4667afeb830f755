/*
 * Robolectric UI tests for the one-off item screens: the sellers list, a seller's store page, an
 * item's detail, reserving an item by paying intention money from the balance with a trade
 * password, and the user's reservations grouped by state. They reuse `LepaiTest`'s helpers for
 * rows, counts, texts, tab lists and the trade-password prompt. The item tests start from a
 * shopper set up with a trade password on the shared `server`, whose "gupin_order" records are
 * checked after failed payments.
 */
package com.evlator.merchant;

import static com.evlator.merchant.LepaiTest.enterTradePassword;
import static com.evlator.merchant.LepaiTest.row;
import static com.evlator.merchant.LepaiTest.shopperWithTradePassword;
import static com.evlator.merchant.LepaiTest.size;
import static com.evlator.merchant.LepaiTest.tabList;
import static com.evlator.merchant.LepaiTest.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evlator.merchant.module.home.module.gupin.GupinActivity;
import com.evlator.merchant.module.home.module.gupin.GupinDetailActivity;
import com.evlator.merchant.module.home.module.gupin.GupinOrderActivity;
import com.evlator.merchant.module.home.module.gupin.GupinOrderDetailActivity;
import com.evlator.merchant.module.home.module.gupin.GupinStoreActivity;
import com.evlator.merchant.module.home.order.OrderGupinPayActivity;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.user.AMainUserFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so the stacked lists of the one-off item screens are all laid out. */
@Config(qualifiers = "w400dp-h4000dp")
public class GupinTest extends AppTest {

    /** The one-off items screen, by its open helper (nothing in the app opens it). */
    private static GupinActivity sellers(MainActivity main) {
        GupinActivity.open(main);
        GupinActivity gupin = next();
        RecyclerView all = gupin.findViewById(R.id.rv);
        // Two sellers are listed; each seller's row holds its own nested list of items.
        await(() -> size(all) == 2);
        return gupin;
    }

    /** The detail of an item of the first seller's row, by its place in the row. */
    private static GupinDetailActivity item(GupinActivity gupin, int position) {
        // The outer list's first row is that seller's entry, and its inner list holds the items;
        // the price text marks the detail as loaded.
        click(row(row(gupin.findViewById(R.id.rv), 0).findViewById(R.id.rv), position));
        GupinDetailActivity detail = next();
        await(() -> !text(detail, R.id.tv_price).isEmpty());
        return detail;
    }

    /** The "my" tab's view (the home tab has views of the same ids). */
    private static View userTab(MainActivity main) {
        // Looking through the fragments instead of calling `main.findViewById` avoids picking up
        // the home tab's view. The test fails outright if the tab has not been created.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AMainUserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no my tab");
    }

    @Test
    public void browseOneOffSellersAndAStoreWithItsLivesGridFollowAndChat() {
        // Signing in allows the follow and chat buttons to act instead of sending the user to
        // sign-in.
        signIn();
        GupinActivity gupin = sellers(mainScreen());
        RecyclerView hot = gupin.findViewById(R.id.rv_hot);
        await(() -> size(hot) == 2);
        assertEquals("玉石雅集", text(row(hot, 1), R.id.tv_name));
        View first = row(gupin.findViewById(R.id.rv), 0);
        assertEquals("茶台与古树茶孤品", text(first, R.id.tv_info));
        assertEquals(2, size(first.findViewById(R.id.rv)));

        click(row(hot, 0));
        GupinStoreActivity store = next();
        RecyclerView grid = store.findViewById(R.id.rv);
        await(() -> size(grid) == 2);
        assertEquals("茶韵轩", text(store, R.id.tv_name));
        assertEquals("关注", text(store, R.id.tv_attention));
        assertEquals("龙井新茶品鉴专场", text(row(store.findViewById(R.id.rv_live), 0), R.id.tv_name));
        ((EditText) store.findViewById(R.id.edt_search)).setText("普洱");
        assertEquals(1, size(grid));
        await(() -> "百年古树普洱 整提".equals(text(row(grid, 0), R.id.tv_name)));

        // the page, loaded again, shows the store followed
        click(store.findViewById(R.id.ll_attention));
        await(() -> "已关注".equals(text(store, R.id.tv_attention)));
        click(store.findViewById(R.id.ll_service));
        ChatActivity chat = next();
        // The chat opened from the store is titled with the store's name.
        assertEquals("茶韵轩", text(chat, R.id.tv_top_title_abs));
    }

    @Test
    public void viewAOneOffItemAndReserveItFromTheBalance() {
        // Item 1 of the first seller is the Pu'er, priced at 500.00.
        GupinDetailActivity detail = item(sellers(shopperWithTradePassword(server)), 1);
        assertEquals("百年古树普洱 整提", text(detail, R.id.tv_name));
        assertEquals("500.00", text(detail, R.id.tv_price));
        assertEquals("市场估价：¥6800.00", text(detail, R.id.tv_evalPrice));
        assertEquals("茶韵轩", text(detail.findViewById(R.id.fl_store), R.id.tv_name));

        click(detail.findViewById(R.id.ll_buy));
        OrderGupinPayActivity pay = next();
        // The balance loads after the page opens, so it is awaited; the amount to pay equals the
        // item's price.
        await(() -> "¥1586.50".equals(text(pay, R.id.tv_balance)));
        assertEquals("500.00", text(pay, R.id.tv_amount));
        click(pay.findViewById(R.id.btn_confirm));
        // "123456" is the password the shopper was set up with, so payment goes through to the new
        // reservation's detail.
        enterTradePassword("123456");
        GupinOrderDetailActivity order = next();
        await(() -> "百年古树普洱 整提".equals(text(order, R.id.tv_name)));
        assertEquals("已支付意向金，等待商家确定交易时间", text(order, R.id.tv_status));
        assertEquals("¥500.00", text(order, R.id.tv_intentionMoney));
    }

    @Test
    public void reservingNeedsTheBalanceAndTheRightTradePassword() {
        GupinActivity gupin = sellers(shopperWithTradePassword(server));
        // the intention money of the table is more than the balance, and the balance is the only way
        click(item(gupin, 0).findViewById(R.id.ll_buy));
        OrderGupinPayActivity pay = next();
        await(() -> "¥1586.50".equals(text(pay, R.id.tv_balance)));
        click(pay.findViewById(R.id.btn_confirm));
        // No payment method can be picked for this item, so confirming only shows a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        click(item(gupin, 1).findViewById(R.id.ll_buy));
        OrderGupinPayActivity pay2 = next();
        await(() -> "¥1586.50".equals(text(pay2, R.id.tv_balance)));
        click(pay2.findViewById(R.id.btn_confirm));
        // An empty password is refused right in the prompt; a wrong one is refused by the server
        // with a toast.
        enterTradePassword("");
        assertEquals("请输入支付密码", tip());
        click(pay2.findViewById(R.id.btn_confirm));
        enterTradePassword("654321");
        await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // There are still four reservation records, as many as the "all" tab lists in the my-tab
        // test, so neither failed attempt created an order.
        assertEquals(4, server.records("gupin_order").size());
    }

    @Test
    public void myReservationsByStateFromTheMyTabWithTheirDetailAndChat() {
        signIn();
        MainActivity main = mainScreen();
        // Switching to the fifth tab creates the "my" fragment whose view `userTab` looks up.
        main.checkBottom(4);
        click(userTab(main).findViewById(R.id.ll_gupin));
        GupinOrderActivity orders = next();
        // Tab 0 lists all four reservations, tab 4 the completed one with its final price, and tab
        // 2 the one with a meeting arranged.
        RecyclerView all = tabList(orders, 0);
        await(() -> size(all) == 4);
        RecyclerView done = tabList(orders, 4);
        await(() -> size(done) == 1);
        assertEquals("成交价格：¥6500.00", text(row(done, 0), R.id.tv_remark));
        RecyclerView met = tabList(orders, 2);
        await(() -> size(met) == 1);
        assertEquals("已约见", text(row(met, 0), R.id.tv_status));

        click(row(met, 0));
        GupinOrderDetailActivity detail = next();
        await(() -> "和田玉山子摆件".equals(text(detail, R.id.tv_name)));
        assertEquals("已确定交易时间，等待交易", text(detail, R.id.tv_status));
        assertEquals("2025-06-20 14:00", text(detail, R.id.tv_time));
        // The header's right button opens the chat with the seller, titled with the store and
        // carrying the item card.
        click(detail.findViewById(R.id.fllayout_right));
        ChatActivity chat = next();
        assertEquals("玉石雅集", text(chat, R.id.tv_top_title_abs));
        assertEquals("和田玉山子摆件", text(chat.findViewById(R.id.cd_wears), R.id.tv_name));
    }
}
