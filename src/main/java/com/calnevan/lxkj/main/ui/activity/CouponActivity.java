/*
 * Shows the coupons the current user can still claim in a pull-to-refresh list, and lets them
 * claim one coupon or, through the confirm button, all of them. initView wires the adapter to the
 * shared couponList and starts an automatic refresh, which posts the user id to the server; a
 * successful response replaces the list contents. Claiming posts to a second endpoint and, on
 * success, reloads the list so it matches the server. Both requests treat a result of "1" as an
 * error and only show its note as a toast.
 */
package com.calnevan.lxkj.main.ui.activity;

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
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.adapter.CouponAdapter;
import com.calnevan.lxkj.main.entity.CouponListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心页面
 */
public class CouponActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.srl_shop)
    SmartRefreshLayout srlShop;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R.id.title_text)
    TextView titleText;

    /**
     * Backing list handed to CouponAdapter; it is filled in place and never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<CouponListBean.DataListBean> couponList=new ArrayList<>();
    private CouponAdapter couponAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        titleText.setText("优惠券中心");
        srlShop.setOnRefreshLoadmoreListener(this);
        // Only pull-down refresh is enabled, since the request sends no paging data and the whole
        // list arrives in one response.
        srlShop.setEnableLoadmore(false);
        rvCollection.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvCollection.setLayoutManager(manager);
        couponAdapter = new CouponAdapter(R.layout.item_coupon, couponList);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes couponList directly, which works because it is the
                // adapter's own data list.
                receivecoupon(couponList.get(position).getCouponid());
            }
        });

        rvCollection.setAdapter(couponAdapter);
        // Starts the refresh animation, which calls onRefresh and so performs the first load.
        srlShop.autoRefresh();
    }




    @OnClick({R.id.ll_back,R.id.btn_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_ok) {
            // Passes an empty id, so receivecoupon leaves the coupon id unset in the request.
            receivecoupon("");
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getCouponList();
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getCouponList();
        // The indicator is closed right after the request is sent, not when the response arrives;
        // the list itself updates later in onSuccess.
        refreshlayout.finishRefresh();
    }

    private void getCouponList() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/getnotreceivecoupon")
                .bodyType(DataType.JSON_OBJECT, CouponListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<CouponListBean>() {
                    @Override
                    public void onSuccess(CouponListBean list) {
                        // A result of "1" means the server rejected the request: its note is shown
                        // and the current list stays as it was.
                        if("1".equals(list.getResult())){
                            ToastUtils.showShortToast(list.getResultNote());
                        }else{
                            couponList.clear();
                            // Clearing and then adding keeps the same list instance the adapter
                            // holds; for example, a response of three coupons leaves exactly three
                            // rows.
                            couponList.addAll(list.getDataList());
                            couponAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
    }

    private void receivecoupon(String couponid) {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // an empty id receives all available coupons
        if(!couponid.equals(""))
        bean.setCouponid(couponid);
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/receivecoupon")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if("1".equals(bean.getResult())){
                            ToastUtils.showShortToast(bean.getResultNote());
                        }else{
                            ToastUtils.showShortToast("已领取");
                            // Reloads the list after a successful claim so the shown coupons match
                            // the server.
                            getCouponList();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
    }
}
