// Stand-in for youth Banner 1.4: a small working replacement with only the members this app calls.
// A ViewPager of ImageViews filled by the ImageLoader; autoplay moves to the next page every delay time
// (wrapping to the first) while the banner is attached; a page click calls OnBannerListener with its position.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Touching a page does not pause autoplay here, unlike Banner 1.4, which stops it on touch down
 * and restarts it on release; no indicator or title is drawn.
 */
public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<Object> mImages = new ArrayList<>();
    private final List<ImageView> mPages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private boolean mPlaying;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1 && mAutoPlay) {
                // From the last page this jumps straight back to page 0, unlike Banner 1.4, which
                // pads the pages with a copy at each end so the loop keeps moving forward.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The app passes style 6, which in Banner 1.4 shows no indicator; so the style changes nothing here. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** Without an indicator (see setBannerStyle) its gravity changes nothing. */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    /** Builds one page per image, shows the first one and starts autoplay if it is on. */
    public Banner start() {
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (imageView == null) {
                imageView = new ImageView(getContext());
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            }
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            mPages.add(imageView);
        }
        mViewPager.setAdapter(new BannerPagerAdapter(new ArrayList<>(mPages)));
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        mPlaying = true;
        mHandler.removeCallbacks(mAutoPlayTask);
        mHandler.postDelayed(mAutoPlayTask, mDelayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private static class BannerPagerAdapter extends PagerAdapter {
        private final List<ImageView> mViews;

        BannerPagerAdapter(List<ImageView> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
