/*
 * Renders course-order rows with a cover image, order number, title, price, description, time and
 * a paid or unpaid label. Images load through Glide against the application instance with a
 * GlideRoundTransform2 transform. Taps on tv_ok1 are reported through BaseQuickAdapter's
 * child-click callback.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.common.base.BaseApplication;
import com.calnevan.lxkj.common.utils.GlideRoundTransform2;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.Order1ListBean;

import java.util.List;

/**
 * 课程订单适配器
 *
 */

public class Order1Adapter extends BaseQuickAdapter<Order1ListBean.DataListBean, BaseViewHolder> {
    public Order1Adapter(int layoutResId, @Nullable List<Order1ListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The Glide request is bound to BaseApplication.getIns() instead of mContext, so its lifetime
     * follows the application and not the hosting screen. The transform receives the row context
     * and the value 2, and its placeholder and error images come from the common module's
     * resources.
     */
    @Override
    protected void convert(BaseViewHolder helper, Order1ListBean.DataListBean item) {

        //加载网络图片
        Glide.with(BaseApplication.getIns())
                .load(item.getImage())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2))
                        .placeholder(com.calnevan.lxkj.common.R.mipmap.ic_placeholder0)
                        .error(com.calnevan.lxkj.common.R.mipmap.ic_placeholder0))
                .into((ImageView) helper.getView(R.id.iv_head));

        // The order number gets a Chinese prefix and the price a ￥ sign, so price "99" shows
        // "￥99"; the nickname view shows the order's title.
        helper.setText(R.id.tv_number, "订单编号：" + item.getOrdernum())
                .setText(R.id.tv_nickName, item.getTitle())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_content, item.getDescs())
                .setText(R.id.tv_time, item.getAdtime())
                .addOnClickListener(R.id.tv_ok1);


        // Only states "0" (unpaid) and "1" (paid) set the label; any other state leaves tv_state
        // as it was.
        if (item.getState().equals("0")) {
            helper.setText(R.id.tv_state, "未支付");
        } else if (item.getState().equals("1")) {
            helper.setText(R.id.tv_state, "已支付");
        }

    }
}
