/*
 * Binds one lecturer per BaseQuickAdapter row: a circle-cropped picture, the name, the title, and
 * the class of courses taught after a label prefix.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.LecturerListBean;

import java.util.List;

/**
 * 讲师列表
 */
public class LecturerAdapter extends BaseQuickAdapter<LecturerListBean.DataListBean, BaseViewHolder> {

    /**
     * Takes a raw List, so the compiler checks nothing; each item must be a
     * LecturerListBean.DataListBean.
     */
    public LecturerAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerListBean.DataListBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        // CircleCrop runs as a bitmap transform, so the picture is cut to a circle after loading;
        // the head mipmap stands in while loading and on failure.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head))
                .into(iv);

        helper.setText(R.id.tv_nickName, item.getName())
                .setText(R.id.tv_info, item.getTitle())
                .setText(R.id.tv_type, "指导课程类型：" + item.getCname());
    }
}
