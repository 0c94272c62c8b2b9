/*
 * Wires an InfoActivity to its layout. The constructor looks up five required views and stores
 * them in the activity's fields. It then attaches debounced click listeners to four more views,
 * and each listener forwards to the activity's single onViewClicked(View). The four clickable
 * views are held in fields so that unbind() can detach their listeners later. unbind() may run
 * only once; a second call throws IllegalStateException.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private InfoActivity target;

  /**
   * This and the next three View fields are held only so unbind() can remove their click
   * listeners.
   */
  private View view2131493186;

  private View view2131492953;

  private View view2131493324;

  private View view2131493329;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Binds against the window's decor view, so the layout must already be inflated into the
    // window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the
    // requested type; the quoted text names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // ll_back, btn_submit, rl_head and rl_phone all call the same handler, so onViewClicked must
    // tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131492953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    view2131493324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    view2131493329 = view;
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
    InfoActivity target = this.target;
    // Guards against unbinding twice, since the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.titleText = null;
    target.ivHead = null;
    target.etNickName = null;
    target.tvPhone = null;
    target.tvId = null;

    // Clearing the listener drops the anonymous listener's reference to the activity; the field is
    // nulled afterwards.
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131492953.setOnClickListener(null);
    view2131492953 = null;
    view2131493324.setOnClickListener(null);
    view2131493324 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
  }
}
