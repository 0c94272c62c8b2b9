/*
 * Shows a search screen with a text box, a tag cloud of hot keywords fetched from the server, and
 * a tag cloud of the user's saved search history. Submitting text or tapping a tag opens
 * SearchActivity with the chosen word in the "search" extra. initView builds both adapters and
 * starts the hot-keyword request. onResume reloads the history list from SearchUtils, so it relies
 * on cruxAdapterHistory existing by then. Each submission is saved through SearchUtils and also
 * inserted at the head of listHistory, so the tags update at once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.SearchUtils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText2;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CruxAdapter;
import com.calnevan.lxkj.main.entity.KeywordsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchCruxActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_search)
    ClearEditText2 etSearch;
    @BindView(R2.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R2.id.tfl_history)
    TagFlowLayout tflHistory;

    /**
     * Backing list for the hot tags; getHot fills it, and the hot tag click handler reads it by
     * position.
     */
    private List<String> listHot = new ArrayList<>();
    /**
     * Backing list for the history tags. initView replaces this instance with the list SearchUtils
     * returns, and builds the history adapter over that list.
     */
    private List<String> listHistory = new ArrayList<>();
    private CruxAdapter cruxAdapterHot;
    private CruxAdapter cruxAdapterHistory;

    @Override
    protected void onResume() {
        super.onResume();

        // 搜索历史
        listHistory.clear();
        // Clears and refills the same list object rather than reassigning it, so the adapter keeps
        // reading it. An empty history leaves the cloud with no tags.
        for (int i = 0; i < SearchUtils.getSearchHistory().size(); i++) {
            listHistory.add(SearchUtils.getSearchHistory().get(i));
        }
        cruxAdapterHistory.notifyDataChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_crux;
    }

    @Override
    protected void initView() {
        titleText.setText("搜索");

        // 搜索框监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves the editor's default behaviour.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String search = etSearch.getText().toString();
                        // Empty text shows a prompt and returns false, so nothing is saved or
                        // opened. A string of spaces is not empty and passes this check.
                        if (search.isEmpty()) {
                            ToastUtils.showShortToast("请输入搜索内容");
                            return false;
                        }

                        SearchUtils.saveSearchHistory(search);
                        // Inserting at index 0 puts the newest search first in the history cloud.
                        listHistory.add(0, search);
                        cruxAdapterHistory.notifyDataChanged();

                        hideKeyboard(etSearch);
                        startActivity(new Intent(SearchCruxActivity.this, SearchActivity.class).putExtra("search", search));

                        return true;
                    default:
                        return false;
                }
            }
        });

        // 热门搜索
        listHistory = SearchUtils.getSearchHistory();
        // The hot adapter starts over an empty list; getHot fills the list later and notifies the
        // adapter.
        cruxAdapterHot = new CruxAdapter(this, listHot);
        tflHot.setAdapter(cruxAdapterHot);
        // 热门点击
        tflHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes listHot, the same list the adapter drew its tags from.
                startActivity(new Intent(SearchCruxActivity.this, SearchActivity.class).putExtra("search", listHot.get(position)));
                return true;
            }
        });

        // 搜索历史
        cruxAdapterHistory = new CruxAdapter(this, listHistory);
        // The history adapter shows whatever listHistory holds after each notifyDataChanged, so
        // the clear and add calls elsewhere act on that list directly.
        tflHistory.setAdapter(cruxAdapterHistory);
        // 历史点击
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                startActivity(new Intent(SearchCruxActivity.this, SearchActivity.class).putExtra("search", listHistory.get(position)));
                return true;
            }
        });

        // 热门搜索
        getHot();
    }

    /**
     * Dispatches clicks on the back, search-icon and clear-history views by their view id.
     */
    @OnClick({R2.id.ll_back, R2.id.iv_right, R2.id.iv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_right) {

            // The search icon repeats the keyboard search path: reject empty text, save it,
            // prepend it to the history, hide the keyboard, and open the results.
            String search = etSearch.getText().toString();
            if (search.isEmpty()) {
                ToastUtils.showShortToast("请输入搜索内容");
                return;
            }

            SearchUtils.saveSearchHistory(search);
            listHistory.add(0, search);
            cruxAdapterHistory.notifyDataChanged();

            hideKeyboard(etSearch);
            startActivity(new Intent(SearchCruxActivity.this, SearchActivity.class).putExtra("search", search));

        } else if (id == R.id.iv_close) {
            // After emptying storage, the list is refilled from SearchUtils rather than only
            // cleared, so it shows exactly what storage now returns.
            SearchUtils.emptySearchHistory();
            listHistory.clear();
            for (int i = 0; i < SearchUtils.getSearchHistory().size(); i++) {
                listHistory.add(SearchUtils.getSearchHistory().get(i));
            }
            cruxAdapterHistory.notifyDataChanged();
        }
    }

    // 热门搜索
    private void getHot() {
        // Posts an empty JSON object built from NullJsonBean and expects a KeywordsBean in reply.
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/hotsearch")
                .bodyType(DataType.JSON_OBJECT, KeywordsBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build().postJson(new OnResultListener<KeywordsBean>() {
            @Override
            public void onSuccess(KeywordsBean bean) {
                // A result of "1" is treated as a failure and its note is shown. Any other value
                // replaces listHot with the content of each data item, in order.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());
                } else {
                    listHot.clear();
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        listHot.add(bean.getDataList().get(i).getContent());
                    }

                    cruxAdapterHot.notifyDataChanged();
                }
            }

            // Error codes are ignored here, so the hot cloud keeps whatever tags it already had.
            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }
}
