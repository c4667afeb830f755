/*
 * Agent home tab: a header showing the agent's profile and balances, above a two-page pager of run
 * and preview lists. The header is fetched from the agent API on every resume and on lazy load.
 * Each non-null response stores the agent and lock flags in SPUtilHelper, but the header is filled
 * only when the user is an agent. Tab taps and swipes both go through setTabView, which keeps
 * tabPosition, the highlighted tab and the pager page in step. Tapping the avatar opens image
 * selection with request code 100, and the result flows through onActivityResult to an OSS upload
 * and then to a profile update that reloads the avatar.
 */
package com.evlator.merchant.module.agent;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.activitys.ImageSelectActivity;
import com.evlator.baselibrary.adapters.ViewPagerAdapter;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.baselibrary.dialog.UITipDialog;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.FrgMainAgentBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.agent.account.LuckyBagActivity;
import com.evlator.merchant.module.agent.account.VipIntegralActivity;
import com.evlator.merchant.module.agent.bean.AgentHeadBean;
import com.evlator.merchant.module.agent.goods.fragment.BuyRunFragment;
import com.evlator.merchant.module.agent.goods.fragment.PreviewStateFragment;
import com.evlator.merchant.module.agent.order.BuyRecordActivity;
import com.evlator.merchant.module.user.setting.UserSetActivity;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AMainAgentFragment extends BaseLazyFragment {
    /**
     * Created in onCreateView; every listener, setTabView and setView reach the views through it.
     */
    private FrgMainAgentBinding mBinding;
    /**
     * Index of the highlighted tab, 0 for run and 1 for preview; it starts at 0 and only
     * setTabView changes it.
     */
    private int tabPosition;
    /**
     * Kept so lazyLoad can forward to the run page; it is assigned in initViewPager.
     */
    private BuyRunFragment buyRunFragment;

    /**
     * Plain factory; no arguments are passed in a Bundle.
     */
    public static AMainAgentFragment getInstance() {
        AMainAgentFragment fragment = new AMainAgentFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the header on every resume, so it updates after returning from any page opened
        // from this tab.
        indexHead();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the returned root is attached by the
        // fragment manager.
        mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_main_agent, null, false);
        // The binding must exist before these calls, because the listeners and the pager use its
        // views.
        init();
        initListener();
        initViewPager();
        return mBinding.getRoot();
    }

    private void initListener() {
        mBinding.flPhoto.setOnClickListener(view -> {
            // Request code 100 is the one onActivityResult checks before it starts the avatar
            // upload.
            ImageSelectActivity.launchFragment(this, 100);
        });
        mBinding.llRun.setOnClickListener(view -> {
            setTabView(0);
        });
        mBinding.llPreview.setOnClickListener(view -> {
            setTabView(1);
        });
        mBinding.flSet.setOnClickListener(view -> {
            UserSetActivity.open(mActivity);
        });
        mBinding.llLuckyBag.setOnClickListener(view -> {
            LuckyBagActivity.open(mActivity);
        });
        mBinding.llVipIntegral.setOnClickListener(view -> {
            VipIntegralActivity.open(mActivity);
        });
        mBinding.llBuyRecord.setOnClickListener(view -> {
            BuyRecordActivity.open(mActivity);
        });
        mBinding.llInvite.setOnClickListener(view -> {
            // The code is read from SPUtilHelper, not from the header response; when it is empty
            // the tap does nothing.
            if (!TextUtils.isEmpty(SPUtilHelper.getUserInviteCode())) {
                //获取剪贴板管理器：
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, SPUtilHelper.getUserInviteCode());
                // 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData);

                UITipDialog.showInfoNoIcon(mActivity, "邀请码已复制");
            }
        });
        mBinding.llShare.setOnClickListener(view -> {
            AgentShareActivity.open(mActivity);
        });
        // Swipes also route through setTabView, so the tab highlight follows the page.
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void init() {

    }

    protected void initViewPager() {
        List<Fragment> mFragments = new ArrayList<Fragment>();
        buyRunFragment = new BuyRunFragment();
        mFragments.add(buyRunFragment);
        mFragments.add(PreviewStateFragment.getInstance());
        // Page order fixes the tab indices: 0 is BuyRunFragment and 1 is PreviewStateFragment,
        // matching the cases in setTabView.
        mBinding.vp.setAdapter(new ViewPagerAdapter(getFragmentManager(),
                mFragments));
        mBinding.vp.setCurrentItem(tabPosition);
        // The limit equals the page count (2), so neither page is destroyed when it is off screen.
        mBinding.vp.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Single place that switches tabs: it greys both labels, hides both underlines, highlights the
     * chosen tab, moves the pager and records tabPosition. The guard makes a tap on the tab
     * already showing a no-op.
     */
    private void setTabView(int position) {
        if (tabPosition != position) {
            mBinding.tvRun.setTextColor(getResources().getColor(R.color.text_black_cd));
            mBinding.tvPreview.setTextColor(getResources().getColor(R.color.text_black_cd));
            mBinding.viewRun.setVisibility(View.INVISIBLE);
            mBinding.viewPreview.setVisibility(View.INVISIBLE);
            // Positions other than 0 and 1 leave both tabs unhighlighted.
            switch (position) {
                case 0:
                    mBinding.tvRun.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mBinding.viewRun.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mBinding.tvPreview.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mBinding.viewPreview.setVisibility(View.VISIBLE);
                    break;
            }
            mBinding.vp.setCurrentItem(position);
            tabPosition = position;
        }
    }

    @Override
    protected void lazyLoad() {
        indexHead();
        // buyRunFragment is assigned in initViewPager, so this call relies on onCreateView having
        // run first.
        buyRunFragment.lazyLoad();
    }

    @Override
    protected void onInvisible() {

    }

    private void indexHead() {
        // Logged-out users get no request, and the header is left untouched.
        if (SPUtilHelper.isLogin()) {
            showLoadingDialog();
            Call<BaseResponseModel<AgentHeadBean>> call = RetrofitUtils.createApi(AgentApiServer.class).indexHead();
            call.enqueue(new BaseResponseModelCallBack<AgentHeadBean>(mActivity) {
                @Override
                protected void onSuccess(AgentHeadBean data, String SucMessage) {
                    if (data != null) {
                        // The flags are saved for every non-null response, while the header views
                        // are filled only for agents.
                        SPUtilHelper.setAgent(data.isIsAgent());
                        SPUtilHelper.isAgentLock(data.isLock());
                        if (data.isIsAgent()) {
                            setView(data);
                        }
                    }
                }


                @Override
                protected void onFinish() {
                    // Closes the loading dialog opened before the request.
                    disMissLoading();
                }
            });
        }
    }

    /**
     * Fills the header from the response. Balances are shortened: above 100000000 they are divided
     * by 100000000 and shown with 亿, and above 100000 they are divided by 10000 and shown with 万,
     * both cut to two decimals. For example, 123456789 gives 1.23 亿 and 250000 gives 25.00 万.
     */
    private void setView(AgentHeadBean data) {
        ImgUtils.loadLogo(mActivity, data.getPhoto(), mBinding.ivPhoto);
        mBinding.tvNickname.setText(data.getNickname());
        mBinding.tvInviteCode.setText("邀请码：" + data.getInviteCode());
        // The grade is shown with a V prefix, so grade 3 shows V3.
        mBinding.tvLever.setText("V" + data.getGrade());
        mBinding.tvReferUserCount.setText(data.getReferUserCount());//推广人数
        // Appending "" makes setText receive text; an int argument would select the resource-id
        // overload instead.
        mBinding.tvRecordNum.setText(data.getPayNumber() + "");//购买记录
        // compareTo returns -1, 0 or 1, so == 1 means strictly greater. Exactly 100000000
        // therefore falls to the 万 branch and shows 10000.00.
        if (new BigDecimal(data.getHappinessBeanAmount()).compareTo(new BigDecimal("100000000")) == 1) {
            //当前数值大于1亿（100000000）
            mBinding.tvHappinessAmount.setText(new BigDecimal(data.getHappinessBeanAmount()).divide(new BigDecimal("100000000"),2,BigDecimal.ROUND_DOWN).toString());
            mBinding.tvHappinessUnit.setText("亿");
        } else if (new BigDecimal(data.getHappinessBeanAmount()).compareTo(new BigDecimal("100000")) == 1) {
            //当前数值大于10万（100000）
            mBinding.tvHappinessAmount.setText(new BigDecimal(data.getHappinessBeanAmount()).divide(new BigDecimal("10000"),2,BigDecimal.ROUND_DOWN).toString());
            mBinding.tvHappinessUnit.setText("万");
        } else {
            // Values of 100000 or less are shown as received, so 100000 itself and 99999 stay
            // unscaled.
            mBinding.tvHappinessAmount.setText(data.getHappinessBeanAmount());
        }
        // The VIP score uses the same thresholds, divisors and round-down to two decimals as the
        // balance above.
        if (new BigDecimal(data.getVipScore()).compareTo(new BigDecimal("100000000")) == 1) {
            //当前数值大于1亿（100000000）
            mBinding.tvVipScore.setText(new BigDecimal(data.getVipScore()).divide(new BigDecimal("100000000"),2,BigDecimal.ROUND_DOWN).toString());
            mBinding.tvVipUnit.setText("亿");
        } else if (new BigDecimal(data.getVipScore()).compareTo(new BigDecimal("100000")) == 1) {
            //当前数值大于10万（100000）
            mBinding.tvVipScore.setText(new BigDecimal(data.getVipScore()).divide(new BigDecimal("10000"),2,BigDecimal.ROUND_DOWN).toString());
            mBinding.tvVipUnit.setText("万");
        } else {
            mBinding.tvVipScore.setText(data.getVipScore());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires RESULT_OK and a non-null intent, so a cancelled picker does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // The selected file path comes back under the imgSelect extra.
                String path = data.getStringExtra("imgSelect");
                uploadPic(path);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic(String url) {
        // The uploader takes a list, so the single path is wrapped; pic collects the URLs it
        // reports.
        List<String> path = new ArrayList<>();
        path.add(url);
        List<String> pic = new ArrayList<>();
        // The dialog opened here is closed on upload failure or error, or by modify's onFinish
        // after a success.
        showLoadingDialog();
        OssHelper mOssHelper = new OssHelper(mActivity);
        mOssHelper.upLoadListPic(path, new QiNiuHelper.upLoadListImageListener() {
            @Override
            public void onChange(int index, String url) {
                // The returned key is joined to OssConfig.IMG_URL with a slash to form the photo
                // URL sent to the server.
                pic.add(OssConfig.IMG_URL + "/" + url);
            }

            @Override
            public void onSuccess() {
                // Only one image was queued, so the first collected URL is the new avatar.
                modify(pic.get(0));
            }

            @Override
            public void onFal(String info) {
                disMissLoading();
            }

            @Override
            public void onError(String info) {
                disMissLoading();
            }
        });
    }

    /**
     * 修改用户信息
     */
    private void modify(String photo) {
        // Sends the user id and the new photo URL as a JSON string to the profile update. On
        // success the avatar is reloaded from that URL without refetching the header.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SPUtilHelper.getUserId());
        map.put("photo", photo);
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).userModify(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(mActivity) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ImgUtils.loadLogo(mActivity, photo, mBinding.ivPhoto);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
