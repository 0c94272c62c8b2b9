/*
 * Lets the user top up a balance. The amount typed into etPrice and the method chosen by tapping a
 * row feed a chain of calls. The pay button validates the amount, and addOrder posts a recharge
 * order and stores the returned order number. The matching payment request is then sent and its
 * body handed to PayUtils. The three PayResultListener callbacks all close the screen, and type,
 * orderNum and the field text are read again at each step rather than captured once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.AliPayData0;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.CashierInputFilter;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.OrderBean;
import com.calnevan.lxkj.main.entity.PayJsonBean;
import com.calnevan.lxkj.myapplication.data.WeChatData;
import com.calnevan.lxkj.myapplication.payUtils.PayResultListener;
import com.calnevan.lxkj.myapplication.payUtils.PayUtils;

@Route(path = "/main/recharge")
public class RechargeActivity extends BaseActivity implements PayResultListener {

  @BindView(R2.id.title_text)
  TextView titleText;

  @BindView(R2.id.et_price)
  EditText etPrice;

  @BindView(R2.id.iv_wxPay)
  ImageView ivWxPay;
  @BindView(R2.id.iv_aliPay)
  ImageView ivAliPay;

  /**
   * Empty until a recharge order succeeds; both payment requests send it back to the server.
   */
  private String orderNum = "";
  private String orderMoney = "";
  private String type = "2";//1 Alipay, 2 WeChat Pay

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recharge;
  }

  @Override
  protected void initView() {
    titleText.setText("充值");
    InputFilter[] filters = {new CashierInputFilter()};
    // setFilters replaces any filters already on the field with this single one.
    etPrice.setFilters(filters);
  }

  @OnClick({R2.id.ll_back, R2.id.ll_wxPay, R2.id.ll_aliPay, R2.id.btn_pay})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.ll_back) {
      ViewManager.getInstance().finishActivity();
    } else if (id == R.id.ll_wxPay) {
      type = "2";
      // type is set first because getPayType only reads it to redraw the two check icons.
      getPayType();
    } else if (id == R.id.ll_aliPay) {
      type = "1";
      getPayType();
    } else if (id == R.id.btn_pay) {
      // The empty check must come first, since Double.parseDouble("") throws; input such as "0.00"
      // passes it, parses to 0 and gets the second toast.
      if (etPrice.getText().toString().equals("")) {
        ToastUtils.showShortToast("请输入充值金额！");
      } else if (Double.parseDouble(etPrice.getText().toString()) == 0) {
        ToastUtils.showShortToast("充值金额需大于0.00！");
      } else {
        addOrder();
      }
    }
  }

  /**
   * Turns the chosen method's icon on and the other off; a type other than "1" or "2" leaves both
   * icons as they are.
   */
  public void getPayType() {
    if (type.equals("1")) {
      ivAliPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_on);
      ivWxPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
    } else if (type.equals("2")) {
      ivWxPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_on);
      ivAliPay.setImageResource(com.calnevan.lxkj.common.R.mipmap.iv_ok_off);
    }
  }

  private void addOrder() {
    PayJsonBean payJsonBean = new PayJsonBean();
    payJsonBean.setUid(GlobalInfo.getUserId());
    payJsonBean.setMoney(etPrice.getText().toString());
    // Only this request passes a loader; the payment requests below are built without one.
    new HttpClient.Builder().loader(this).baseUrl("https://m.homeservice.example")
      .url("/homeservice/api/memberRecharge")
      .bodyType(DataType.JSON_OBJECT, OrderBean.class)
      .paramsJson(new Gson().toJson(payJsonBean))
      .build()
      .postJson(new OnResultListener<OrderBean>() {
        @Override
        public void onSuccess(OrderBean data) {
          // A result of "1" is treated as failure and its note shown; any other value counts as
          // success and continues to payment.
          if (data.getResult().equals("1")) {
            ToastUtils.showShortToast(data.getResultNote());
          } else {
            orderNum = data.getOrdernum();
            // type is read when the response arrives, so a method chosen after tapping pay but
            // before this reply is the one used.
            if (type.equals("1")) {
              addVipOrderALi();
            } else if (type.equals("2")) {
              addVipOrderWX();
            }
          }
        }

        @Override
        public void onFailure(String msg) {
          ToastUtils.showShortToast(msg);
        }

        @Override
        public void onError(int code, String msg) {
          ToastUtils.showShortToast(msg);
        }
      });
  }

  private void addVipOrderALi() {
    PayJsonBean payJsonBean = new PayJsonBean();
    payJsonBean.setUid(GlobalInfo.getUserId());
    payJsonBean.setOrdernum(orderNum);
    // The amount is read from the field again here, so an edit made after the order was created is
    // what gets sent.
    payJsonBean.setMoney(etPrice.getText().toString());
    new HttpClient.Builder().baseUrl("https://m.homeservice.example")
      .url("/homeservice/api/zhifubaopay")
      .bodyType(DataType.JSON_OBJECT, AliPayData0.class)
      .paramsJson(new Gson().toJson(payJsonBean))
      .build()
      .postJson(new OnResultListener<AliPayData0>() {
        @Override
        public void onSuccess(AliPayData0 data) {
          if (data.getResult().equals("1")) {
            ToastUtils.showShortToast(data.getResultNote());
          } else {
            // getInstance is handed the context before the static payAli call, which receives the
            // server's body string.
            PayUtils.getInstance(mContext);
            PayUtils.payAli("", data.getBody());
          }
        }

        @Override
        public void onFailure(String msg) {
          ToastUtils.showShortToast(msg);
        }

        @Override
        public void onError(int code, String msg) {
          ToastUtils.showShortToast(msg);
        }
      });
  }

  private void addVipOrderWX() {
    PayJsonBean payJsonBean = new PayJsonBean();
    payJsonBean.setUid(GlobalInfo.getUserId());
    payJsonBean.setOrdernum(orderNum);
    payJsonBean.setType("0");
    payJsonBean.setMoney(etPrice.getText().toString());
    new HttpClient.Builder().baseUrl("https://m.homeservice.example")
      .url("/homeservice/api/weixinpay")
      .bodyType(DataType.JSON_OBJECT, WeChatData.class)
      .paramsJson(new Gson().toJson(payJsonBean))
      .build()
      .postJson(new OnResultListener<WeChatData>() {
        @Override
        public void onSuccess(WeChatData data) {
          if (data.getResult().equals("1")) {
            ToastUtils.showShortToast(data.getResultNote());
          } else {
            PayUtils.getInstance(mContext);
            // The WeChat path mirrors Alipay, passing the returned body to the static payWX.
            PayUtils.payWX("", data.getBody());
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
