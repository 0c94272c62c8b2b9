/*
 * Lists the housekeepers returned for the current user id, in pages of 10, with pull-to-refresh
 * and load-more, and opens a staff screen when one is tapped. The list is reloaded from the first
 * page in several places: in initView, on every onResume, each time the fragment becomes visible
 * again, and when an activity returns request code 1 with result code 2. onRefresh resets the
 * paging and onLoadmore continues it, both through getStaffList. Paging stops when a reply holds
 * fewer than 10 items, not by a total page count.
 */
package com.calnevan.lxkj.main.ui.fragment;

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
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CollectionStaffAdapter;
import com.calnevan.lxkj.main.entity.CollectionStaffBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionStaffFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {


    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    private CollectionStaffAdapter collectionStaffAdapter;
    /**
     * The adapter's data. The response handler edits it, and item clicks index into it.
     */
    private List<CollectionStaffBean.DataListBean> staffList = new ArrayList<>();
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    /**
     * Next page to request. It is incremented after every reply that reaches the append branch.
     */
    private int page = 1;
    /**
     * Becomes false after a short page, so onLoadmore stops sending requests until the next
     * refresh.
     */
    private Boolean isUpdate = true;
    private int position = 0;

    /**
     * Keeps position in a field on the instance, not in the arguments bundle.
     */
    public static CollectionStaffFragment getInstance(int position) {
        CollectionStaffFragment fragment = new CollectionStaffFragment();
        fragment.position = position;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes.
        srlRecycle.autoRefresh();
    }

    @Override
    protected void onUserVisible() {
        // Also reloads when the fragment becomes visible to the user again.
        srlRecycle.autoRefresh();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_recycle_10;
    }

    @Override
    protected void initView() {
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvRecycle.setLayoutManager(layoutManager);
        collectionStaffAdapter = new CollectionStaffAdapter(R.layout.item_staff_collection, staffList);
        collectionStaffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the click parameter, not the field. The housekeeper id at that
                // row is passed to the staff route as staffId.
                ARouter.getInstance().build("/main/staff").
                        withString("staffId", staffList.get(position).getHid()).navigation();
            }
        });
        rvRecycle.setAdapter(collectionStaffAdapter);
        srlRecycle.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this pair of request and result codes triggers a reload. Any other result is
        // ignored.
        if (requestCode == 1 && resultCode == 2)
        {
            srlRecycle.autoRefresh();
        }
    }


    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }


    /**
     * 获取收藏的家政人员列表
     */
    private void getStaffList() {
        // The body carries the user id, the page number and a page size of 10, with the paging
        // values sent as strings.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setNowPage(page + "");
        uidJsonBean.setPageCount(10 + "");
        new HttpClient.Builder()
                .baseUrl("https://m.service-app.example")
                .url("/serviceapp/api/getmycollhousekeeperlist")
                .bodyType(DataType.JSON_OBJECT, CollectionStaffBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<CollectionStaffBean>() {
                    @Override
                    public void onSuccess(CollectionStaffBean bean) {
                        // A result of "1" shows the server's note and leaves the list unchanged.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            // A reply without a data list changes nothing.
                            if (bean.getDataList() != null) {
                                // If the first page is empty, the old rows are cleared and the
                                // empty-state view is shown.
                                if (page == 1 && bean.getDataList().size() == 0) {
                                    staffList.clear();
                                    collectionStaffAdapter.notifyDataSetChanged();
                                    rlNull.setVisibility(View.VISIBLE);
                                } else {
                                    rlNull.setVisibility(View.GONE);
                                    if (page == 1) {
                                        staffList.clear();
                                    }
                                    for (int i = 0; i < bean.getDataList().size(); i++) {
                                        staffList.add(bean.getDataList().get(i));
                                    }
                                    collectionStaffAdapter.notifyDataSetChanged();
                                    // page advances after every appended reply, and a batch of
                                    // fewer than 10 items ends paging. Example with 25 items:
                                    // pages 1 and 2 give 10 each, and page becomes 3. Page 3 gives
                                    // 5, so isUpdate turns false. With exactly 20 items, page 3
                                    // comes back empty, falls into this branch and also stops
                                    // paging.
                                    page++;
                                    if (bean.getDataList().size() < 10) {
                                        isUpdate = false;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int statusCode, String msg) {
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Once isUpdate is false, only the indicator is closed.
        if (isUpdate) {
            getStaffList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and isUpdate before the request makes the reply replace the list.
        page = 1;
        isUpdate = true;
        getStaffList();
        refreshLayout.finishRefresh();
    }

}
