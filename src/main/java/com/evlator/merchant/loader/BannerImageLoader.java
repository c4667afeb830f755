package com.evlator.merchant.loader;

import android.content.Context;
import android.widget.ImageView;

import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.merchant.model.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Fills a banner page: the screens give the banner their BannerBean list, and each page shows its
 * bean's pic through ImgUtils.loadImg.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImgUtils.loadImg(context, ((BannerBean) path).getPic(), imageView);
    }
}
