// Stand-in for SmartRefreshLayout 1.0.x: a small working replacement with only the members this app calls.
// The content child fills the layout and a ClassicsHeader sits hidden above it.
// A refresh starts from pulling down while the content is at its top; a load-more starts
// when a RecyclerView content is scrolled to its bottom (unless auto load-more is off) or from pulling up there.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, which drags the content and header along with the finger and animates them
 * back when a refresh or load-more finishes, this stub moves no child while pulling or refreshing.
 * The header is never brought into view, a pull counts only by its distance at release, and the
 * finish methods only clear the state.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private int mState = STATE_NONE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = false;
    private boolean mManualLoadmore = false;
    private boolean mEnableAutoLoadmore = true;
    private boolean mNoMoreData = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    // 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise
    private int mDragDirection;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadmore && !recyclerView.canScrollVertically(1) && canLoadmore()) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mManualLoadmore = true;
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** As in the library, setting a listener turns load-more on unless setEnableLoadmore was called before. */
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || (!mManualLoadmore && listener != null);
        return this;
    }

    /** Starts a refresh at once; false if refresh is off or a refresh or load-more is running. */
    public SmartRefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            return finishRefresh();
        }
        postDelayed(() -> finishRefresh(), delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
        }
        return this;
    }

    /** Finishes the load-more and turns load-more off until resetNoMoreData(). */
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        mNoMoreData = true;
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    private boolean canRefresh() {
        return mEnableRefresh && mState == STATE_NONE;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && !mNoMoreData && mState == STATE_NONE;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            finishLoadmore();
        }
    }

    private static boolean isHeader(View child) {
        return child instanceof ClassicsHeader;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeader(child)) {
                return child;
            }
        }
        return null;
    }

    private boolean canContentScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    // ---- pull gestures ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return true;
    }

    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && canRefresh() && !canContentScroll(-1)) {
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && canLoadmore() && !canContentScroll(1)) {
                        mDragDirection = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 1 && dy >= mTriggerDistance && canRefresh()) {
                    startRefresh();
                } else if (mDragDirection == -1 && -dy >= mTriggerDistance && canLoadmore()) {
                    startLoadmore();
                }
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
        }
        return mDragDirection != 0;
    }

    // ---- children and layout ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).removeOnScrollListener(mScrollListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (!isHeader(child)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child instanceof ClassicsHeader) {
                child.layout(left, top - h, left + w, top);
            } else {
                child.layout(left, top + lp.topMargin, left + w, top + lp.topMargin + h);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
