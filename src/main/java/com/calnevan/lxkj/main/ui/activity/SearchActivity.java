/*
 * Searches staff and lists the results with paging. The first term comes from the "search" intent
 * extra and later ones from the keyboard's search action. Either way the list loads through the
 * refresh layout: a refresh resets to page 1 and a load-more asks for the next page. getStaffList
 * posts the term, the page number and a page size of 10, then replaces or extends staffList, which
 * the adapter shows directly. page and isUpdate are shared by the two callbacks and the response
 * handler, and tapping a result opens StaffDetailActivity with that staff member's hid.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText2;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.StaffAdapter;
import com.calnevan.lxkj.main.entity.StaffListBean;
import com.calnevan.lxkj.main.entity.StaffListJsonBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements OnRefreshLoadmoreListener {

  @BindView(R2.id.rv_search)
  RecyclerView rvSearch;

  @BindView(R2.id.rl_null)
  RelativeLayout rlNull;

  /**
   * Set from the intent in initView and replaced on each keyboard search action.
   */
  private String search = "";

  @BindView(R2.id.srl_search)
  SmartRefreshLayout srlSearch;

  @BindView(R2.id.et_search)
  ClearEditText2 etSearch;
  private StaffAdapter staffAdapter;
  private List<StaffListBean.DataListBean> staffList = new ArrayList<>();
  /**
   * The page the next request asks for; it advances only after a page loads that is not the last.
   */
  private int page = 1;
  /**
   * Set to false once the last page has loaded, and while a load-more request is out, so load-more
   * then skips the request. Every refresh, and a load-more that fails, sets it back to true.
   */
  private Boolean isUpdate = true;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  protected void initView() {
    // getStringExtra returns null when the intent has no such extra.
    search = getIntent().getStringExtra("search");
    etSearch.setText(search);

    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          search = etSearch.getText().toString();
          // An empty term triggers nothing, yet the action is still consumed by returning true.
          if (!"".equals(search)) {
            // autoRefresh ends up in onRefresh through the listener registered below, which resets
            // the page before loading.
            srlSearch.autoRefresh();
          }
          return true;
        }
        return false;
      }
    });
    srlSearch.setOnRefreshLoadmoreListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    rvSearch.setLayoutManager(layoutManager);
    rvSearch.setNestedScrollingEnabled(false);
    staffAdapter = new StaffAdapter(R.layout.item_staff, staffList);
    staffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes staffList directly because the adapter was built on that same list
        // object.
        startActivity(new Intent(mContext, StaffDetailActivity.class).putExtra("staffId", staffList.get(position).getHid()));
      }
    });

    rvSearch.setAdapter(staffAdapter);

    // Runs the first search with the term from the intent.
    srlSearch.autoRefresh();
  }

  @OnClick({R2.id.ll_back})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.ll_back) {
      ViewManager.getInstance().finishActivity();
    }
  }

  private void getStaffList() {
    StaffListJsonBean staffListJsonBean = new StaffListJsonBean();
    staffListJsonBean.setContent(search);
    staffListJsonBean.setNowPage(page + "");
    staffListJsonBean.setPageCount("10");
    new HttpClient.Builder().loader(mContext).baseUrl("https://m.homeservice.example")
      .url("/homeservice/api/gethousekeeperlist")
      .bodyType(DataType.JSON_OBJECT, StaffListBean.class)
      .paramsJson(new Gson().toJson(staffListJsonBean))
      .build()
      .postJson(new OnResultListener<StaffListBean>() {
        @Override
        public void onSuccess(StaffListBean bean) {
          // A result of "1" means the server reported an error, and its note is shown.
          if ("1".equals(bean.getResult())) {
            ToastUtils.showShortToast(bean.getResultNote());
            isUpdate = true;
          } else {
            // An empty first page shows the empty view and clears old results; an empty later page
            // falls to the branch below and adds nothing.
            if (page == 1 && bean.getDataList().size() == 0) {
              if (rlNull != null) {
                rlNull.setVisibility(View.VISIBLE);
              }
              staffList.clear();
              staffAdapter.notifyDataSetChanged();
            } else {
              if (rlNull != null) {
                rlNull.setVisibility(View.GONE);
              }
              // Page 1 replaces the list; later pages append to it.
              if (page == 1) {
                staffList.clear();
              }
              for (int i = 0; i < bean.getDataList().size(); i++) {
                staffList.add(bean.getDataList().get(i));
              }
              staffAdapter.notifyDataSetChanged();

              // With totalPage "3", pages 1 and 2 advance page and keep load-more on; after page 3
              // isUpdate turns false and further load-more calls send nothing.
              if (page == Integer.parseInt(bean.getTotalPage())) {
                isUpdate = false;
              } else {
                isUpdate = true;
                page++;
              }
            }
          }
        }

        @Override
        public void onFailure(String msg) {
          ToastUtils.showShortToast(msg);
          isUpdate = true;
        }

        @Override
        public void onError(int code, String msg) {
          ToastUtils.showShortToast(msg);
          isUpdate = true;
        }
      });
  }

  @Override
  public void onLoadmore(RefreshLayout refreshLayout) {
    if (isUpdate) {
      isUpdate = false;
      getStaffList();
    }
    // Finished straight away rather than when the response arrives, including when no request was
    // made.
    refreshLayout.finishLoadmore();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh always starts over at page 1, whatever the last page was.
    page = 1;
    isUpdate = true;
    getStaffList();
    refreshLayout.finishRefresh();
  }
}
