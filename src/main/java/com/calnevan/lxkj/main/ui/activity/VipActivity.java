/*
 * Shows VIP membership prices from the server in a refreshable RecyclerView and starts a purchase
 * when an item's tv_open child is tapped. initView builds the list and calls autoRefresh, and the
 * refresh callback performs the fetch. Load-more is disabled, so each fetch replaces the whole
 * list. payVip posts the user id and the chosen item's vipid; on success it routes to /main/pay
 * with the order number and that item's price. In both requests a result of "1" means failure, and
 * its note is shown.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.VipAdapter;
import com.calnevan.lxkj.main.entity.OrderBean;
import com.calnevan.lxkj.main.entity.VipListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private VipAdapter vipAdapter;
    /**
     * Shared with the adapter and read by payVip. It is cleared and refilled in place, so the
     * adapter keeps the same list and click positions match list indexes.
     */
    private List<VipListBean.DataListBean> vipList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        titleText.setText("开通会员");
        srlRecycle.setOnRefreshLoadmoreListener(this);
        srlRecycle.setEnableLoadmore(false);
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(mManager);
        vipAdapter = new VipAdapter(R.layout.item_vip, vipList);
        vipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_open) {
                    payVip(position);
                }
            }
        });

        rvRecycle.setAdapter(vipAdapter);
        // Triggers onRefresh, which makes the first and only automatic fetch.
        srlRecycle.autoRefresh();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * Load-more is disabled in initView; if it were enabled, this would just fetch the same full
     * list again.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        getVipList();
        refreshLayout.finishLoadmore();
    }

    /**
     * finishRefresh is called as soon as getVipList returns, not from the response callback.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getVipList();
        refreshLayout.finishRefresh();
    }

//-----------------------------------------------------------------------------------------------------------------------请求接口

    private void getVipList() {
        new HttpClient.Builder()
                .baseUrl("https://m.app.example")
                .url("/app/api/vipprice")
                .bodyType(DataType.JSON_OBJECT, VipListBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<VipListBean>() {
                    @Override
                    public void onSuccess(VipListBean response) {
                        // On "1" the note is shown and the current list is kept unchanged.
                        if ("1".equals(response.getResult())) {
                            ToastUtils.showShortToast(response.getResultNote());
                        } else {
                            // Copies the items in order, so adapter position i shows DataList item
                            // i.
                            vipList.clear();
                            for (int i = 0; i < response.getDataList().size(); i++) {
                                vipList.add(response.getDataList().get(i));
                            }
                            vipAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * index is the adapter position of the tapped tv_open. It is read again inside onSuccess, so
     * the price comes from whatever item sits at that position when the response arrives.
     */
    private void payVip(int index) {
        UidJsonBean vipJsonBean = new UidJsonBean();
        // The UidJsonBean carries both the user id and the chosen vipid in one JSON body.
        vipJsonBean.setUid(GlobalInfo.getUserId());
        vipJsonBean.setVipid(vipList.get(index).getVipid());

        new HttpClient.Builder()
                .baseUrl("https://m.app.example")
                .url("/app/api/payvip")
                .bodyType(DataType.JSON_OBJECT, OrderBean.class)
                .paramsJson(new Gson().toJson(vipJsonBean))
                .build()
                .postJson(new OnResultListener<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean response) {
                        if ("1".equals(response.getResult())) {
                            ToastUtils.showShortToast(response.getResultNote());
                        } else {
                            ARouter.getInstance().build("/main/pay")
                                    .withString("orderNum", response.getOrdernum())
                                    .withString("orderMoney", vipList.get(index).getPrice())
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });


    }


}
