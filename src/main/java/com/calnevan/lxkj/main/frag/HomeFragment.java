package com.calnevan.lxkj.main.frag;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.ui.activity.CleaningActivity;
import com.calnevan.lxkj.main.ui.activity.CouponActivity;
import com.calnevan.lxkj.main.ui.activity.CurriculumAllActivity;
import com.calnevan.lxkj.main.ui.activity.LecturerActivity;
import com.calnevan.lxkj.main.ui.activity.SearchCruxActivity;

/**
 * Home tab: the bar for the city and the search (ll_home_bar) above the entry rows
 * (ll_home_entries). Each entry is a view in frag_home that opens its screen: its id goes into
 * ENTRIES and its branch into onClick.
 */
public class HomeFragment extends BaseLazyFragment implements View.OnClickListener {

    /** The views whose taps open a screen. */
    private static final int[] ENTRIES = {
            R.id.tv_home_search,
            R.id.tv_home_qiandao,
            R.id.tv_home_message,
            R.id.tv_home_cleaning,
            R.id.tv_home_curriculum,
            R.id.tv_home_lecturer,
            R.id.tv_home_coupon,
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_home;
    }

    @Override
    protected void initView() {
        for (int id : ENTRIES) {
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_home_search) {
            startActivity(new Intent(getActivity(), SearchCruxActivity.class));
        } else if (id == R.id.tv_home_qiandao) {
            ARouter.getInstance().build("/mine/qiandao").navigation();
        } else if (id == R.id.tv_home_message) {
            ARouter.getInstance().build("/mine/message").navigation();
        } else if (id == R.id.tv_home_cleaning) {
            startActivity(new Intent(getActivity(), CleaningActivity.class));
        } else if (id == R.id.tv_home_curriculum) {
            startActivity(new Intent(getActivity(), CurriculumAllActivity.class));
        } else if (id == R.id.tv_home_lecturer) {
            startActivity(new Intent(getActivity(), LecturerActivity.class));
        } else if (id == R.id.tv_home_coupon) {
            startActivity(new Intent(getActivity(), CouponActivity.class));
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}
