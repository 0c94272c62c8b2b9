/*
 * Lets a Banner show each of its images through Glide, with the same placeholder picture both
 * while an image loads and when loading fails.
 */
package com.calnevan.lxkj.common.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnevan.lxkj.main.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's images with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path goes to Glide unchanged, so any model Glide can load, such as a URL string,
        // works here.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder0)
                        .error(R.mipmap.ic_placeholder0))
                .into(imageView);
    }
}
