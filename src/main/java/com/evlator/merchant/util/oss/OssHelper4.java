/*
 * Uploads local images to Alibaba Cloud OSS one after another and reports each result to the
 * caller's listener. Each public entry point first checks the list. On first use it fetches a
 * temporary STS token from the app's API and builds an OssService through initOSS, caching it so
 * later calls skip the token request. The matching unloadListSingle uploads one index and recurses
 * from its success callback, so only one upload of a run is in flight at a time.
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

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OssHelper4 {

    /**
     * Null until the first token response arrives. Once set, it is reused for every later upload
     * and never rebuilt, so the credentials from that first response serve all of them.
     */
    private OssService ossService;
    private Context mContext;

    public OssHelper4(Context context) {
        mContext = context;
    }


    /**
     * Shared by both upload chains: each step sets it before uploading, and the success callback
     * reads it to report and advance. It resets to 0 after the last item and stays at the failed
     * index when a step fails.
     */
    private int upLoadListIndex;

    /**
     * Uploads image file paths in list order. A null or empty list fails at once with an empty
     * message, and no token is requested.
     */
    public void upLoadListPic(final List<String> dataList, final QiNiuHelper.upLoadListImageListener listListener) {

        if (dataList!=null&&!dataList.isEmpty()) {
            if (ossService==null) {
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken( StringUtils.getJsonToString(new HashMap<>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        // If the token response carries no data, no upload starts and the listener
                        // is told the upload failed.
                        if (data!=null) {
                            // The reply's key pair, security token, endpoint and bucket feed
                            // initOSS, and the chain starts only here, after the network call
                            // returns.
                            ossService=initOSS(data.getAccessKeyId(), data.getAccessKeySecret(),data.getSecurityToken(),data.getEndpoint(),data.getBucket(),null);
                            unloadListSingle(ossService,0,dataList,listListener);
                        } else {
                            listListener.onFal("上传失败");
                        }
                    }
                    @Override
                    protected void onFinish() {
                    }
                });

            }else {
                unloadListSingle(ossService,0,dataList,listListener);
            }
        }else {
            listListener.onFal("");
        }
    }

    /**
     * Uploads dataList[index] under a key of ANDROID plus a timestamp, then passes the result
     * string to onChange and moves on. Example with three paths: indexes 0 and 1 each recurse to
     * the next; at index 2, 2 is not less than 3 - 1, so the index resets to 0 and onSuccess fires
     * once.
     */
    private void unloadListSingle(final OssService ossService,
                                  int index,
                                  final List<String> dataList,
                                  final QiNiuHelper.upLoadListImageListener listListener ){
        upLoadListIndex=index;
        ossService.putImage("ANDROID" + QiNiuHelper.timestamp(), dataList.get(index), new OssSingleImageListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String info) {
                listListener.onChange(upLoadListIndex,info);
                if (upLoadListIndex<dataList.size()-1) {
                    upLoadListIndex++;
                    unloadListSingle(ossService,upLoadListIndex,dataList,listListener);
                }else {
                    upLoadListIndex=0;
                    listListener.onSuccess();
                }
            }

            @Override
            public void onFal(String error) {
                // A failure ends the chain: later items are never uploaded and onSuccess is not
                // called.
                listListener.onFal(error);
            }
        });
    }



    /**
     * Same flow as the path-list overload, but for evaluation picture beans whose getImages gives
     * the local path; results come back as new beans.
     */
    public void upLoadListPic(final List<OrderEvaluatePicBean> dataList, final OrderEvlautePicListener listListener) {
        if (dataList!=null&&!dataList.isEmpty()) {
            if (ossService==null) {
                Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(new HashMap<>()));
                call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(mContext) {
                    @Override
                    protected void onSuccess(AliTokenBean data, String SucMessage) {
                        if (data!=null) {
                            ossService=initOSS(data.getAccessKeyId(), data.getAccessKeySecret(),data.getSecurityToken(),data.getEndpoint(),data.getBucket(),null);
                            unloadListSingle(ossService,0,dataList,listListener);
                        } else {
                            listListener.onFal("上传失败");
                        }
                    }
                    @Override
                    protected void onFinish() {
                    }
                });
            }else {
                unloadListSingle(ossService,0,dataList,listListener);
            }
        }else {
            listListener.onFal("");
        }
    }

    private void unloadListSingle(final OssService ossService,
                                  int index,
                                  final List<OrderEvaluatePicBean> dataList,
                                  final OrderEvlautePicListener listListener ){
        upLoadListIndex=index;
        // The index used here is the parameter captured by the callback, so the bean read below is
        // the same one whose image was uploaded.
        ossService.putImage("ANDROID" + QiNiuHelper.timestamp(), dataList.get(index).getImages(), new OssSingleImageListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String info) {
                // A fresh bean pairs the item's orderGoodsId with the upload result, leaving the
                // caller's list entries unchanged.
                OrderEvaluatePicBean bean1=new OrderEvaluatePicBean();
                bean1.setOrderGoodsId(dataList.get(index).getOrderGoodsId());
                bean1.setImages(info);
                listListener.onChange(upLoadListIndex,bean1);
                if (upLoadListIndex<dataList.size()-1) {
                    upLoadListIndex++;
                    unloadListSingle(ossService,upLoadListIndex,dataList,listListener);
                }else {
                    upLoadListIndex=0;
                    listListener.onSuccess();
                }
            }

            @Override
            public void onFal(String error) {
                listListener.onFal(error);
            }
        });
    }


    /**
     * Builds an OSS client signed with the temporary STS credentials and wraps it with the bucket.
     * Both callers pass a null displayer.
     */
    private OssService initOSS(String accessKeyId, String accessKeySecret, String token, String endpoint, String bucket, UIDisplayer displayer){
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15*1000); // 连接超时，15秒
        conf.setSocketTimeout(15*1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        OSS oss = new OSSClient(mContext, endpoint, credentialProvider, conf);
        // Turns on the SDK's global logging each time a service is built.
        OSSLog.enableLog();
        return new OssService(oss, bucket, displayer);
    }



}
