/*
 * Shows the signed-in user's bill entries in a paged list with pull-to-refresh and load-more.
 * Refresh resets page to 1 and turns paging back on before it calls getBillList, while load-more
 * calls it only while isUpdate is true. getBillList posts the user id, the page and a page size of
 * 10. On success it shows the empty view, replaces the rows or appends to them. It then advances
 * page and clears isUpdate once a short page arrives.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.BillAdapter;
import com.calnevan.lxkj.mine.entity.BillListBean;
import com.calnevan.lxkj.mine.entity.BillListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 账单明细
 */
public class BillActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.rv_profit)
    RecyclerView rvProfit;
    @BindView(R2.id.srl_profit)
    SmartRefreshLayout srlProfit;

    private BillAdapter billAdapter;
    /**
     * billAdapter holds this same list, so it is changed in place and never replaced, and the
     * adapter keeps seeing it.
     */
    private List<BillListBean.DataListBean> billLists = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances after each successful response except an
     * empty first page.
     */
    private int page = 1; //页数
    /**
     * Turns false once a page shorter than 10 items arrives, which stops load-more requests until
     * the next refresh.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void initView() {
        titleText.setText("账单明细");

        srlProfit.setOnRefreshLoadmoreListener(this);
        rvProfit.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvProfit.setLayoutManager(linearLayoutManager);
        billAdapter = new BillAdapter(R.layout.item_bill, billLists);
        rvProfit.setAdapter(billAdapter);
        // autoRefresh runs the refresh listener, so the first page loads through onRefresh and not
        // through a direct call.
        srlProfit.autoRefresh();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    private void getBillList() {
        BillListJsonBean jsonBean = new BillListJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setNowPage(page + "");
        jsonBean.setPageCount("10");
        new HttpClient.Builder()
                .baseUrl("https://m.service.example")
                .url("/app/api/getmembermoneylist")
                .bodyType(DataType.JSON_OBJECT, BillListBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BillListBean>() {
                    @Override
                    public void onSuccess(BillListBean result) {
                        // A result code of "1" is treated as a server-side failure. Only its note
                        // is shown, and the list stays as it was.
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                        } else {
                            if (null != result.getResult()) {
                                // On an empty first page, the empty view appears and the old rows
                                // are cleared, so a refresh that now returns nothing leaves no
                                // stale entries.
                                if (page == 1 && result.getDataList().size() == 0) {
                                    rlNull.setVisibility(View.VISIBLE);
                                    billLists.clear();
                                    billAdapter.notifyDataSetChanged();
                                    return;
                                }
                                rlNull.setVisibility(View.GONE);
                                if (page == 1) {
                                    billLists.clear();
                                }

                                for (int i = 0; i < result.getDataList().size(); i++) {
                                    billLists.add(result.getDataList().get(i));
                                }
                                billAdapter.notifyDataSetChanged();
                                page++;
                                // Example: a first page of 10 items leaves paging on with page now
                                // 2. A second page of 4 items leaves 14 rows, page at 3 and
                                // isUpdate false.
                                if (result.getDataList().size() < 10) {
                                    isUpdate = false;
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

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (isUpdate) {
            getBillList();
        }
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request, so the response is treated as page 1 and clears the existing
        // rows.
        page = 1;
        isUpdate = true;
        getBillList();

        refreshlayout.finishRefresh();

    }
}
