/*
 * Binds TestHtmlActivity's title, editor, font panel, setting and tv_right views by id from a root
 * view. Clicks on tv_right and ll_back are sent to onViewClicked through debouncing listeners.
 * Both clickable views are kept so unbind can detach their listeners. unbind nulls every bound
 * field and works only once; a second call throws IllegalStateException.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.fuhtml.FontStylePanel;
import com.calnevan.lxkj.main.fuhtml.RichEditText;

public class TestHtmlActivity_ViewBinding implements Unbinder {
  private TestHtmlActivity target;

  private View view5d2;

  private View view6de;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public TestHtmlActivity_ViewBinding(TestHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHtmlActivity_ViewBinding(final TestHtmlActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.richEditText = Utils.findRequiredViewAsType(source, R.id.richEditText, "field 'richEditText'", RichEditText.class);
    target.fontStylePanel = Utils.findRequiredViewAsType(source, R.id.fontStylePanel, "field 'fontStylePanel'", FontStylePanel.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    // tv_right is both a field and a click target, so it is found once, cast to TextView, and
    // remembered in view5d2 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view5d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view6de = view;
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
    TestHtmlActivity target = this.target;
    // target doubles as the bound flag, and null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.richEditText = null;
    target.fontStylePanel = null;
    target.setting = null;
    target.tvRight = null;

    view5d2.setOnClickListener(null);
    view5d2 = null;
    view6de.setOnClickListener(null);
    view6de = null;
  }
}
