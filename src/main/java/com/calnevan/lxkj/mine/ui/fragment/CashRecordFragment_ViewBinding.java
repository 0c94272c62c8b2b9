/*
 * Copies three views out of a fragment's inflated layout into its fields and later clears them.
 * Each view is looked up by id and checked for type. The constructor runs on the UI thread after
 * inflation, and unbind may run only once.
 */
package com.calnevan.lxkj.mine.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashRecordFragment_ViewBinding implements Unbinder {
  private CashRecordFragment target;

  @UiThread
  public CashRecordFragment_ViewBinding(CashRecordFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks the id or the view has another
    // type.
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycle = null;
    target.srlRecycle = null;
    target.rlNull = null;
  }
}
