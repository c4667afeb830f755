/*
 * Builds one PhotoView per page on demand, loads its picture through ImgUtils, and removes the
 * view when the pager drops the page. The view itself serves as the page key.
 */
package com.evlator.baselibrary.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.baselibrary.utils.ImgUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Pages through pictures by their addresses, one zoomable picture a page; onTap (may be null) is
 * told of a tap on a picture.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final List<String> urls;
    private final View.OnClickListener onTap;

    public PhotoPagerAdapter(List<String> urls, View.OnClickListener onTap) {
        // The list is kept as passed, so getCount() reflects later changes to it.
        this.urls = urls;
        this.onTap = onTap;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the PhotoView it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // The same listener goes on every page.
        photoView.setOnClickListener(onTap);
        ImgUtils.loadImg(container.getContext(), urls.get(position), photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
