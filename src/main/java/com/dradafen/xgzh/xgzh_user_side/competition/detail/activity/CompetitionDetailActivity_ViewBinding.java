/*
 * Looks up the views of the competition detail screen, stores them in fields of
 * CompetitionDetailActivity and routes clicks on five of them to the activity's single
 * onViewClicked method, using Butter Knife helpers. The constructor does all lookups and listener
 * wiring in one pass over the source view. Clickable views are also kept here so that unbind can
 * detach their listeners. unbind clears both the activity fields and these references, and can run
 * only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private CompetitionDetailActivity activity;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View operateView;

  private View liveVideoView;

  private View attentionView;

  private View shareView;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach it.
   */
  private View backView;

  @UiThread
  public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity activity) {
    // Uses the window's decor view as the search root, so any id inside the activity's layout can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailActivity_ViewBinding(final CompetitionDetailActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error.
    activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.competiton_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    activity.mCompetitonDetailMsgTv = Utils.findRequiredViewAsType(source, R.id.competiton_detail_msg_tv, "field 'mCompetitonDetailMsgTv'", TextView.class);
    activity.mCompetitonDetailDateTv = Utils.findRequiredViewAsType(source, R.id.competiton_detail_date_tv, "field 'mCompetitonDetailDateTv'", TextView.class);
    View view;
    // The view is fetched untyped first because it is needed both for the cast into the field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.competiton_detail_operate_stv, "field 'mCompetitonDetailOperateStv' and method 'onViewClicked'");
    activity.mCompetitonDetailOperateStv = Utils.castView(view, R.id.competiton_detail_operate_stv, "field 'mCompetitonDetailOperateStv'", SuperTextView.class);
    operateView = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same method, so the activity must tell them apart by
        // the clicked view's id.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.competiton_detail_liveVideo_stv, "field 'competitonDetailLiveVideoStv' and method 'onViewClicked'");
    activity.competitonDetailLiveVideoStv = Utils.castView(view, R.id.competiton_detail_liveVideo_stv, "field 'competitonDetailLiveVideoStv'", SuperTextView.class);
    liveVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mCompetitonDetailDetailXtl = Utils.findRequiredViewAsType(source, R.id.competiton_detail_detail_xtl, "field 'mCompetitonDetailDetailXtl'", XTabLayout.class);
    activity.mCompetitonDetailTitleMsgTv = Utils.findRequiredViewAsType(source, R.id.competiton_detail_title_msg_tv, "field 'mCompetitonDetailTitleMsgTv'", TextView.class);
    activity.mCompetitonDetailDetailVp = Utils.findRequiredViewAsType(source, R.id.competiton_detail_detail_vp, "field 'mCompetitonDetailDetailVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.competiton_detail_toolbar_attention_lav, "field 'mLottieAnimationView' and method 'onViewClicked'");
    activity.mLottieAnimationView = Utils.castView(view, R.id.competiton_detail_toolbar_attention_lav, "field 'mLottieAnimationView'", LottieAnimationView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.competiton_detail_share_stv, "field 'mCompetitonDetailShareStv' and method 'onViewClicked'");
    activity.mCompetitonDetailShareStv = Utils.castView(view, R.id.competiton_detail_share_stv, "field 'mCompetitonDetailShareStv'", SuperTextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Only the click handler is bound here, so no cast or activity field is needed.
    view = Utils.findRequiredView(source, R.id.competiton_detail_toolbar_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailActivity activity = this.activity;
    // A second unbind call fails here rather than passing null views on.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so any later unbind call hits the guard above.
    this.activity = null;

    activity.mAppBarLayout = null;
    activity.mCompetitonDetailMsgTv = null;
    activity.mCompetitonDetailDateTv = null;
    activity.mCompetitonDetailOperateStv = null;
    activity.competitonDetailLiveVideoStv = null;
    activity.mCompetitonDetailDetailXtl = null;
    activity.mCompetitonDetailTitleMsgTv = null;
    activity.mCompetitonDetailDetailVp = null;
    activity.mLottieAnimationView = null;
    activity.mCompetitonDetailShareStv = null;

    // Each anonymous listener holds the activity, so removing the listeners stops these views from
    // keeping the activity reachable.
    operateView.setOnClickListener(null);
    operateView = null;
    liveVideoView.setOnClickListener(null);
    liveVideoView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
