/*
 * Callbacks for a single image upload: progress, success result, and failure message.
 */
package com.evlator.merchant.util.oss.callback;

public interface OssSingleImageListener {
    void onProgress(int progress);

    void onSuccess(String data);

    void onFal(String data);
}
