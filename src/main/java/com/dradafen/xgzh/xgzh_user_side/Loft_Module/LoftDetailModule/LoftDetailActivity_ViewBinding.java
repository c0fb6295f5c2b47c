/*
 * Connects LoftDetailActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on eight of those views to the activity's single onViewClicked(View) handler. The
 * constructor finds each view, casts it to the type of its field, and keeps every clickable view
 * in a field of its own so that unbind can remove its listener later. unbind nulls every view
 * field on the activity, removes the listeners and drops the target. A binding can therefore be
 * cleared only once. Every lookup is required, so a layout that lacks any of these ids makes
 * construction fail.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RLinearLayout;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class LoftDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private LoftDetailActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields. Three of them (toolbar back,
   * write and search) have no field on the activity, and unbind needs a reference to each
   * clickable view to clear its listener.
   */
  private View viewLoftTitleBackIv;

  private View viewLoftAttentionStv;

  private View viewLoftToolbarBackIv;

  private View viewLoftToolbarWriteIv;

  private View viewLoftShedPhoneTv;

  private View viewLoftShedLocationTv;

  private View viewLoftShedVipTv;

  private View viewLoftToolbarSearchIv;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view
   * hierarchy.
   */
  @UiThread
  public LoftDetailActivity_ViewBinding(LoftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails if the id is absent or the view has a different type. The quoted
   * description names the field for the error message.
   */
  @UiThread
  public LoftDetailActivity_ViewBinding(final LoftDetailActivity target, View source) {
    this.target = target;

    // A reused scratch variable for each clickable view, which must be cast into its field and
    // also given a listener.
    View view;
    target.mLoftCollapsing = Utils.findRequiredViewAsType(source, R.id.loft_collapsing, "field 'mLoftCollapsing'", CollapsingToolbarLayout.class);
    target.mLoftAppbar = Utils.findRequiredViewAsType(source, R.id.loft_appbar, "field 'mLoftAppbar'", AppBarLayout.class);
    target.mLoftToolbar = Utils.findRequiredViewAsType(source, R.id.loft_toolbar, "field 'mLoftToolbar'", Toolbar.class);
    target.mLoftDynamicRl = Utils.findRequiredViewAsType(source, R.id.loft_dynamic_RL, "field 'mLoftDynamicRl'", ViewGroup.class);
    target.mLoftDetailXtl = Utils.findRequiredViewAsType(source, R.id.loft_detail_xtl, "field 'mLoftDetailXtl'", XTabLayout.class);
    target.mLoftDetailVp = Utils.findRequiredViewAsType(source, R.id.loft_detail_vp, "field 'mLoftDetailVp'", ViewPager.class);
    // Pattern for each clickable view: find it once, cast it into the activity field, store it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.loft_title_back_iv, "field 'mLoftTitleBackIv' and method 'onViewClicked'");
    target.mLoftTitleBackIv = Utils.castView(view, R.id.loft_title_back_iv, "field 'mLoftTitleBackIv'", ImageView.class);
    viewLoftTitleBackIv = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once. Every listener here calls the
    // same handler, which has to tell views apart with v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoftTitleMsgTv = Utils.findRequiredViewAsType(source, R.id.loft_title_msg_tv, "field 'mLoftTitleMsgTv'", TextView.class);
    target.mLoftTitleRl = Utils.findRequiredViewAsType(source, R.id.loft_title_rl, "field 'mLoftTitleRl'", RelativeLayout.class);
    target.mLoftLogoIv = Utils.findRequiredViewAsType(source, R.id.loft_logo_iv, "field 'mLoftLogoIv'", ImageView.class);
    target.mLoftVipIv = Utils.findRequiredViewAsType(source, R.id.loft_vip_iv, "field 'mLoftVipIv'", ImageView.class);
    target.mLoftNameTv = Utils.findRequiredViewAsType(source, R.id.loft_name_tv, "field 'mLoftNameTv'", TextView.class);
    target.mLoftDynamicTv = Utils.findRequiredViewAsType(source, R.id.loft_dynamic_tv, "field 'mLoftDynamicTv'", TextView.class);
    target.mLoftFanTv = Utils.findRequiredViewAsType(source, R.id.loft_fan_tv, "field 'mLoftFanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_attention_stv, "field 'mLoftAttentionStv' and method 'onViewClicked'");
    target.mLoftAttentionStv = Utils.castView(view, R.id.loft_attention_stv, "field 'mLoftAttentionStv'", SuperTextView.class);
    viewLoftAttentionStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loftNoticeRL = Utils.findRequiredViewAsType(source, R.id.loft_notice_RL, "field 'loftNoticeRL'", RelativeLayout.class);
    target.mLoftMsgRl = Utils.findRequiredViewAsType(source, R.id.loft_msg_rl, "field 'mLoftMsgRl'", RLinearLayout.class);
    target.mLoftNoticeTv = Utils.findRequiredViewAsType(source, R.id.loft_notice_tv, "field 'mLoftNoticeTv'", TextView.class);
    target.mLoftShedTypeStv = Utils.findRequiredViewAsType(source, R.id.loft_shed_type_stv, "field 'mLoftShedTypeStv'", SuperTextView.class);
    target.mLoftShedDateTv = Utils.findRequiredViewAsType(source, R.id.loft_shed_date_tv, "field 'mLoftShedDateTv'", TextView.class);
    target.mLoftShedAreaTv = Utils.findRequiredViewAsType(source, R.id.loft_shed_area_tv, "field 'mLoftShedAreaTv'", TextView.class);
    target.mLoftShedCapacityTv = Utils.findRequiredViewAsType(source, R.id.loft_shed_capacity_rv, "field 'mLoftShedCapacityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_shed_phone_tv, "field 'mLoftShedPhoneTv' and method 'onViewClicked'");
    target.mLoftShedPhoneTv = Utils.castView(view, R.id.loft_shed_phone_tv, "field 'mLoftShedPhoneTv'", TextView.class);
    viewLoftShedPhoneTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_shed_location_tv, "field 'mLoftShedLocationTv' and method 'onViewClicked'");
    target.mLoftShedLocationTv = Utils.castView(view, R.id.loft_shed_location_tv, "field 'mLoftShedLocationTv'", TextView.class);
    viewLoftShedLocationTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoftShedSuperviseRtv = Utils.findRequiredViewAsType(source, R.id.loft_shed_supervise_rtv, "field 'mLoftShedSuperviseRtv'", RTextView.class);
    target.loftShedVipIv = Utils.findRequiredViewAsType(source, R.id.loft_shed_vip_iv, "field 'loftShedVipIv'", ImageView.class);
    target.loftShedVipLottie = Utils.findRequiredViewAsType(source, R.id.loft_shed_vip_Lottie, "field 'loftShedVipLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.loft_shed_vip_tv, "field 'loftShedVipTv' and method 'onViewClicked'");
    target.loftShedVipTv = Utils.castView(view, R.id.loft_shed_vip_tv, "field 'loftShedVipTv'", TextView.class);
    viewLoftShedVipTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loftShedVipRL = Utils.findRequiredViewAsType(source, R.id.loft_shed_vip_RL, "field 'loftShedVipRL'", RelativeLayout.class);
    // The toolbar back, write and search views are bound only for clicks. No activity field
    // receives them, so the field set just below is the only reference kept.
    view = Utils.findRequiredView(source, R.id.loft_toolbar_back_iv, "method 'onViewClicked'");
    viewLoftToolbarBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_toolbar_write_iv, "method 'onViewClicked'");
    viewLoftToolbarWriteIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_toolbar_search_iv, "method 'onViewClicked'");
    viewLoftToolbarSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // call throws instead of running again.
    LoftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding the view tree after unbind. Any later
    // use of a field fails at once instead of touching a stale view.
    target.mLoftCollapsing = null;
    target.mLoftAppbar = null;
    target.mLoftToolbar = null;
    target.mLoftDynamicRl = null;
    target.mLoftDetailXtl = null;
    target.mLoftDetailVp = null;
    target.mLoftTitleBackIv = null;
    target.mLoftTitleMsgTv = null;
    target.mLoftTitleRl = null;
    target.mLoftLogoIv = null;
    target.mLoftVipIv = null;
    target.mLoftNameTv = null;
    target.mLoftDynamicTv = null;
    target.mLoftFanTv = null;
    target.mLoftAttentionStv = null;
    target.loftNoticeRL = null;
    target.mLoftMsgRl = null;
    target.mLoftNoticeTv = null;
    target.mLoftShedTypeStv = null;
    target.mLoftShedDateTv = null;
    target.mLoftShedAreaTv = null;
    target.mLoftShedCapacityTv = null;
    target.mLoftShedPhoneTv = null;
    target.mLoftShedLocationTv = null;
    target.mLoftShedSuperviseRtv = null;
    target.loftShedVipIv = null;
    target.loftShedVipLottie = null;
    target.loftShedVipTv = null;
    target.loftShedVipRL = null;

    // Each anonymous listener holds the activity, so the listeners are cleared as well. Otherwise
    // the views would keep the activity reachable.
    viewLoftTitleBackIv.setOnClickListener(null);
    viewLoftTitleBackIv = null;
    viewLoftAttentionStv.setOnClickListener(null);
    viewLoftAttentionStv = null;
    viewLoftShedPhoneTv.setOnClickListener(null);
    viewLoftShedPhoneTv = null;
    viewLoftShedLocationTv.setOnClickListener(null);
    viewLoftShedLocationTv = null;
    viewLoftShedVipTv.setOnClickListener(null);
    viewLoftShedVipTv = null;
    viewLoftToolbarBackIv.setOnClickListener(null);
    viewLoftToolbarBackIv = null;
    viewLoftToolbarWriteIv.setOnClickListener(null);
    viewLoftToolbarWriteIv = null;
    viewLoftToolbarSearchIv.setOnClickListener(null);
    viewLoftToolbarSearchIv = null;
  }
}
