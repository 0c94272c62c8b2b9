/*
 * Draws ClassCleanAllBean category rows with the same view ids and colors as AllClassAdapter. The
 * selected row shows the marker view with dark text on white, and unselected rows hide it and use
 * lighter text on bg_line.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.ClassCleanAllBean;

import java.util.List;

public class CleaninglClassAdapter extends BaseQuickAdapter<ClassCleanAllBean, BaseViewHolder> {

    public CleaninglClassAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassCleanAllBean item) {

        // convert reads getSelected only when a row is bound. After changing which bean is
        // selected, the affected rows must be rebound for the new style to appear.
        if (item.getSelected()) {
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
