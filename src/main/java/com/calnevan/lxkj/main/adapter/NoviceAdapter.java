/*
 * Lists the common questions by title only, in BaseQuickAdapter rows; the answer URL each item
 * holds is not bound here.
 */
package com.calnevan.lxkj.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.entity.NoviceBean;

import java.util.List;

/**
 * 常见问题适配器
 */
public class NoviceAdapter extends BaseQuickAdapter<NoviceBean.DataListBean, BaseViewHolder> {
    public NoviceAdapter(int layoutResId, @Nullable List<NoviceBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoviceBean.DataListBean item) {
        // Only the title is set, so the row layout must contain tv_title.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
