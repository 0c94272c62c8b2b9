/*
 * Runs a daily check-in screen: a seven-column calendar grid of 42 day cells built around the
 * current month, a header image, and a count of consecutive check-in days. initView fills models
 * with dates and their weekend or first-day status. It then sends two independent POST requests:
 * getTitleImage loads the banner into ivBg, and getQiandaoList marks the month's signed days and
 * sets daystate to "1" when today is among them. Tapping the check-in button is refused while
 * daystate is "1"; otherwise addColock posts the check-in and, on success, asks for the month
 * again so the grid and counter refresh. Any response whose result is "1" only shows its
 * resultNote as a toast.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.DateUtil;
import com.calnevan.lxkj.common.utils.SignDateModel;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.DateAdapter;
import com.calnevan.lxkj.mine.entity.ImageBean;
import com.calnevan.lxkj.mine.entity.QiandaoListBean;
import com.calnevan.lxkj.mine.entity.QiandaoListJsonBean;
import com.calnevan.lxkj.mine.entity.TypeJsonBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签到
 */
@Route(path = "/mine/qiandao")
public class QiandaoActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_yiqiandao)
    TextView tvYiqiandao;
    @BindView(R2.id.rv_date)
    RecyclerView rvDate;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    /**
     * Index in models of the cell whose offset from firstDay is 0. It is set once in initView and
     * reused by getQiandaoList as the start of the month's cells.
     */
    private int current;
    private DateAdapter dateAdapter;
    /**
     * Signed-in day entries from getQiandaoList. Each response is appended and the list is never
     * cleared here.
     */
    private List<QiandaoListBean.DataListBean> dateList = new ArrayList<>();
    /**
     * Backing list shared with dateAdapter. initView fills it to 42 entries (six rows of seven),
     * so it grows past the initial capacity of 35. Cells get status 2 for Saturday or Sunday, 3
     * for the offset-0 cell and 1 for signed days.
     */
    private List<SignDateModel> models = new ArrayList<>(7 * 5);
    /**
     * "1" means today's check-in is already recorded, either found in the month list or set after
     * a successful addColock; any other value lets the check-in tap send a request.
     */
    private String daystate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiandao;
    }

    @Override
    protected void initView() {
        titleText.setText("每日签到");
        tvRight.setText("签到规则");
        tvRight.setVisibility(View.VISIBLE);
        // Seven columns, so each row of models is one week.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        rvDate.setLayoutManager(manager);
        dateAdapter = new DateAdapter(R.layout.item_date, models);
        rvDate.setAdapter(dateAdapter);
        Date firstDay = DateUtil.getSupportBeginDayofMonth(new Date());
        int currentDayOfWeek = DateUtil.getCurrentDayOfWeek(firstDay);
        // current is both the number of cells placed before the offset-0 cell and that cell's
        // index; for example, if getCurrentDayOfWeek returns 4, current is 3.
        current = currentDayOfWeek - 1;
        //1.遍历到上一个月的数据
        for (int i = 0; i < current + 1; i++) {
            SignDateModel dateModel = new SignDateModel();
            dateModel.setContent(String.valueOf(DateUtil.getDateForLastDay(current - i, firstDay).getDate()));
            // Date.getDay returns 0 for Sunday and 6 for Saturday, so weekend cells get status 2.
            if (DateUtil.getDateForLastDay(current - i, firstDay).getDay() == 0 || DateUtil.getDateForLastDay(current - i, firstDay).getDay() == 6) {
                dateModel.setStatus(2);
            }
            // The offset-0 cell gets status 3, which replaces status 2 if it falls on a weekend.
            if (current - i == 0) {
                dateModel.setStatus(3);
            }
            models.add(i, dateModel);
        }
        //2.遍历到下一个月的数据
        int afterDayDelta = 7 * 6 - current - 1;
        for (int i = 1; i < afterDayDelta + 1; i++) {
            SignDateModel dateModel = new SignDateModel();
            dateModel.setContent(String.valueOf(DateUtil.getDateForNextDay(i, firstDay).getDate()));
            if (DateUtil.getDateForNextDay(i, firstDay).getDay() == 0 || DateUtil.getDateForNextDay(i, firstDay).getDay() == 6) {
                dateModel.setStatus(2);
            }
            // Inserting at current + i is an append, because the list already holds current + i
            // entries at this point.
            models.add(current + i, dateModel);
        }

        dateAdapter.notifyDataSetChanged();
        // The two requests don't depend on each other, so their responses can arrive in either
        // order.
        getTitleImage();
        getQiandaoList();
    }

    /**
     * The rules tap opens the "/main/webview" route with a fixed title and URL. The check-in tap
     * is the only one that sends a request.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_right, R2.id.tv_qiandao})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_right) {
            ARouter.getInstance().build("/main/webview")
                    .withString("title", "签到规则").withString("url", "https://m.homeservice.example/homeservice//display/agreement?id=8")
                    .navigation();
        } else if (id == R.id.tv_qiandao) {
            // Stops a repeat check-in on the client before any request is sent.
            if ("1".equals(daystate)) {
                ToastUtils.showShortToast("今日已签到!");
                return;
            }
            addColock();
        }
    }

    /**
     * Posts type "5" and loads the returned datastr into ivBg with Glide, showing ic_placeholder0
     * if the image fails to load. onError does nothing.
     */
    private void getTitleImage() {
        TypeJsonBean typeJsonBean = new TypeJsonBean();
        typeJsonBean.setType("5");
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/getimages")
                .bodyType(DataType.JSON_OBJECT, ImageBean.class)
                .paramsJson(new Gson().toJson(typeJsonBean))
                .build()
                .postJson(new OnResultListener<ImageBean>() {
                    @Override
                    public void onError(int code, String errorInfo) {

                    }

                    @Override
                    public void onSuccess(ImageBean bean) {
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        Glide.with(QiandaoActivity.this)
                                .load(bean.getDatastr())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_placeholder0))
                                .into(ivBg);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
    }

    private void getQiandaoList() {
        Date date = new Date();
        // The month is sent as a four-digit year, a dash and a two-digit month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String times = simpleDateFormat.format(date);
        QiandaoListJsonBean qiandaoListJsonBean = new QiandaoListJsonBean();
        qiandaoListJsonBean.setUid(GlobalInfo.getUserId());
        qiandaoListJsonBean.setTimes(times);
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/getclockinmonth")
                .bodyType(DataType.JSON_OBJECT, QiandaoListBean.class)
                .paramsJson(new Gson().toJson(qiandaoListJsonBean))
                .build()
                .postJson(new OnResultListener<QiandaoListBean>() {
                    @Override
                    public void onError(int code, String errorInfo) {

                    }

                    @Override
                    public void onSuccess(QiandaoListBean bean) {
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // The streak count comes from the response's own daystate, not from the
                        // activity field of the same name.
                        tvYiqiandao.setText("已连续签到" + bean.getDaystate() + "天");
                        dateList.addAll(bean.getDataList());
                        for (int i = 0; i < dateList.size(); i++) {
                            // Compares today's day of month, as an unpadded string, with each
                            // entry; date is the instant captured when the request was built.
                            if (String.valueOf(date.getDate()).equals(dateList.get(i).getDays())) {
                                daystate = "1";
                            }
                            // Scans only the month's cells, indices current to current + last day
                            // - 1; with current 3 and a 30-day month that is cells 3 to 32, so
                            // matching day numbers in the leading or trailing cells are never
                            // marked. Matching is exact string equality, so days must be unpadded
                            // numbers such as "5" to match a cell.
                            for (int j = current; j < current + DateUtil.getCurrentMonthLastDay(); j++) {
                                if (models.get(j).getContent().equals(dateList.get(i).getDays())) {
                                    models.get(j).setStatus(1);
                                }
                            }
                        }
                        dateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
    }

    /**
     * Posts the user id to record today's check-in.
     */
    private void addColock() {
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/addclock")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onError(int code, String errorInfo) {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast("签到成功！");
                        // Set before the refresh so a second tap while the month list reloads is
                        // already refused.
                        daystate = "1";
                        getQiandaoList();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
    }
}
