/*
 * Shows a paged list from the getmygroupmemberlist endpoint in a RecyclerView with pull-to-refresh
 * and load-more. initView creates the adapter over shareLists and calls autoRefresh, which reaches
 * onRefresh and loads the first page. onLoadmore requests later pages while isUpdate is true. Only
 * the asynchronous response callback adds rows, moves page forward and clears isUpdate when the
 * last page arrives.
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
import com.calnevan.lxkj.mine.adapter.ShareAdapter;
import com.calnevan.lxkj.mine.entity.MsgListJsonBean;
import com.calnevan.lxkj.mine.entity.ShareListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShareListActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    private ShareAdapter shareAdapter;
    /**
     * This list is shared with the adapter from initView onward and is only changed in place, so
     * notifyDataSetChanged shows each change.
     */
    private List<ShareListBean.DataListBean> shareLists = new ArrayList<>();
    /**
     * The next page to request, counting from 1.
     */
    private int page = 1;
    /**
     * False after the final page has loaded. While it is false, pull-up requests nothing until a
     * refresh resets it.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        titleText.setText("邀请记录");
        srlRecycle.setOnRefreshLoadmoreListener(this);//刷新监听
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(manager);

        shareAdapter = new ShareAdapter(R.layout.item_share, shareLists);
        rvRecycle.setAdapter(shareAdapter);

        // autoRefresh triggers onRefresh, which loads page 1.
        srlRecycle.autoRefresh();
    }

    /**
     * tv_right is bound to this method as well, but it matches no branch and does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * Posts the user id, page number and a page size of 10 as JSON. The page state changes only in
     * the callback.
     */
    private void getShareList() {
        MsgListJsonBean bean = new MsgListJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setNowPage(page + "");
        bean.setPageCount("10");

        new HttpClient.Builder().loader(this).baseUrl("https://m.service.example")
                .url("/service/api/getmygroupmemberlist")
                .bodyType(DataType.JSON_OBJECT, ShareListBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<ShareListBean>() {

            @Override
            public void onSuccess(ShareListBean bean) {
                // The string "1" marks a failed result whose note is shown as a toast. Every other
                // value is read as data.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());
                } else {

                    // With no rows on page 1, the empty view is shown and the method returns
                    // before the list or the paging fields change.
                    if (page == 1 && bean.getDataList().size() == 0) {
                        // rlNull can be null once the binding's unbind has run, and a late
                        // response must not touch it then.
                        if (rlNull != null) {
                            rlNull.setVisibility(View.VISIBLE);
                        }
                        return;
                    } else {
                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }
                    }

                    // A first-page response replaces the old rows instead of appending to them.
                    if (page == 1) {
                        shareLists.clear();
                    }

                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        shareLists.add(bean.getDataList().get(i));
                    }

                    shareAdapter.notifyDataSetChanged();
                    // Example with totalPage "2": after page 1, page becomes 2 and isUpdate stays
                    // true. After page 2 the two values match, so isUpdate becomes false and page
                    // remains 2.
                    if (page == Integer.parseInt(bean.getTotalPage())) {

                        isUpdate = false;
                    } else {
                        isUpdate = true;
                        page++;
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

    /**
     * The indicator is finished straight away, whether or not a request was sent.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (isUpdate) {
            getShareList();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both fields are reset before the request so that it asks for page 1 and its response
        // clears the list.
        page = 1;
        isUpdate = true;
        getShareList();
        refreshLayout.finishRefresh();
    }
}
