/*
 * Presents three choices as a sheet: camera, album, or cancel, and tapping the empty area also
 * cancels. Camera work, including its permission results and activity results, is handed to
 * CameraHelper, which reports back through the CameraPhotoListener methods here. Album picks come
 * back to onActivityResult under REQUEST_ALBUM and are turned into a file path by getPath. A
 * success from either source ends the screen with the result; a failure only shows a toast and
 * keeps the sheet open.
 */
package com.evlator.baselibrary.activitys;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.interfaces.CameraPhotoListener;
import com.evlator.baselibrary.utils.CameraHelper;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActImageSelectBinding;

/**
 * A sheet to take a photo or pick one from the album; it returns RESULT_OK with the picture's
 * local path as the "imgSelect" extra.
 */
public class ImageSelectActivity extends BaseActivity implements CameraPhotoListener {

    /**
     * Request code that marks album results; any other request code is handed to CameraHelper.
     */
    private static final int REQUEST_ALBUM = 0x71;

    private ActImageSelectBinding mBinding;
    private CameraHelper cameraHelper;

    public static void launch(Activity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, ImageSelectActivity.class), requestCode);
        }
    }

    public static void launchFragment(Fragment fragment, int requestCode) {
        if (fragment != null && fragment.getActivity() != null) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageSelectActivity.class), requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_image_select);
        cameraHelper = new CameraHelper(this, this);
        mBinding.tvCamera.setOnClickListener(v -> cameraHelper.startCamera());
        mBinding.tvAlbum.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM));
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.emptyView.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code alone. An album pick that the user cancels, or one
        // that returns no Uri, does nothing and the sheet stays up.
        if (requestCode != REQUEST_ALBUM) {
            cameraHelper.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = getPath(data.getData());
            if (TextUtils.isEmpty(path)) {
                onPhotoFailure(REQUEST_ALBUM, "无法读取图片");
            } else {
                onPhotoSuccessful(REQUEST_ALBUM, path);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private String getPath(Uri uri) {
        // A file Uri already holds the path. A content Uri is resolved through the MediaStore DATA
        // column, and the method returns null when the query gives no cursor or no row.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources skips close() when the cursor is null, so closing needs no separate
        // null check.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    @Override
    public void onPhotoSuccessful(int code, String path) {
        setResult(RESULT_OK, new Intent().putExtra("imgSelect", path));
        finish();
    }

    @Override
    public void onPhotoFailure(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    @Override
    public void noPermissions(int code) {
        ToastUtil.show(this, getString(R.string.no_camera_permission));
    }

    @Override
    protected void onDestroy() {
        // The helper was built with this activity, so it is cleared here as the activity goes
        // away.
        cameraHelper.clear();
        super.onDestroy();
    }
}
