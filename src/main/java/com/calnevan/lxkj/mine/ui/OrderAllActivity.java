/*
 * Shows order lists in tabs. Tab titles come from the R.array.order string array, and each page is
 * an OrderAllFragment built for its index. A SlidingTabLayout follows the ViewPager, and the
 * routed int type picks the starting tab. Pages are created on demand and never removed.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.ui.fragment.OrderAllFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全部订单
 */
@Route(path = "/mine/order/all")
public class OrderAllActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;

    @BindView(R2.id.stl_order)
    SlidingTabLayout stlOrder;

    @BindView(R2.id.vp_order)
    ViewPager vpOrder;

    /**
     * Tab titles. Its size is the page count, so it must be filled before the adapter is set.
     */
    private List<String> classList = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    /**
     * Set from the intent's "type" extra and used as the starting tab index.
     */
    @Autowired
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        titleText.setText("全部订单");

        String[] ctype = getResources().getStringArray(R.array.order);
        classList.addAll(Arrays.asList(ctype));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpOrder.setAdapter(mAdapter);
        // Setting the offscreen limit to the tab count keeps every page alive once it has been
        // created.
        vpOrder.setOffscreenPageLimit(ctype.length);
        stlOrder.setViewPager(vpOrder);

        // ViewPager clamps an index outside 0 to count - 1, so a bad type opens the first or last
        // tab.
        vpOrder.setCurrentItem(type);
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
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
            // Each position gets a new fragment built from its index; the pager asks for it only
            // when that page does not exist yet.
            return OrderAllFragment.getInstance(position);
        }

        /**
         * Because super is not called, FragmentStatePagerAdapter never detaches these fragments or
         * saves their state. Together with the offscreen limit, this keeps every visited page in
         * place until the activity ends.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept instead of being removed
        }
    }
}
