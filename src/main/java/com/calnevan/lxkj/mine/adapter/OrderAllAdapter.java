/*
 * Renders booking-order rows about a worker: name, age, experience, category and sign-up price.
 * Two independent passes then set the row from GlobalInfo.getType(), the global account type,
 * which is read once per check. The first pass decides whether tv_ok is shown from one of two
 * sign-state flags. The second pass writes the status label from the order state and, only for
 * type "0", shows at most one of the tv_ok1 and tv_ok2 action buttons.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.MyOrderListBean;

import java.util.List;

/**
 * 全部订单适配器
 *
 */

public class OrderAllAdapter extends BaseQuickAdapter<MyOrderListBean.DataListBean, BaseViewHolder> {
    public OrderAllAdapter(int layoutResId, @Nullable List<MyOrderListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataListBean item) {

        // Four child-click ids are registered on every row whether or not they end up visible.
        // tv_del's visibility is never changed in this method, so it stays as the layout and any
        // earlier binding left it.
        helper.setText(R.id.tv_number, "订单编号：" + item.getOrdernum())
                .setText(R.id.tv_nickName, item.getHname())
                .setText(R.id.tv_price, "￥" + item.getSignupmoney())
                .setText(R.id.tv_age, item.getHage())
                .setText(R.id.tv_year, "工龄：" + item.getHexperience())
                .setText(R.id.tv_occ, item.getHcjname())
                .addOnClickListener(R.id.tv_ok)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_ok1)
                .addOnClickListener(R.id.tv_ok2);

        // Account type "0" reads signstate3 and type "1" reads signstate2. A flag of "0" shows
        // tv_ok and "1" hides it; any other flag or type leaves tv_ok unchanged.
        if (GlobalInfo.getType().equals("0")) {
            if (item.getSignstate3().equals("0")) {
                helper.setVisible(R.id.tv_ok, true);
            } else if (item.getSignstate3().equals("1")) {
                helper.setVisible(R.id.tv_ok, false);
            }
        } else if (GlobalInfo.getType().equals("1")) {
            if (item.getSignstate2().equals("0")) {
                helper.setVisible(R.id.tv_ok, true);
            } else if (item.getSignstate2().equals("1")) {
                helper.setVisible(R.id.tv_ok, false);
            }
        }

        // For type "0" the state is parsed to an int from 0 to 7, and each case sets the label and
        // both action buttons. tv_ok1 appears only at state 1 (interviewed) and tv_ok2 only at
        // state 4 (awaiting review). For example, state "4" hides tv_ok1, shows tv_ok2 and labels
        // the row as awaiting review.
        if (GlobalInfo.getType().equals("0")) {
            if (Integer.parseInt(item.getState()) == 0) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "跟进中");
            } else if (Integer.parseInt(item.getState()) == 1) {
                helper.setVisible(R.id.tv_ok1, true);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "已面试");
            } else if (Integer.parseInt(item.getState()) == 2) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "已失效");
            } else if (Integer.parseInt(item.getState()) == 3) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "已付款");
            } else if (Integer.parseInt(item.getState()) == 4) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, true);
                helper.setText(R.id.tv_state, "待评价");
            } else if (Integer.parseInt(item.getState()) == 5) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "已完成");
            } else if (Integer.parseInt(item.getState()) == 6) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "退款中");
            } else if (Integer.parseInt(item.getState()) == 7) {
                helper.setVisible(R.id.tv_ok1, false);
                helper.setVisible(R.id.tv_ok2, false);
                helper.setText(R.id.tv_state, "已退款");
            }
        } else if (GlobalInfo.getType().equals("1")) {
            // For type "1" both action buttons are hidden before the switch on state, so only the
            // label depends on the order state. States 0 to 7 map to following up, interviewed,
            // expired, paid, awaiting review, completed, refunding and refunded; a value outside
            // that range keeps the previous label.
            helper.setVisible(R.id.tv_ok1, false);
            helper.setVisible(R.id.tv_ok2, false);
            if (Integer.parseInt(item.getState()) == 0) {
                helper.setText(R.id.tv_state, "跟进中");
            } else if (Integer.parseInt(item.getState()) == 1) {
                helper.setText(R.id.tv_state, "已面试");
            } else if (Integer.parseInt(item.getState()) == 2) {
                helper.setText(R.id.tv_state, "已失效");
            } else if (Integer.parseInt(item.getState()) == 3) {
                helper.setText(R.id.tv_state, "已付款");
            } else if (Integer.parseInt(item.getState()) == 4) {
                helper.setText(R.id.tv_state, "待评价");
            } else if (Integer.parseInt(item.getState()) == 5) {
                helper.setText(R.id.tv_state, "已完成");
            } else if (Integer.parseInt(item.getState()) == 6) {
                helper.setText(R.id.tv_state, "退款中");
            } else if (Integer.parseInt(item.getState()) == 7) {
                helper.setText(R.id.tv_state, "已退款");
            }
        }
    }


}
