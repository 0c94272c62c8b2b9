/*
 * Shows the photo grid of an evaluation form. A plain "add" entry stands for the add-photo tile,
 * and every other string is loaded as an image source with its delete button shown. Clicks on the
 * image and on the delete button reach the host through BaseQuickAdapter's child-click callback.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.mine.R;

import java.util.List;

/**
 * 评价图片适配器
 */

public class ImageEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageEvaluateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The listeners are registered on every row, including the "add" tile, so the host tells
        // the tiles apart by the item at the clicked position.
        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_img);

        // The "add" sentinel shows the local iv_photo icon and hides the delete button, since that
        // tile holds no picture to remove.
        if (item.equals("add")) {
            Glide.with(mContext)
                    .load(R.mipmap.iv_photo)
                    .into((ImageView) helper.getView(R.id.iv_img));

            helper.setVisible(R.id.iv_del, false);
        } else {

            //加载网络图片
            Glide.with(mContext)
                    .load(item)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_placeholder0)
                            .error(R.mipmap.ic_placeholder0))
                    .into((ImageView) helper.getView(R.id.iv_img));

            // A real picture gets its delete button shown again, which undoes the hiding done when
            // this view held the "add" tile.
            helper.setVisible(R.id.iv_del, true);
        }

    }


}
