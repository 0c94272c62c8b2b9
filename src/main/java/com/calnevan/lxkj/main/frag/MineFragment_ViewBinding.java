/*
 * Connects MineFragment to its inflated layout. The constructor looks up eight views by id and
 * stores them in the fragment's fields, then gives twenty more views a click listener that passes
 * every tap to MineFragment.onViewClicked. Each clickable view is also kept in a field here so
 * that unbind can remove its listener later. unbind clears the fragment's view fields and every
 * listener and may run only once; MineFragment checks these null fields before redrawing after a
 * late network reply.
 */
package com.calnevan.lxkj.main.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * target is non-null from construction until unbind runs, and unbind uses that to detect a second
 * call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * This field and the ones after it, through viewPrivacy, hold the views that were given click
   * listeners; unbind is the only place that reads them, to remove those listeners.
   */
  private View viewVipIn;

  private View viewMineBalance;

  private View viewMineInfo;

  private View viewOrder0;

  private View viewOrder1;

  private View viewOrder2;

  private View viewCourse;

  private View viewService;

  private View viewAfter;

  private View viewMineShare;

  private View viewMineShare2;

  private View viewMineCollection;

  private View viewMineCoupon;

  private View viewMineVip;

  private View viewMineAbout;

  private View viewMineProblem;

  private View viewMineSecurity;

  private View viewMineCall;

  private View viewAgreement;

  private View viewPrivacy;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source holds no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.tvMineId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'tvMineId'", TextView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_time, "field 'tvMineTime'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SmartRefreshLayout.class);
    // The local variable view is reused for each clickable lookup: the view is found, stored in
    // its own field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_vip_in, "method 'onViewClicked'");
    viewVipIn = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the step it
    // posts to turn clicks back on, so a fast double tap starts one navigation rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_balance, "method 'onViewClicked'");
    viewMineBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_info, "method 'onViewClicked'");
    viewMineInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three order entries all forward to the same handler, and onViewClicked tells them apart
    // by id to pass type 0, 1 or 2.
    view = Utils.findRequiredView(source, R.id.ll_order0, "method 'onViewClicked'");
    viewOrder0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order1, "method 'onViewClicked'");
    viewOrder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order2, "method 'onViewClicked'");
    viewOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course, "method 'onViewClicked'");
    viewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after, "method 'onViewClicked'");
    viewAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two share entries have separate ids and listeners, so each opens its own route.
    view = Utils.findRequiredView(source, R.id.rl_mine_share, "method 'onViewClicked'");
    viewMineShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_share2, "method 'onViewClicked'");
    viewMineShare2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onViewClicked'");
    viewMineCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_coupon, "method 'onViewClicked'");
    viewMineCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_mine_vip needs its own listener even though it opens the same screen as tv_vip_in,
    // because each listener is attached to a single view.
    view = Utils.findRequiredView(source, R.id.rl_mine_vip, "method 'onViewClicked'");
    viewMineVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "method 'onViewClicked'");
    viewMineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_problem, "method 'onViewClicked'");
    viewMineProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_security, "method 'onViewClicked'");
    viewMineSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_call, "method 'onViewClicked'");
    viewMineCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two listeners serve the agreement and privacy links, which both open the shared
    // web-view route with different arguments.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder holds no reference to the fragment once this call returns.
    this.target = null;

    // Setting these fields to null is what lets the fragment's getInfo callback skip redrawing
    // once the views are gone.
    target.ivMineHead = null;
    target.tvMineId = null;
    target.tvMineName = null;
    target.tvMinePhone = null;
    target.tvMineTime = null;
    target.tvVipTime = null;
    target.tvBalance = null;
    target.srlMine = null;

    // Each clickable view loses its listener before its field is cleared, so a tap on a view that
    // is still attached can no longer reach onViewClicked on an unbound fragment.
    viewVipIn.setOnClickListener(null);
    viewVipIn = null;
    viewMineBalance.setOnClickListener(null);
    viewMineBalance = null;
    viewMineInfo.setOnClickListener(null);
    viewMineInfo = null;
    viewOrder0.setOnClickListener(null);
    viewOrder0 = null;
    viewOrder1.setOnClickListener(null);
    viewOrder1 = null;
    viewOrder2.setOnClickListener(null);
    viewOrder2 = null;
    viewCourse.setOnClickListener(null);
    viewCourse = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewAfter.setOnClickListener(null);
    viewAfter = null;
    // The same remove-then-clear pair repeats for every clickable view bound in the constructor,
    // ending with viewPrivacy.
    viewMineShare.setOnClickListener(null);
    viewMineShare = null;
    viewMineShare2.setOnClickListener(null);
    viewMineShare2 = null;
    viewMineCollection.setOnClickListener(null);
    viewMineCollection = null;
    viewMineCoupon.setOnClickListener(null);
    viewMineCoupon = null;
    viewMineVip.setOnClickListener(null);
    viewMineVip = null;
    viewMineAbout.setOnClickListener(null);
    viewMineAbout = null;
    viewMineProblem.setOnClickListener(null);
    viewMineProblem = null;
    viewMineSecurity.setOnClickListener(null);
    viewMineSecurity = null;
    viewMineCall.setOnClickListener(null);
    viewMineCall = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
