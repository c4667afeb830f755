/*
 * Reads the picture list and the start index from the launching intent and pages the pictures with
 * PhotoPagerAdapter. It keeps the position counter in tvIndex in step with the visible page.
 */
package com.evlator.baselibrary.activitys;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.evlator.baselibrary.adapters.PhotoPagerAdapter;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.databinding.ActivityPhotoViewpagerBinding;
import com.evlator.merchant.R;

import java.util.ArrayList;

/**
 * Shows pictures full screen, one page each, starting at the given one; a tap closes it.
 */
public class ShowBigPhotoViewPagerActivity extends BaseActivity {

    private ActivityPhotoViewpagerBinding mBinding;
    private ArrayList<String> urls;

    public static void open(Context context, ArrayList<String> urls, int position) {
        if (context != null) {
            Intent intent = new Intent(context, ShowBigPhotoViewPagerActivity.class);
            intent.putStringArrayListExtra("dataSign", urls);
            intent.putExtra("dataSign2", position);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_viewpager);
        urls = getIntent().getStringArrayListExtra("dataSign");
        // A missing list is replaced by an empty one, because the adapter and showIndex both call
        // size() on it.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        mBinding.viewPager.setAdapter(new PhotoPagerAdapter(urls, v -> finish()));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The listener is added first, so a jump to a later page updates the counter. The explicit
        // call covers the start page, including page 0, where setCurrentItem reports no page
        // change.
        int position = getIntent().getIntExtra("dataSign2", 0);
        mBinding.viewPager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Positions are 0-based, so the third of five pictures shows 3/5.
        mBinding.tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
