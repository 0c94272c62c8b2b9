/*
 * Pays a sign-up order whose total is the fee plus the sign-up amount, less an optional coupon.
 * initView computes the total; the coupon row opens MyCouponActivity for a result, and
 * onActivityResult stores the coupon id and discount and then recomputes the total. The pay button
 * first posts the order and coupon to the sign-up endpoint. Only when that succeeds does it start
 * the selected WeChat, Alipay or balance payment for the discounted total. As a PayResultListener,
 * the activity closes the screen on every success, error or cancel callback.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.AliPayData0;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.DoubleTool;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.PayPwdDialog;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.Contract;
import com.calnevan.lxkj.main.entity.PayJsonBean;
import com.calnevan.lxkj.myapplication.data.WeChatData;
import com.calnevan.lxkj.myapplication.payUtils.PayResultListener;
import com.calnevan.lxkj.myapplication.payUtils.PayUtils;

/**
 * 缴费
 */
@Route(path = "/main/payOrder")
public class PayOrderActivity extends BaseActivity implements PayResultListener {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_fee)
    TextView tvFee;
    @BindView(R2.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R2.id.tv_priceAll)
    TextView tvPriceAll;
    @BindView(R2.id.iv_wxPay)
    ImageView ivWxPay;
    @BindView(R2.id.iv_aliPay)
    ImageView ivAliPay;
    @BindView(R2.id.iv_balance)
    ImageView ivBalance;

    /**
     * Comes only from ARouter injection or this default; initView does not reread the intent.
     */
    @Autowired
    String orderNum = "";
    /**
     * fee and signupmoney must be numeric text: Double.parseDouble in initView and setCount throws
     * on null, empty or non-numeric values.
     */
    @Autowired
    String fee = "";
    @Autowired
    String signupmoney = "";

    /**
     * Payment method code: "2" is WeChat (the initial choice), "1" is Alipay and "0" is balance.
     * It is read when the sign-up response arrives, not when pay is tapped.
     */
    private String type = "2";
    /**
     * Chosen coupon id, sent to the sign-up endpoint; empty means no coupon.
     */
    private String cmid = "";
    private PayPwdDialog payPwdDialog;

    /**
     * The amount every payment request sends; it starts as fee plus signupmoney and drops by the
     * coupon once one is chosen.
     */
    private double allPrice = 0;//总价
    /**
     * Discount of the chosen coupon, as returned by the coupon screen.
     */
    private double cmPrice = 0;//优惠券优惠价格

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initView() {
        titleText.setText("付款");

        // Example: fee "10.5" and signupmoney "100" give 110.5, which is shown and also passed to
        // the coupon screen as its price.
        allPrice = DoubleTool.add(Double.parseDouble(fee), Double.parseDouble(signupmoney));

        tvFee.setText(fee);
        tvPrice.setText(signupmoney + "");
        // Unlike setCount, this first display has no ￥ prefix.
        tvPriceAll.setText(allPrice + "");
    }


    @OnClick({R2.id.rl_coupon, R2.id.ll_wxPay, R2.id.ll_aliPay, R2.id.ll_balance, R2.id.btn_pay, R2.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.rl_coupon) {
            // Uses request code 1, with the current total as the price extra and type "3"; only a
            // result code 2 for this request is acted on.
            startActivityForResult(new Intent(mContext,
                    MyCouponActivity.class).putExtra("price",allPrice+"").putExtra("type","3"), 1);
        } else if (id == R.id.ll_wxPay) {
            type = "2";
            getPayType();
        } else if (id == R.id.ll_aliPay) {
            type = "1";
            getPayType();
        } else if (id == R.id.ll_balance) {
            type = "0";
            getPayType();
        } else if (id == R.id.btn_pay) {
            contract();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code keeps the previous coupon and total.
        if (requestCode == 1) {
            if (resultCode == 2) {
                cmid = data.getStringExtra("cmid");
                // A missing cmPrice extra yields 0.0, which leaves the total at the base price.
                cmPrice = data.getDoubleExtra("cmPrice", 0.0);
                tvCoupon.setText("-￥" + cmPrice);
                setCount();
            }
        }
    }

    /**
     * Example: fee 10, signupmoney 100 and a 15 coupon give 95; picking a 20 coupon afterwards
     * gives 90, not 75.
     */
    private void setCount() {
        // 每次都从原价重新计算，避免重复扣减
        double basePrice = DoubleTool.add(Double.parseDouble(fee), Double.parseDouble(signupmoney));
        if (cmid.equals("")) {//没优惠券
            allPrice = basePrice;
        } else {//优惠券
            allPrice = DoubleTool.sub(basePrice, cmPrice);
        }

        tvPriceAll.setText("￥" + allPrice);
    }

    /**
     * Sets the icon of the method named by type to on and the other two to off; an unknown code
     * changes nothing.
     */
    public void getPayType() {
        if (type.equals("1")) {
            ivAliPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_on);
            ivWxPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
            ivBalance.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);

        } else if (type.equals("2")) {
            ivWxPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_on);
            ivAliPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
            ivBalance.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
        } else if (type.equals("0")) {
            ivBalance.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_on);
            ivWxPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
            ivAliPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
        }
    }

    /**
     * Registers the order and chosen coupon with the sign-up endpoint before any payment; unlike
     * the payment calls, this request attaches no loader.
     */
    private void contract() {
        PayJsonBean bean = new PayJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setOrdernum(orderNum);
        bean.setCmid(cmid);
        new HttpClient.Builder().baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/memberordersignup")
                .bodyType(DataType.JSON_OBJECT, Contract.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<Contract>() {
                    @Override
                    public void onSuccess(Contract contract) {
                        // Result "1" stops the flow with the server's note, so no payment request
                        // is sent.
                        if (contract.getResult().equals("1")) {
                            ToastUtils.showShortToast(contract.getResultNote());
                        } else {
                            if (type.equals("1")) {
                                //支付宝支付
                                addVipOrderALi();
                            } else if (type.equals("2")) {
                                //微信支付
                                addVipOrderWX();
                            } else if (type.equals("0")) {
                                payPwdDialog = new PayPwdDialog(mContext, new PayPwdDialog.PayPwdListener() {
                                    @Override
                                    public void setActivityText(String psd) {
                                        // The string "0" is the forgot-password signal; any other
                                        // text is taken as the password.
                                        if ("0".equals(psd)) {
                                            //忘记密码，去重置
                                            ARouter.getInstance().build("/login/reset").navigation();
                                        } else {
                                            addVipOrderBalance(psd);
                                        }
                                    }
                                }, R.style.custom_dialog);
                                // Android only honours window features requested before the
                                // window's content is added, so this call comes ahead of show().
                                payPwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                payPwdDialog.show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    // Both failure callbacks show the message, so the user sees why sign-up
                    // stopped.
                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.showShortToast(error);
                    }
                });
    }

    /**
     * Posts the order with allPrice, the total after any coupon. Result "1" shows the server's
     * note; any other result hands the body to PayUtils.payAli.
     */
    private void addVipOrderALi() {
        PayJsonBean bean = new PayJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setOrdernum(orderNum);
        // Java's double-to-text form is sent, so 110.5 becomes "110.5" and 95 becomes "95.0".
        bean.setMoney(allPrice + "");
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/zhifubaopay")
                .bodyType(DataType.JSON_OBJECT, AliPayData0.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<AliPayData0>() {
                    @Override
                    public void onSuccess(AliPayData0 data) {
                        if (data.getResult().equals("1")) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            PayUtils.getInstance(mContext).payAli("", data.getBody());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    /**
     * Same as the Alipay call, but it posts to the WeChat endpoint with an added type field of "0"
     * and passes the body to PayUtils.payWX.
     */
    private void addVipOrderWX() {
        PayJsonBean bean = new PayJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setOrdernum(orderNum);
        bean.setType("0");
        bean.setMoney(allPrice + "");
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/weixinpay")
                .bodyType(DataType.JSON_OBJECT, WeChatData.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<WeChatData>() {
                    @Override
                    public void onSuccess(WeChatData data) {
                        if (data.getResult().equals("1")) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            PayUtils.getInstance(mContext).payWX("", data.getBody());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    /**
     * Pays allPrice from the balance using the MD5 hash of the entered password. Success is final
     * here, so the screen closes right after the toast.
     */
    private void addVipOrderBalance(String psd) {
        PayJsonBean bean = new PayJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setOrdernum(orderNum);
        bean.setMoney(allPrice + "");
        bean.setPaypassword(MD5Utils.MD5(psd));
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/balancepay")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "1" keeps the screen open with the server's note.
                        if (bean.getResult().equals("1")) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast("支付成功！");
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    /**
     * Reached from the external payment flow; success shows a toast before closing, while error
     * and cancel close silently.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.showShortToast("成功！");
        ViewManager.getInstance().finishActivity();
    }

    @Override
    public void onPayError() {
        ViewManager.getInstance().finishActivity();
    }

    @Override
    public void onPayCancel() {
        ViewManager.getInstance().finishActivity();
    }
}
