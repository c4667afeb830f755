/*
 * Serializable so it can travel as an Intent extra, which is how the preview screen receives it.
 * It pairs the picture list with a starting index.
 */
package com.evlator.merchant.module.home.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures to preview and the one to start at.
 */
public class SocialPreviewBean implements Serializable {
    /**
     * Read as a 0-based index into picList, so 0 opens the first picture and the title shows it as
     * 1.
     */
    private int currentPosition;
    private List<String> picList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
