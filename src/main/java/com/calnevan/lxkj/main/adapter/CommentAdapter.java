/*
 * Renders each comment row: a round avatar, the user name, the comment text and a star rating,
 * plus a nested three-column grid of the comment's images. Tapping an image in the grid opens a
 * preview activity that starts at the tapped image. Every bind builds a fresh image list, layout
 * manager and ImageAdapter for the nested RecyclerView. Because nothing is reused, a recycled row
 * never shows the previous comment's images.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.CommentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentAdapter extends BaseQuickAdapter<CommentListBean.DataListBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<CommentListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataListBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        // The head drawable serves as both the loading placeholder and the failure image, so the
        // view is never blank while the avatar loads.
        Glide.with(mContext)
                .load(item.getUsericon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head))
                .into(iv);

        // The rating bar receives the star value converted with Float.valueOf.
        helper.setText(R.id.tv_nickName, item.getUsername())
                .setText(R.id.tv_content, item.getContent())
                .setRating(R.id.mrb_order, Float.valueOf(item.getStar()));

        // The images are copied into a final local list because the click listener below captures
        // it. This way the preview receives exactly this row's images. addAll throws
        // NullPointerException if getImages returns null.
        final ArrayList<String> imageList = new ArrayList<>();
        imageList .addAll(item.getImages());
        RecyclerView recyclerView = helper.getView(R.id.rv_comment);
        // A span count of 3 means that five images, for example, lay out as one row of three and
        // one row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image0, imageList);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // saveImgDir is passed null for the save directory.
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(null);
                // position is the tapped cell's index in imageList, so currentPosition opens the
                // preview on that same image within the full list.
                photoPreviewIntentBuilder.previewPhotos(imageList) .currentPosition(position);
                ActivityUtils.startActivity(photoPreviewIntentBuilder.build());
            }
        });
        recyclerView.setAdapter(imageAdapter);
    }
}
