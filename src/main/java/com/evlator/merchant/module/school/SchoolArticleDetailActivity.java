/*
 * Shows one business school article, whose id arrives as an intent extra. afterCreate sets the
 * title, reads the id and requests the article. On success setView fills in the title, the read
 * count and the formatted update time, then renders the HTML body in a WebView. A small HTML head
 * is prepended so the body fits the screen width.
 */
package com.evlator.merchant.module.school;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.DateUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActSchoolArticleDetailBinding;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 商学院 文章详情
 */
public class SchoolArticleDetailActivity extends AbsBaseLoadActivity {

    /**
     * Set in addMainView; setView writes into it when the response arrives.
     */
    private ActSchoolArticleDetailBinding mBinding;
    private String id;

    /**
     * The id is stored under the same key init reads.
     */
    public static void open(Context context, String id) {
        if (context != null) {
            Intent intent = new Intent(context, SchoolArticleDetailActivity.class);
            intent.putExtra("dataSign", id);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_school_article_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("文章详情");
        init();

        getArticle();
    }

    private void init() {
        // May be null if the screen was started without the extra, and it is sent as is.
        id = getIntent().getStringExtra("dataSign");
    }

    /**
     * 获取文章
     */
    private void getArticle() {
        HashMap<String, Object> map = new HashMap<>();

        Call<BaseResponseModel<SchoolArticleBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                schoolArticleDetail(id,StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SchoolArticleBean>(this) {
            @Override
            protected void onSuccess(SchoolArticleBean data, String SucMessage) {
                // Leaves the view blank when the body is null; onFinish still closes the dialog.
                if(data!=null)setView(data);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setView(SchoolArticleBean mBean) {
        mBinding.tvName.setText(mBean.getTitle());
        // Appends a fixed suffix string to the read count.
        mBinding.tvNumber.setText(mBean.getReadNumber() + "次阅读");
        mBinding.tvTime.setText(DateUtil.formatLongData(mBean.getUpdateDatetime()));
        WebSettings webSettings = mBinding.wb.getSettings();
        // Together with overview mode, this makes the WebView lay out to the page's viewport and
        // zoom out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // The viewport meta fixes the scale at 1 and disables user zoom, and the style shrinks
        // wide images to the screen width while keeping their aspect ratio.
        String html = "<head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0,user-scalable=no'> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        // With no base URL, the body HTML loads straight after the head, as UTF-8.
        mBinding.wb.loadDataWithBaseURL(null, html + mBean.getContent(), "text/html;charset=UTF-8", "UTF-8", null);
    }


}
