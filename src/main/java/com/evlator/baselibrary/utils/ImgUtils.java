package com.evlator.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.evlator.merchant.R;

/**
 * Image loading through Glide. Nothing is loaded into a null view or for a finishing or destroyed
 * Activity (Glide would throw). A null or empty url loads nothing: loadImg clears the view and
 * loadLogo shows the default avatar.
 */
public class ImgUtils {

    public static void loadImg(Context context, String url, ImageView img) {
        if (img == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(img);
    }

    /**
     * The same as loadImg: the URLs the server sends are already complete.
     */
    public static void loadQiniuImg(Context context, String url, ImageView img) {
        loadImg(context, url, img);
    }

    /**
     * A round avatar, with photo_default while loading and when the url is empty or fails.
     */
    public static void loadLogo(Context context, String url, ImageView img) {
        if (img == null || !canLoad(context)) {
            return;
        }
        logo(Glide.with(context).load(url)).into(img);
    }

    /**
     * A round image from a drawable or mipmap resource.
     */
    public static void loadLogo(Context context, int resId, ImageView img) {
        if (img == null || !canLoad(context)) {
            return;
        }
        logo(Glide.with(context).load(resId)).into(img);
    }

    /**
     * As loadLogo(Context, ...), tied to the fragment's lifecycle. Skipped when the fragment is not
     * attached.
     */
    public static void loadLogo(Fragment fragment, String url, ImageView img) {
        if (img == null || fragment == null || fragment.getActivity() == null || !canLoad(fragment.getActivity())) {
            return;
        }
        logo(Glide.with(fragment).load(url)).into(img);
    }

    private static RequestBuilder<Drawable> logo(RequestBuilder<Drawable> builder) {
        return builder.apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.photo_default)
                .error(R.drawable.photo_default)
                .fallback(R.drawable.photo_default));
    }

    /**
     * False for a null context and for an Activity (also one wrapped in a ContextWrapper) that is
     * finishing or destroyed.
     */
    private static boolean canLoad(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
