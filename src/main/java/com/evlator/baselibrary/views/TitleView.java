/*
 * Wraps the common_title_info layout in a FrameLayout and lets a screen set its texts, right-side
 * image and click handlers through the binding kept in mBinding.
 */
package com.evlator.baselibrary.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evlator.baselibrary.databinding.CommonTitleInfoBinding;
import com.evlator.merchant.R;

/**
 * The title bar of the base screens: back on the left, the title in the middle, a text or an
 * image on the right.
 */
public class TitleView extends FrameLayout {

    private CommonTitleInfoBinding mBinding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout as this view's child, so every setter
        // below works on views inside it from construction on.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_title_info, this, true);
    }

    public void setMidTitle(String title) {
        mBinding.tvTopTitleAbs.setText(title);
    }

    public void setRightTitle(String title) {
        // The right text is made visible when it is set; no method here hides it again.
        mBinding.tvTopRight.setVisibility(VISIBLE);
        mBinding.tvTopRight.setText(title);
    }

    public void setRightTitleColor(int colorRes) {
        // Takes a colour resource id such as R.color.colorPrimary, not a colour value, and
        // resolves it against this view's context.
        mBinding.tvTopRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightImg(int drawableRes) {
        mBinding.imgRight.setVisibility(VISIBLE);
        mBinding.imgRight.setImageResource(drawableRes);
    }

    public void setLeftFraClickListener(View.OnClickListener listener) {
        mBinding.framImgBack.setOnClickListener(listener);
    }

    public void setRightFraClickListener(View.OnClickListener listener) {
        mBinding.fllayoutRight.setOnClickListener(listener);
    }
}
