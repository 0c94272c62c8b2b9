/*
 * Shows one category's cleaning services as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when an item is tapped. getInstance puts the category id into the
 * arguments, and initView reads it back, sets up the list and adapter, and calls autoRefresh,
 * which leads to onRefresh. onRefresh starts again at page 1, and onLoadmore asks for the next
 * page while isUpdate allows it. Both go through getCleaningList, whose callback replaces the rows
 * on page 1, appends them on later pages, and moves page and isUpdate on using the server's total
 * page count.
 */
package com.calnevan.lxkj.main.ui.fragment;

import android.os.Bundle;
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
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CleaningAdapter;
import com.calnevan.lxkj.main.entity.CleaningListBean;
import com.calnevan.lxkj.main.entity.CleaningListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CleaningItemFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    private CleaningAdapter cleaningAdapter;
    /**
     * The adapter's data. The response handler edits this list and then calls
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<CleaningListBean.DataListBean> cleaningList = new ArrayList<>();
    /**
     * Next page number to request, starting at 1. It only advances after a page arrives that is
     * not the last one.
     */
    private int page = 1;
    /**
     * Becomes false once the last page has loaded, so onLoadmore sends no request until a refresh
     * resets it.
     */
    private Boolean isUpdate = true;
    private String cId = "";

    /**
     * Creates the fragment with the category id stored in its arguments. initView reads the id
     * from there, so the fragment has to be built through this method.
     */
    public static CleaningItemFragment getInstance(String cId) {
        CleaningItemFragment fragment = new CleaningItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cId", cId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_recycle_gird;
    }

    @Override
    protected void initView() {
        cId = getArguments().getString("cId");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvRecycle.setLayoutManager(layoutManager);
        cleaningAdapter = new CleaningAdapter(R.layout.item_cleaning, cleaningList);
        cleaningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the item id from cleaningList at the tapped position and passes it to the
                // detail route as cleanisid.
                ARouter.getInstance().build("/main/cleanDetail").
                        withString("cleanisid", cleaningList.get(position).getCleansid()).navigation();
                        }
                        });
        rvRecycle.setAdapter(cleaningAdapter);
        // Triggers onRefresh, which loads the first page.
        srlRecycle.autoRefresh();
        }

    /**
     * The visibility hooks are left empty. The list loads from initView and after that only on
     * refresh or load-more gestures.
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

    /**
     * 请求保洁列表
     */
    private void getCleaningList() {
        // The request body carries the user id, the category id, the page number and a fixed page
        // size of 10, with the paging values sent as strings.
        CleaningListJsonBean cleaningListJsonBean = new CleaningListJsonBean();
        cleaningListJsonBean.setUid(GlobalInfo.getUserId());
        cleaningListJsonBean.setCid(cId);
        cleaningListJsonBean.setNowPage(page + "");
        cleaningListJsonBean.setPageCount(10 + "");
        new HttpClient.Builder()
                .baseUrl("https://m.service-app.example")
                .url("/serviceapp/api/getcleanslist")
                .bodyType(DataType.JSON_OBJECT, CleaningListBean.class)
                .paramsJson(new Gson().toJson(cleaningListJsonBean))
                .build()
                .postJson(new OnResultListener<CleaningListBean>() {
                    @Override
                    public void onSuccess(CleaningListBean bean) {
                        // A result of "1" is handled as a failure. Only the server's note is
                        // shown, and the list stays as it was.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            // An empty first page means there is nothing to show, so the old rows
                            // are cleared and the empty-state view is shown.
                            if (page == 1 && bean.getDataList().size() == 0) {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.VISIBLE);
                                }
                                cleaningList.clear();
                                cleaningAdapter.notifyDataSetChanged();
                            } else {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }
                                // Page 1 replaces the current rows, and later pages are appended
                                // to them.
                                if (page == 1) {
                                    cleaningList.clear();
                                }
                                for (int i = 0; i < bean.getDataList().size(); i++) {
                                    cleaningList.add(bean.getDataList().get(i));
                                }
                                cleaningAdapter.notifyDataSetChanged();
                                // Example with totalPage "3": after pages 1 and 2, page is bumped
                                // each time and isUpdate stays true. When page 3 arrives, page
                                // equals 3, so isUpdate turns false and page stays at 3.
                                if (page == Integer.parseInt(bean.getTotalPage())) {
                                    isUpdate = false;
                                } else {
                                    isUpdate = true;
                                    page++;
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
        // Past the last page no request is sent. The load-more indicator is closed either way.
        if (isUpdate) {
            getCleaningList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and isUpdate first makes the response handler treat the reply as page 1
        // and replace the list.
        page = 1;
        isUpdate = true;
        getCleaningList();
        refreshLayout.finishRefresh();
    }
}
