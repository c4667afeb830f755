/*
 * Shows a product's specification table and its rich-text description. getInstance stores a spec
 * JSON string and an HTML description in the arguments, and onCreateView reads them back in init.
 * initAdapter then binds an empty spec list, and setView fills it. That order matters: setView
 * adds to the same list the adapter already holds and then notifies it. The description is loaded
 * into a WebView, wrapped in a header that fits it to the screen width.
 */
package com.evlator.merchant.module.home.wears;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONObject;
import com.evlator.baselibrary.base.BaseLazyFragment;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.FrgWearsDetailBinding;
import com.evlator.merchant.module.home.wears.adapter.WearsDetailSpecAdapter;
import com.evlator.merchant.module.home.wears.bean.WearsDetailSpecBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WearsDetailFragment extends BaseLazyFragment {
    private FrgWearsDetailBinding mBinding;
    /**
     * Spec rows shared with mAdapter; the list is created once in init and afterwards only
     * refilled, so the adapter always sees the same list object.
     */
    private List<WearsDetailSpecBean> list;
    private WearsDetailSpecAdapter mAdapter;
    private String spec;
    private String description;

    public static WearsDetailFragment getInstance(String spec, String description){
        WearsDetailFragment mFragment=new WearsDetailFragment();
        Bundle mBundle=new Bundle();
        mBundle.putString("dataSign",spec);
        mBundle.putString("dataSign2",description);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (FrgWearsDetailBinding) DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.frg_wears_detail, null, false);
        init();
        initAdapter();
        setView();
        return mBinding.getRoot();
    }

    private void init() {
        list = new ArrayList<>();
        spec = getArguments().getString("dataSign");
        description = getArguments().getString("dataSign2");
    }

    private void initAdapter() {
        mAdapter = new WearsDetailSpecAdapter(list);
        mBinding.rv.setAdapter(mAdapter);
        // Vertical scrolling is turned off, so the list itself never scrolls vertically.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void setView() {
        // fastjson parses the spec text into key/value pairs; e.g. {"color":"red","size":""}
        // yields a single row, color/red, because the empty size is dropped below.
        JSONObject mJson = JSONObject.parseObject(spec);
        // When parsing gives null, the spec list is skipped; the description is still shown.
        if(mJson != null){
            Iterator<Map.Entry<String, Object>> iterator = mJson.entrySet().iterator();
            // Cleared first so rows are not repeated if setView runs again.
            list.clear();
            while (iterator.hasNext()){
                Map.Entry<String, Object> entry = iterator.next();
                // Entries whose value is null or an empty string are left out.
                if(entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString())){
                    list.add(new WearsDetailSpecBean(entry.getKey().toString(), entry.getValue().toString()));
                }
            }
            // When no row survives the filter, the spec heading and list are hidden rather than
            // showing an empty table.
            if(list.size() == 0){
                mBinding.tvSpec.setVisibility(View.GONE);
                mBinding.rv.setVisibility(View.GONE);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }
            // The WebView settings are applied whether or not a spec was parsed.
            WebSettings mWebSettings = mBinding.wbDescription.getSettings();
            if (mWebSettings != null) {
                mWebSettings.setJavaScriptEnabled(true);  //支持js
                mWebSettings.setDefaultTextEncodingName("UTF-8");//设置网页编码
                mWebSettings.setDomStorageEnabled(true);      //开启 DOM storage
                mWebSettings.setLoadWithOverviewMode(true);   //自适应屏幕
                mWebSettings.setUseWideViewPort(true);
                mWebSettings.setLoadsImagesAutomatically(true); //加载图片
            }
            // An empty or null description hides the description title and loads nothing into the
            // WebView.
            if(TextUtils.isEmpty(description)){
                mBinding.titDescribe.setVisibility(View.GONE);
            }else{
                // Prepended head: the viewport fixes the page to the device width with zooming
                // off, and the style caps images at the view width so wide pictures do not force
                // sideways scrolling.
                String mStart = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0,user-scalable=no'> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
                // Loaded as in-memory data rather than from a URL, and declared as UTF-8 to match
                // the encoding set above.
                mBinding.wbDescription.loadDataWithBaseURL(null, mStart + description,"text/html;charset=UTF-8", "UTF-8", null);
            }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onInvisible() {
    }
}
