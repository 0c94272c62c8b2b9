/*
 * Binds ShareQrcodeActivity's views for ButterKnife. The constructor looks up six display views
 * and the apply button by id and stores them in the activity's fields, and it routes clicks on the
 * apply button, the back row, the share-list text and the copy text to the activity's one
 * onViewClicked. The click views are also kept here so that unbind can detach their listeners and
 * clear every reference.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

public class ShareQrcodeActivity_ViewBinding implements Unbinder {
  private ShareQrcodeActivity target;

  private View btnApplyView;
  private View llBackView;
  private View tvShareListView;
  private View tvCopyView;

  @UiThread
  public ShareQrcodeActivity_ViewBinding(ShareQrcodeActivity target) {
    // Without an explicit source, the activity's whole window decor view is searched, so every id
    // must be inside the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQrcodeActivity_ViewBinding(final ShareQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these ids.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlQrcode = Utils.findRequiredViewAsType(source, R.id.rl_qrcode, "field 'rlQrcode'", RelativeLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // The apply button is both a field and a click target, so it is found once and then cast; the
    // other three click views are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_list, "method 'onViewClicked'");
    tvShareListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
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
    ShareQrcodeActivity target = this.target;
    // A second unbind fails fast instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivHead = null;
    target.tvCode = null;
    target.tvName = null;
    target.rlQrcode = null;
    target.ivQrcode = null;
    target.btnApply = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvShareListView.setOnClickListener(null);
    tvShareListView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
