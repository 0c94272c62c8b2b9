/*
 * Fills one leaderboard row for each ShareListBean.DataListBean. The list adapter calls convert
 * for each row it binds, and convert loads the avatar and sets the rank, nickname, date and money
 * texts on that row's views.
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
import com.calnevan.lxkj.mine.entity.ShareListBean;

import java.util.List;

/**
 * @desc 排行榜Adapter
 */
public class ShareAdapter extends BaseQuickAdapter<ShareListBean.DataListBean, BaseViewHolder> {

    public ShareAdapter(int layoutResId, @Nullable List<ShareListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean.DataListBean item) {

        // The avatar is cropped to a circle. The head image shows while it loads, and it stays in
        // place when the icon cannot be loaded.
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head))
                .into((ImageView) helper.getView(R.id.iv_head));

        // The rank comes from the row's adapter position, not from the item, so position 0 shows
        // "1" and position 4 shows "5". Reordering the data reorders the ranks with it.
        helper.setText(R.id.tv_top,(helper.getAdapterPosition() + 1) +"")
                .setText(R.id.tv_nickName,item.getNickname())
                .setText(R.id.tv_date,item.getAdtime())
                .setText(R.id.tv_money,"");

    }
}
