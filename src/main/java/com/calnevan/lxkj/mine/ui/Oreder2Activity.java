/*
 * Shows the signed-in user's service orders as a paged list, ten rows per request, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. initView wires order2Adapter over the
 * shared orderLists and calls autoRefresh, which reaches onRefresh. onRefresh resets page and
 * isUpdate and calls getOrderList, and onLoadmore calls it again only while isUpdate is true.
 * getOrderList posts the page request and, on a non-"1" result, replaces or extends orderLists,
 * advances page and clears isUpdate once a short page arrives. Tapping a row routes to the clean
 * detail screen with that row's cleansid.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.Order2Adapter;
import com.calnevan.lxkj.mine.entity.DeleteAddressJsonBean;
import com.calnevan.lxkj.mine.entity.Order2ListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/order2")
public class Oreder2Activity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    private Order2Adapter order2Adapter;
    /**
     * Backing list shared by reference with order2Adapter. It is changed in place and then
     * followed by notifyDataSetChanged, so the adapter shows the change.
     */
    private List<Order2ListBean.DataListBean> orderLists = new ArrayList<>();
    /**
     * 1-based page number sent as nowPage. It is reset to 1 on refresh and incremented after each
     * non-empty-branch response.
     */
    private int page = 1;
    /**
     * True while more pages may exist. It is set false when a page returns fewer than 10 rows,
     * after which onLoadmore skips the request.
     */
    private Boolean isUpdate = true;

    /**
     * Receives the "type" Intent extra when ARouter injection runs on this activity, and otherwise
     * stays 0.
     */
    @Autowired(name = "type")
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_order;
    }

    @Override
    protected void initView() {
        titleText.setText("服务订单");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        // The adapter gets this same orderLists instance, so whatever that list holds is what the
        // RecyclerView displays.
        order2Adapter = new Order2Adapter(R.layout.item_order2, orderLists);
        order2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes orderLists directly, which lines up because the adapter was
                // built over that same list.
                ARouter.getInstance().build("/main/cleanDetail")
                        .withString("cleanisid",orderLists.get(position).getCleansid())
                        .navigation();
            }
        });
        rvRecycle.setAdapter(order2Adapter);
        // Starts the first load: the refresh listener set above runs onRefresh, which requests
        // page 1.
        srlRecycle.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when a screen started with request code 1 finishes with result code
        // 2.
        if (requestCode==1&&resultCode==2){
            srlRecycle.autoRefresh();
        }
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        // Only a click on ll_back leads to ViewManager's finishActivity.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * 服务订单列表（分页）
     */
    private void getOrderList() {
        // Request body: the current user's id, a page size of "10" and the current page as a
        // string; for example, page 3 gives nowPage "3".
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setPageCount("10");
        bean.setNowPage(page+"");
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.homecare.example")
                .url("/homecare/api/getmycleansorderlist")
                .bodyType(DataType.JSON_OBJECT, Order2ListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<Order2ListBean>() {
                    @Override
                    public void onSuccess(Order2ListBean data) {
                        // A result of "1" is handled as a failure: only the server's note is
                        // shown, and the list and page stay as they were.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            if (data.getDataList() != null) {
                                // An empty first page clears the list and shows the rl_null
                                // placeholder. An empty later page falls to the else branch, which
                                // hides the placeholder and appends nothing.
                                if (page == 1 && data.getDataList().size() == 0) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    orderLists.clear();
                                    order2Adapter.notifyDataSetChanged();
                                } else {
                                    rlNull.setVisibility(View.GONE);
                                    // Page 1 replaces the list rather than appending to it, so a
                                    // refresh does not duplicate rows.
                                    if (page == 1) {
                                        orderLists.clear();
                                    }
                                    for (int i = 0; i < data.getDataList().size(); i++) {
                                        orderLists.add(data.getDataList().get(i));
                                    }

                                    order2Adapter.notifyDataSetChanged();
                                    // page advances even when a later page returned zero rows. A
                                    // full 10-row page 1 moves it to 2 for the next load-more.
                                    page++;
                                    // A short page ends paging: 7 rows against a page size of 10
                                    // sets isUpdate false. Exactly 10 rows leaves it true, so the
                                    // next load-more asks for another page.
                                    if (data.getDataList().size() < 10) {
                                        isUpdate = false;
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * 删除地址
     */
    private void delAddress(int position, String id) {
        // Posts the user id and address id. A non-"1" result reloads the list through autoRefresh,
        // and a "1" result shows the server note.
        DeleteAddressJsonBean bean = new DeleteAddressJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setAddressid(id);
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.homecare.example")
                .url("/homecare/api/engineerdeleteAddress")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            srlRecycle.autoRefresh();
                        }
                    }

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
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The next page is requested only while isUpdate holds. finishLoadmore runs either way, so
        // the load-more footer is closed every time.
        if (isUpdate) {
            getOrderList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and isUpdate before the request lets a refresh start over from page 1,
        // even after paging had ended.
        page = 1;
        isUpdate = true;
        getOrderList();
        // finishRefresh is called as soon as the request is started, not from the response
        // callbacks.
        refreshLayout.finishRefresh();
    }

}
