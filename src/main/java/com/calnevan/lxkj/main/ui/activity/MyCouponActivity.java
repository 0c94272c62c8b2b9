/*
 * Lists the user's coupons and, when opened with a type, lets the user pick one and return it to
 * the caller. initView reads the price and type extras, sets up the list and starts an automatic
 * refresh. onRefresh calls getCouponList, which posts the user id and fills couponList on success.
 * Picking a coupon whose type matches the requested type, or whose type is "0", finishes with the
 * coupon id and its price as the result; without a type, taps do nothing. Load-more is turned off,
 * so only pull-to-refresh reloads the list.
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
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CouponAdapter;
import com.calnevan.lxkj.main.entity.CouponListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R2.id.srl_shop)
    SmartRefreshLayout srlShop;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Shared by the adapter and the response callback; every change is followed by
     * notifyDataSetChanged.
     */
    private List<CouponListBean.DataListBean> couponList = new ArrayList<>();

    private CouponAdapter couponAdapter;

    /**
     * The response handler checks page == 1 to decide whether to replace the list or add to it.
     */
    private int page = 1;
    /**
     * Gates onLoadmore: getCouponList runs only while this is true.
     */
    private Boolean isUpdate = true;

    private String price = "";
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView() {
        titleText.setText("我的优惠券");

        // getStringExtra returns null when an extra is absent; the click handler treats null and
        // empty type the same.
        price = getIntent().getStringExtra("price");
        type = getIntent().getStringExtra("type");

        srlShop.setOnRefreshLoadmoreListener(this);
        // With load-more off, pulling up does not call onLoadmore.
        srlShop.setEnableLoadmore(false);

        rvCollection.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCollection.setLayoutManager(linearLayoutManager);
        couponAdapter = new CouponAdapter(R.layout.item_my_coupon, couponList);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a type the screen only displays coupons, so taps are ignored.
                if (type == null || type.equals("")) {
                    return;
                }
                // Example: with type "2", coupons of type "2" and "0" are returned, while a type
                // "1" coupon shows the unusable toast.
                if (type.equals(couponList.get(position).getType())
                        || couponList.get(position).getType().equals("0")) {

                    Intent intent = new Intent();
                    intent.putExtra("cmid", couponList.get(position).getCouponid());
                    // The price string is parsed to a double; parseDouble throws
                    // NumberFormatException on a non-numeric price.
                    intent.putExtra("cmPrice",Double.parseDouble(couponList.get(position).getPrice()));
                    // Callers must check for result code 2.
                    setResult(2, intent);
                    finish();

                } else {
                    ToastUtils.showShortToast("当前优惠券不可用！");
                }
            }
        });
        rvCollection.setAdapter(couponAdapter);

        // autoRefresh invokes onRefresh, which makes the first request.
        srlShop.autoRefresh();
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        // The method is bound by id, so the id check keeps it to the back area.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
           getCouponList();
        }
        // Called whether or not a load started, so the load-more indicator always stops.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCouponList();
        // finishRefresh runs right after the request is issued, not when its answer arrives.
        refreshLayout.finishRefresh();
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList() {
        // The request body is the JSON of a bean holding only the current user id.
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/app/api/getnotreceivecoupon")
                .bodyType(DataType.JSON_OBJECT, CouponListBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<CouponListBean>() {
                    @Override
                    public void onSuccess(CouponListBean data) {
                        // A result of "1" marks a server-side failure: its note is shown and the
                        // list is left unchanged.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // An empty first page shows the placeholder and empties the old list.
                        // rlNull is null-checked because the answer may arrive after the views
                        // are unbound.
                        if (page == 1 && data.getDataList().size() == 0) {
                            if (rlNull != null) {
                                rlNull.setVisibility(View.VISIBLE);
                            }
                            couponList.clear();
                            couponAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            if (rlNull != null) {
                                rlNull.setVisibility(View.GONE);
                            }
                        }

                        // Page 1 replaces the list; any other page adds to it.
                        if (page == 1) {
                            couponList.clear();
                        }

                        for (int i = 0; i < data.getDataList().size(); i++) {
                            couponList.add(data.getDataList().get(i));
                        }
                        couponAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String message) {
                        // On a transport failure the message is shown as a toast and the list
                        // keeps its earlier contents.
                        ToastUtils.showShortToast(message);
                    }
                });
    }
}
