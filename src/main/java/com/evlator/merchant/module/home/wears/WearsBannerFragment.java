/*
 * Shows a product's media as a swipeable pager with a position counter. getInstance stores the
 * banner bean in the arguments, and onCreateView inflates the layout; init then reads the bean
 * back and passes its list to setBannerView. setBannerView builds one page per entry, either a
 * video player with a poster image or a plain image, hands the pages to the adapter and keeps the
 * counter in step with the selected page. Video playback is paused in onPause and released in
 * onDestroy.
 */
package com.evlator.merchant.module.home.wears;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.FrgWearsBannerBinding;
import com.evlator.merchant.databinding.LayoutWearsBannerImageBinding;
import com.evlator.merchant.databinding.LayoutWearsBannerVideoBinding;
import com.evlator.merchant.module.home.wears.adapter.WearsBannerAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsBannerBean;
import com.evlator.merchant.module.home.wears.bean.WearsBannerUrlBean;

import java.util.ArrayList;
import java.util.List;

public class WearsBannerFragment extends BaseLazyFragment {
    private FrgWearsBannerBinding mBinding;
    /**
     * Page views in list order; setBannerView clears and refills it on each call, so pages from an
     * earlier call never pile up.
     */
    private List<View> mViewlist = new ArrayList<>();
    private WearsBannerBean mBannerBean;

    /**
     * The bean is stored in the arguments under "dataSign", so it must be Serializable; init reads
     * it back under the same key.
     */
    public static WearsBannerFragment getInstance(WearsBannerBean wearsBannerBean){
        WearsBannerFragment mFragment=new WearsBannerFragment();
        Bundle mBundle=new Bundle();
        mBundle.putSerializable("dataSign",wearsBannerBean);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (FrgWearsBannerBinding) DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_wears_banner, null, false);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        mBannerBean = (WearsBannerBean) getArguments().getSerializable("dataSign");
        // With no bean, no pages are built, the pager gets no adapter and the counter text is left
        // unset.
        if(mBannerBean != null){
            setBannerView(mBannerBean.getList());
        }
    }

    protected void setBannerView(final List<WearsBannerUrlBean> list) {
        View mView;
        mViewlist.clear();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getType().equals("1")){    //视频
                // This local binding shadows the fragment's mBinding only inside the loop; the
                // adapter and counter code below use the fragment's binding.
                LayoutWearsBannerVideoBinding mBinding = (LayoutWearsBannerVideoBinding) DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.layout_wears_banner_video, null, false);
                // The entry's url is the video source, its thumbImg becomes the poster shown
                // before playback, and the title is left empty.
                mBinding.vd.setUp(list.get(i).getUrl(),"");
                ImgUtils.loadImg(mActivity, list.get(i).getThumbImg(), mBinding.vd.posterImageView);
                mView = mBinding.getRoot();
                mViewlist.add(mView);
            }else{  //图片
                LayoutWearsBannerImageBinding mBinding = (LayoutWearsBannerImageBinding) DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.layout_wears_banner_image, null, false);
                ImgUtils.loadImg(mActivity, list.get(i).getUrl(), mBinding.iv);
                mView = mBinding.getRoot();
                mViewlist.add(mView);
            }
        }
        mBinding.vp.setAdapter(new WearsBannerAdapter(mViewlist));
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five pages reads "3/5".
                String msg = position + 1 + "/" + list.size();
                mBinding.tvIndicator.setText(msg);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Set by hand because onPageSelected does not fire for the page shown at start.
        mBinding.tvIndicator.setText("1/"+list.size());
    }

    @Override
    protected void lazyLoad() {}

    @Override
    protected void onInvisible() {}

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video that is playing when the fragment leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players so video playback does not outlive the fragment.
        Jzvd.releaseAllVideos();
    }
}
