/*
 * Shows two tabs of collected items. initView gives the pager an adapter whose page count and
 * titles both come from classList, then ties the tab strip to that pager. Page 0 is a staff list
 * and every other page a cleaning list; the back button hands closing to ViewManager.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.ui.fragment.CollectionCleaningFragment;
import com.calnevan.lxkj.main.ui.fragment.CollectionStaffFragment;

/**
 * 我的收藏: the collected housekeepers and the collected cleaning services, one tab each.
 */
public class CollectionActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.stl_collection)
    SlidingTabLayout stlCollection;
    @BindView(R2.id.vp_collection)
    ViewPager vpCollection;

    /**
     * Drives both the tab count and the tab titles; a third entry would add a page built by the
     * else branch, a CollectionCleaningFragment.
     */
    private final String[] classList = {"家政人员", "保洁服务"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        titleText.setText("我的收藏");
        vpCollection.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Must follow setAdapter, because the tab layout reads its tabs from the pager's adapter.
        stlCollection.setViewPager(vpCollection);
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classList.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classList[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the staff fragment, passed its index; position 1 gives a new
            // cleaning fragment. The adapter asks for a page only when the fragment manager does
            // not already hold its fragment.
            return position == 0 ? CollectionStaffFragment.getInstance(position) : new CollectionCleaningFragment();
        }
    }
}
