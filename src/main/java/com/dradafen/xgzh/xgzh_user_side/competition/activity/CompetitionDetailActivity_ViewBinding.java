/*
 * Connects CompetitionDetailActivity's view fields to its inflated layout. The constructor finds
 * each required view under a root, casts it to its field's type and stores it. For the operate
 * button, the live-video button, the Lottie attention view and the toolbar back view, it attaches
 * a debounced listener that passes the clicked view to the activity's single onViewClicked
 * handler. Those four clickable views are also kept here so unbind can detach their listeners.
 * unbind nulls every bound field and may run only once per binding; a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private CompetitionDetailActivity boundActivity;
  private View operateView;
  private View liveVideoView;
  private View lottieView;
  private View backView;

  @UiThread
  public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailActivity_ViewBinding(final CompetitionDetailActivity boundActivity, View view) {
    this.boundActivity = boundActivity;

    boundActivity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.competiton_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    boundActivity.mCompetitonDetailMsgTv = Utils.findRequiredViewAsType(view, R.id.competiton_detail_msg_tv, "field 'mCompetitonDetailMsgTv'", TextView.class);
    boundActivity.mCompetitonDetailDateTv = Utils.findRequiredViewAsType(view, R.id.competiton_detail_date_tv, "field 'mCompetitonDetailDateTv'", TextView.class);
    // findRequiredView throws when the id is absent from the tree; the quoted text names the field
    // and method for that error message.
    View operateStv = Utils.findRequiredView(view, R.id.competiton_detail_operate_stv, "field 'mCompetitonDetailOperateStv' and method 'onViewClicked'");
    boundActivity.mCompetitonDetailOperateStv = Utils.castView(operateStv, R.id.competiton_detail_operate_stv, "field 'mCompetitonDetailOperateStv'", SuperTextView.class);
    // Kept only so unbind can remove this listener later.
    operateView = operateStv;
    // Each listener captures the final activity parameter, so the activity stays reachable from
    // this view until unbind clears the listener.
    operateStv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        boundActivity.onViewClicked(clickedView);
      }
    });
    View liveVideoStv = Utils.findRequiredView(view, R.id.competiton_detail_liveVideo_stv, "field 'competitonDetailLiveVideoStv' and method 'onViewClicked'");
    boundActivity.competitonDetailLiveVideoStv = Utils.castView(liveVideoStv, R.id.competiton_detail_liveVideo_stv, "field 'competitonDetailLiveVideoStv'", SuperTextView.class);
    liveVideoView = liveVideoStv;
    liveVideoStv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        boundActivity.onViewClicked(clickedView);
      }
    });
    boundActivity.mCompetitonDetailDetailXtl = Utils.findRequiredViewAsType(view, R.id.competiton_detail_detail_xtl, "field 'mCompetitonDetailDetailXtl'", XTabLayout.class);
    boundActivity.mCompetitonDetailTitleMsgTv = Utils.findRequiredViewAsType(view, R.id.competiton_detail_title_msg_tv, "field 'mCompetitonDetailTitleMsgTv'", TextView.class);
    boundActivity.mCompetitonDetailDetailVp = Utils.findRequiredViewAsType(view, R.id.competiton_detail_detail_vp, "field 'mCompetitonDetailDetailVp'", NoScrollViewPager.class);
    View lottieAv = Utils.findRequiredView(view, R.id.competiton_detail_toolbar_attention_lav ,"field 'mLottieAnimationView' and method 'onViewClicked'");
    boundActivity.mLottieAnimationView = Utils.castView(lottieAv,R.id.competiton_detail_toolbar_attention_lav ,"field 'mLottieAnimationView'",LottieAnimationView.class);
    lottieView = lottieAv;
    lottieAv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        boundActivity.onViewClicked(clickedView);
      }
    });
    // The back view fills no field; it is looked up only to receive the click listener, and the
    // reference is kept for the same cleanup.
    View backIv = Utils.findRequiredView(view,R.id.competiton_detail_toolbar_back_iv,"method 'onViewClicked'");
    backView = backIv;
    backIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        boundActivity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailActivity activity = this.boundActivity;
    // Stops a second unbind, which would otherwise try to null fields that were already released.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the activity once unbinding
    // starts.
    this.boundActivity = null;

    activity.mAppBarLayout = null;
    activity.mCompetitonDetailMsgTv = null;
    activity.mCompetitonDetailDateTv = null;
    activity.mCompetitonDetailOperateStv = null;
    activity.competitonDetailLiveVideoStv = null;
    activity.mCompetitonDetailDetailXtl = null;
    activity.mCompetitonDetailTitleMsgTv = null;
    activity.mCompetitonDetailDetailVp = null;
    activity.mLottieAnimationView = null;

    // Removing the listeners drops the references that lead from these views back to the activity.
    operateView.setOnClickListener(null);
    operateView = null;
    liveVideoView .setOnClickListener(null);
    liveVideoView = null;
    lottieView.setOnClickListener(null);
    lottieView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
