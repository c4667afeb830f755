/*
 * Uploads a list of local images to object storage one at a time and reports each resulting URL to
 * a listener. It follows the same shape as OssHelper, but every upload, for plain paths and for
 * order review beans alike, goes through OssService.putImage under an ANDROID-plus-timestamp key.
 * A first call fetches temporary credentials from the server, initOSS turns them into an
 * OssService kept in a field, and later calls reuse it. Each upLoadListPic overload passes its
 * list to unloadListSingle. That method uploads one index, then calls itself for the next index
 * from the success callback, and the first failure stops the chain.
 */
package com.evlator.merchant.util.oss;

import android.content.Context;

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
import com.evlator.merchant.module.home.order.bean.OrderEvaluatePicBean;
import com.evlator.merchant.util.oss.callback.OrderEvlautePicListener;
import com.evlator.merchant.util.oss.callback.OssSingleImageListener;
import com.evlator.merchant.util.oss.service.OssService;
import com.evlator.merchant.util.oss.view.UIDisplayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OssHelper2 {
    private Context mContext;
    private CompositeDisposable mSubscription;
    /**
     * Stays null until a token response with data arrives. After that, every list uploaded by this
     * helper uses the same service and credentials.
     */
    private OssService ossService;

    /**
     * One cursor shared by both overloads. The success callbacks advance it and reset it to 0 once
     * a list is done.
     */
    private int upLoadListIndex;

    public OssHelper2(Context context) {
        this.mContext = context;
        this.mSubscription = new CompositeDisposable();
    }

    /**
     * A null or empty list fails immediately with an empty message, and no token is requested.
     */
    public void upLoadListPic(final List<String> dataList, final QiNiuHelper.upLoadListImageListener listListener) {
        if (dataList == null || dataList.isEmpty()) {
            listListener.onFal("");
        } else {
            if (ossService == null) {
                // The request body comes from an empty map, so the token request carries no
                // parameters.
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(new HashMap<String, String>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        // With no data in the response, nothing is uploaded and the listener is
                        // told the upload failed.
                        if (data != null) {
                            ossService = initOSS(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), data.getEndpoint(), data.getBucket(), null);
                            unloadListSingle(ossService, 0, dataList, listListener);
                        } else {
                            listListener.onFal("上传失败");
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            } else {
                // Uploading starts at index 0 right away, because the service already exists.
                unloadListSingle(ossService, 0, dataList, listListener);
            }
        }
    }


    /**
     * Uploads one path and continues from its success callback, so at most one upload of a list
     * runs at a time and results arrive in order. Example with two paths: item 0 succeeds and is
     * reported as onChange(0, url), and the cursor becomes 1. Item 1 then succeeds; 1 is not below
     * size - 1 = 1, so the cursor resets to 0 and onSuccess is sent.
     */
    private void unloadListSingle(final OssService ossService, final int index, final List<String> dataList, final QiNiuHelper.upLoadListImageListener listListener) {
        upLoadListIndex = index;
        // Both schedulers are the main thread, so each put starts there even when the chain
        // continues from an upload callback.
        mSubscription.add(Observable.just(dataList.get(index)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   // The key is ANDROID plus a timestamp from QiNiuHelper, with no
                                   // folder prefix.
                                   ossService.putImage("ANDROID" + QiNiuHelper.timestamp(), dataList.get(index), new OssSingleImageListener() {
                                       @Override
                                       public void onProgress(int index) {

                                       }

                                       @Override
                                       public void onSuccess(String url) {
                                           // Each URL is reported with its list position before
                                           // the next path is started.
                                           listListener.onChange(upLoadListIndex, url);
                                           if (upLoadListIndex < dataList.size() - 1) {
                                               upLoadListIndex++;
                                               unloadListSingle(ossService, upLoadListIndex, dataList, listListener);
                                           } else {
                                               upLoadListIndex = 0;
                                               listListener.onSuccess();
                                           }
                                       }

                                       @Override
                                       public void onFal(String info) {
                                           // The chain stops here: later paths are not uploaded
                                           // and onSuccess is not sent.
                                           listListener.onFal(info);
                                       }
                                   });
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any exception thrown while starting the put ends up here and is
                                // reported as the generic failure message.
                                listListener.onFal("上传失败");
                            }
                        }));
    }

    //订单评论上传图片
    public void upLoadListPic(final List<OrderEvaluatePicBean> dataList, final OrderEvlautePicListener listListener) {
        // Same entry logic as the path overload: an empty list fails at once, and otherwise a
        // missing service is built from a fresh token before uploading begins.
        if (dataList == null || dataList.isEmpty()) {
            listListener.onFal("");
        } else {
            if (ossService == null) {
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(new HashMap<String, String>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        // Null data leaves the service unset, so the next call requests a token
                        // again.
                        if (data != null) {
                            ossService = initOSS(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), data.getEndpoint(), data.getBucket(), null);
                            unloadListSingle(ossService, 0, dataList, listListener);
                        } else {
                            listListener.onFal("上传失败");
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            } else {
                unloadListSingle(ossService, 0, dataList, listListener);
            }
        }
    }

    /**
     * Uploads the image path of the bean at index, then moves to the next bean from the success
     * callback. A failure ends the chain just as it does for plain paths.
     */
    private void unloadListSingle(final OssService ossService, final int index, final List<OrderEvaluatePicBean> dataList, final OrderEvlautePicListener listListener) {
        upLoadListIndex = index;
        mSubscription.add(Observable.just(dataList.get(index)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderEvaluatePicBean>() {
                               @Override
                               public void accept(final OrderEvaluatePicBean bean) throws Exception {
                                   ossService.putImage("ANDROID" + QiNiuHelper.timestamp(), dataList.get(index).getImages(), new OssSingleImageListener() {
                                       @Override
                                       public void onProgress(int index) {

                                       }

                                       @Override
                                       public void onSuccess(String url) {
                                           // A fresh bean carries the order goods id with the
                                           // uploaded URL in place of the local path, and the
                                           // caller's bean is not changed.
                                           OrderEvaluatePicBean bean1 = new OrderEvaluatePicBean();
                                           bean1.setOrderGoodsId(bean.getOrderGoodsId());
                                           bean1.setImages(url);
                                           listListener.onChange(upLoadListIndex, bean1);
                                           if (upLoadListIndex < dataList.size() - 1) {
                                               upLoadListIndex++;
                                               unloadListSingle(ossService, upLoadListIndex, dataList, listListener);
                                           } else {
                                               upLoadListIndex = 0;
                                               listListener.onSuccess();
                                           }
                                       }

                                       @Override
                                       public void onFal(String info) {
                                           listListener.onFal(info);
                                       }
                                   });
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                listListener.onFal("上传失败");
                            }
                        }));
    }


    /**
     * Builds an OSS client from STS credentials and the endpoint given in the token response, then
     * wraps it with the bucket in an OssService. Both callers pass a null displayer.
     */
    private OssService initOSS(String aKId, String aKSecret, String token, String endpoint, String bucket, UIDisplayer displayer) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aKId, aKSecret, token);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms gives a 15 second connection limit, and the socket limit below uses the
        // same value.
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
