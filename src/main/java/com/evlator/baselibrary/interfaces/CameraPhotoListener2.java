/*
 * Like CameraPhotoListener, except that success delivers a list of paths and failure delivers a
 * message.
 */
package com.evlator.baselibrary.interfaces;

import java.util.ArrayList;

public interface CameraPhotoListener2 {
    void onPhotoSuccessful(int GET_TAKE_CARD_PHOTOS, ArrayList<String> AbsolutePath);

    void onPhotoFailure(int GET_TAKE_CARD_PHOTOS, String tips);

    void noPermissions(int GET_TAKE_CARD_PHOTOS);
}
