/*
 * Uploads a list of local image paths to object storage by consuming the list from its head, and
 * skips empty paths and paths with no file behind them. The first call fetches temporary
 * credentials and builds an OssService through initOSS, which is kept in a field for later calls.
 * upLoadListPic then hands over to ossUpload. ossUpload uploads the head entry, removes it once
 * that upload succeeds and calls itself again, and it reports onSuccess when the list is empty.
 */
package com.evlator.merchant.util.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.QiNiuHelper;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.AliTokenBean;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.oss.callback.OssSingleImageListener;
import com.evlator.merchant.util.oss.service.OssService;
import com.evlator.merchant.util.oss.view.UIDisplayer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OssHelper3 {
    private Context mContext;
    /**
     * Null until the first token response with data arrives. Later calls reuse it and skip the
     * token request.
     */
    private OssService ossService;

    public OssHelper3(Context context) {
        this.mContext = context;
    }

    /**
     * A null or empty list fails with an empty message. A non-empty list made up only of skipped
     * entries instead ends in onSuccess, with nothing uploaded.
     */
    public void upLoadListPic(final List<String> dataList, final QiNiuHelper.upLoadListImageListener listListener) {
        if (dataList == null || dataList.isEmpty()) {
            listListener.onFal("");
        } else {
            if (ossService == null) {
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(new HashMap<String, String>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        if (data != null) {
                            ossService = initOSS(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), data.getEndpoint(), data.getBucket(), null);
                            ossUpload(dataList, listListener);
                        } else {
                            listListener.onFal("上传失败");
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            } else {
                ossUpload(dataList, listListener);
            }
        }
    }

    // 逐个上传列表首项，空路径或不存在的文件直接跳过
    private void ossUpload(final List<String> urls, final QiNiuHelper.upLoadListImageListener listener) {
        // The caller's list is modified: every handled or skipped entry is removed with remove(0),
        // so the list must be mutable. Once it is empty, the listener is told of the success.
        if (urls.size() > 0) {
            // Example: for ["", "/missing.jpg", "/b.jpg"] with only b.jpg on disk, the first two
            // entries are removed without an upload. b.jpg is uploaded and reported as onChange(0,
            // url) even though it was third, and the now empty list then triggers onSuccess.
            final String url = urls.get(0);
            if (TextUtils.isEmpty(url)) {
                urls.remove(0);
                // Skipped entries recurse straight away, without waiting on a callback, so each
                // one in a run adds a stack frame.
                ossUpload(urls, listener);
            } else {
                File file = new File(url);
                if (file != null && file.exists()) {
                    // The object key is the hz_oss/ANDROID prefix plus a timestamp from
                    // QiNiuHelper.
                    ossService.asyncPutImage("hz_oss/ANDROID" + QiNiuHelper.timestamp(), url, new OssSingleImageListener() {
                        @Override
                        public void onProgress(int index) {

                        }

                        @Override
                        public void onSuccess(String url) {
                            // The entry is removed only after its upload succeeded. It was the
                            // head of the list, so its index is 0.
                            listener.onChange(0, url);
                            urls.remove(0);
                            if (CollectionUtil.isEmpty(urls)) {
                            }
                            ossUpload(urls, listener);
                        }

                        @Override
                        public void onFal(String info) {
                            // On failure the entry stays at the head of the list and no later
                            // entry is tried. The caller's list is left holding the failed entry
                            // and everything after it.
                            listener.onFal(info);
                        }
                    });

                } else {
                    urls.remove(0);
                    ossUpload(urls, listener);
                }
            }
        } else {
            listener.onSuccess();
        }
    }


    /**
     * Uses 15 second connection and socket timeouts, up to 5 concurrent requests and 2 retries,
     * with STS credentials from the token response. The displayer is passed on as given, and the
     * only caller passes null.
     */
    private OssService initOSS(String aKId, String aKSecret, String token, String endpoint, String bucket, UIDisplayer displayer) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aKId, aKSecret, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(mContext, endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        OssService o = new OssService(oss, bucket, displayer);
        return o;
    }
}
