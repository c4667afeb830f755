/*
 * Offers camera or album as the source for picked images. Camera capture goes through
 * CameraHelper, which reports back through the CameraPhotoListener methods. The album path opens
 * SocialImageActivity with the same tag and limit, after permissions when needed, then closes this
 * screen. The camera path posts an EventBean with the same "image_select_" plus tag shape that the
 * album screen uses, carrying a one-element list.
 */
package com.evlator.merchant.module.home.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.evlator.baselibrary.interfaces.CameraPhotoListener;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.utils.CameraHelper;
import com.evlator.baselibrary.utils.PermissionHelper;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActImageSelectBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SocialImageSelectActivity extends Activity implements CameraPhotoListener {
    private ActImageSelectBinding mBinding;

    private PermissionHelper mPreHelper;
    private CameraHelper cameraHelper;
    /**
     * Passed to CameraHelper.setSplit; it is false throughout this code.
     */
    private boolean isSplit=false;

    private int maxLimit;
    private String tag;

    /**
     * Requested only before opening the album; despite its name it lists camera and storage
     * permissions.
     */
    private String[] needLocationPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static void open(Activity activity,String tag,int maxLimit){
        if (activity!=null){
            Intent intent=new Intent(activity, SocialImageSelectActivity.class);
            intent.putExtra("dataSign",maxLimit);
            intent.putExtra("dataSign2",tag);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_image_select);
        init();
        initLayout();
        initVar();
    }

    private void init(){
        mPreHelper=new PermissionHelper(this);
    }

    private void initVar(){
        cameraHelper=new CameraHelper(this,this);
        cameraHelper.setSplit(isSplit);
        maxLimit=getIntent().getIntExtra("dataSign",9);
        tag=getIntent().getStringExtra("dataSign2");
    }

    protected void initLayout(){

        // The listeners read cameraHelper, tag and maxLimit only when clicked, after initVar in
        // onCreate has set them.
        mBinding.tvCamera.setOnClickListener((v) -> {
            cameraHelper.startCamera();
        });

        mBinding.tvAlbum.setOnClickListener((v) -> {
            // When CameraHelper reports that a runtime check is needed, the album opens only from
            // doAfterGrand; otherwise it opens straight away.
            if(CameraHelper.isNeedRequestPremission()){
                requestPermissions();
            }else{
                SocialImageActivity.open(this,tag,maxLimit);
                finish();
            }

        });

        mBinding.tvCancel.setOnClickListener((v) -> {
            finish();
        });

        mBinding.emptyView.setOnClickListener((v) -> {
            finish();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards capture results to CameraHelper so it can finish the camera flow.
        cameraHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        cameraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraHelper!=null){
            cameraHelper.clear();
        }
    }

    @Override
    public void onPhotoSuccessful(int code, String path) {
        // Wraps the single path in a list so the event carries the same payload type as the album
        // screen's multi-select.
        List<String> picList=new ArrayList<>();
        picList.add(path);
        EventBus.getDefault().post(new EventBean().setTag("image_select_"+tag).setValue(picList));
        finish();
    }

    @Override
    public void onPhotoFailure(int code, String message) {
        // An empty message finishes without a toast; every failure closes the chooser.
        if (!TextUtils.isEmpty(message)){
            ToastUtil.show(this,message);
        }
        finish();
    }

    @Override
    public void noPermissions(int code){
        // Only shows a toast; the chooser stays open so the user can still pick the album.
        ToastUtil.show(this,getString(R.string.no_camera_permission));
    }

    private void requestPermissions(){
        mPreHelper.requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permission) {
                SocialImageActivity.open(SocialImageSelectActivity.this,tag,maxLimit);
                finish();
            }

            @Override
            public void doAfterDenied(String... permission) {
                // A denial only shows a toast and leaves the chooser open.
                ToastUtil.show(SocialImageSelectActivity.this, "请授予权限");
            }
        }, needLocationPermissions);
    }
}
