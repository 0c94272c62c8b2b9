/*
 * Draws one day cell per SignDateModel, showing its text and marking selected days with a
 * background image.
 */
package com.calnevan.lxkj.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnevan.lxkj.common.utils.SignDateModel;
import com.calnevan.lxkj.mine.R;

import java.util.List;

/**
 * 日期列表适配器
 */

public class DateAdapter extends BaseQuickAdapter<SignDateModel, BaseViewHolder> {
    public DateAdapter(int layoutResId, @Nullable List<SignDateModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDateModel item) {
        helper.setText(R.id.tv_date, item.getContent());

        RelativeLayout relativeLayout = helper.getView(R.id.rl_date);

        // Both branches assign the background, so a recycled cell never keeps an earlier day's
        // highlight; only status 1 gets iv_date_on, and every other status clears it.
        if (item.getStatus() != 1) {
            relativeLayout.setBackground(null);
        } else {
            relativeLayout.setBackgroundResource(R.mipmap.iv_date_on);
        }
    }
}
