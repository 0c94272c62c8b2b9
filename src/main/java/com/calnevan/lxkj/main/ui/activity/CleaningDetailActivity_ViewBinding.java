/*
 * Binds CleaningDetailActivity's views and clicks. The constructor looks up eight views by id into
 * the activity's fields and wires four layout clicks (back, share, collection, purchase) to its
 * onViewClicked(View). Each clicked view is kept so unbind() can detach its listener. Lookups run
 * at once, so the layout must already be set when this is built; unbind() undoes the work and can
 * run only once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;
import com.youth.banner.Banner;

public class CleaningDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private CleaningDetailActivity target;
  /**
   * Kept only so unbind() can remove the listener set on it; the same holds for the three fields
   * below.
   */
  private View llBackView;
  private View llShareView;
  private View llCollectionView;
  private View llPurchaseView;

  @UiThread
  public CleaningDetailActivity_ViewBinding(CleaningDetailActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is in
    // reach.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleaningDetailActivity_ViewBinding(final CleaningDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is absent or the view is not
    // a TextView; the lookups below behave the same way.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvInfo'", WebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bannerCleaning = Utils.findRequiredViewAsType(source, R.id.banner_cleaning, "field 'bannerCleaning'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener lets rapid repeat clicks through once; the clicked view is handed
    // on, and it is all that tells the four clicks apart in the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClicked'");
    llPurchaseView = view;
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
    // Copied to a local and the field cleared first, so a second call finds null and throws.
    CleaningDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvName = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.tvPrice = null;
    target.wvInfo = null;
    target.tvContent = null;
    target.bannerCleaning = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llPurchaseView.setOnClickListener(null);
    llPurchaseView = null;
  }
}
