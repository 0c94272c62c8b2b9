/*
 * Fills each cleaning list row from a CleaningListBean.DataListBean. Glide loads the image into a
 * circular head view, and three text views take the name, the price behind a yuan sign, and the
 * description.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.CleaningListBean;

import java.util.List;

public class CleaningAdapter extends BaseQuickAdapter<CleaningListBean.DataListBean, BaseViewHolder> {

    public CleaningAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleaningListBean.DataListBean bean) {
        ImageView iv = helper.getView(R.id.iv_head);
        // CircleCrop crops the bitmap to a circle, and ic_placeholder is shown only when the load
        // fails. No placeholder is set for the loading period.
        Glide.with(mContext)
                .load(bean.getImage())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.mipmap.ic_placeholder))
                .into(iv);

        // The price is concatenated as text, so a price of 25 shows as ￥25, and a null price would
        // print as ￥null.
        helper.setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_price, "￥" + bean.getPrice())
                .setText(R.id.tv_content, bean.getDescs());
    }
}
