/*
 * Binds ClassAllBean rows for a BaseQuickAdapter list. A selected row gets a visible marker view,
 * darker text and a white background; any other row gets the marker hidden, lighter text and the
 * bg_line background.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.ClassAllBean;

import java.util.List;

public class AllClassAdapter extends BaseQuickAdapter<ClassAllBean, BaseViewHolder> {

    public AllClassAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAllBean bean) {
        // Both branches set every styled property because recycled holders keep the previous row's
        // look. Dropping a setter from one branch would let a stale style leak into another row.
        if (bean.getSelected()) {
            helper.setVisible(R.id.v, true)
                    .setText(R.id.tv_class, bean.getName())
                    .setTextColor(R.id.tv_class, mContext.getResources().getColor(R.color.gray_33))
                    .setBackgroundColor(R.id.rl, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setVisible(R.id.v, false)
                    .setText(R.id.tv_class, bean.getName())
                    .setTextColor(R.id.tv_class, mContext.getResources().getColor(R.color.gray_66))
                    .setBackgroundColor(R.id.rl, mContext.getResources().getColor(R.color.bg_line));
        }


    }
}
