/*
 * Shows product reviews. Each row has the reviewer's avatar, name, post time, level badge, one
 * star image per grade point, the review text, a three-column grid of attached photos and an
 * optional merchant reply. Long review text is measured with a StaticLayout and collapsed to three
 * lines with a red "...全文" marker. Tapping the text switches between the collapsed form and the
 * full text, which ends in a red "收起".
 */
package com.evlator.merchant.module.home.wears.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.DisplayHelper;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.wears.bean.WearsEvaluateBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.List;

public class WearsEvaluateAdapter extends BaseQuickAdapter<WearsEvaluateBean, BaseViewHolder> {
    public WearsEvaluateAdapter(@Nullable List<WearsEvaluateBean> data) {
        super(R.layout.item_wears_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WearsEvaluateBean item) {
        ImgUtils.loadLogo(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_nickname, item.getNickname());
        // The post time is expected as a numeric string of a long timestamp. A non-numeric value
        // makes Long.valueOf throw while the row is being bound.
        helper.setText(R.id.tv_postTime, DateUtil.formatLongData(Long.valueOf(item.getPostTime())));
        helper.setText(R.id.tv_grade, "V" + item.getLevel());
        LinearLayout mLinearLayout = helper.getView(R.id.ll_grade);
        // Rows are reused, so earlier stars must be removed before adding this review's stars.
        // Without this, a recycled row would show the stars of several reviews added together.
        mLinearLayout.removeAllViews();
        // A grade of 0 or less adds no stars. Each star is 12dp square with a 4dp start margin.
        for (int grade = 0; grade < item.getGrade(); grade++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayHelper.dp2px(mContext, 12), DisplayHelper.dp2px(mContext, 12));
            lp.setMarginStart(DisplayHelper.dp2px(mContext, 4));
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(lp);
            imageView.setImageResource(R.mipmap.wears_evaluate_grade);
            mLinearLayout.addView(imageView);
        }
        // The review text view is visible only when there is text, and only then is the collapse
        // logic run.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));
        if (!TextUtils.isEmpty(item.getContent())) {
            getLastIndexForLimit(helper.getView(R.id.tv_content), 3, item.getContent());
        }
        // Images arrive as a single comma-separated string of URLs, split here into the grid's
        // data list.
        List<String> list = StringUtils.splitAsList(item.getImages(), ",");
        RecyclerView rv = helper.getView(R.id.rv);
        if (CollectionUtil.isEmpty(list)) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            WearsEvaluatePicAdapter mPicAdapter = new WearsEvaluatePicAdapter(list);
            rv.setAdapter(mPicAdapter);
            // The photo grid has three columns and vertical scrolling turned off, so it takes its
            // full height inside the outer list rather than scrolling by itself.
            rv.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // The merchant reply block is shown only when a reply exists. The text is set either way.
        helper.setGone(R.id.ll_managerComment, !TextUtils.isEmpty(item.getManagerComment()));
        helper.setText(R.id.tv_managerComment, item.getManagerComment());
    }

    // Collapses text longer than the line limit and toggles between the short and full form on click
    private void getLastIndexForLimit(TextView tv, int limit, String text) {
        TextPaint paint = tv.getPaint();
        DisplayMetrics dis = mContext.getResources().getDisplayMetrics();

        // The available width is taken as the screen width minus 40dp, not the TextView's measured
        // width, so the line count only matches the screen when the row's horizontal padding
        // totals 40dp.
        int vvidth = dis.widthPixels - DisplayHelper.dp2px(mContext, 40);
        StaticLayout staticLayout = new StaticLayout(text, paint, vvidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > limit) {
            // The expanded form is the full text, four spaces, then "收起". The span covers the last
            // two characters, which colours just "收起".
            String tempText = text + "    收起";
            SpannableString notElipseString = new SpannableString(tempText);

            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E84031"));
            notElipseString.setSpan(span, tempText.length() - 2, tempText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // getLineStart(limit) is the first character of the line after the limit. Subtracting
            // 1 gives the last character of line three. For example, if line four starts at 90,
            // index is 89.
            int index = staticLayout.getLineStart(limit) - 1;

            // Two more characters are cut so the seven-character suffix has room. With index 89,
            // the collapsed text is text.substring(0, 87) + "...全文", and the span colours the last
            // four characters, "...全" being three dots and "全文" two, which places it on ".全文".
            tempText = text.substring(0, index - 2) + "...全文";

            SpannableString elipseString = new SpannableString(tempText);
            elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#E84031")), tempText.length() - 4, tempText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            // The view's selected state records which form is showing. Selected means collapsed,
            // so a click on a selected view expands it, and a click on an unselected view
            // collapses it again.
            tv.setOnClickListener(v -> {
                if (v.isSelected()) {
                    tv.setText(notElipseString);
                    tv.setSelected(false);
                } else {
                    tv.setText(elipseString);
                    tv.setSelected(true);
                }
            });
            // Starts in the collapsed state so that the first click expands the text.
            tv.setSelected(true);

        } else {
            tv.setText(text);
            // A recycled view may still carry the toggle listener from a long review. Clearing it
            // stops a click on a short review from swapping in another review's text.
            tv.setOnClickListener(null);
        }
    }
}
