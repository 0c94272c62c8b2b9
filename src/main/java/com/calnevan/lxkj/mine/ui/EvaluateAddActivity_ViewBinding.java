/*
 * Attaches each annotated view field of EvaluateAddActivity by id, and sends clicks on the back
 * area and the confirm button to onViewClicked. The constructor looks views up from a root view
 * and keeps the two clickable views so unbind can detach their listeners. unbind clears the
 * target's view fields and listeners once; a second call throws.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateAddActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind, which marks the binding as spent.
   */
  private EvaluateAddActivity target;

  /**
   * The confirm button, kept only so unbind can remove its listener.
   */
  private View view2131492950;

  /**
   * The back area, kept for the same reason.
   */
  private View view2131493186;

  @UiThread
  public EvaluateAddActivity_ViewBinding(EvaluateAddActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateAddActivity_ViewBinding(final EvaluateAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another type,
    // naming the field in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mrbOrder = Utils.findRequiredViewAsType(source, R.id.mrb_order, "field 'mrbOrder'", MaterialRatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    // The debouncing listener ignores a quick second tap, so one press leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131492950 = view;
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
    EvaluateAddActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.mrbOrder = null;
    target.etComment = null;
    target.rvImg = null;

    // Detaching listeners stops later clicks from reaching the released activity.
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131492950.setOnClickListener(null);
    view2131492950 = null;
  }
}
