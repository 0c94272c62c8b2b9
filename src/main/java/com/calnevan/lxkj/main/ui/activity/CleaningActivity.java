/*
 * Shows cleaning-service categories as a vertical list beside a pager that holds one
 * CleaningItemFragment per category. initView wires the list adapter over the shared classLists
 * and then requests the categories. When the reply arrives, classLists is rebuilt with the first
 * entry selected, the list is refreshed, and a new pager adapter over the same list is installed.
 * Tapping a list row moves the selection flag to that row and switches the pager to the same
 * index, so list positions and page indices have to stay aligned. The back control finishes the
 * activity through ViewManager.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.widget.NoScrollViewPager;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CleaninglClassAdapter;
import com.calnevan.lxkj.main.entity.ClassCleanAllBean;
import com.calnevan.lxkj.main.entity.ClassCleanBean;
import com.calnevan.lxkj.main.ui.fragment.CleaningItemFragment;

import java.util.ArrayList;

public class CleaningActivity extends BaseActivity {

    @BindView(R2.id.ll_back)
    LinearLayout llBack;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_class)
    RecyclerView rvClass;
    @BindView(R2.id.vp_class)
    NoScrollViewPager vpClass;

    private CleaninglClassAdapter allClassAdapter;

    private String type = "";

    /**
     * Both the category adapter and the pager adapter read this same list, so position i in the
     * list is page i in the pager.
     */
    private ArrayList<ClassCleanAllBean> classLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cleaning;
    }

    @Override
    protected void initView() {
        // The back control is hidden here, although onViewClicked still handles its id.
        llBack.setVisibility(View.GONE);
        titleText.setText("保洁清洗");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvClass.setLayoutManager(layoutManager);
        allClassAdapter = new CleaninglClassAdapter(R.layout.item_class, classLists);
        allClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Every flag is cleared before the tapped one is set, so exactly one row is
                // marked; tapping row 2 of 4 leaves only index 2 true.
                for (int ii = 0; ii < classLists.size(); ii++) {
                    classLists.get(ii).setSelected(false);
                }
                classLists.get(position).setSelected(true);
                allClassAdapter.notifyDataSetChanged();

                // The page index equals the row position because both adapters are backed by
                // classLists.
                vpClass.setCurrentItem(position);
            }
        });
        rvClass.setAdapter(allClassAdapter);

        // The request runs after the adapter is attached, so the list starts empty and fills in
        // when the reply arrives.
        getClassList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds one CleaningItemFragment per category from its cid; the page count and titles come
     * straight from classLists.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classLists.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classLists.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return CleaningItemFragment.getInstance(classLists.get(position).getCid());
        }

        /**
         * Because super is not called, the pager adapter's own removal of the page fragment is
         * skipped.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    private MyPagerAdapter mAdapter;
    /**
     * 获取保洁分类
     */
    private void getClassList() {
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/classicleanList")
                .bodyType(DataType.JSON_OBJECT, ClassCleanBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<ClassCleanBean>() {
                    @Override
                    public void onSuccess(ClassCleanBean bean) {
                        // A result of "1" is treated as a failure: its note is shown and the
                        // current list and pager are left unchanged.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }

                        // Clearing before refilling makes a repeated request replace the list
                        // rather than append to it; only cid and name are copied from each reply
                        // item.
                        classLists.clear();
                        for (int i = 0; i < bean.getDataList().size(); i++) {
                            ClassCleanAllBean classAllBean = new ClassCleanAllBean();

                            classAllBean.setCid(bean.getDataList().get(i).getCid());
                            classAllBean.setName(bean.getDataList().get(i).getName());
                            classAllBean.setSelected(false);
                            // Only index 0 starts selected, which matches the pager's
                            // setCurrentItem(0) below.
                            if (i == 0) {
                                classAllBean.setSelected(true);
                            }
                            classLists.add(classAllBean);
                        }
                        allClassAdapter.notifyDataSetChanged();

                        // A fresh pager adapter is built for each successful reply instead of
                        // notifying the previous one.
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        vpClass.setAdapter(mAdapter);
                        // The offscreen limit equals the category count, so with 5 categories the
                        // pager keeps all 5 fragments created rather than only the pages next to
                        // the current one.
                        vpClass.setOffscreenPageLimit( classLists.size() );
                        vpClass.setCurrentItem(0);
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        ToastUtils.showShortToast(failureMessage);
                    }
                });
    }
}
