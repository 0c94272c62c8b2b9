/*
 * Shows each saved staff member as a row with an image loaded by Glide, plus nickname, age,
 * location and work-years text taken from CollectionStaffBean.DataListBean.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.CollectionStaffBean;

import java.util.List;

/**
 * 收藏员工
 */
public class CollectionStaffAdapter extends BaseQuickAdapter<CollectionStaffBean.DataListBean, BaseViewHolder> {

    public CollectionStaffAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionStaffBean.DataListBean item) {
        // No transform is applied, so the image keeps its shape, and ic_placeholder0 appears only
        // when loading fails.
        ImageView iv = helper.getView(R.id.iv_head);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_placeholder0))
                .into(iv);

        // The province and city names are joined with no separator, so province A and city B
        // display as AB. The experience value gets the 工龄： label in front of it.
        helper.setText(R.id.tv_nickName, item.getNickname())
                .setText(R.id.tv_age, item.getAge())
                .setText(R.id.tv_address, item.getProvincename() + item.getCityname())
                .setText(R.id.tv_year, "工龄：" + item.getExperience());
    }
}
