/*
 * A Glide transformation that converts a corner radius from dp to pixels once, at construction,
 * and rounds each bitmap's corners with it.
 */
package com.calnevan.lxkj.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by the given number of dp.
 */
public class GlideRoundTransform2 extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform2(Context context, int dp) {
        // Pixels are dp times screen density, rounded: 8 dp at density 2.75 gives 22 px.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the cache key, so images rounded with different radii are stored
        // apart on disk.
        messageDigest.update(("GlideRoundTransform2" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
