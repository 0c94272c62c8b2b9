/*
 * Shows a paged list of lecturers loaded from the server ten rows at a time, driven by
 * pull-to-refresh and load-more. onRefresh resets page to 1 and turns loading back on. onLoadmore
 * fetches the next page only while isUpdate is true. Both go through getLecturerList, whose reply
 * replaces the rows (page 1), appends to them, or shows the empty placeholder. Tapping a row opens
 * the lecturer detail page with that row's lecid.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.adapter.LecturerAdapter;
import com.calnevan.lxkj.main.entity.LecturerListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：讲师风采（讲师列表）
 */
public class LecturerActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private LecturerAdapter lecturerAdapter;
    private List<LecturerListBean.DataListBean> lecturerLists = new ArrayList<>();
    /**
     * Number of the next page to request. It starts at 1 and goes up after each successful reply
     * that reaches the non-empty branch.
     */
    private int page = 1;
    /**
     * Set to false once a page returns fewer than ten rows, and set back to true only by a
     * refresh.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        titleText.setText("讲师风采");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(layoutManager);
        // The adapter shares the lecturerLists instance, so rows are changed in place and followed
        // by notifyDataSetChanged rather than replaced.
        lecturerAdapter = new LecturerAdapter(R.layout.item_lecturer, lecturerLists);
        lecturerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes lecturerLists directly, which works because the adapter is
                // backed by that same list.
                startActivity(new Intent(LecturerActivity.this,LecturerDetailActivity.class).putExtra("lecid",lecturerLists.get(position).getLecid()));
            }
        });
        rvRecycle.setAdapter(lecturerAdapter);
        // autoRefresh fires onRefresh, which loads the first page when the screen opens.
        srlRecycle.autoRefresh();
    }

    @OnClick({R.id.ll_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // iv_share is routed to this handler, but only the back id has an action here.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    private void getLecturerList() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        // The page number is sent as text with a fixed page size of "10", the same count checked
        // below to detect the last page.
        uidJsonBean.setNowPage(page + "");
        uidJsonBean.setPageCount("10");
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homecare.example")
                .url("/homecare/api/getlecturerslist")
                .bodyType(DataType.JSON_OBJECT, LecturerListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<LecturerListBean>() {
                    @Override
                    public void onSuccess(LecturerListBean lecturerListBean) {
                        if ("1".equals(lecturerListBean.getResult())) {
                            ToastUtils.showShortToast(lecturerListBean.getResultNote());
                            return;
                        }
                        if (lecturerListBean.getDataList() != null) {
                            // An empty first page shows the placeholder and clears rows left from
                            // before. An empty later page takes the else branch: it adds nothing,
                            // still advances page and turns isUpdate off.
                            if (page == 1 && lecturerListBean.getDataList().size() == 0) {
                                rlNull.setVisibility(View.VISIBLE);
                                lecturerLists.clear();
                                lecturerAdapter.notifyDataSetChanged();
                            } else {
                                rlNull.setVisibility(View.GONE);
                                if (page == 1) {
                                    lecturerLists.clear();
                                }
                                for (int i = 0; i < lecturerListBean.getDataList().size(); i++) {
                                    lecturerLists.add(lecturerListBean.getDataList().get(i));
                                }
                                lecturerAdapter.notifyDataSetChanged();
                                // Example: page 1 returns 10 rows, so page becomes 2 and more can
                                // load. Page 2 returns 4 rows, so page becomes 3 and isUpdate goes
                                // false; later load-more gestures then only close the footer.
                                page++;
                                // 不足一页（10条）时不再加载更多
                                if (lecturerListBean.getDataList().size() < 10) {
                                    isUpdate = false;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        //下一页
        if (isUpdate) {
            getLecturerList();
        }
        // The footer is closed as soon as the request starts, not when the reply arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //首页
        page = 1;
        isUpdate = true;
        getLecturerList();
        refreshLayout.finishRefresh();
    }
}
