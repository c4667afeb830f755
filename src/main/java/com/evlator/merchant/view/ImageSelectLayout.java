/*
 * A picture picker grid that keeps selected image paths in mList, with the marker string pic_add
 * as the last entry standing for the add tile. build must be called first: it seeds the list, sets
 * up a non-scrolling three-column grid and creates the adapter that the other methods use. Tapping
 * the add tile opens the image chooser with the remaining quota, tapping a picture opens a
 * preview, and the delete control removes that picture. getPicList returns the paths without the
 * marker.
 */
package com.evlator.merchant.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evlator.merchant.R;
import com.evlator.merchant.databinding.LayoutImageSelectBinding;
import com.evlator.merchant.module.home.order.SocialImageSelectActivity;
import com.evlator.merchant.module.home.order.SocialPreviewActivity;
import com.evlator.merchant.module.home.order.adapter.OrderImgSelectAdapter;
import com.evlator.merchant.module.home.order.bean.SocialPreviewBean;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectLayout extends LinearLayout {

    private LayoutImageSelectBinding mBinding;


    public ImageSelectLayout(Context context) {
        this(context, null);
    }

    public ImageSelectLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs, R.styleable.style_layout_image_select).recycle();

        init();
    }

    private OrderImgSelectAdapter adapter;
    private List<String> mList;

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_image_select, this, true);
        mList = new ArrayList<>();
    }

    private Activity mActivity;

    public void build(Activity activity, final String tag, int maxLimit) {
        mActivity = activity;
        mList.clear();
        // Pictures are always inserted before this marker, so it stays last while present.
        mList.add("pic_add");

        // Vertical scrolling is disabled and nested scrolling is turned off, so the grid does not
        // scroll on its own.
        GridLayoutManager manager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;

            }
        };
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setNestedScrollingEnabled(false);
        adapter = new OrderImgSelectAdapter(mList);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_add:
                    // The quota counts the marker: with 3 pictures the data holds 4 entries, so
                    // the chooser may pick 10 - 4 = 6 more, reaching 9.
                    SocialImageSelectActivity.open(mActivity, tag, 10 - adapter.getData().size());
                    break;
                case R.id.iv_pic:
                    SocialPreviewBean previewBean = new SocialPreviewBean();
                    // Because pictures precede the marker, the tapped position is also the
                    // picture's index in getPicList.
                    previewBean.setCurrentPosition(position);
                    previewBean.setPicList(getPicList());
                    SocialPreviewActivity.open(activity, previewBean, false);
                    break;
                case R.id.ll_delete:
                    remove(position);
                    break;
                default:
                    break;
            }
            adapter.notifyDataSetChanged();
        });

        mBinding.rv.setAdapter(adapter);

    }

    /**
     * Each path goes just before the last entry, and when the list reaches 10 entries the one at
     * index 9 is dropped. Starting from 8 pictures plus the marker, adding one gives 10 entries
     * and removes the marker, leaving 9 pictures and no add tile.
     */
    public void addPic(List<String> list) {
        for (String pic : list) {
            mList.add(mList.size() - 1, pic);
            if (mList.size() > 9) {
                mList.remove(mList.size() - (mList.size() - 9));
            }
        }
        adapter.notifyDataSetChanged();
    }


    private void remove(int i) {
        mList.remove(i);
        // Below 9 entries the add tile is appended again if it is missing; deleting one of 9
        // pictures, for example, leaves 8 and restores the marker.
        if (mList.size() < 9) {
            boolean isHasPub = false;
            for (String s : mList) {
                if (s.equals("pic_add")) {
                    isHasPub = true;
                }
            }
            if (!isHasPub) {
                adapter.getData().add("pic_add");
            }

        }
        adapter.notifyDataSetChanged();
    }

    public List<String> getPicList(){
        List<String> list = new ArrayList<>();
        for (String pic : adapter.getData()) {
            if (!pic.equals("pic_add")) {
                list.add(pic);
            }
        }
        return list;
    }
}
