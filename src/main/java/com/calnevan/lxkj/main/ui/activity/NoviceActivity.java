/*
 * Shows a list of common questions loaded once from the server; tapping an item opens the web view
 * route with that item's title and url. initView builds the adapter over noviceList and then calls
 * getNovice, which posts a request and adds the returned items to the list. There is no refresh or
 * paging, so the list loads once per creation of the activity.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.NoviceAdapter;
import com.calnevan.lxkj.main.entity.NoviceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/novice")
public class NoviceActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    @BindView(R2.id.srl_recycle)
    SmartRefreshLayout srlRecycle;

    /**
     * The adapter's data; getNovice only adds to it, so it holds the items of the single load made
     * in initView.
     */
    List<NoviceBean.DataListBean> noviceList = new ArrayList<>();
    private NoviceAdapter noviceAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        titleText.setText("常见问题");

        /*加载视图*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(layoutManager);
        noviceAdapter = new NoviceAdapter(R.layout.item_novice, noviceList);
        noviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the web view route by its path, passing the tapped item's title and url as
                // string extras.
                ARouter.getInstance().build("/main/webview")
                        .withString("title", noviceList.get(position).getTitle())
                        .withString("url", noviceList.get(position).getUrl())
                        .navigation();
            }
        });
        rvRecycle.setAdapter(noviceAdapter);

        // Called after the adapter is attached, so notifyDataSetChanged in the callback updates
        // the list on screen.
        getNovice();
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishActivity();
    }

    private void getNovice() {
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/app/api/getproblemslist")
                .bodyType(DataType.JSON_OBJECT, NoviceBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<NoviceBean>() {
                    @Override
                    public void onSuccess(NoviceBean data) {
                        // A result of "1" marks a server-side failure: its note is shown and
                        // nothing is added.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        // addAll throws NullPointerException if the response has no data list.
                        noviceList.addAll(data.getDataList());
                        noviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String message) {
                        // A transport failure only shows its message; the list stays empty.
                        ToastUtils.showShortToast(message);
                    }
                });
    }
}
