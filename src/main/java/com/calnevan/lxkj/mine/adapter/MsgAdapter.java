/*
 * Renders notice rows: a fixed round icon plus each notice's time, title and content.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.MsgListBean;

import java.util.List;

/**
 * 消息列表适配器
 *
 */

public class MsgAdapter extends BaseQuickAdapter<MsgListBean.DataListBean, BaseViewHolder> {
    public MsgAdapter(int layoutResId, @Nullable List<MsgListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every row loads the same local iv_msg2 resource; CircleCrop makes it round, and the
     * placeholder and error images cover the load.
     */
    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataListBean item) {

        //加载本地消息图标
        Glide.with(mContext)
                .load(R.mipmap.iv_msg2)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.ic_placeholder0)
                        .error(R.mipmap.ic_placeholder0))
                .into((ImageView) helper.getView(R.id.iv_head));

        // The notice body goes into the view with id tv_profit, which sits next to the title and
        // date views.
        helper.setText(R.id.tv_date, item.getAdtime())
                .setText(R.id.tv_profit, item.getContent())
                .setText(R.id.tv_title, item.getTitle());


    }
}
