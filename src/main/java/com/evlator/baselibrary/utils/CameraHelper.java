package com.evlator.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.evlator.baselibrary.interfaces.CameraPhotoListener;

import java.io.File;

/**
 * Takes one photo with the system camera. The Activity forwards onActivityResult and
 * onRequestPermissionsResult here; the outcome reaches the listener as onPhotoSuccessful (with the
 * file path), onPhotoFailure or noPermissions, always with CAMERA_PHOTO as the code.
 * <p>
 * From Android 7.0 the file is handed to the camera through the FileProvider
 * "&lt;package&gt;.fileprovider" (external-files-path "Pictures"); without one declared, a file://
 * Uri is used.
 */
public class CameraHelper {

    public static final int CAMERA_PHOTO = 0x61;
    private static final int REQUEST_CROP = 0x62;
    private static final int REQUEST_CAMERA_PERMISSION = 0x63;

    private Activity mActivity;
    private CameraPhotoListener mListener;
    /** 是否裁剪 */
    private boolean isSplit;
    private File mPhotoFile;
    private File mCropFile;

    public CameraHelper(Activity activity, CameraPhotoListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    /**
     * true: the photo goes through the system crop page (square) before it is delivered. Without
     * a crop page the uncropped photo is delivered.
     */
    public void setSplit(boolean split) {
        this.isSplit = split;
    }

    /**
     * Whether this Android asks for permissions at run time (6.0 and later). It says nothing
     * about whether they are granted yet, so callers still go through PermissionHelper.
     */
    public static boolean isNeedRequestPremission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Asks for the camera permission first when it is missing; the answer comes back through
     * onRequestPermissionsResult.
     */
    public void startCamera() {
        if (mActivity == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (isNeedRequestPremission()) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else if (mListener != null) {
            mListener.noPermissions(CAMERA_PHOTO);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || mActivity == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (mListener != null) {
            mListener.noPermissions(CAMERA_PHOTO);
        }
    }

    /**
     * A cancelled or empty shot is a failure with an empty message. Results for other request
     * codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mListener == null || (requestCode != CAMERA_PHOTO && requestCode != REQUEST_CROP)) {
            return;
        }
        File file = requestCode == CAMERA_PHOTO ? mPhotoFile : mCropFile;
        if (resultCode != Activity.RESULT_OK || file == null || !file.exists() || file.length() == 0) {
            mListener.onPhotoFailure(CAMERA_PHOTO, "");
            return;
        }
        if (requestCode == CAMERA_PHOTO && isSplit && startCrop(file)) {
            return;
        }
        mListener.onPhotoSuccessful(CAMERA_PHOTO, file.getAbsolutePath());
    }

    /**
     * Drops the Activity and the listener; call from onDestroy.
     */
    public void clear() {
        mActivity = null;
        mListener = null;
    }

    private void openCamera() {
        mPhotoFile = newFile("IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = uriFor(mPhotoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            mActivity.startActivityForResult(intent, CAMERA_PHOTO);
        } catch (RuntimeException e) {
            // No camera app, or (7.0 and later, no FileProvider declared) a file:// Uri refused.
            if (mListener != null) {
                mListener.onPhotoFailure(CAMERA_PHOTO, "无法打开相机");
            }
        }
    }

    /**
     * Starts the system crop page; false when there is none.
     */
    private boolean startCrop(File source) {
        mCropFile = newFile("CROP_");
        Uri in = uriFor(source);
        Uri out = uriFor(mCropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(in, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        // The grant flags cover the clip data too, so the crop page may write the output Uri.
        ClipData clip = ClipData.newRawUri("", in);
        clip.addItem(new ClipData.Item(out));
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            mActivity.startActivityForResult(intent, REQUEST_CROP);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * A new file in the app's external Pictures folder, or in its cache when there is no external
     * storage.
     */
    private File newFile(String prefix) {
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriFor(File file) {
        String authority = mActivity.getPackageName() + ".fileprovider";
        // FileProvider throws a NullPointerException for an undeclared authority, so look first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && mActivity.getPackageManager().resolveContentProvider(authority, 0) != null) {
            try {
                return FileProvider.getUriForFile(mActivity, authority, file);
            } catch (IllegalArgumentException e) {
                // The file lies outside the provider's paths.
            }
        }
        return Uri.fromFile(file);
    }
}
