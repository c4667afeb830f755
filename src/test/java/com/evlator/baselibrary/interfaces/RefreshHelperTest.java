/*
 * Drives RefreshHelper with real touch gestures on a SmartRefreshLayout that wraps a RecyclerView
 * inside a Robolectric activity. The callback records each page request as "page/limit" instead of
 * calling a server, and the test answers each one by calling setData itself. This checks which
 * pages are requested, that pages pile up in the adapter, that a page shorter than the limit stops
 * load-more, and that an empty refresh shows the empty view with the text and image given.
 */
package com.evlator.baselibrary.interfaces;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RefreshHelperTest {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private RefreshHelper<String> helper;
    /**
     * Each entry is "pageIndex/limit"; for example "2/2" is the second page with two rows per
     * page.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        refreshLayout = new SmartRefreshLayout(activity);
        rv = new RecyclerView(activity);
        refreshLayout.addView(rv);
        activity.setContentView(refreshLayout);
        // The callback supplies the layout, list and adapter. Its request method only records, so
        // nothing is fetched until the test calls setData.
        helper = new RefreshHelper<>(activity, new BaseRefreshCallBack<String>(activity) {
            public View getRefreshLayout() {
                return refreshLayout;
            }

            public RecyclerView getRecyclerView() {
                return rv;
            }

            public RecyclerView.Adapter getAdapter(List<String> listData) {
                return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, listData) {
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(android.R.id.text1, item);
                    }
                };
            }

            public void getListDataRequest(int pageIndex, int limit, boolean isShowDialog) {
                requests.add(pageIndex + "/" + limit);
            }
        });
        // Page size 2. The first assertion shows init alone makes no request.
        helper.init(2);
    }

    /** A finger pull on the refresh layout: positive down (refresh), negative up (load more). */
    private void pull(int dy) {
        // Idling first lets pending layout and animation finish, so the gesture starts from a
        // settled layout.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // Down, two moves and up at x=100, starting at y=400. A positive dy drags downward and a
        // negative one upward, and the half-way move gives the layout an intermediate drag
        // position.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400 + dy / 2, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    @Test
    public void pagesUntilAShortPageThenShowsTheEmptyView() {
        assertEquals(Collections.emptyList(), requests);

        pull(300);
        // Pulling down refreshes and asks for page 1 with limit 2.
        assertEquals(Arrays.asList("1/2"), requests);
        // Two rows equal the limit, so more pages may follow. The text and icon arguments are for
        // the empty view only.
        helper.setData(Arrays.asList("a", "b"), "暂无数据", 0);
        assertEquals(Arrays.asList("a", "b"), helper.getmAdapter().getData());

        pull(-300);
        // Pulling up loads more and asks for page 2.
        assertEquals(Arrays.asList("1/2", "2/2"), requests);
        helper.setData(Collections.singletonList("c"), "暂无数据", 0);
        // The second page is appended after the first, not put in its place.
        assertEquals(Arrays.asList("a", "b", "c"), helper.getmAdapter().getData());

        pull(-300);
        // One row is fewer than the limit of 2, so that page counted as the last and this pull
        // requested nothing.
        assertEquals("the short page was the last", 2, requests.size());

        pull(300);
        // A refresh starts again from page 1, here the third request.
        assertEquals("1/2", requests.get(2));
        // An empty refresh clears the adapter's rows and shows the empty view with this text and
        // the order icon.
        helper.setData(Collections.emptyList(), "暂无订单", R.mipmap.none_order);
        assertEquals(0, helper.getmAdapter().getData().size());
        // Idle so the RecyclerView lays out the empty view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With no rows, the first child of the list is the empty view; its R.id.tv shows the text
        // passed to setData.
        TextView empty = rv.getChildAt(0).findViewById(R.id.tv);
        assertEquals("暂无订单", empty.getText().toString());
    }
}
