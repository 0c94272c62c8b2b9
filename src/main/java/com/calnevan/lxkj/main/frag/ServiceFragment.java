/*
 * Shows the housekeeper list in pages of ten, with pull to refresh and load more. A refresh resets
 * the page counter and fetches page 1, whose answer replaces the list. Each load more fetches the
 * next page and appends it, until the last page reported by the server. The refresh callbacks and
 * the network answer share the page and isUpdate state, and staffList is the same list the adapter
 * shows.
 */
package com.calnevan.lxkj.main.frag;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.StaffAdapter;
import com.calnevan.lxkj.main.entity.StaffListBean;
import com.calnevan.lxkj.main.entity.StaffListJsonBean;
import com.calnevan.lxkj.main.ui.activity.TestHtmlActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Service tab: the housekeepers, ten a page; a tap opens the housekeeper's detail. Above them,
 * tv_service_publish opens the rich text editor for its result.
 */
public class ServiceFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private StaffAdapter staffAdapter;
    private List<StaffListBean.DataListBean> staffList = new ArrayList<>();
    /**
     * The next page to ask for, starting at 1; it moves on only after a page arrives and more
     * pages remain.
     */
    private int page = 1;
    /**
     * False once the last page has arrived, which stops load more from asking again.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_service;
    }

    @Override
    protected void initView() {
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        rvRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given staffList itself, so changes to that list appear after
        // notifyDataSetChanged.
        staffAdapter = new StaffAdapter(R.layout.item_staff, staffList);
        staffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes staffList directly, the same list the adapter shows.
                ARouter.getInstance().build("/main/staff")
                        .withString("staffId", staffList.get(position).getHid()).navigation();
            }
        });
        rvRecycle.setAdapter(staffAdapter);
        // Starts a refresh at once, which runs onRefresh and so loads page 1.
        srlRecycle.autoRefresh();
        getView().findViewById(R.id.tv_service_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), TestHtmlActivity.class), 1);
            }
        });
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

    /**
     * 家政人员列表
     */
    private void getStaffList() {
        StaffListJsonBean staffListJsonBean = new StaffListJsonBean();
        staffListJsonBean.setNowPage(page + "");
        staffListJsonBean.setPageCount("10");
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/gethousekeeperlist")
                .bodyType(DataType.JSON_OBJECT, StaffListBean.class)
                .paramsJson(new Gson().toJson(staffListJsonBean))
                .build()
                .postJson(new OnResultListener<StaffListBean>() {
                    @Override
                    public void onSuccess(StaffListBean bean) {
                        // Result "1" marks a failed call: its note is shown, and the list, page
                        // and isUpdate stay as they were.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // Page 1 comes from a refresh, so its rows replace the old ones; later
                        // pages are appended.
                        if (page == 1) {
                            staffList.clear();
                        }
                        staffList.addAll(bean.getDataList());
                        staffAdapter.notifyDataSetChanged();
                        // rlNull is null once the view binding has been cleared, and that can
                        // happen before a late answer arrives.
                        if (rlNull != null) {
                            rlNull.setVisibility(staffList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        // For example, with totalPage "3": after page 1 the counter becomes 2 and
                        // isUpdate stays true; after page 3 the counter stays 3 and isUpdate turns
                        // false.
                        if (page >= Integer.parseInt(bean.getTotalPage())) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    // Errors that come with a status code are dropped without any message.
                    @Override
                    public void onError(int statusCode, String msg) {
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
            getStaffList();
        }
        // The load more indicator closes at once, not when the page arrives, and it also closes
        // when nothing is left to load.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the call, so its answer clears the list and paging starts over.
        page = 1;
        isUpdate = true;
        getStaffList();
        refreshLayout.finishRefresh();
    }
}
