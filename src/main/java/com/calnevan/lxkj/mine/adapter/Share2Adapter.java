/*
 * Renders referral records: name, sex, ID number, phone and date, each with a Chinese label
 * prefix, plus a registration marker. The marker is one of two views picked by the record's state.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.Share2ListBean;

import java.util.List;

/**
 * 推荐单列表适配器
 */

public class Share2Adapter extends BaseQuickAdapter<Share2ListBean.DataListBean, BaseViewHolder> {
    public Share2Adapter(int layoutResId, @Nullable List<Share2ListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Share2ListBean.DataListBean item) {
        helper.setText(R.id.tv_name, "姓名：" + item.getName())
                .setText(R.id.tv_sex, "性别：" + item.getSex())
                .setText(R.id.tv_id, "身份证号：" + item.getIdcard())
                .setText(R.id.tv_phone, "手机号码：" + item.getPhone())
                .setText(R.id.tv_date, "" + item.getAdtime());

        // State "0" shows tv_register0 and hides tv_register, and "1" does the reverse. Because
        // each branch sets both views, a recycled row never shows both markers. Other states leave
        // both views unchanged.
        if (item.getState().equals("0")) {
            helper.setVisible(R.id.tv_register0, true);
            helper.setVisible(R.id.tv_register, false);
        } else if (item.getState().equals("1")) {
            helper.setVisible(R.id.tv_register0, false);
            helper.setVisible(R.id.tv_register, true);
        }
    }
}
