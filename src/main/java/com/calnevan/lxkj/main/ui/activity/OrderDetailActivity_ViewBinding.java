/*
 * Wires OrderDetailActivity to its layout. The constructor looks up each required view by id
 * inside source, assigns it to the activity's field, and attaches a debouncing click listener to
 * btn_ok, ll_back and rl_contract. All three listeners forward to the one onViewClicked method,
 * which branches on the view id. unbind undoes this: it forgets the target, nulls every view field
 * and detaches the three listeners. A second call throws.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View viewBtnOk;

  private View viewLlBack;

  private View viewRlContract;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // By default, views are searched in the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_idCode, "field 'tvIdCode'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImage1 = Utils.findRequiredViewAsType(source, R.id.rv_image1, "field 'rvImage1'", RecyclerView.class);
    // btn_ok is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // The debouncing listener drops rapid repeat taps, so one tap on btn_ok navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and rl_contract have no activity fields. They are bound only for their click
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract, "method 'onViewClicked'");
    viewRlContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvAge = null;
    target.tvYear = null;
    target.tvVerify = null;
    target.tvType = null;
    target.tvPlace = null;
    target.tvEducation = null;
    target.tvExperience = null;
    target.tvIdCode = null;
    target.tvContent = null;
    target.rvImage1 = null;
    target.btnOk = null;

    // Detaching the listeners stops them from holding the activity through their references to
    // target.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlContract.setOnClickListener(null);
    viewRlContract = null;
  }
}
