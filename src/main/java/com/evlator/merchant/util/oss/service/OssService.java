package com.evlator.merchant.util.oss.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evlator.merchant.util.oss.callback.OssSingleImageListener;
import com.evlator.merchant.util.oss.view.UIDisplayer;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Uploads one local picture into the bucket under the given object key, through the OSS client
 * (PutObjectRequest / asyncPutObject). The listener hears on the main thread: onProgress in
 * percent, onSuccess with the object key, or onFal with the error.
 */
public class OssService {

    /** Longest side of a picture after compressImagePut. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final OSS oss;
    private final String bucket;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The displayer is where a screen would show the upload; the helpers pass null and hear
     * everything through the listener, so it is not kept.
     */
    public OssService(OSS oss, String bucket, UIDisplayer displayer) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /** The same upload as asyncPutImage: the file as it is, without waiting. */
    public void putImage(String objectKey, String localPath, OssSingleImageListener listener) {
        asyncPutImage(objectKey, localPath, listener);
    }

    /** Uploads the file as it is. A path that is not a file fails at once. */
    public void asyncPutImage(String objectKey, String localPath, OssSingleImageListener listener) {
        if (!isFile(localPath)) {
            fail(listener, "文件不存在：" + localPath);
            return;
        }
        upload(new PutObjectRequest(bucket, objectKey, localPath), listener);
    }

    /**
     * Scales the picture down to at most MAX_SIDE pixels a side and uploads it as JPEG. The
     * decoding runs off the main thread; a file that does not decode as a picture is uploaded as
     * it is.
     */
    public void compressImagePut(String objectKey, String localPath, OssSingleImageListener listener) {
        if (!isFile(localPath)) {
            fail(listener, "文件不存在：" + localPath);
            return;
        }
        new Thread(() -> {
            byte[] jpeg = compress(localPath);
            if (jpeg != null) {
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType("image/jpeg");
                upload(new PutObjectRequest(bucket, objectKey, jpeg, metadata), listener);
            } else {
                upload(new PutObjectRequest(bucket, objectKey, localPath), listener);
            }
        }, "oss-compress").start();
    }

    private void upload(PutObjectRequest request, OssSingleImageListener listener) {
        final String objectKey = request.getObjectKey();
        request.setProgressCallback((req, currentSize, totalSize) -> {
            if (totalSize > 0) {
                int percent = (int) (currentSize * 100 / totalSize);
                mainHandler.post(() -> listener.onProgress(percent));
            }
        });
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                mainHandler.post(() -> listener.onSuccess(objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                String info;
                if (serviceException != null) {
                    info = "上传失败：" + serviceException.getStatusCode() + " " + serviceException.getErrorCode();
                } else if (clientException != null) {
                    info = "上传失败：" + clientException.getMessage();
                } else {
                    info = "上传失败";
                }
                mainHandler.post(() -> listener.onFal(info));
            }
        });
    }

    private void fail(OssSingleImageListener listener, String info) {
        mainHandler.post(() -> listener.onFal(info));
    }

    private static boolean isFile(String localPath) {
        return localPath != null && new File(localPath).isFile();
    }

    /** The picture as JPEG bytes, scaled by a power of two until it fits MAX_SIDE; null if it does not decode. */
    private static byte[] compress(String localPath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(localPath, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
