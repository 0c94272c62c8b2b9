/*
 * Renders ClassCurriculumListBean.DataListBean rows as a category column, using the same marker,
 * text color and background rules as the other two class adapters. The only difference is the bean
 * type and its isSelected accessor.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.ClassCurriculumListBean;

import java.util.List;

public class CleaninglClassAdapter2 extends BaseQuickAdapter<ClassCurriculumListBean.DataListBean, BaseViewHolder> {

    public CleaninglClassAdapter2(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassCurriculumListBean.DataListBean item) {

        // Each row's style depends only on its own flag, so if two items are flagged both render
        // as selected. Nothing here enforces a single selection.
        if (item.isSelected()) {
            helper.setVisible(R.id.v, true)
                    .setText(R.id.tv_class, item.getName())
                    .setTextColor(R.id.tv_class, mContext.getResources().getColor(R.color.gray_33))
                    .setBackgroundColor(R.id.rl, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setVisible(R.id.v, false)
                    .setText(R.id.tv_class, item.getName())
                    .setTextColor(R.id.tv_class, mContext.getResources().getColor(R.color.gray_66))
                    .setBackgroundColor(R.id.rl, mContext.getResources().getColor(R.color.bg_line));
        }
    }
}
