/*
 * Shows a paged, vertically scrolling list of courses for one category id, fetched ten at a time
 * from a JSON POST endpoint and kept in one list that the adapter renders. initView reads the id
 * from the fragment arguments, wires the refresh layout and adapter, and makes the first request.
 * Pull-to-refresh resets paging to page 1 and requests again, while load-more requests only while
 * isUpdate is true. Each successful response shows the empty view, replaces the list on page 1, or
 * appends rows and advances page until the server's total page count is reached. Tapping a row
 * opens the course detail route with that row's course id.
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
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CurriculumAdapter;
import com.calnevan.lxkj.main.entity.CurriculumListBean;
import com.calnevan.lxkj.main.entity.CurriculumListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CurriculumItemFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private CurriculumAdapter curriculumAdapter;
    /**
     * Handed to the adapter by reference, so responses change it in place and then call
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<CurriculumListBean.DataListBean> curriculumList = new ArrayList<>();

    /**
     * One-based number of the next page to request; it advances only after a successful response
     * that is not the last page.
     */
    private int page = 1;
    /**
     * Set to false once the last page has loaded, which makes onLoadmore skip the request.
     */
    private Boolean isUpdate = true;//下拉加载判断。

    /**
     * Category id sent as cid in every request; it stays empty until initView copies it from the
     * arguments.
     */
    private String cId = "";

    /**
     * The id goes into the arguments Bundle so that initView can read it back and so that it
     * survives the system re-creating the fragment.
     */
    public static CurriculumItemFragment getInstance(String cId) {
        CurriculumItemFragment fragment = new CurriculumItemFragment();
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
        // Requires the fragment to have been created through getInstance, which supplies this
        // argument.
        cId = getArguments().getString("cId");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);//禁止滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRecycle.setLayoutManager(linearLayoutManager);
        curriculumAdapter = new CurriculumAdapter(R.layout.item_curriculum, curriculumList);
        curriculumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes curriculumList directly, which matches the rows
                // because the adapter renders this same list.
                ARouter.getInstance().build("/main/curDetail")
                        .withString("couid", curriculumList.get(position).getCouid())
                        .withString("shareid", "")
                        .withString("sharetype", "")
                        .navigation();
            }
        });
        rvRecycle.setAdapter(curriculumAdapter);
        getCurriculumList();
    }


    /**
     * 获取课程信息列表
     */
    private void getCurriculumList() {
        // Request body holds cid, the current page as a string and a fixed page size of 10,
        // serialized to JSON with Gson.
        CurriculumListJsonBean listJsonBean = new CurriculumListJsonBean();
        listJsonBean.setCid(cId);
        listJsonBean.setNowPage(page+"");
        listJsonBean.setPageCount("10");
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/app/api/getcourseslist")
                .bodyType(DataType.JSON_OBJECT, CurriculumListBean.class)
                .paramsJson(new Gson().toJson(listJsonBean))
                .build()
                .postJson(new OnResultListener<CurriculumListBean>() {
                    @Override
                    public void onSuccess(CurriculumListBean data) {
                        // A result of "1" is treated as a server-side failure and only shows its
                        // note; any other result value is read as success.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            // On an empty first page, earlier rows are cleared so that a refresh
                            // returning nothing leaves no stale items; the rlNull null checks
                            // cover a response that arrives after the views were unbound.
                            if (page == 1 && data.getDataList().size() == 0) {
                                //此时显示空布局界面
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.VISIBLE);
                                }
                                curriculumList.clear();
                                curriculumAdapter.notifyDataSetChanged();
                            } else {
                                if (rlNull != null) {
                                    rlNull.setVisibility(View.GONE);
                                }
                                // Page 1 replaces the list (first load or refresh), and every
                                // later page appends to it.
                                if (page == 1) {
                                    curriculumList.clear();
                                }
                                for (int i = 0; i < data.getDataList().size(); i++) {
                                    curriculumList.add(data.getDataList().get(i));
                                }
                                curriculumAdapter.notifyDataSetChanged();

                                // totalPage arrives as a string. For example, with totalPage "3",
                                // the responses for pages 1 and 2 advance page to 2 and then 3,
                                // and the page-3 response sets isUpdate false so that further
                                // load-more does nothing. A non-numeric value would throw
                                // NumberFormatException.
                                if (page == Integer.parseInt(data.getTotalPage())) {
                                    isUpdate = false;
                                } else {
                                    isUpdate = true;
                                    page++;
                                }
                            }
                        }
                    }

                    // onFailure only shows the message and onError does nothing, so in both cases
                    // the list and page stay unchanged.
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }


    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    /**
     * The indicator is finished at once, not when the response arrives; new rows appear later
     * through notifyDataSetChanged.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
            getCurriculumList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging is reset before the request so that the page-1 response clears the list instead
        // of appending to it.
        page = 1;
        isUpdate = true;
        getCurriculumList();
        refreshLayout.finishRefresh();
    }
}
