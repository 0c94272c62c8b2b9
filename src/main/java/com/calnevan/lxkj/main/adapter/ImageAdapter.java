package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.calnevan.lxkj.mine.adapter.ImagesAdapter;

import java.util.List;

/**
 * The picture row adapter (ImagesAdapter: each URL into the item layout's iv_img) under the name
 * the main screens use.
 */
public class ImageAdapter extends ImagesAdapter {

    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
