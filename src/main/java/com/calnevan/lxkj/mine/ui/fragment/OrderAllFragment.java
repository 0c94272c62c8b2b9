/*
 * Shows one tab of the member's orders as a paged list that reloads from the first page whenever
 * the fragment resumes or becomes visible. A refresh resets page and isUpdate, then posts the
 * tab's position as the order type. Each answer replaces or extends orderLists, which the adapter
 * shares, and a short page stops further loading. Row taps open the order detail by route. The row
 * buttons sign, pay, evaluate or delete, and a delete that succeeds reloads the list.
 */
package com.calnevan.lxkj.mine.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.OrderAllAdapter;
import com.calnevan.lxkj.mine.entity.MyOrderListBean;
import com.calnevan.lxkj.mine.entity.OrderListJsonBean;
import com.calnevan.lxkj.mine.ui.EvaluateAddActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单的一页：position 0 全部，1 待付款，2 待评价
 */
public class OrderAllFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    private OrderAllAdapter orderAllAdapter;
    /**
     * The adapter's own data: change it only together with notifyDataSetChanged.
     */
    private List<MyOrderListBean.DataListBean> orderLists = new ArrayList<>();
    /**
     * Next page to ask for, starting at 1. It is raised after each successful answer except an
     * empty first page.
     */
    private int page = 1;
    /**
     * Turns false once a page comes back with fewer than 10 rows, which stops load more until the
     * next refresh.
     */
    private Boolean isUpdate = true;
    private int position = 0;

    /**
     * The tab index given here is sent as the order type of every list request.
     */
    public static OrderAllFragment getInstance(int position) {
        OrderAllFragment fragment = new OrderAllFragment();
        fragment.position = position;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes through onRefresh, so each return to the screen reloads the list from page 1.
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
        rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAllAdapter = new OrderAllAdapter(R.layout.item_order_all, orderLists);
        orderAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the row index, which shadows the tab field; the order number is
                // the only extra the detail screen gets.
                ARouter.getInstance().build("/main/orderDetail")
                        .withString("orderNum", orderLists.get(position).getOrdernum()).navigation();
            }
        });
        orderAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderListBean.DataListBean order = orderLists.get(position);
                int id = view.getId();
                if (id == R.id.tv_ok) {//签约
                    // The member type picks the contract route and the sign state sent with it:
                    // "0" uses signstate3, "1" uses signstate2, and any other type does nothing.
                    if (GlobalInfo.getType().equals("0")) {
                        ARouter.getInstance().build("/main/contract").withString("signstate", order.getSignstate3())
                                .withString("orderNum", order.getOrdernum()).navigation();
                    } else if (GlobalInfo.getType().equals("1")) {
                        ARouter.getInstance().build("/main/contract2").withString("signstate", order.getSignstate2())
                                .withString("orderNum", order.getOrdernum()).navigation();
                    }
                } else if (id == R.id.tv_ok1) {//付款
                    // The pay screen gets the order number and the two money strings as the server
                    // sent them, unparsed.
                    ARouter.getInstance().build("/main/payOrder").withString("orderNum", order.getOrdernum())
                            .withString("fee", order.getMediummoney()).withString("signupmoney", order.getSignupmoney())
                            .navigation();
                } else if (id == R.id.tv_ok2) {//评价
                    // Passes the whole order bean as an extra and uses request code 1.
                    startActivityForResult(new Intent(getContext(), EvaluateAddActivity.class).putExtra("orderBean", order), 1);
                } else if (id == R.id.tv_del) {
                    delOrder(order.getOrdernum());
                }
            }
        });
        rvRecycle.setAdapter(orderAllAdapter);
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
        srlRecycle.autoRefresh();
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * 订单列表（分页）
     */
    private void getOrderList() {
        OrderListJsonBean bean = new OrderListJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // For example, tab 2 on page 3 posts type "2", nowPage "3" and pageCount "10"; every value
        // goes as a string.
        bean.setType(position + "");
        bean.setNowPage(page + "");
        // Must stay equal to the row count checked below to detect the last page.
        bean.setPageCount("10");
        new HttpClient.Builder()
                .baseUrl("https://api.housekeeping.example")
                .url("/bangjiale/api/getmymemberorderlist")
                .bodyType(DataType.JSON_OBJECT, MyOrderListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<MyOrderListBean>() {
                    @Override
                    public void onSuccess(MyOrderListBean bean) {
                        // Result "1" marks a failed call: only its note is shown and the list
                        // stays as it was. A null dataList is also left unhandled.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else if (bean.getDataList() != null) {
                            // An empty first page clears rows left from earlier loads and shows
                            // the empty view.
                            if (page == 1 && bean.getDataList().size() == 0) {
                                orderLists.clear();
                                orderAllAdapter.notifyDataSetChanged();
                                rlNull.setVisibility(View.VISIBLE);
                            } else {
                                rlNull.setVisibility(View.GONE);
                                // Page 1 replaces the list; later pages are appended.
                                if (page == 1) {
                                    orderLists.clear();
                                }
                                orderLists.addAll(bean.getDataList());
                                orderAllAdapter.notifyDataSetChanged();
                                page++;
                                // With 10 rows, the next load more asks for the following page.
                                // With 7 rows, or 0 on a later page, isUpdate turns false and page
                                // still advances.
                                if (bean.getDataList().size() < 10) {
                                    isUpdate = false;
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

    /**
     * 删除订单
     */
    private void delOrder(String ordernum) {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setOrdernum(ordernum);
        new HttpClient.Builder()
                .baseUrl("https://api.housekeeping.example")
                .url("/bangjiale/api/engineerorderdemanddelete")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Same convention as the list call: "1" means failure and only shows the
                        // note.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            // Reloads from page 1 so the deleted order leaves the list.
                            srlRecycle.autoRefresh();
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
        // Past the last page, load more sends nothing.
        if (isUpdate) {
            getOrderList();
        }
        // The indicator closes at once, not when the answer comes; new rows appear later in
        // onSuccess.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so its answer replaces the list as page 1 and load more works
        // again.
        page = 1;
        isUpdate = true;
        getOrderList();
        refreshLayout.finishRefresh();
    }
}
