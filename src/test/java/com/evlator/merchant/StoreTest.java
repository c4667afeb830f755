/*
 * Checks the home search with its goods and store tabs, the store screen with its header, goods
 * pages and live rooms, and the store info screen, for signed-in shoppers and guests. The helpers
 * find a fragment of a type on a screen, wait for a list to reach a row count, count a list's data
 * rows and run a keyword search from the home tab. Follows and unfollows go to the server, so the
 * fans count and labels agree across the search row, the store screen, the store info and the
 * merchant's fans list.
 */
package com.evlator.merchant;

import static com.evlator.merchant.HomeTest.home;
import static com.evlator.merchant.HomeTest.opened;
import static com.evlator.merchant.HomeTest.row;
import static com.evlator.merchant.HomeTest.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.merchant.module.home.module.live.LiveActivity;
import com.evlator.merchant.module.home.module.live.LiveDetailActivity;
import com.evlator.merchant.module.home.search.HomeSearchActivity;
import com.evlator.merchant.module.home.search.HomeSearchLepaiFragment;
import com.evlator.merchant.module.home.search.HomeSearchPindanFragment;
import com.evlator.merchant.module.home.search.HomeSearchStoreFragment;
import com.evlator.merchant.module.home.search.HomeSearchYkjFragment;
import com.evlator.merchant.module.home.store.StoreActivity;
import com.evlator.merchant.module.merchant.MerchantMyFansActivity;
import com.evlator.merchant.module.home.store.StoreInfoActivity;
import com.evlator.merchant.module.home.store.StoreLepaiFragment;
import com.evlator.merchant.module.home.store.StorePindanFragment;
import com.evlator.merchant.module.home.store.StoreYkjFragment;
import com.evlator.merchant.module.message.ChatActivity;
import com.evlator.merchant.module.message.bean.ChatOpenBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StoreTest extends AppTest {

    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Only the screen's top-level fragments are searched; a list nested in another fragment,
        // as the auctions in StoreLepaiFragment, is reached through that fragment's child manager.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of a paged fragment once it holds that many rows. */
    static RecyclerView list(Fragment fragment, int rows) {
        // The fragment's view must already exist, since getView() is null before it is created.
        RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        // The adapter's item count includes an empty-state row: a search with no goods still
        // reaches 1, its row showing "暂无商品".
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    static int rows(RecyclerView rv) {
        // Counts only the adapter's data, without the empty-state row, so a list showing "暂无数据"
        // gives 0 here while row 0 still exists; the adapter must be a BaseQuickAdapter.
        return ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    /** Searches from the home tab's search bar. */
    static HomeSearchActivity search(String keyword) {
        click(home(mainScreen()).findViewById(R.id.ll_search));
        HomeSearchActivity search = next();
        // the store tab's first, unfiltered page is in, so it can't land after the keyword's
        RecyclerView stores = fragment(search, HomeSearchStoreFragment.class).getView().findViewById(R.id.rv);
        await(() -> stores.getAdapter() != null && rows(stores) > 0);
        EditText edit = search.findViewById(R.id.edt_search);
        edit.setText(keyword);
        // Sends the keyboard's search action, which starts the keyword's queries on each tab.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void aKeywordSearchesEachTabAndAStoreRowFollowsChatsAndOpens() {
        HomeSearchActivity search = search("茶");
        // Each tab's list is awaited at its own count: one good, one auction and two group buys,
        // the one checked at index 1.
        assertEquals("正山小种红茶 武夷山原产 200g", text(row(list(fragment(search, HomeSearchYkjFragment.class), 1), 0), R.id.tv_name));
        assertEquals("老班章普洱生茶饼 2008年", text(row(list(fragment(search, HomeSearchLepaiFragment.class), 1), 0), R.id.tv_name));
        assertEquals("大红袍岩茶礼盒 250g", text(row(list(fragment(search, HomeSearchPindanFragment.class), 2), 1), R.id.tv_name));
        RecyclerView stores = list(fragment(search, HomeSearchStoreFragment.class), 1);
        View store = row(stores, 0);
        assertEquals("茶韵轩", text(store, R.id.tv_name));
        assertEquals("V3", text(store, R.id.tv_grade));
        assertEquals("企业店铺", text(store, R.id.tv_type));
        assertEquals("关注", text(store, R.id.tv_attention));

        // As a guest the follow opens sign-in; after signIn the same tap follows.
        click(store.findViewById(R.id.ll_attention));
        opened(SignInActivity.class);
        signIn();
        click(store.findViewById(R.id.ll_attention));
        await(() -> "已关注".equals(text(row(stores, 0), R.id.tv_attention)));
        // the follow is the user's: the store counts one fan more and shows itself followed
        click(row(stores, 0).findViewById(R.id.tv_enter));
        StoreActivity followed = next();
        // The store screen counts 1287 fans and shows the follow made from the search row.
        await(() -> "1287".equals(text(followed.getWindow().getDecorView(), R.id.tv_fansNum)));
        assertEquals("已关注", text(followed.getWindow().getDecorView(), R.id.tv_attention));
        // Tapping again unfollows, and the row's label goes back.
        click(row(stores, 0).findViewById(R.id.ll_attention));
        await(() -> "关注".equals(text(row(stores, 0), R.id.tv_attention)));

        store = row(stores, 0);
        click(store.findViewById(R.id.tv_message));
        // The chat screen gets a ChatOpenBean under "dataSign" with the store's id "2" and its
        // name.
        ChatOpenBean chat = (ChatOpenBean) opened(ChatActivity.class).getSerializableExtra("dataSign");
        assertEquals("2", chat.getId());
        assertEquals("茶韵轩", chat.getName());
        click(store.findViewById(R.id.tv_enter));
        assertEquals("2", HomeTest.openedWith(StoreActivity.class));
    }

    @Test
    public void aStoreShowsItsHeaderFollowsSearchesItsGoodsAndOpensItsLiveRoom() {
        signIn();
        HomeSearchActivity search = search("茶韵");
        click(row(list(fragment(search, HomeSearchStoreFragment.class), 1), 0).findViewById(R.id.tv_enter));
        StoreActivity store = next();
        await(() -> "茶韵轩".equals(text(store.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("V3", text(store.getWindow().getDecorView(), R.id.tv_grade));
        RecyclerView labels = store.findViewById(R.id.rv_label);
        assertEquals("企业认证", text(row(labels, 1), R.id.tv_label));
        RecyclerView ykj = list(fragment(store, StoreYkjFragment.class), 3);
        // The auction tab keeps its list in a child fragment, taken as the first of them.
        RecyclerView auctions = list(fragment(store, StoreLepaiFragment.class).getChildFragmentManager().getFragments().get(0), 2);
        // ViewPager builds one page on each side of the current one by default, so the third
        // page's fragment exists only once the pager reaches it.
        store.<ViewPager>findViewById(R.id.vp).setCurrentItem(2);
        RecyclerView groupBuys = list(fragment(store, StorePindanFragment.class), 2);

        click(store.findViewById(R.id.ll_attention));
        await(() -> "已关注".equals(text(store.getWindow().getDecorView(), R.id.tv_attention)));
        assertEquals("1287", text(store.getWindow().getDecorView(), R.id.tv_fansNum));

        // Typing in the store's search box filters without a search action: goods fall to the one
        // match, auctions and group buys to none.
        store.<EditText>findViewById(R.id.edt_search).setText("龙井");
        await(() -> ykj.getAdapter().getItemCount() == 1);
        assertEquals("明前西湖龙井 特级 250g", text(row(ykj, 0), R.id.tv_name));
        await(() -> rows(auctions) == 0 && rows(groupBuys) == 0);

        RecyclerView lives = store.findViewById(R.id.rv_live);
        assertEquals("1268人观看", text(row(lives, 0), R.id.tv_info));
        click(row(lives, 0));
        assertEquals("401", HomeTest.openedWith(LiveDetailActivity.class));
        click(row(lives, 0).findViewById(R.id.ll_more));
        opened(LiveActivity.class);

        // the merchant's fans now list the shopper, with the orders placed in the shop
        MerchantMyFansActivity fans = MerchantTest.open(MerchantTest.dashboard(), R.id.ll_fans);
        RecyclerView rv = fans.findViewById(R.id.rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("小明", text(row(rv, 2), R.id.tv_nickname));
        assertEquals("交易5次", text(row(rv, 2), R.id.tv_time));
    }

    @Test
    public void theStoreInfoShowsTheRatesFollowsChatsAndOpensTheGradeRules() {
        signIn();
        HomeSearchActivity search = search("玉石");
        click(row(list(fragment(search, HomeSearchStoreFragment.class), 1), 0).findViewById(R.id.tv_enter));
        StoreActivity store = next();
        click(store.findViewById(R.id.ll_storeInfo));
        StoreInfoActivity info = next();
        View page = info.getWindow().getDecorView();
        await(() -> "玉石雅集".equals(text(page, R.id.tv_name)));
        assertEquals("95%", text(page, R.id.tv_replyRate));
        assertEquals("4.7", text(page, R.id.tv_storeRating));
        // The shopper already follows this store in the server's records, so the tap below
        // unfollows.
        assertEquals("已关注", text(page, R.id.tv_attention));

        click(info.findViewById(R.id.ll_attention));
        await(() -> "关注".equals(text(page, R.id.tv_attention)));
        click(info.findViewById(R.id.fl_service));
        // Customer service chats with id "5", which differs from the store's own id "2" seen
        // earlier.
        assertEquals("5", ((ChatOpenBean) opened(ChatActivity.class).getSerializableExtra("dataSign")).getId());
        click(info.findViewById(R.id.fl_mark));
        assertEquals("店铺等级规则", HomeTest.openedWith(WebViewActivity.class));
    }

    @Test
    public void aGuestIsAskedToSignInToChatFollowOrWatchInAStore() {
        HomeSearchActivity search = search("茶韵");
        View row = row(list(fragment(search, HomeSearchStoreFragment.class), 1), 0);
        click(row.findViewById(R.id.tv_message));
        opened(SignInActivity.class);
        click(row.findViewById(R.id.tv_enter));
        StoreActivity store = next();
        RecyclerView lives = store.findViewById(R.id.rv_live);
        await(() -> lives.getAdapter().getItemCount() == 1);
        // Follow, customer service and the live row each send a guest to sign in.
        for (View tap : new View[]{store.findViewById(R.id.ll_attention), store.findViewById(R.id.ll_service), row(lives, 0)}) {
            click(tap);
            opened(SignInActivity.class);
        }
        // the store info's follow needs a session: the server sends the guest to sign in
        click(store.findViewById(R.id.ll_storeInfo));
        StoreInfoActivity info = next();
        await(() -> "茶韵轩".equals(text(info.getWindow().getDecorView(), R.id.tv_name)));
        click(info.findViewById(R.id.ll_attention));
        opened(SignInActivity.class);
        // The label stays unfollowed since the follow never went through.
        assertEquals("关注", text(info.getWindow().getDecorView(), R.id.tv_attention));
    }

    @Test
    public void aSearchWithoutMatchesShowsEmptyListsAndAFailedFollowKeepsTheLabel() {
        signIn();
        HomeSearchActivity search = search("玉石");
        // No goods match, so the list's single row is the empty-state one.
        assertEquals("暂无商品", text(row(list(fragment(search, HomeSearchYkjFragment.class), 1), 0), R.id.tv));
        RecyclerView stores = list(fragment(search, HomeSearchStoreFragment.class), 1);
        assertEquals("已关注", text(row(stores, 0), R.id.tv_attention));
        // Removing the seller record at index 1 makes the unfollow fail with the server's message,
        // and the label keeps the followed text.
        server.records("seller").remove(1);
        click(row(stores, 0).findViewById(R.id.ll_attention));
        await(() -> ShadowToast.showedToast("记录不存在"));
        assertEquals("已关注", text(row(stores, 0), R.id.tv_attention));

        EditText edit = search.findViewById(R.id.edt_search);
        edit.setText("咖啡");
        // A new keyword reruns the search; no stores match, so rows() falls to 0 while the
        // empty-state row shows.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(stores) == 0);
        assertEquals("暂无数据", text(row(stores, 0), R.id.tv));
    }
}
