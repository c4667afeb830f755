/*
 * Full-screen picture pager. The static open helper packs a SocialPreviewBean and an edit flag
 * into the Intent under "dataSign" and "dataSign2". onCreate reads them back under the same keys,
 * so the keys must match in both places. A page-change listener and a direct showTitle call
 * together keep the title in step with the visible page.
 */
package com.evlator.merchant.module.home.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evlator.baselibrary.adapters.PhotoPagerAdapter;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActSocialPreviewBinding;
import com.evlator.merchant.module.home.order.bean.SocialPreviewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through chosen pictures, starting at the tapped one; the title shows "n/total". The
 * delete and confirm controls show only when isEdit is true.
 */
public class SocialPreviewActivity extends BaseActivity {
    private ActSocialPreviewBinding mBinding;
    /**
     * Shared by the adapter and showTitle, so the total in the title is always the adapter's page
     * count.
     */
    private List<String> picList;

    /**
     * Does nothing when activity is null. onCreate dereferences the bean, so callers must pass a
     * non-null one.
     */
    public static void open(Activity activity, SocialPreviewBean bean, boolean isEdit) {
        if (activity != null) {
            Intent intent = new Intent(activity, SocialPreviewActivity.class);
            intent.putExtra("dataSign", bean);
            intent.putExtra("dataSign2", isEdit);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_social_preview);
        SocialPreviewBean bean = (SocialPreviewBean) getIntent().getSerializableExtra("dataSign");
        // A null list is swapped for an empty one, so the adapter and picList.size() in showTitle
        // never hit null.
        picList = bean.getPicList() == null ? new ArrayList<>() : bean.getPicList();
        // A missing extra defaults to false, which hides the delete and confirm controls.
        int editVisibility = getIntent().getBooleanExtra("dataSign2", false) ? View.VISIBLE : View.GONE;
        mBinding.flDelete.setVisibility(editVisibility);
        mBinding.btnConfirm.setVisibility(editVisibility);
        mBinding.flBack.setOnClickListener(v -> finish());

        mBinding.photoViewPager.setAdapter(new PhotoPagerAdapter(picList, null));
        // The listener is registered before setCurrentItem, so a jump to a later starting page
        // updates the title through onPageSelected.
        mBinding.photoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        mBinding.photoViewPager.setCurrentItem(bean.getCurrentPosition());
        // setCurrentItem does not fire onPageSelected when the target is already the current page,
        // for example position 0 on a fresh pager. Setting the title directly here covers that
        // case.
        showTitle(bean.getCurrentPosition());
    }

    private void showTitle(int position) {
        // position is 0-based while the title is 1-based, so position 2 of 5 pictures shows "3/5".
        mBinding.tvTitle.setText((position + 1) + "/" + picList.size());
    }
}
