/*
 * Order confirmation screen for a cleaning service booked by the hour. It shows the item passed in
 * the "clean" extra, lets the user change the hour count and pick a coupon, and submits to the
 * paycleans endpoint. initView reads the extra and draws the first totals. Every count or coupon
 * change goes through setCount to recompute allPrice and allMoney. A coupon arrives through
 * onActivityResult from MyCouponActivity. On an accepted order the screen routes to the pay page
 * with the order number and allMoney, then closes.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.DoubleTool;
import com.calnevan.lxkj.common.utils.GlideRoundTransform2;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.CleanDetailBean;
import com.calnevan.lxkj.main.entity.OrderBean;
import com.calnevan.lxkj.main.entity.PayCleanJsonBean;

public class AddOrderActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_title)
    ImageView ivTitle;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_allPrice)
    TextView tvAllPrice;
    @BindView(R2.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.et_remarks)
    EditText etRemarks;
    @BindView(R2.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_countAll)
    TextView tvCountAll;

    /**
     * Replaced in initView by the "clean" extra, which this screen needs; getPrice() must be a
     * numeric string for setCount.
     */
    private CleanDetailBean.DataobjectBean cleaningBean = new CleanDetailBean.DataobjectBean();
    /**
     * Empty string means no coupon; both setCount and payClean test for "".
     */
    private String cmid = "";

    /**
     * cmPrice is the coupon discount; allPrice is hourly price times count; allMoney is the
     * discounted total, never below 0.
     */
    private double cmPrice = 0;
    private double allPrice = 0;
    private double allMoney = 0;

    /**
     * Hours ordered; starts at 1 and never drops below it.
     */
    private int count = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void initView() {

        titleText.setText("确认订单");

        cleaningBean = (CleanDetailBean.DataobjectBean) getIntent().getSerializableExtra("clean");

        Glide.with(mContext)
                .load(cleaningBean.getImage())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform2(mContext, 2))
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder))
                .into(ivTitle);

        tvTitle.setText(cleaningBean.getName());
        tvPrice.setText(cleaningBean.getPrice());

        // Draws initial totals; with no coupon yet allMoney equals allPrice.
        setCount();

    }

    @OnClick({R2.id.ll_back, R2.id.iv_a, R2.id.iv_m, R2.id.rl_coupon, R2.id.ll_purchase})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_a) {
            count++;
            setCount();
        } else if (id == R.id.iv_m) {
            if (count > 1) {
                count--;
            }
            setCount();
        } else if (id == R.id.rl_coupon) {
            // Opens the coupon list with the pre-discount total under request code 1, which
            // onActivityResult matches.
            startActivityForResult(new Intent(mContext, MyCouponActivity.class)
                    .putExtra("price", "" + allPrice)
                    .putExtra("type", "3"), 1);
        } else if (id == R.id.ll_purchase) {
            payClean();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 applies a coupon; other returns keep the current one.
        if (requestCode == 1 && resultCode == 2) {
            cmid = data.getStringExtra("cmid");
            cmPrice = data.getDoubleExtra("cmPrice", 0);
            tvCoupon.setText("-￥" + cmPrice);
            setCount();
        }
    }

    private void setCount() {

        // Recomputed from the item price each time; a price that is not numeric makes parseDouble
        // throw.
        allPrice = DoubleTool.mul(Double.parseDouble(cleaningBean.getPrice()), Double.parseDouble("" + count));
        allMoney = 0;

        tvCount.setText("" + count);
        // The count is shown in hours here, where the course screen shows lessons.
        tvCountAll.setText("共" + count + "小时");

        tvAllPrice.setText("￥" + allPrice);
        tvMoney.setText("￥" + allPrice);

        if (cmid.equals("")) {
            allMoney = allPrice;
        } else {
            // Math.max turns a discount larger than the total into 0 instead of a negative amount.
            allMoney = Math.max(0, DoubleTool.sub(allPrice, cmPrice));
        }

        tvAllMoney.setText("￥" + allMoney);

    }

    /**
     * 去购买保洁
     */
    private void payClean() {
        // Request body: user id, cleaning item id, count and remarks, plus the coupon id only when
        // one was chosen; no share fields are sent.
        PayCleanJsonBean jsonBean = new PayCleanJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setCleansid(cleaningBean.getCleansid());
        if (!cmid.equals("")) {
            jsonBean.setCmid(cmid);
        }
        jsonBean.setCount("" + count);
        jsonBean.setRemarks(etRemarks.getText().toString());

        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/paycleans")
                .bodyType(DataType.JSON_OBJECT, OrderBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean bean) {
                        // A result of "1" shows the server's note and stays open; any other result
                        // is taken as a created order.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {

                            // orderMoney is the client-side allMoney at submit time, not a value
                            // from the reply.
                            ARouter.getInstance()
                                    .build("/main/pay")
                                    .withString("orderNum", bean.getOrdernum())
                                    .withString("orderMoney", "" + allMoney)
                                    .navigation();

                            // Closing after navigation keeps the user from returning to this
                            // confirmation from the pay page.
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int error, String errMsg) {

                    }
                });
    }

}
