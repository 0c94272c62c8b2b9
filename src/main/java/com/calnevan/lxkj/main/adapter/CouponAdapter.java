/*
 * Fills each coupon row with its price, title and end time, and makes rl_use_on a child click
 * target.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.CouponListBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponListBean.DataListBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataListBean item) {
        // addOnClickListener sends taps on rl_use_on to the adapter's item-child click listener.
        // The screen that owns this adapter has to handle that action; this class does not.
        helper.setText(R.id.tv_money, item.getPrice())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, "截止时间：" + item.getEndtime())
                .addOnClickListener(R.id.rl_use_on);
    }
}
