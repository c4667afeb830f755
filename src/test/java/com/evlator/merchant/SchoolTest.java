/*
 * Covers the business school as reached from the merchant's school tab and from the dashboard
 * entry: the banner, the flipping hot titles, the category sections with their article grids, the
 * article lists by category, search and heat, and an article page. Each test opens the school tab
 * through merchantTab and waits in school until both category sections have arrived. It then taps
 * through, reading the started intent with opened or the new activity with next. Lists are read
 * with titles once their adapter holds the expected count. The last test changes server records
 * first, to see how banners, searches and articles behave when the data differs or is gone.
 */
package com.evlator.merchant;

import static com.evlator.merchant.HomeTest.banner;
import static com.evlator.merchant.HomeTest.opened;
import static com.evlator.merchant.HomeTest.row;
import static com.evlator.merchant.HomeTest.text;
import static com.evlator.merchant.ReleaseTest.fragment;
import static com.evlator.merchant.ReleaseTest.merchantTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.evlator.baselibrary.activitys.WebViewActivity;
import com.evlator.merchant.module.merchant.AMainMerchantFragment;
import com.evlator.merchant.module.merchant.MerchantSchoolActivity;
import com.evlator.merchant.module.school.AMainSchoolFragment;
import com.evlator.merchant.module.school.SchoolArticleActivity;
import com.evlator.merchant.module.school.SchoolArticleDetailActivity;
import com.evlator.merchant.module.school.SchoolArticleHotActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The business school: its tab (banner, hot titles, categories), the article lists by category,
 * search and hot, and an article.
 */
@Config(qualifiers = "h1000dp")
public class SchoolTest extends AppTest {

    /** The school tab of the merchant's main screen, once its categories have come. */
    private static View school(MainActivity main) {
        // The school fragment sits directly under the activity's manager. Its view is returned
        // only after the category list holds two sections, so callers can read rows without
        // waiting again.
        View school = fragment(main.getSupportFragmentManager(), AMainSchoolFragment.class).getView();
        RecyclerView categories = school.findViewById(R.id.rv);
        await(() -> categories.getAdapter().getItemCount() == 2);
        return school;
    }

    private static String title(Activity screen) {
        return text(screen.getWindow().getDecorView(), R.id.tv_top_title_abs);
    }

    /** The titles on an article list, once it holds that many. */
    private static List<String> titles(Activity screen, int count) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        // The adapter may not be set yet when the screen opens, so it is checked for null before
        // its count is read. Titles are then taken from rows 0 to count minus one.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(text(row(rv, i), R.id.tv_name));
        }
        return titles;
    }

    private static <T extends Activity> T search(View school, String text) {
        EditText box = school.findViewById(R.id.edt_search);
        // Sets the text, then fires the keyboard's search action on the box as the search key
        // would, and returns the activity that starts.
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next();
    }

    @Test
    public void theSchoolTabShowsItsBannerHotTitlesAndCategoriesAndOpensThem() {
        MainActivity main = merchantTab(2);
        View school = school(main);
        ViewPager pages = banner(school);
        assertEquals(1, pages.getAdapter().getCount());
        click(pages.getChildAt(0));
        // Tapping the only banner page starts the web page screen, with the banner's title and
        // address passed as extras.
        Intent link = opened(WebViewActivity.class);
        assertEquals("商学院开课啦", link.getStringExtra("dataSign"));
        assertEquals("http://127.0.0.1/school-open.html", link.getStringExtra("dataSign2"));
        ViewFlipper hot = school.findViewById(R.id.vf);
        // The flipper gets one child per hot title, four here.
        await(() -> hot.getChildCount() == 4);
        assertEquals("新手开店必读：如何上架第一件商品", text(hot.getChildAt(0), R.id.tv_name));

        RecyclerView categories = school.findViewById(R.id.rv);
        View start = row(categories, 0);
        assertEquals("开店入门", text(start, R.id.tv_name));
        // Each category row holds its own article grid, rv_course. The second article of the first
        // category opens article 702, and the second category's more button opens its list with id
        // 72 and its name.
        RecyclerView grid = start.findViewById(R.id.rv_course);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("店铺装修与主图拍摄技巧", text(row(grid, 1), R.id.tv_name));
        assertEquals("1850次阅读", text(row(grid, 1), R.id.tv_number));
        click(row(grid, 1));
        assertEquals("702", opened(SchoolArticleDetailActivity.class).getStringExtra("dataSign"));
        click(row(categories, 1).findViewById(R.id.ll_more));
        Intent more = opened(SchoolArticleActivity.class);
        assertEquals("72", more.getStringExtra("dataSign"));
        assertEquals("运营进阶", more.getStringExtra("dataSign2"));
        click(school.findViewById(R.id.cv_hoot));
        opened(SchoolArticleHotActivity.class);

        // shown again, the tab reloads: the hot titles are refilled, not repeated
        server.records("article").remove(3);
        ViewGroup tabs = main.findViewById(R.id.ll_tab);
        // Switching to the first tab and back to the school tab brings about the reload checked
        // below.
        click(tabs.getChildAt(0));
        click(tabs.getChildAt(2));
        await(() -> hot.getChildCount() == 3);

        // the dashboard's school entry shows the same banner and categories
        click(fragment(main.getSupportFragmentManager(), AMainMerchantFragment.class).getView().findViewById(R.id.ll_school));
        MerchantSchoolActivity entry = next();
        // The dashboard's school screen has its own banner and sections, and the first article of
        // its first section opens article 701.
        click(banner(entry.getWindow().getDecorView()).getChildAt(0));
        assertEquals("http://127.0.0.1/school-open.html", opened(WebViewActivity.class).getStringExtra("dataSign2"));
        RecyclerView sections = entry.findViewById(R.id.rv);
        await(() -> sections.getAdapter().getItemCount() == 2);
        click(row(row(sections, 0).findViewById(R.id.rv_course), 0));
        assertEquals("701", opened(SchoolArticleDetailActivity.class).getStringExtra("dataSign"));
    }

    @Test
    public void articlesAreListedByCategoryBySearchAndByHeat() {
        View school = school(merchantTab(2));
        click(row(school.findViewById(R.id.rv), 0).findViewById(R.id.ll_more));
        SchoolArticleActivity category = next();
        assertEquals("开店入门", title(category));
        // The category list shows both articles of the first category in order. Its first row
        // shows the read count and time as received.
        assertEquals("[新手开店必读：如何上架第一件商品, 店铺装修与主图拍摄技巧]", titles(category, 2).toString());
        View first = row(category.findViewById(R.id.rv), 0);
        assertEquals("3260次阅读", text(first, R.id.tv_number));
        assertEquals("2025-05-29 00:00:00", text(first, R.id.tv_time));
        click(first);
        assertEquals("701", opened(SchoolArticleDetailActivity.class).getStringExtra("dataSign"));

        // Searching from the school tab opens the same article-list activity, titled for search;
        // only one article matches here.
        SchoolArticleActivity found = search(school, "直播");
        assertEquals("搜索", title(found));
        assertEquals("[直播带货的五个关键动作]", titles(found, 1).toString());

        click(school.findViewById(R.id.cv_hoot));
        SchoolArticleHotActivity hot = next();
        assertEquals("热门文章", title(hot));
        // The hot list holds all four articles, and tapping the third opens article 703.
        assertEquals(4, titles(hot, 4).size());
        click(row(hot.findViewById(R.id.rv), 2));
        assertEquals("703", opened(SchoolArticleDetailActivity.class).getStringExtra("dataSign"));
    }

    @Test
    public void anArticleShowsItsTitleReadsDateAndContent() {
        View school = school(merchantTab(2));
        click(row(row(school.findViewById(R.id.rv), 1).findViewById(R.id.rv_course), 0));
        SchoolArticleDetailActivity article = next();
        View page = article.getWindow().getDecorView();
        // The detail fields fill in only after the article arrives, so the wait is on the title.
        await(() -> "直播带货的五个关键动作".equals(text(page, R.id.tv_name)));
        assertEquals("文章详情", title(article));
        assertEquals("5120次阅读", text(page, R.id.tv_number));
        assertEquals("2025-05-30 00:00:00", text(page, R.id.tv_time));
        // The content is loaded with loadDataWithBaseURL. Only the end of the data is checked, so
        // markup placed before the article body does not break the test.
        String html = shadowOf((WebView) article.findViewById(R.id.wb)).getLastLoadDataWithBaseURL().data;
        assertEquals(true, html.endsWith("<p>预热、开场留人、讲解卖点、限时逼单、复盘。</p>"));
    }

    @Test
    public void onlyALinkBannerOpensAPageAnEmptySearchListsAllAMissListsNoneAndAGoneArticleSaysSo() {
        // Changes the action of the fifth navigation record before the tab loads. With that
        // action, the banner tap starts no activity.
        server.records("cnavigate").get(4).getAsJsonObject().addProperty("action", "2");
        View school = school(merchantTab(2));
        click(banner(school).getChildAt(0));
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // An empty search lists all four articles, while a search that matches nothing shows a
        // single empty-view row.
        assertEquals(4, titles(search(school, ""), 4).size());
        RecyclerView none = search(school, "拍卖").findViewById(R.id.rv);
        await(() -> none.getChildCount() == 1);
        assertEquals("暂无数据", text(none.getChildAt(0), R.id.tv));

        // The categories were loaded before this removal, so the row is still there. Opening it
        // asks for an article that is gone: the server's refusal shows as a toast and the title
        // stays empty.
        server.records("article").remove(0);
        click(row(row(school.findViewById(R.id.rv), 0).findViewById(R.id.rv_course), 0));
        SchoolArticleDetailActivity gone = next();
        await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(gone.getWindow().getDecorView(), R.id.tv_name));
    }
}
