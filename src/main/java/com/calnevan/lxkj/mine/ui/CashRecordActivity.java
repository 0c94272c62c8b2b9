/*
 * Shows the user's withdrawal records as four swipeable tabs. The titles in classList drive the
 * adapter's page count and tab titles. Each page is a CashRecordFragment created with an index one
 * below its tab position. The sliding tab bar is attached to the pager, so tabs and pages stay in
 * step.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.ui.fragment.CashRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */

public class CashRecordActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_cash_record)
    SlidingTabLayout stlCashRecord;
    @BindView(R2.id.vp_cash_record)
    ViewPager vpCashRecord;

    private MyPagerAdapter mAdapter;
    /**
     * Order matters: a title's index is its page position and decides the value passed to the
     * fragment.
     */
    private List<String> classList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    protected void initView() {
        titleText.setText("提现记录");

        classList.add("全部");
        classList.add("审核");
        classList.add("成功");
        classList.add("失败");

        stlCashRecord.setTabSpaceEqual(true);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());

        vpCashRecord.setAdapter(mAdapter);
        // A limit equal to the page count, here 4, keeps all four pages loaded once created, so
        // switching tabs does not rebuild them.
        vpCashRecord.setOffscreenPageLimit(classList.size());
        // Attached after setAdapter because the tab bar builds its tabs from the adapter's page
        // titles.
        stlCashRecord.setViewPager(vpCashRecord);
        vpCashRecord.setCurrentItem(0);
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is shifted down by one. Tab 0 ("全部") passes -1, tab 1 passes 0, tab 2
            // passes 1 and tab 3 passes 2.
            return CashRecordFragment.getInstance(position - 1);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
