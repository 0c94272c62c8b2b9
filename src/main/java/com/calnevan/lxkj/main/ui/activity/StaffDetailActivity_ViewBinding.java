/*
 * Connects StaffDetailActivity's annotated view fields and its click handler to the inflated
 * layout, and undoes that on unbind. The constructor finds each view by id under source and
 * assigns it straight into the activity's package-visible fields. It then attaches a debouncing
 * listener to each of the four clickable rows, and each listener forwards to onViewClicked. It
 * keeps the target and those four rows so that unbind can null every field and detach each
 * listener, and unbind succeeds only once per binding.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means unbind has already run.
   */
  private StaffDetailActivity target;

  /**
   * The four clickable rows are kept only so unbind can remove their listeners.
   */
  private View llBackView;

  private View llShareView;

  private View llCollectionView;

  private View llCallView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * binding.
   */
  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvZodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'tvZodiac'", TextView.class);
    target.tvNtname = Utils.findRequiredViewAsType(source, R.id.tv_ntname, "field 'tvNtname'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_idCode, "field 'tvIdCode'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvShenfen = Utils.findRequiredViewAsType(source, R.id.rv_shenfen, "field 'rvShenfen'", RecyclerView.class);
    target.rvImage1 = Utils.findRequiredViewAsType(source, R.id.rv_image1, "field 'rvImage1'", RecyclerView.class);
    target.rvImage2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rvImage2'", RecyclerView.class);
    target.rvImage3 = Utils.findRequiredViewAsType(source, R.id.rv_image3, "field 'rvImage3'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collectionS, "field 'ivCollection'", ImageView.class);
    // One local variable is reused for each clickable row before the row is stored in its own
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Because of CallSuper, any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.titleText = null;
    target.ivShare = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvAge = null;
    target.tvYear = null;
    target.tvVerify = null;
    target.tvType = null;
    target.tvPlace = null;
    target.tvZodiac = null;
    target.tvNtname = null;
    target.tvEducation = null;
    target.tvExperience = null;
    target.tvIdCode = null;
    target.tvContent = null;
    target.tvCount = null;
    target.rvVideo = null;
    target.rvShenfen = null;
    target.rvImage1 = null;
    target.rvImage2 = null;
    target.rvImage3 = null;
    target.rlNull = null;
    target.ivCollection = null;

    // Removing the listeners stops the rows from holding the anonymous listeners, which reference
    // the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
