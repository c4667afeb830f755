/*
 * Robolectric tests for the home tab of the main screen and the category screens, run against the
 * backend whose records the tests reach through server. Each test edits those records first, opens
 * the main screen, and then uses the helpers to wait for the asynchronous loads: home() waits for
 * the recommended list, row() for a laid-out row, and banner() for the banner's pager. A click is
 * checked either through the intent that opened() takes from the application's started-activity
 * queue, or through the text the screen shows. Each opened() call consumes one started intent, so
 * every tap that starts a screen needs its own opened() or next() before the next tap is checked.
 */
package com.evlator.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.merchant.module.home.AMainHomeFragment;
import com.evlator.merchant.module.home.classify.ClassifyActivity;
import com.evlator.merchant.module.home.classify.ClassifyBrandActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiActivity;
import com.evlator.merchant.module.home.module.lepai.LepaiDetailActivity;
import com.evlator.merchant.module.home.module.live.LiveActivity;
import com.evlator.merchant.module.home.module.live.LiveDetailActivity;
import com.evlator.merchant.module.home.module.pindan.PindanDetailActivity;
import com.evlator.merchant.module.home.module.video.VideoActivity;
import com.evlator.merchant.module.home.module.ykj.YkjDetailActivity;
import com.evlator.merchant.module.message.MessageActivity;
import com.google.gson.JsonArray;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HomeTest extends AppTest {

    /** The home tab of the main screen, once its recommended list has come. */
    static View home(MainActivity main) {
        // The home fragment is found by its type, not by tab position; if no such fragment exists
        // the test fails with an AssertionError rather than a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AMainHomeFragment) {
                View view = f.getView();
                RecyclerView rv = view.findViewById(R.id.rv);
                // A count above zero also holds for an empty feed, because the last test sees a
                // single empty-state row in this list.
                await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
                return view;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The screen the app started, as next() finds it, without opening it. */
    static Intent opened(Class<? extends Activity> screen) {
        // A one-element array, because the lambda passed to await cannot assign a local variable;
        // the intent is captured inside the condition, so it is not pulled from the queue a second
        // time.
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // An implicit intent has no component, so it is resolved through the package manager to
        // give the class-name check something to compare.
        if (intent[0].getComponent() == null) {
            intent[0].setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent[0], 0).activityInfo.getComponentName());
        }
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    static String openedWith(Class<? extends Activity> screen) {
        // The detail screens receive the id of the item they open in the "dataSign" extra.
        return opened(screen).getStringExtra("dataSign");
    }

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // A holder exists only for a laid-out row, so the list scrolls first and then waits for
        // the layout pass.
        rv.scrollToPosition(position);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if the view is missing.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list of a paged fragment (AbsRefreshListFragment), once its first page has come. */
    static RecyclerView list(Fragment fragment) {
        RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** A finger pull up on a refresh layout: the next page. */
    static void pullUp(View refreshLayout) {
        // One gesture sharing the down time t: a press at y 400, moves to 250 and then 100, and a
        // release at 100, spread over 30 ms. This is a 300-pixel upward drag that the refresh
        // layout treats as a request for the next page.
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 250, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The pages of the banner in that view, once they have come. */
    static ViewPager banner(View parent) {
        // The banner's first child is taken to be its ViewPager.
        ViewPager pages = (ViewPager) ((Banner) parent.findViewById(R.id.banner)).getChildAt(0);
        await(() -> pages.getAdapter() != null);
        return pages;
    }

    /**
     * Removes elements from the head until none remain; the array is edited in place, so the
     * backend then serves an empty list.
     */
    static void clear(JsonArray records) {
        while (records.size() > 0) {
            records.remove(0);
        }
    }

    @Test
    public void theHomeFeedShowsItsSectionsOpensEachItemByItsKindAndPages() {
        // The first record is appended ten more times, and the same element is reused each time.
        // The test expects a first page of 10 and 16 rows in total after one pull-up, so 6 more
        // arrive on the second page.
        JsonArray records = server.records("home_recommend");
        for (int i = 0; i < 10; i++) {
            records.add(records.get(0));
        }
        MainActivity main = mainScreen();
        View home = home(main);
        RecyclerView recommend = home.findViewById(R.id.rv);
        assertEquals(10, recommend.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_recommend).getVisibility());
        assertEquals("明前西湖龙井 特级 250g", text(row(recommend, 0), R.id.tv_name));
        ViewFlipper notices = home.findViewById(R.id.vf);
        // The notices are added asynchronously; the third child carries the expected order
        // message.
        await(() -> notices.getChildCount() == 3);
        assertEquals("用户 小明 刚刚下单了“明前西湖龙井”", text(notices.getChildAt(2), R.id.tv_info));
        // The auction card fills from a load of its own, so it is awaited separately from the
        // list.
        await(() -> "乐拍 · 藏品竞拍".equals(text(home, R.id.tv_lpTitle)));
        assertEquals("老班章普洱生茶饼 2008年", text(home, R.id.tv_lpName2));

        ViewPager pages = banner(home);
        assertEquals(2, pages.getAdapter().getCount());
        click(pages.getChildAt(0));
        // The banner's link reaches the web screen in the "dataSign2" extra, not in "dataSign".
        assertEquals("http://127.0.0.1/summer-tea.html", opened(WebViewActivity.class).getStringExtra("dataSign2"));

        // In the function entries, entry 0 opens the auctions screen and entry 1 opens the live
        // screen.
        RecyclerView entries = home.findViewById(R.id.rv_function);
        click(row(entries, 0));
        opened(LepaiActivity.class);
        click(row(entries, 1));
        opened(LiveActivity.class);

        click(home.findViewById(R.id.cv_lepai2));
        assertEquals("202", openedWith(LepaiDetailActivity.class));
        click(home.findViewById(R.id.cv_ykjPic1));
        assertEquals("1011", openedWith(YkjDetailActivity.class));
        click(home.findViewById(R.id.cv_gpPic1));
        assertEquals("1041", openedWith(YkjDetailActivity.class));

        // Each recommended row opens the detail screen of its kind. Row 3, the live room, is left
        // to the next test because a guest cannot open it.
        click(row(recommend, 0));
        assertEquals("1011", openedWith(YkjDetailActivity.class));
        click(row(recommend, 1));
        assertEquals("201", openedWith(LepaiDetailActivity.class));
        click(row(recommend, 2));
        assertEquals("301", openedWith(PindanDetailActivity.class));
        click(row(recommend, 4));
        assertEquals("1031", openedWith(VideoActivity.class));

        // After the pull-up, the 6 rows of the second page are appended to the 10 already shown.
        pullUp(home.findViewById(R.id.refreshLayout));
        await(() -> recommend.getAdapter().getItemCount() == 16);
        // Row 1 is the auction item, as the click above shows.
        countdownStopsWithTheScreen(main, row(recommend, 1));
    }

    @Test
    public void aLiveRoomAndTheMessagesAskAGuestToSignInThenOpen() {
        View home = home(mainScreen());
        RecyclerView recommend = home.findViewById(R.id.rv);
        // As a guest, the live row and the message entry both lead to the sign-in screen instead
        // of their targets.
        click(row(recommend, 3));
        opened(SignInActivity.class);
        click(home.findViewById(R.id.ll_message));
        opened(SignInActivity.class);

        // The same home view is reused after sign-in; the same taps now reach the live detail for
        // "401" and the messages.
        signIn();
        click(row(recommend, 3));
        Intent live = opened(LiveDetailActivity.class);
        assertEquals("401", live.getStringExtra("dataSign"));
        click(home.findViewById(R.id.ll_message));
        opened(MessageActivity.class);
    }

    @Test
    public void aSmallCategoryOpensItsFixedPriceAuctionAndGroupBuyLists() {
        click(home(mainScreen()).findViewById(R.id.ll_classify));
        ClassifyActivity classify = next();
        RecyclerView big = classify.findViewById(R.id.rv);
        RecyclerView small = classify.findViewById(R.id.rv_small);
        // There are three big categories; the first is selected on open, which the visible
        // v_select marker shows.
        await(() -> big.getAdapter().getItemCount() == 3);
        assertEquals("茶叶", text(row(big, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(big, 0).findViewById(R.id.v_select).getVisibility());
        assertEquals(1, banner(row(small, 0)).getAdapter().getCount());

        // Selecting big category 1 moves the marker there. The small list is then read at row 2,
        // whose nested brand list opens the brand screen.
        click(row(big, 1));
        assertEquals(View.GONE, row(big, 0).findViewById(R.id.v_select).getVisibility());
        assertEquals(View.VISIBLE, row(big, 1).findViewById(R.id.v_select).getVisibility());
        View culture = row(small, 2);
        assertEquals("文玩", text(culture, R.id.tv_name));
        RecyclerView brands = culture.findViewById(R.id.rv);
        assertEquals("紫砂", text(row(brands, 1), R.id.tv_name));
        click(row(brands, 1));

        ClassifyBrandActivity brand = next();
        assertEquals("紫砂", text(brand.getWindow().getDecorView(), R.id.tv_top_title_abs));
        // The brand screen's fragments are read by index as its three tabs; the third tab has no
        // goods and shows the empty-state row, which has tv instead of tv_name.
        List<Fragment> tabs = brand.getSupportFragmentManager().getFragments();
        assertEquals("宜兴原矿紫砂壶 西施壶 220ml", text(row(list(tabs.get(0)), 0), R.id.tv_name));
        assertEquals("清代青花缠枝莲纹盘", text(row(list(tabs.get(1)), 0), R.id.tv_name));
        assertEquals("暂无商品", text(row(list(tabs.get(2)), 0), R.id.tv));
    }

    @Test
    public void withoutRecommendationsAdsOrBannersTheHomeAndCategoriesStayEmptyAndOpenNothing() {
        clear(server.records("home_recommend"));
        clear(server.records("home_adv"));
        // Changes the location of the sixth navigation record before the category screen loads.
        server.records("cnavigate").get(5).getAsJsonObject().addProperty("location", "5");
        View home = home(mainScreen());
        assertEquals("暂无商品", text(row(home.findViewById(R.id.rv), 0), R.id.tv));
        // With no records, the load reports the toast the test waits for.
        await(() -> ShadowToast.showedToast("记录不存在"));
        click(home.findViewById(R.id.cv_lepai1));
        click(home.findViewById(R.id.cv_ykjPic2));
        click(banner(home).getChildAt(1));
        // settle lets any pending work from the three taps run, so the null check means that none
        // of them started a screen.
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(home.findViewById(R.id.ll_classify));
        ClassifyActivity classify = next();
        RecyclerView small = classify.findViewById(R.id.rv_small);
        // The small list then has four rows, the first with its header hidden, and the first
        // category name moves to row 1.
        await(() -> small.getAdapter().getItemCount() == 4);
        await(() -> row(small, 0).findViewById(R.id.ll_header).getVisibility() == View.GONE);
        assertEquals("茶叶", text(row(small, 1), R.id.tv_name));
    }
}
