/*
 * Adapter over plain strings that binds nothing, so each row shows its layout exactly as inflated.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 空适配器
 *
 */

public class NullAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NullAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Left empty on purpose: the row count follows the data list, but no item value reaches the
     * views.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
