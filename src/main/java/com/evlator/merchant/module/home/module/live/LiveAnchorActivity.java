/*
 * Shows an anchor's profile page: header fields filled from a detail request, three tabbed
 * schedule lists and a follow button that toggles the follow state. The anchor id comes from the
 * "dataSign" extra and is read first, because both the tab fragments and the detail request use
 * it. The loaded bean is kept in mBean. mBean gates the follow button and decides whether the
 * follow or the unfollow endpoint is called. After a successful call, the local flag and the
 * button are flipped without reloading.
 */
package com.evlator.merchant.module.home.module.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evlator.baselibrary.adapters.TabLayoutAdapter;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActLiveAnchorBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.module.live.bean.LiveAnchorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 主播主页
 */

public class LiveAnchorActivity extends BaseActivity {

    private ActLiveAnchorBinding mBinding;
    private String anchorId;
    /**
     * Null until the detail request returns data; until then the follow button ignores taps.
     */
    private LiveAnchorBean mBean;
    private TabLayoutAdapter tabLayoutAdapter;

    /**
     * dataSign carries the anchor id that init reads back.
     */
    public static void open(Context mContext, String dataSign) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, LiveAnchorActivity.class);
            intent.putExtra("dataSign", dataSign);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_live_anchor);
        init();
        initListener();
        initTabLayout();
        getDetail();
    }


    private void init() {
        // Must run before initTabLayout and getDetail, both of which use anchorId.
        anchorId = getIntent().getStringExtra("dataSign");
    }

    private void initListener() {
        mBinding.flBack.setOnClickListener(v -> finish());
        mBinding.llAttention.setOnClickListener(v -> {
            if (mBean != null) {
                anchorAttention();
            }
        });
    }

    private void initTabLayout() {
        tabLayoutAdapter =
                new TabLayoutAdapter(this.getSupportFragmentManager());
        List<Fragment> mFragments = new ArrayList<>();
        // Each fragment gets the same anchor id and its own type value: empty for the all tab, and
        // "1" and "3" for the other two. They are paired by position with the titles below.
        mFragments.add(LiveScheduleFragment.getInstance("", anchorId));
        mFragments.add(LiveScheduleFragment.getInstance("1", anchorId));
        mFragments.add(LiveScheduleFragment.getInstance("3", anchorId));
        List<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("预告");
        mTitles.add("历史");
        tabLayoutAdapter.addFrag(mFragments, mTitles);
        mBinding.vp.setAdapter(tabLayoutAdapter);
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // Keeps the fragment of every tab alive, so switching tabs does not recreate pages.
        mBinding.vp.setOffscreenPageLimit(tabLayoutAdapter.getCount());
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", anchorId);
        Call<BaseResponseModel<LiveAnchorBean>> call = RetrofitUtils.createApi(MyApiServer.class).anchorDetail(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<LiveAnchorBean>(this) {
            @Override
            protected void onSuccess(LiveAnchorBean data, String SucMessage) {
                if (data != null) {
                    mBean = data;
                    setView(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(LiveAnchorBean data) {
        ImgUtils.loadLogo(this, data.getPhoto(), mBinding.ivAvatar);
        mBinding.tvName.setText(data.getNickname());
        mBinding.tvId.setText("ID：" + data.getAnchorId());
        // The fans count is set only here, so it reflects the last detail load.
        mBinding.tvFans.setText("粉丝：" + data.getFans());
        // The flag picks between the followed look (icon hidden, followed label) and the follow
        // look; anchorAttention applies the same two states.
        if (data.isIsAttention()) {
            mBinding.ivAttention.setVisibility(View.GONE);
            mBinding.tvAttention.setText("已关注");
        } else {
            mBinding.ivAttention.setVisibility(View.VISIBLE);
            mBinding.tvAttention.setText("关注");
        }
        // The live status label is shown only while isIsLive is true.
        mBinding.tvStauts.setVisibility(data.isIsLive() ? View.VISIBLE : View.GONE);
    }

    private void anchorAttention() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mBean.getAnchorId());
        // The current flag chooses the endpoint: cancel when already following, follow otherwise.
        // Both calls send the anchor id from the loaded bean.
        Call<BaseResponseModel<SuccBean>> call = mBean.isIsAttention() ?
                RetrofitUtils.createApi(MyApiServer.class).anchorAttentionCancel(StringUtils.getJsonToString(map)) :
                RetrofitUtils.createApi(MyApiServer.class).anchorAttention(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // On success the flag is inverted locally and the header is updated to match, with
                // no new detail request, so the fans count stays as last loaded.
                if (mBean.isIsAttention()) {
                    mBean.setIsAttention(false);
                    mBinding.ivAttention.setVisibility(View.VISIBLE);
                    mBinding.tvAttention.setText("关注");
                } else {
                    mBean.setIsAttention(true);
                    mBinding.ivAttention.setVisibility(View.GONE);
                    mBinding.tvAttention.setText("已关注");
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
