/*
 * Uploads a list of local images to object storage one at a time and passes each resulting URL to
 * a listener. On first use a helper asks the server for temporary credentials, builds an
 * OssService from them in initOSS and keeps it in a field, so later lists from the same helper
 * skip the token request. Both upLoadListPic overloads hand their list to the matching
 * unloadListSingle. That method uploads one index and, when the upload succeeds, calls itself for
 * the next index; a failure ends the chain. The position is held in the shared upLoadListIndex
 * field, and each step's subscription is kept in one CompositeDisposable.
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

public class OssHelper {
    private Context mContext;
    private CompositeDisposable mSubscription;
    /**
     * Built once from the first token response that carries data, then reused. While it is null,
     * each upLoadListPic call requests a token first.
     */
    private OssService ossService;

    /**
     * Position of the image being uploaded. The success callbacks read this field rather than the
     * captured index, advance it after each success and set it back to 0 after the last image.
     * Both list kinds use this one field.
     */
    private int upLoadListIndex;

    public OssHelper(Context context) {
        this.mContext = context;
        this.mSubscription = new CompositeDisposable();
    }

    /**
     * A null or empty list fails at once with an empty message and makes no network call.
     * Otherwise uploading starts at index 0 as soon as the storage service exists.
     */
    public void upLoadListPic(final List<String> dataList, final QiNiuHelper.upLoadListImageListener listListener) {
        if (dataList == null || dataList.isEmpty()) {
            listListener.onFal("");
        } else {
            if (ossService == null) {
                // The token request body is built from an empty map, so no parameters are sent.
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(new HashMap<String, String>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        // If the response carries no data, no upload starts and the listener
                        // is told the upload failed.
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
                // A service built from an earlier token is reused, so the upload starts without
                // another round trip to the server.
                unloadListSingle(ossService, 0, dataList, listListener);
            }
        }
    }


    /**
     * Uploads dataList.get(index) and starts the next item only from the success callback, so
     * items go up strictly in list order. Example with three paths: item 0 succeeds, onChange(0,
     * url) is sent and the field becomes 1. After item 2 succeeds, 2 is not below size - 1 = 2, so
     * the field resets to 0 and onSuccess fires.
     */
    private void unloadListSingle(final OssService ossService, final int index, final List<String> dataList, final QiNiuHelper.upLoadListImageListener listListener) {
        upLoadListIndex = index;
        // Subscribing and observing on the main thread means the put is started on the main
        // thread, whatever thread the previous item's success callback ran on.
        mSubscription.add(Observable.just(dataList.get(index)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   // The object key is a fixed prefix plus a timestamp from
                                   // QiNiuHelper. Plain paths go through compressImagePut, while
                                   // order review images use asyncPutImage.
                                   ossService.compressImagePut("hz_oss/ANDROID" + QiNiuHelper.timestamp(), dataList.get(index), new OssSingleImageListener() {
                                       @Override
                                       public void onProgress(int index) {

                                       }

                                       @Override
                                       public void onSuccess(String url) {
                                           // The finished item's position and URL are reported
                                           // before the next item starts, so the listener receives
                                           // results in list order.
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
                                           // A failed item ends the chain: no later item is tried
                                           // and onSuccess is not called. With three items and
                                           // item 1 failing, the listener gets onChange(0, ...)
                                           // and then onFal.
                                           listListener.onFal(info);
                                       }
                                   });
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Reached when accept throws, for example while starting the put;
                                // the listener gets the generic failure message.
                                listListener.onFal("上传失败");
                            }
                        }));
    }


    //订单评论上传图片
    public void upLoadListPic(final List<OrderEvaluatePicBean> dataList, final OrderEvlautePicListener listListener) {
        // Follows the same flow as the path overload, but each element carries an order goods id
        // together with an image path.
        if (dataList == null || dataList.isEmpty()) {
            listListener.onFal("");
        } else {
            if (ossService == null) {
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(new HashMap<String, String>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        // When the response has no data, the service stays null, so the next call
                        // asks for a token again.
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
     * Uploads the image path held by the bean at index with asyncPutImage, using a key with only
     * the ANDROID prefix, then chains to the next bean the same way as the path version.
     */
    private void unloadListSingle(final OssService ossService, final int index, final List<OrderEvaluatePicBean> dataList, final OrderEvlautePicListener listListener) {
        upLoadListIndex = index;
        mSubscription.add(Observable.just(dataList.get(index)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderEvaluatePicBean>() {
                               @Override
                               public void accept(final OrderEvaluatePicBean bean) throws Exception {
                                   ossService.asyncPutImage("ANDROID" + QiNiuHelper.timestamp(), dataList.get(index).getImages(), new OssSingleImageListener() {
                                       @Override
                                       public void onProgress(int index) {

                                       }

                                       @Override
                                       public void onSuccess(String url) {
                                           // A new bean is reported instead of a changed input
                                           // bean. It keeps the uploaded bean's order goods id and
                                           // replaces the local path with the returned URL, so
                                           // dataList itself is left as it was.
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
     * Wraps the temporary key id, secret and security token in an STS credential provider for the
     * client. The displayer is passed straight to OssService, and both callers pass null.
     */
    private OssService initOSS(String aKId, String aKSecret, String token, String endpoint, String bucket, UIDisplayer displayer) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aKId, aKSecret, token);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms is 15 seconds; the socket timeout on the next line uses the same value.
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
