/*
 * Looks up every view the loft detail screen needs under a root view, stores each one in the
 * activity's fields, and routes taps on nine of them to the activity's single onViewClicked
 * handler through debouncing listeners. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is in place; otherwise the required
 * lookups throw. Views that carry a click handler are also kept in this class's own fields, so
 * unbind can detach their listeners. unbind nulls everything the constructor set and works once; a
 * second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.to.aboomy.banner.Banner;

public class LoftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private LoftDetailActivity target;

  /**
   * These nine fields hold the click-bound views. Several of them (attention, toolbar buttons,
   * phone, location, more information) have no field on the activity, so these fields are the only
   * references unbind can use to remove their listeners.
   */
  private View titleBackView;

  private View shedVipView;

  private View attentionView;

  private View toolbarBackView;

  private View toolbarWriteView;

  private View toolbarSearchView;

  private View shedPhoneView;

  private View shedLocationView;

  private View moreInfoView;

  @UiThread
  public LoftDetailActivity_ViewBinding(LoftDetailActivity target) {
    // Uses the decor view as the root, so the lookups cover the whole window, including the
    // toolbar and app bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftDetailActivity_ViewBinding(final LoftDetailActivity target, View source) {
    this.target = target;

    // The quoted text in each lookup only names the field in the exception thrown when the id is
    // missing or the view is of another type.
    target.mLoftCollapsing = Utils.findRequiredViewAsType(source, R.id.loft_collapsing, "field 'mLoftCollapsing'", CollapsingToolbarLayout.class);
    target.mLoftAppbar = Utils.findRequiredViewAsType(source, R.id.loft_appbar, "field 'mLoftAppbar'", AppBarLayout.class);
    target.mLoftToolbar = Utils.findRequiredViewAsType(source, R.id.loft_toolbar, "field 'mLoftToolbar'", Toolbar.class);
    target.mLoftDetailXtl = Utils.findRequiredViewAsType(source, R.id.loft_detail_xtl, "field 'mLoftDetailXtl'", XTabLayout.class);
    target.mLoftDetailVp = Utils.findRequiredViewAsType(source, R.id.loft_detail_vp, "field 'mLoftDetailVp'", ViewPager.class);
    target.mLoftBanner = Utils.findRequiredViewAsType(source, R.id.loft_bg_carousel, "field 'mLoftBanner'", Banner.class);
    target.mLoftBannerCarouselNum = Utils.findRequiredViewAsType(source, R.id.loft_bg_carousel_num_stv, "field 'mLoftBannerCarouselNum'", SuperTextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The same instance therefore gets the field assignment, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.loft_title_back_iv, "field 'mLoftTitleBackIv' and method 'onViewClicked'");
    target.mLoftTitleBackIv = Utils.castView(view, R.id.loft_title_back_iv, "field 'mLoftTitleBackIv'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores taps that follow too closely on one already being handled,
    // so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click targets call the same handler; the view passed in is the only thing that
        // tells the activity which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.mLoftTitleMsgTv = Utils.findRequiredViewAsType(source, R.id.loft_title_msg_tv, "field 'mLoftTitleMsgTv'", TextView.class);
    target.mLoftTitleRl = Utils.findRequiredViewAsType(source, R.id.loft_title_rl, "field 'mLoftTitleRl'", RelativeLayout.class);
    target.mLoftLogoIv = Utils.findRequiredViewAsType(source, R.id.loft_logo_iv, "field 'mLoftLogoIv'", ImageView.class);
    target.mLoftVipIv = Utils.findRequiredViewAsType(source, R.id.loft_vip_iv, "field 'mLoftVipIv'", ImageView.class);
    target.mLoftNameTv = Utils.findRequiredViewAsType(source, R.id.loft_name_tv, "field 'mLoftNameTv'", TextView.class);
    target.mLoftDynamicTv = Utils.findRequiredViewAsType(source, R.id.loft_dynamic_tv, "field 'mLoftDynamicTv'", TextView.class);
    target.mLoftFanTv = Utils.findRequiredViewAsType(source, R.id.loft_fan_tv, "field 'mLoftFanTv'", TextView.class);
    target.mLoftAttentionIv = Utils.findRequiredViewAsType(source, R.id.loft_attention_iv, "field 'mLoftAttentionIv'", ImageView.class);
    target.mLoftAttentionTv = Utils.findRequiredViewAsType(source, R.id.loft_attention_tv, "field 'mLoftAttentionTv'", TextView.class);
    target.mLoftNoticeTv = Utils.findRequiredViewAsType(source, R.id.loft_notice_tv, "field 'mLoftNoticeTv'", TextView.class);
    target.mLoftShedTypeStv = Utils.findRequiredViewAsType(source, R.id.loft_shed_type_stv, "field 'mLoftShedTypeStv'", SuperTextView.class);
    target.mLoftShedSuperviseRtv = Utils.findRequiredViewAsType(source, R.id.loft_shed_supervise_rtv, "field 'mLoftShedSuperviseRtv'", SuperTextView.class);
    target.mLoftInProgressRv = Utils.findRequiredViewAsType(source, R.id.loft_in_progress_rv, "field 'mLoftInProgressRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loft_shed_vip_stv, "field 'loftShedVipStv' and method 'onViewClicked'");
    target.loftShedVipStv = Utils.castView(view, R.id.loft_shed_vip_stv, "field 'loftShedVipStv'", SuperTextView.class);
    shedVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each view only gets a click listener and is not written into the activity.
    view = Utils.findRequiredView(source, R.id.loft_attention_ll, "method 'onViewClicked'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_toolbar_back_iv, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_toolbar_write_iv, "method 'onViewClicked'");
    toolbarWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_toolbar_search_iv, "method 'onViewClicked'");
    toolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_shed_phone_ll, "method 'onViewClicked'");
    shedPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_shed_location_ll, "method 'onViewClicked'");
    shedLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_shed_more_information_tv, "method 'onViewClicked'");
    moreInfoView = view;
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
    // Copies the target into a local before clearing the field, so the nulling below still has the
    // activity while the binding already reads as cleared.
    LoftDetailActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail later on the already-null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoftCollapsing = null;
    target.mLoftAppbar = null;
    target.mLoftToolbar = null;
    target.mLoftDetailXtl = null;
    target.mLoftDetailVp = null;
    target.mLoftBanner = null;
    target.mLoftBannerCarouselNum = null;
    target.mLoftTitleBackIv = null;
    target.mLoftTitleMsgTv = null;
    target.mLoftTitleRl = null;
    target.mLoftLogoIv = null;
    target.mLoftVipIv = null;
    target.mLoftNameTv = null;
    target.mLoftDynamicTv = null;
    target.mLoftFanTv = null;
    target.mLoftAttentionIv = null;
    target.mLoftAttentionTv = null;
    target.mLoftNoticeTv = null;
    target.mLoftShedTypeStv = null;
    target.mLoftShedSuperviseRtv = null;
    target.mLoftInProgressRv = null;
    target.loftShedVipStv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    shedVipView.setOnClickListener(null);
    shedVipView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarWriteView.setOnClickListener(null);
    toolbarWriteView = null;
    toolbarSearchView.setOnClickListener(null);
    toolbarSearchView = null;
    shedPhoneView.setOnClickListener(null);
    shedPhoneView = null;
    shedLocationView.setOnClickListener(null);
    shedLocationView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
  }
}
