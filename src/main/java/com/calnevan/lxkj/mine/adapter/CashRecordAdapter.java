/*
 * Fills withdrawal-record rows. Each row shows the amount with a leading plus sign and the time,
 * and a state icon picked from the record's numeric state.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.CashRecordBean;

import java.util.List;

/**
 * 提现记录适配器
 */

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordBean.DataListBean, BaseViewHolder> {
    public CashRecordAdapter(int layoutResId, @Nullable List<CashRecordBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashRecordBean.DataListBean item) {
        helper.setText(R.id.tv_money, "+" + item.getMoney())
                .setText(R.id.tv_time, item.getAdtime());
        // The state string is parsed to an int and mapped to an icon: 0 to iv_cash0, 1 to
        // iv_cash1, 2 to iv_cash2. Any other value leaves the icon untouched.
        if (Integer.valueOf(item.getState()) == 1) {
            helper.setImageResource(R.id.iv_state, R.mipmap.iv_cash1);
        } else if (Integer.valueOf(item.getState()) == 2) {
            helper.setImageResource(R.id.iv_state, R.mipmap.iv_cash2);
        } else if (Integer.valueOf(item.getState()) == 0) {
            helper.setImageResource(R.id.iv_state, R.mipmap.iv_cash0);
        }
    }
}
