/*
 * Fills each membership row and registers its open button, so the adapter forwards that button's
 * clicks together with the row position.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.VipListBean;

import java.util.List;

/**
 * VIP memberships: name and price, and the "开通" button whose taps go to the owner's
 * OnItemChildClickListener.
 */
public class VipAdapter extends BaseQuickAdapter<VipListBean.DataListBean, BaseViewHolder> {

    /**
     * Takes a raw List: the items must be VipListBean.DataListBean.
     */
    public VipAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipListBean.DataListBean item) {
        // The price is prefixed with the yuan sign, e.g. "99" shows as "￥99".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .addOnClickListener(R.id.tv_open);
    }
}
