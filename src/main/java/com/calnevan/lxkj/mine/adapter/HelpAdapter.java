/*
 * Lists help questions by writing each entry's title into the row's single text view.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.entity.HelpBean;

import java.util.List;

/**
 * 常见问题帮助适配器
 */

public class HelpAdapter extends BaseQuickAdapter<HelpBean.DataListBean, BaseViewHolder> {
    public HelpAdapter(int layoutResId, @Nullable List<HelpBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean.DataListBean item) {
        helper.setText(R.id.tv_help, item.getTitle());

    }
}
