/*
 * Connects QiandaoActivity's view fields and click handling to its layout. The constructor looks
 * up each required view by id, casts it, assigns it to the activity, and wires ll_back, tv_right
 * and tv_qiandao to onViewClicked through DebouncingOnClickListener. The three clickable views are
 * kept in fields so unbind can remove their listeners. unbind then clears the activity's view
 * fields and can run only once.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

public class QiandaoActivity_ViewBinding implements Unbinder {
  private QiandaoActivity target;

  private View view2131493538;

  private View view2131493186;

  private View view2131493532;

  @UiThread
  public QiandaoActivity_ViewBinding(QiandaoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiandaoActivity_ViewBinding(final QiandaoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is another type, the lookup throws with the quoted field
    // name in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // tv_right is both a bound field and a click target, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131493538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYiqiandao = Utils.findRequiredViewAsType(source, R.id.tv_yiqiandao, "field 'tvYiqiandao'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "method 'onViewClicked'");
    view2131493532 = view;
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
    QiandaoActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBg = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tvYiqiandao = null;
    target.rvDate = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view2131493538.setOnClickListener(null);
    view2131493538 = null;
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131493532.setOnClickListener(null);
    view2131493532 = null;
  }
}
