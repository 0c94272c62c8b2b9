/*
 * Shows a course centre with a list of class categories beside a pager that holds one course page
 * per category. initView sets up the category list and loads it from the server; a successful load
 * rebuilds the category list with the first entry selected and then creates a fresh pager adapter
 * over the same list. Tapping a category moves the selection flag to it and switches the pager to
 * the page at the same index, since both views read classLists.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.calnevan.lxkj.main.adapter.CleaninglClassAdapter2;
import com.calnevan.lxkj.main.entity.ClassCurriculumListBean;
import com.calnevan.lxkj.main.ui.fragment.CurriculumItemFragment;

import java.util.ArrayList;
import java.util.List;

public class CurriculumAllActivity extends BaseActivity {

    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.vp_class)
    NoScrollViewPager vpClass;
    @BindView(R.id.title_text)
    TextView titleText;

    private String type = "";
    private MyPagerAdapter mAdapter;
    /**
     * Shared by the category adapter and the pager adapter, so a category's list position is also
     * its page index.
     */
    private List<ClassCurriculumListBean.DataListBean> classLists = new ArrayList<>();
    private CleaninglClassAdapter2 allClassAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cleaning;
    }

    @Override
    protected void initView() {
        titleText.setText("课程中心");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvClass.setLayoutManager(manager);
        allClassAdapter = new CleaninglClassAdapter2(R.layout.item_class, classLists);
        allClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is exclusive: all flags are cleared first. For example, with three
                // categories a tap on position 2 leaves them false, false, true before the redraw.
                for (int i = 0; i < classLists.size(); i++) {
                    classLists.get(i).setSelected(false);
                }
                classLists.get(position).setSelected(true);
                allClassAdapter.notifyDataSetChanged();
                vpClass.setCurrentItem(position);
            }
        });
        rvClass.setAdapter(allClassAdapter);
        getClassList();
    }




    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    private void getClassList() {
        // The class list request carries no user data; an empty bean is serialized as the body.
        NullJsonBean jsonBean = new NullJsonBean();
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/classicourseList")
                .bodyType(DataType.JSON_OBJECT, ClassCurriculumListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<ClassCurriculumListBean>() {
                    @Override
                    public void onSuccess(ClassCurriculumListBean list) {
                        // A result of "1" is treated as a failure: its note is shown and neither
                        // view is changed.
                        if ("1".equals(list.getResult())) {
                            ToastUtils.showShortToast(list.getResultNote());
                        } else {
                            classLists.clear();
                            for (int i = 0; i < list.getDataList().size(); i++) {
                                // Only cid and name are copied into new beans. The first one, at
                                // index 0, starts selected so it matches the page shown by
                                // setCurrentItem(0).
                                ClassCurriculumListBean.DataListBean bean = new ClassCurriculumListBean.DataListBean();
                                bean.setCid(list.getDataList().get(i).getCid());
                                bean.setName(list.getDataList().get(i).getName());
                                bean.setSelected(false);
                                if (i == 0) {
                                    bean.setSelected(true);
                                }
                                classLists.add(bean);
                            }
                            allClassAdapter.notifyDataSetChanged();
                            // The pager adapter is created only after classLists is filled, so
                            // getCount sees the final size.
                            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                            vpClass.setAdapter(mAdapter);
                            // Keeping as many offscreen pages as there are categories lets every
                            // loaded page stay alive when switching.
                            vpClass.setOffscreenPageLimit(classLists.size());
                            vpClass.setCurrentItem(0);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }


                });
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count follows classLists, so an empty response gives a pager with no pages.
            return classLists.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classLists.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment built from the category's cid.
            return CurriculumItemFragment.getInstance(classLists.get(position).getCid());
        }

        // pages are kept instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
