/*
 * Connects CurriculumDetailActivity to its layout. The constructor looks up each view by id, fills
 * the activity's view fields and routes clicks on share, back, go and purchase to onViewClicked,
 * which tells them apart by id. The four clickable views are held in fields so unbind can detach
 * their listeners. The constructor needs the layout already set, and unbind may run only once.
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

public class CurriculumDetailActivity_ViewBinding implements Unbinder {
  private CurriculumDetailActivity target;

  private View view2131493173;

  private View view2131493202;

  private View view2131493221;

  private View view2131493563;

  @UiThread
  public CurriculumDetailActivity_ViewBinding(CurriculumDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumDetailActivity_ViewBinding(final CurriculumDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing from the layout or the
    // view has the wrong type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The share icon is looked up once and serves both as the ivShare field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131493173 = view;
    // The debouncing listener drops repeat clicks until a reset posted to the main thread runs, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerCurriculum = Utils.findRequiredViewAsType(source, R.id.banner_curriculum, "field 'bannerCurriculum'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvInfo'", WebView.class);
    // Back, go and purchase have no fields in the activity; they are found only to attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
    view2131493563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClicked'");
    view2131493221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumDetailActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleText = null;
    target.ivShare = null;
    target.bannerCurriculum = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.wvInfo = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    view2131493173.setOnClickListener(null);
    view2131493173 = null;
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493563.setOnClickListener(null);
    view2131493563 = null;
    view2131493221.setOnClickListener(null);
    view2131493221 = null;
  }
}
