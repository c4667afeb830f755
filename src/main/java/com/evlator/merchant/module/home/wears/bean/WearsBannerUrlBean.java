package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;

/**
 * One page of a goods banner: type "1" is a video with its poster image, "0" a picture.
 */
public class WearsBannerUrlBean implements Serializable {

    private String type;
    private String url;
    private String thumbImg;

    public WearsBannerUrlBean(String type, String url, String thumbImg) {
        this.type = type;
        this.url = url;
        this.thumbImg = thumbImg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbImg() {
        return thumbImg;
    }
}
