package com.evlator.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.databinding.ActivityAbsBaseLoadBinding;
import com.evlator.merchant.R;

/**
 * A screen with the common title bar (back, title, right text or image) above the view that
 * addMainView() gives; afterCreate() runs once both are in place.
 */
public abstract class AbsBaseLoadActivity extends BaseActivity {

    protected ActivityAbsBaseLoadBinding mBaseBinding;

    public abstract View addMainView();

    public abstract void afterCreate(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_abs_base_load);
        setShowTitle(canLoadTopTitleView());
        mBaseBinding.titleView.setLeftFraClickListener(v -> finish());
        mBaseBinding.titleView.setRightFraClickListener(v -> topTitleViewRightClick());
        View mainView = addMainView();
        if (mainView != null) {
            ((ViewGroup) mBaseBinding.getRoot()).addView(mainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        afterCreate(savedInstanceState);
    }

    /**
     * false hides the title bar.
     */
    protected boolean canLoadTopTitleView() {
        return true;
    }

    /**
     * Called when the right part of the title bar is tapped.
     */
    public void topTitleViewRightClick() {
    }

    public void setShowTitle(boolean show) {
        mBaseBinding.titleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setActTitle(String title) {
        mBaseBinding.titleView.setMidTitle(title);
    }

    public void setActRightTitle(String title) {
        mBaseBinding.titleView.setRightTitle(title);
    }

    public void setActRightTitleColor(int colorRes) {
        mBaseBinding.titleView.setRightTitleColor(colorRes);
    }

    public void setActRightImg(int drawableRes) {
        mBaseBinding.titleView.setRightImg(drawableRes);
    }

    /**
     * A vertical list manager; canScroll false leaves the scrolling to an enclosing view.
     */
    public LinearLayoutManager getLinearLayoutManager(boolean canScroll) {
        return new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        };
    }
}
