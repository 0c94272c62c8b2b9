/*
 * Binds course rows. Glide loads each course image into iv_head, and text views show the title,
 * the price behind a yuan sign, and the description.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.CurriculumListBean;

import java.util.List;

/**
 * 课程列表
 */
public class CurriculumAdapter extends BaseQuickAdapter<CurriculumListBean.DataListBean, BaseViewHolder> {

    public CurriculumAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumListBean.DataListBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        // No crop transform is applied, unlike the circle in CleaningAdapter, and ic_placeholder0
        // appears only when loading fails.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_placeholder0))
                .into(iv);

        // The title is written into tv_nickName, so the row layout must contain a view with that
        // id. A price of 99 shows as ￥99.
        helper.setText(R.id.tv_nickName, item.getTitle())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_content, item.getDescs());
    }
}
