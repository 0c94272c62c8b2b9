/*
 * Binds one housekeeper per row: picture, nickname, age, class name, province plus city, and years
 * of work after a label.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.StaffListBean;

import java.util.List;

/**
 * 家政人员
 */
public class StaffAdapter extends BaseQuickAdapter<StaffListBean.DataListBean, BaseViewHolder> {

    /**
     * Takes a raw List: each item must be a StaffListBean.DataListBean, which is unchecked at
     * compile time.
     */
    public StaffAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListBean.DataListBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        // Uses the same placeholder picture while loading and on failure, with no crop.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder0)
                        .error(R.mipmap.ic_placeholder0))
                .into(iv);

        // Province and city are concatenated with no separator, e.g. "Hubei" and "Wuhan" give
        // "HubeiWuhan"; a null name appears as the text null.
        helper.setText(R.id.tv_nickName, item.getNickname())
                .setText(R.id.tv_age, item.getAge())
                .setText(R.id.tv_type, item.getCjname())
                .setText(R.id.tv_address, item.getProvincename() + item.getCityname())
                .setText(R.id.tv_year, "工龄：" + item.getExperience());
    }
}
