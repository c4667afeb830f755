/*
 * Runs the app's startup as a chain of asynchronous steps, each started from the previous step's
 * callback. The chain refreshes the stored data dictionary, checks for a newer version and copies
 * storage credentials into the static OssConfig fields. It then logs in through TXIMImpl, waits
 * one second and logs in through ChatHelper. Finally it routes to MainActivity or, on a first
 * launch with start banners, to GuideActivity. Each step only calls the next, so a branch that
 * makes no call, such as an update dialog or a finished activity, ends the sequence there.
 * Requests are registered with addCall and the timer with mSubscription, both from BaseActivity.
 */
package com.evlator.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.dialog.CommonDialog;
import com.evlator.baselibrary.model.DataDictionary;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.AppUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.baselibrary.utils.UpdateUtil;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.interfaces.TXIMLoginCallBack;
import com.evlator.merchant.model.AliTokenBean;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.model.VersionModel;
import com.evlator.merchant.util.ChatHelper;
import com.evlator.merchant.util.DataDictionaryHelper;
import com.evlator.merchant.util.TXIMImpl;
import com.evlator.merchant.util.oss.OssConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.litepal.crud.DataSupport;

import retrofit2.Call;

/**
 * <p>@Description 启动界面<p>
 */
@Route(path = "/app/start")
public class SplashActivity extends BaseActivity {

    /**
     * Does nothing for a null context, and the intent carries no flags.
     */
    public static void open(Context context){
        if (context != null){
            Intent intent = new Intent(context,SplashActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //应用被带到前台时不重复启动
        try {
            // When an existing task is brought back to the front, the activity finishes before
            // setContentView, so the startup chain does not run a second time; an exception while
            // reading the intent is ignored and startup goes on.
            if (getIntent() != null) {
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    finish();
                    return;
                }
            }
        }catch (Exception e){

        }


        setContentView(R.layout.act_splash);
        //加载全部字典
        DataDictionaryHelper.getAllDataDictionary(this, new DataDictionaryHelper.AllDataDictionaryInterface() {
            @Override
            public void onSuccess(List<DataDictionary> data) {
                // A null result keeps the stored rows, while a non-null one, even an empty list,
                // replaces all DataDictionary rows because deleteAll runs before saveAll.
                if (data != null){
                    if (DataSupport.isExist(DataDictionary.class)){
                        DataSupport.deleteAll(DataDictionary.class);
                    }
                    DataSupport.saveAll(data);
                }
                checkVersion();
            }

            @Override
            public void onReqFailure(String code, String error) {
                // The toast appears only when no dictionary rows are stored from an earlier run;
                // either way the chain goes on to checkVersion.
                if (!DataSupport.isExist(DataDictionary.class)){
                    ToastUtil.show(SplashActivity.this,"无法连接服务器，请检查网络");
                }
                checkVersion();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取阿里token
     */
    private void getOSSToken(){
        // The request body is the JSON form of an empty map.
        Map<String,String> maps = new HashMap<>();
        Call<BaseResponseModel<AliTokenBean>> call = RetrofitUtils.createApi(MyApiServer.class).getAliToken(StringUtils.getJsonToString(maps));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack<AliTokenBean>(this) {
            @Override
            protected void onSuccess(AliTokenBean data, String SucMessage) {
                if (data != null){
                    OssConfig.BUCKET_NAME = data.getBucket();
                    OssConfig.OSS_ACCESS_KEY_ID = data.getAccessKeyId();
                    OssConfig.OSS_ACCESS_KEY_SECRET = data.getAccessKeySecret();
                    OssConfig.SECURITY_TOKEN = data.getSecurityToken();
                    OssConfig.OSS_ENDPOINT = data.getEndpoint();
                    OssConfig.IMG_URL = OssConfig.imgUrl(data.getEndpoint(), data.getBucket());
                }
            }

            // Moving on from onFinish rather than onSuccess lets the chain reach loginToTXIM even
            // when no token data arrives, which leaves the OssConfig fields unchanged.
            @Override
            protected void onFinish() {
                loginToTXIM();
            }
        });

    }

    /**
     * 监测版本更新
     */
    private void checkVersion(){
        Map<String,String> maps = new HashMap<>();
        maps.put("type","android-c");
        Call call = RetrofitUtils.createApi(MyApiServer.class).getSystemParameter(StringUtils.getJsonToString(maps));
        addCall(call);
        call.enqueue(new BaseResponseModelCallBack(this) {
            // Set once onSuccess runs, so that when onFinish runs without onSuccess having run,
            // the chain still continues with getOSSToken instead of stalling on the splash screen.
            private boolean handled;

            @Override
            protected void onSuccess(Object data, String SucMessage) {
                handled = true;
                if (data == null){

                    getOSSToken();
                }else {
                    VersionModel versionModel = (VersionModel) data;
                    // For example, a server version of 12 against an installed version code of 11
                    // opens the update dialog, but only for the three listed package names; any
                    // other package, an equal or lower server version, or a null response
                    // continues with getOSSToken.
                    if (versionModel.getVersion()>AppUtils.getAppVersionCode(MyApplication.getInstance())){
                        //弹出更新提示框
                        if (getPackageName().equals("uni.hnh.yingyonbao")){
                            versionUpdateDialog(versionModel, versionModel.getDownloadUrl_yyb());
                        }else if (getPackageName().equals("uni.hnh.huawei")){
                            versionUpdateDialog(versionModel, versionModel.getDownloadUrl_huawei());
                        }else if (getPackageName().equals("uni.hnh.xiao")){
                            versionUpdateDialog(versionModel, versionModel.getDownloadUrl_xiaomi());
                        }else {
                            getOSSToken();
                        }
                    }else {
                        getOSSToken();
                    }
                }
            }

            @Override
            protected void onFinish() {
                if (!handled){
                    getOSSToken();
                }
            }
        });
    }


    /**
     * 版本更新提示框
     */
    public void versionUpdateDialog(VersionModel versionModel, String url){
        // With a forced update the only button opens the URL and finishes, so the chain stops
        // there; otherwise the confirm button only opens the URL, and only the cancel button
        // resumes the chain through getOSSToken.
        if (UpdateUtil.isForceUpload(versionModel.getForceUpdate())) {
            //强制更新
            showSureDialog("更新提示", versionModel.getNote(), view -> {
                UpdateUtil.startWeb(SplashActivity.this, url);
                finish();
            });
        }else {
            //非强制更新
            showDoubleWarnListen("更新提示", versionModel.getNote(), view -> UpdateUtil.startWeb(SplashActivity.this, url), view -> {
                getOSSToken();
            });
        }
    }

    @Override
    protected void showDoubleWarnListen(String title, String content, CommonDialog.OnPositiveListener positive, CommonDialog.OnNegativeListener negative) {
        // While the activity is finishing no dialog is shown, so neither listener can run.
        if(!isFinishing()){
            CommonDialog dialog = new CommonDialog(this).builder()
                    .setTitle(title)
                    .setContentMsg(content)
                    .setPositiveBtn(getString(R.string.sure), positive)
                    .setNegativeBtn(getString(R.string.cancel), negative, false);
            dialog.show();
        }
    }

    @Override
    protected void showSureDialog(String title, String content, CommonDialog.OnPositiveListener positive) {
        if(this != null){
            if(!isFinishing()){
                CommonDialog dialog = new CommonDialog(this).builder()
                        .setTitle(title)
                        .setContentMsg(content)
                        .setPositiveBtn(getString(R.string.sure), positive);
                dialog.show();
            }
        }
    }

    /**
     * 登录到腾讯云
     */
    private void loginToTXIM(){
        // Signed-in users log in first, and both success and failure lead to open(), so a failed
        // login does not block startup.
        if (SPUtilHelper.isLogin()){
            TXIMImpl.login(SPUtilHelper.getUserId(), new TXIMLoginCallBack() {
                @Override
                public void start() {

                }

                @Override
                public void success() {
                    open();
                }

                @Override
                public void failed(String code, String msg) {
                    open();
                }

                @Override
                public void finish() {

                }
            });
        }else{
            open();
        }
    }

    private void open(){
        // Waits 1000 ms on the main thread before calling isLoginTIM; the subscription is added to
        // mSubscription, and errors are only printed.
        mSubscription.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        isLoginTIM();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 判断是否跳转IM
     */
    private void isLoginTIM(){
        // An empty user id skips the ChatHelper login and goes straight to opMain.
        if (TextUtils.isEmpty(SPUtilHelper.getUserId())){
            opMain();
        }else{
            ChatHelper.login(new ChatHelper.ChatPrepareCallBack() {
                @Override
                public void start() {
                    showLoadingDialog();
                }

                @Override
                public void success() {
                    disMissLoading();
                    opMain();
                }

                @Override
                public void failed(String code, String msg) {
                    ToastUtil.show(SplashActivity.this,"IM 登录失败");
                    // On failure the stored login is cleared and MainActivity opens directly,
                    // skipping opMain, so the first-launch banner check does not run on this path.
                    SPUtilHelper.logOutClear();

                    MainActivity.open(SplashActivity.this);
                    SplashActivity.this.finish();
                }

                @Override
                public void finish() {
                    disMissLoading();
                }
            });
        }
    }

    private void opMain(){
        // On a first launch the choice of screen is left to getBanner; otherwise MainActivity
        // opens and the splash finishes.
        if (SPUtilHelper.isFirstLaunch()){
            getBanner();
        }else{
            MainActivity.open(this);
            finish();
        }
    }

    /**
     * 获取Banner图，判断是否显示引导页
     */
    private void getBanner(){
        Map<String,String> maps = new HashMap<>();
        // Asks for banners of type app_start, and whether any come back decides between the guide
        // and the main screen.
        maps.put("type","app_start");
        showLoadingDialog();
        Call<BaseResponseListModel<BannerBean>> call = RetrofitUtils.createApi(MyApiServer.class).getBanner(StringUtils.getJsonToString(maps));
        addCall(call);
        call.enqueue(new BaseResponseListCallBack<BannerBean>(this) {
            private boolean handled;

            @Override
            protected void onSuccess(List<BannerBean> data, String SucMessage) {
                handled = true;
                // A null or empty list marks the first launch as done here; the guide branch does
                // not change the flag.
                if (data == null || data.isEmpty()){
                    MainActivity.open(SplashActivity.this);
                    SPUtilHelper.isFirstLaunch(false); //标记不再是第一次启动
                    SplashActivity.this.finish();
                }else{
                    GuideActivity.open(SplashActivity.this);
                    SplashActivity.this.finish();
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
                // When the request never reached onSuccess, MainActivity opens without clearing
                // the first-launch flag, so the next start asks for banners again.
                if (!handled){
                    MainActivity.open(SplashActivity.this);
                    SplashActivity.this.finish();
                }
            }
        });
    }



}
