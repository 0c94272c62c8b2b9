/*
 * Lists the signed-in user's course orders, ten per request, with pull-to-refresh and load-more
 * driven by a SmartRefreshLayout. autoRefresh in initView reaches onRefresh, which resets page and
 * isUpdate and calls getOrderList. onLoadmore calls getOrderList again only while isUpdate is
 * true. A non-"1" response replaces or extends the shared orderLists that order1Adapter displays,
 * then advances page. Tapping a row opens the course detail route for its couid, and tapping a
 * row's tv_ok1 child opens Call0Activity.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.Intent;
import android.net.Uri;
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
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.Order1Adapter;
import com.calnevan.lxkj.mine.entity.Order1ListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/order")
public class OrederActivity extends BaseActivity implements OnRefreshLoadmoreListener {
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
    private Order1Adapter order1Adapter;
    /**
     * Shared by reference with order1Adapter. Every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<Order1ListBean.DataListBean> orderLists = new ArrayList<>();
    /**
     * 1-based page number sent as nowPage. It is set back to 1 by onRefresh and incremented after
     * each page the else branch handles.
     */
    private int page = 1;
    /**
     * Becomes false once a page comes back with fewer than 10 rows, which stops onLoadmore from
     * requesting more.
     */
    private Boolean isUpdate = true;

    @Autowired(name = "type")
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_order;
    }

    @Override
    protected void initView() {
        titleText.setText("课程订单");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        // The adapter is given this same list, so row positions in click callbacks index
        // orderLists directly.
        order1Adapter = new Order1Adapter(R.layout.item_order, orderLists);
        order1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail route gets the row's couid plus empty shareid and sharetype strings.
                ARouter.getInstance().build("/main/curDetail")
                        .withString("couid",orderLists.get(position).getCouid())
                        .withString("shareid","")
                        .withString("sharetype","")
                        .navigation();
            }
        });
        order1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_ok1 child reacts. Other child clicks reported by the adapter are
                // ignored.
                if (view.getId() == R.id.tv_ok1) {
                    startActivity(new Intent(mContext, Call0Activity.class));
                }
            }
        });
        rvRecycle.setAdapter(order1Adapter);
        srlRecycle.autoRefresh();
    }

    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, rather than
        // placing the call.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when a screen started with request code 1 returns result code 2.
        if (requestCode == 1 && resultCode == 2) {
            srlRecycle.autoRefresh();
        }
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * 课程订单列表（分页）
     */
    private void getOrderList() {
        // Body carries the user id, page size "10" and the page as text; for example, page 2 is
        // sent as "2".
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setPageCount("10");
        bean.setNowPage(page + "");
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.homecare.example")
                .url("/homecare/api/getmycoursesorderlist")
                .bodyType(DataType.JSON_OBJECT, Order1ListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<Order1ListBean>() {
                    @Override
                    public void onSuccess(Order1ListBean data) {
                        // A "1" result shows the server's note and changes neither the list nor
                        // page.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            if (data.getDataList() != null) {
                                // An empty first page clears the list and shows rl_null. An empty
                                // later page takes the else branch, which hides rl_null and
                                // appends nothing.
                                if (page == 1 && data.getDataList().size() == 0) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    orderLists.clear();
                                    order1Adapter.notifyDataSetChanged();
                                } else {
                                    rlNull.setVisibility(View.GONE);
                                    // On page 1 the old rows are dropped first, so a refresh shows
                                    // only fresh data.
                                    if (page == 1) {
                                        orderLists.clear();
                                    }
                                    for (int i = 0; i < data.getDataList().size(); i++) {
                                        orderLists.add(data.getDataList().get(i));
                                    }

                                    order1Adapter.notifyDataSetChanged();
                                    page++;
                                    // Fewer than 10 rows ends paging: for example, 4 rows set
                                    // isUpdate false. Exactly 10 rows keep it true, so one more
                                    // request follows on the next load-more.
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

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // finishLoadmore runs whether or not a request was sent, so the footer is closed each
        // time.
        if (isUpdate) {
            getOrderList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page and isUpdate are reset before requesting, so a refresh restarts paging even after
        // it had ended.
        page = 1;
        isUpdate = true;
        getOrderList();
        refreshLayout.finishRefresh();
    }

}
