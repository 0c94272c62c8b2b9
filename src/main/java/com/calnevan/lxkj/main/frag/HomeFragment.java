package com.calnevan.lxkj.main.frag;

import android.content.Intent;
import android.view.View;

import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.ui.activity.CouponActivity;

/**
 * Home tab: the bar for the city and the search (ll_home_bar) above the entry rows
 * (ll_home_entries). Each entry is a view in frag_home that opens its screen: its id goes into
 * ENTRIES and its branch into onClick.
 */
public class HomeFragment extends BaseLazyFragment implements View.OnClickListener {

    /** The views whose taps open a screen. */
    private static final int[] ENTRIES = {R.id.tv_home_coupon};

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
        if (view.getId() == R.id.tv_home_coupon) {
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
