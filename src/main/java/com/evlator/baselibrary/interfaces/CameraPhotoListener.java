/*
 * Receives the result of a photo request, keyed by an int request code: the file's path, a failure
 * with a path, or missing permission.
 */
package com.evlator.baselibrary.interfaces;

public interface CameraPhotoListener {
    void onPhotoSuccessful(int GET_TAKE_CARD_PHOTOS, String AbsolutePath);

    void onPhotoFailure(int GET_TAKE_CARD_PHOTOS, String AbsolutePath);

    void noPermissions(int GET_TAKE_CARD_PHOTOS);
}
