/*
 * Both static entry points funnel into open(), which packs the title, the address and the HTML
 * into three extras. afterCreate then sets the title and shows the address if one was given, and
 * otherwise the HTML.
 */
package com.evlator.baselibrary.activitys;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.databinding.ActivityWebviewBinding;
import com.evlator.merchant.R;

/**
 * Shows a web page by its address, or an HTML text (rules, agreements, notices), under a title.
 */
public class WebViewActivity extends AbsBaseLoadActivity {

    private ActivityWebviewBinding mBinding;

    public static void openURL(Context context, String title, String url) {
        open(context, title, url, null);
    }

    public static void openContent(Context context, String title, String content) {
        open(context, title, null, content);
    }

    private static void open(Context context, String title, String url, String content) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("dataSign", title);
        intent.putExtra("dataSign2", url);
        intent.putExtra("dataSign3", content);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_webview, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle(getIntent().getStringExtra("dataSign"));
        String url = getIntent().getStringExtra("dataSign2");
        // The address wins whenever it is non-null. JavaScript is switched on only for pages
        // loaded by address.
        if (url != null) {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
            mBinding.webView.loadUrl(url);
        } else {
            String content = getIntent().getStringExtra("dataSign3");
            // Missing content becomes an empty string, so openURL with a null address ends as a
            // blank page rather than a failure.
            mBinding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
    }
}
