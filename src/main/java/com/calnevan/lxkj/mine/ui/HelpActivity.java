/*
 * Shows the help topics in a vertical list and opens a tapped topic in the web view route.
 * initView sets up the list with an adapter over helpList, then getHelpList posts an empty JSON
 * body once and appends the returned items. The adapter shares the helpList object, so adding to
 * the list and notifying refreshes the screen.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.HelpAdapter;
import com.calnevan.lxkj.mine.entity.HelpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
@Route(path = "/mine/help")
public class HelpActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_help)
    RecyclerView rvHelp;

    private String phone="";
    /**
     * Shared with helpAdapter; item positions in the list are the positions passed to the click
     * handler.
     */
    private List<HelpBean.DataListBean> helpList=new ArrayList<>();
    private HelpAdapter helpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        titleText.setText("帮助中心");
        // Turns off the list's own nested scrolling so the containing layout handles scrolling.
        rvHelp.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvHelp.setLayoutManager(linearLayoutManager);
        helpAdapter = new HelpAdapter(R.layout.item_help, helpList);
        helpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the web view route with the tapped item's title and url as string extras.
                ARouter.getInstance()
                        .build("/main/webview")
                        .withString("title",helpList.get(position).getTitle())
                        .withString("url",helpList.get(position).getUrl())
                        .navigation();
            }
        });
        rvHelp.setAdapter(helpAdapter);

        // Called once here, so appending the results cannot duplicate items.
        getHelpList();
    }

    /**
     * 获取帮助列表
     */
    private void getHelpList() {
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.service.example")
                .url("/service/api/getengineerhelplist")
                .bodyType(DataType.JSON_OBJECT, HelpBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<HelpBean>() {
                    @Override
                    public void onSuccess(HelpBean bean) {
                        // Result "1" shows the server note and leaves the list empty; any other
                        // value appends the items and redraws.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            helpList.addAll(bean.getDataList());
                            helpAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {

                    }
                });
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
