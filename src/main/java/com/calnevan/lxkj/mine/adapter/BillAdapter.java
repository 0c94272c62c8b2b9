/*
 * Binds one bill entry per row of a list that BaseQuickAdapter inflates from the layout id passed
 * in. The entry's state selects a sign and a text color for the amount, and its numeric htype
 * selects the payment-method label.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.BillListBean;

import java.util.List;

/**
 * 账单列表适配器
 *
 */

public class BillAdapter extends BaseQuickAdapter<BillListBean.DataListBean, BaseViewHolder> {

    public BillAdapter(int layoutResId, @Nullable List<BillListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.DataListBean item) {
        // The sign starts empty, so a state other than "0" or "1" shows the bare amount and this
        // method sets no color for it.
        String money = "";
        // State "0" is an income and gets a "+" in the edit color; state "1" is an expense and
        // gets a "-" in the money2 color. For example, state "1" with money "30" shows "-30".
        if (item.getState().equals("0")) {
            money = "+";
            helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.edit));
        } else if (item.getState().equals("1")) {
            money = "-";
            helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.money2));
        }

        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_integral, money + item.getMoney())
                .setText(R.id.tv_time, item.getAdtime());

        //支付类型
        if (Integer.parseInt(item.getHtype()) == 0) {
            // htype is parsed as an int and mapped to a label: 0 balance, 1 WeChat, 2 Alipay, 3
            // bank card; any other value sets no payment text here.
            helper.setText(R.id.tv_pay, "余额");
        } else if (Integer.parseInt(item.getHtype()) == 1) {
            helper.setText(R.id.tv_pay, "微信");
        } else if (Integer.parseInt(item.getHtype()) == 2) {
            helper.setText(R.id.tv_pay, "支付宝");
        } else if (Integer.parseInt(item.getHtype()) == 3) {
            helper.setText(R.id.tv_pay, "银行卡");
        }


    }
}
