package com.evlator.baselibrary.activitys;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.databinding.ActivityPhotoViewpagerBinding;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.github.chrisbanes.photoview.PhotoView;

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
        if (urls == null) {
            urls = new ArrayList<>();
        }
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setOnClickListener(v -> finish());
                ImgUtils.loadImg(ShowBigPhotoViewPagerActivity.this, urls.get(position), photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("dataSign2", 0);
        mBinding.viewPager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        mBinding.tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
