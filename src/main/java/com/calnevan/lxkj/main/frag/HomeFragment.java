/*
 * Builds the home tab. On layout it wires each entry view to one click handler and shows the city
 * kept in the "city" preferences. A tap starts a screen of this module by class, or goes through
 * ARouter by path. Choosing the city is the only round trip: CityActivity is started with request
 * code 1, and onActivityResult stores the answer and shows it.
 */
package com.calnevan.lxkj.main.frag;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.ui.activity.CityActivity;
import com.calnevan.lxkj.main.ui.activity.CleaningActivity;
import com.calnevan.lxkj.main.ui.activity.CouponActivity;
import com.calnevan.lxkj.main.ui.activity.CurriculumAllActivity;
import com.calnevan.lxkj.main.ui.activity.LecturerActivity;
import com.calnevan.lxkj.main.ui.activity.SearchCruxActivity;
import com.calnevan.lxkj.main.ui.activity.WebsiteActivity;

/**
 * Home tab: the bar for the city and the search (ll_home_bar) above the entry rows
 * (ll_home_entries). Each entry is a view in frag_home that opens its screen: its id goes into
 * ENTRIES and its branch into onClick.
 */
public class HomeFragment extends BaseLazyFragment implements View.OnClickListener {

    /** The views whose taps open a screen. */
    private static final int[] ENTRIES = {
            R.id.tv_home_city,
            R.id.tv_home_search,
            R.id.tv_home_qiandao,
            R.id.tv_home_message,
            R.id.tv_home_cleaning,
            R.id.tv_home_curriculum,
            R.id.tv_home_lecturer,
            R.id.tv_home_coupon,
            R.id.tv_home_website,
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_home;
    }

    @Override
    protected void initView() {
        // Every id in ENTRIES must exist in frag_home, because the result of findViewById is used
        // without a check. The city label then shows the stored cityName, or the default text when
        // none has been kept.
        for (int id : ENTRIES) {
            getView().findViewById(id).setOnClickListener(this);
        }
        ((TextView) getView().findViewById(R.id.tv_home_city)).setText(SPUtils.getInstance("city").getString("cityName", "选择城市"));
    }

    @Override
    public void onClick(View view) {
        // Each branch must match an id in ENTRIES; an id listed there with no branch here does
        // nothing when tapped.
        int id = view.getId();
        if (id == R.id.tv_home_city) {
            // Request code 1 is what onActivityResult looks for, so the two must change together.
            startActivityForResult(new Intent(getActivity(), CityActivity.class), 1);
        } else if (id == R.id.tv_home_search) {
            startActivity(new Intent(getActivity(), SearchCruxActivity.class));
        } else if (id == R.id.tv_home_qiandao) {
            // Sign-in and messages are reached by route path, so ARouter finds the screens behind
            // them at run time rather than by class.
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
        } else if (id == R.id.tv_home_website) {
            startActivity(new Intent(getActivity(), WebsiteActivity.class));
        }
    }

    /** The chosen city (CityActivity answers 1 with city and cid): kept where CityActivity keeps it, and shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the request code and the result code are both 1 and an Intent came back;
        // a cancelled pick leaves the city as it was.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            // Writes the same keys that initView reads, so the choice survives a rebuild of the
            // tab.
            SPUtils.getInstance("city").put("cityName", data.getStringExtra("city"));
            SPUtils.getInstance("city").put("cityId", data.getStringExtra("cid"));
            ((TextView) getView().findViewById(R.id.tv_home_city)).setText(data.getStringExtra("city"));
        }
    }

    /**
     * The lazy visibility callbacks do nothing here; all set-up happens in initView.
     */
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
