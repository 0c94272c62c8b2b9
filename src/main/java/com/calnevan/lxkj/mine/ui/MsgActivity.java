/*
 * Shows the signed-in user's notice list in a RecyclerView with pull-down refresh and pull-up
 * load-more, and lets the user clear the list. initView connects the adapter to the shared
 * msgLists and starts an automatic refresh. onRefresh resets page to 1 and fetches; onLoadmore
 * fetches the next page only while isUpdate is true. On success getMsgList replaces the list for
 * page 1 or appends for later pages, toggles the empty placeholder, and either advances page or
 * stops paging at the last page. The tv_right action asks the server to delete the notices and
 * empties the list on success.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.MsgAdapter;
import com.calnevan.lxkj.mine.entity.MsgListBean;
import com.calnevan.lxkj.mine.entity.MsgListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
@Route(path = "/mine/message")
public class MsgActivity extends BaseActivity implements OnRefreshLoadmoreListener {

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

    /**
     * Backing list shared with msgAdapter. Change it in place and call notifyDataSetChanged;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MsgListBean.DataListBean> msgLists = new ArrayList<>();
    private MsgAdapter msgAdapter;
    /**
     * Next page to request, counting from 1. onRefresh resets it, and it increases only after a
     * page that is not the last.
     */
    private int page = 1;
    /**
     * Whether another page may be loaded. It becomes false once page equals the server's
     * totalPage.
     */
    private Boolean isUpdate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        titleText.setText("我的消息");

        // This activity handles both the refresh and the load-more callbacks.
        srlRecycle.setOnRefreshLoadmoreListener(this);

        // With nested scrolling off, the RecyclerView does not pass scroll events to a scrolling
        // parent.
        rvRecycle.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(manager);
        msgAdapter = new MsgAdapter(R.layout.item_msg, msgLists);
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rvRecycle.setAdapter(msgAdapter);

        // Fires onRefresh, which loads page 1; nothing is fetched before this call.
        srlRecycle.autoRefresh();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        // The ids are compared with R.id values because the binding passes the view that was
        // tapped.
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }else if(id == R.id.tv_right){
            // tv_right clears all notices on the server.
            closeMsgList();
        }
    }

    /**
     * 获取消息列表
     */
    private void getMsgList() {
        // Request body: uid, nowPage as a string, and pageCount fixed at "10".
        MsgListJsonBean msgListJsonBean = new MsgListJsonBean();
        msgListJsonBean.setUid(GlobalInfo.getUserId());
        msgListJsonBean.setNowPage(page + "");
        msgListJsonBean.setPageCount("10");

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/noticeslist")
                .bodyType(DataType.JSON_OBJECT, MsgListBean.class)
                .paramsJson(new Gson().toJson(msgListJsonBean))
                .build()
                .postJson(new OnResultListener<MsgListBean>() {
                    @Override
                    public void onSuccess(MsgListBean msgListBean) {
                        // A result of "1" means the server failed; its resultNote is shown, and
                        // the list and paging are left unchanged.
                        if ("1".equals(msgListBean.getResult())) {
                            ToastUtils.showShortToast(msgListBean.getResultNote());
                            return;
                        }
                        // An empty first page means there are no notices, so old rows are cleared
                        // and rl_null is shown. An empty later page falls through and only hides
                        // rl_null.
                        if (page == 1 && msgListBean.getDataList().size() == 0) {
                            msgLists.clear();
                            msgAdapter.notifyDataSetChanged();
                            // rlNull is checked because unbind sets the bound views to null, and
                            // the response may arrive after that.
                            if (rlNull != null)
                                rlNull.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            if (rlNull != null)
                                rlNull.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the list contents; later pages append to them.
                        if(page == 1)
                            msgLists.clear();
                        for(int i=0;i<msgListBean.getDataList().size();i++){
                            msgLists.add(msgListBean.getDataList().get(i));
                        }
                        msgAdapter.notifyDataSetChanged();
                        // Example: with totalPage "3", after page 1 or 2 is loaded page advances;
                        // after page 3, isUpdate becomes false and page stays at 3. parseInt
                        // throws if totalPage is not a number.
                        if(page == Integer.parseInt(msgListBean.getTotalPage())){
                            isUpdate = false;
                        }else{
                            isUpdate = true;
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(String failResult) {
                        ToastUtils.showShortToast(failResult);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 清空通知列表
     */
    private void closeMsgList() {
        MsgListJsonBean msgListJsonBean = new MsgListJsonBean();
        // Only uid is set for the delete request.
        msgListJsonBean.setUid(GlobalInfo.getUserId());

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/engineerdeletenotices")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(msgListJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if ("1".equals(baseBean.getResult())) {
                            ToastUtils.showShortToast(baseBean.getResultNote());
                            return;
                        }
                        // Only the local rows are cleared; page and isUpdate keep their values.
                        msgLists.clear();
                        msgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String failResult) {
                        ToastUtils.showShortToast(failResult);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // After the last page no request is made, and the spinner simply closes.
        if(isUpdate)
            getMsgList();
        // finishLoadmore is called right away, not when the response arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting paging first makes the response replace the list rather than append to it.
        page = 1;
        isUpdate = true;
        getMsgList();
        refreshLayout.finishRefresh();
    }
}
