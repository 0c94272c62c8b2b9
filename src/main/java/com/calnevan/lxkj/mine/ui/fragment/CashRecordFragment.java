/*
 * Lists the member's withdrawals of one state in pages of 10, with pull to refresh and load more.
 * Refresh resets page to 1 and isUpdate to true before fetching. A successful reply clears the
 * list only for page 1, appends the rows, shows the empty view when nothing is listed, and
 * advances page. A reply with fewer than 10 rows turns isUpdate off, after which load more does
 * nothing until the next refresh.
 */
package com.calnevan.lxkj.mine.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.CashRecordAdapter;
import com.calnevan.lxkj.mine.entity.CashRecordBean;
import com.calnevan.lxkj.mine.entity.CashRecordJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录: the member's withdrawals in one state (-1 all, 0 under review, 1 succeeded, 2 failed).
 */
public class CashRecordFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {

    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    private CashRecordAdapter cashRecordAdapter;
    private List<CashRecordBean.DataListBean> cashLists = new ArrayList<>();
    /**
     * The next page to ask for; it advances only after a successful reply, so a failed request
     * retries the same page.
     */
    private int page = 1;
    /**
     * False once a short page has shown that there is nothing more to load.
     */
    private Boolean isUpdate = true;
    /**
     * Sent as the state filter; set only through getInstance.
     */
    private int state = -1;

    public static CashRecordFragment getInstance(int state) {
        CashRecordFragment fragment = new CashRecordFragment();
        fragment.state = state;
        return fragment;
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
        cashRecordAdapter = new CashRecordAdapter(R.layout.item_cash_record, cashLists);
        rvRecycle.setAdapter(cashRecordAdapter);
        // Starts the first load through onRefresh, so page and isUpdate are reset the same way as
        // on a manual pull.
        srlRecycle.autoRefresh();
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    private void getCashList() {
        CashRecordJsonBean jsonBean = new CashRecordJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setState(state + "");
        jsonBean.setNowPage(page + "");
        // Must match the 10 in the short-page check below, or the end of the list is misjudged.
        jsonBean.setPageCount("10");
        new HttpClient.Builder()
                .baseUrl("https://m.api.example")
                .url("/service/api/withdrawalengineerlist")
                .bodyType(DataType.JSON_OBJECT, CashRecordBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<CashRecordBean>() {
                    @Override
                    public void onSuccess(CashRecordBean bean) {
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // Page 1 replaces the list, so a refresh never shows the old rows twice.
                        if (page == 1) {
                            cashLists.clear();
                        }
                        cashLists.addAll(bean.getDataList());
                        cashRecordAdapter.notifyDataSetChanged();
                        rlNull.setVisibility(cashLists.isEmpty() ? View.VISIBLE : View.GONE);
                        // Example: a first reply of 10 rows leaves page at 2 and isUpdate true; a
                        // second reply of 4 rows leaves page at 3 and isUpdate false.
                        page++;
                        if (bean.getDataList().size() < 10) {
                            isUpdate = false;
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
        // When nothing is left, the request is skipped but the load-more indicator is still
        // closed.
        if (isUpdate) {
            getCashList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        isUpdate = true;
        getCashList();
        // The indicator is closed at once, not when the reply arrives.
        refreshLayout.finishRefresh();
    }
}
