/*
 * Binds LiveAdvanceActivity's annotated fields to views under a root view. Clicks on the title and
 * shed logo go to onViewClicked through debouncing listeners. A view that is both a field and a
 * click target is found once, cast to its field type, and kept so unbind can detach its listener.
 * unbind nulls every field and listener and throws on a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

public class LiveAdvanceActivity_ViewBinding implements Unbinder {
  private LiveAdvanceActivity target;

  private View titleView;
  private View logoView;

  @UiThread
  public LiveAdvanceActivity_ViewBinding(LiveAdvanceActivity target) {
    // The decor view is the root, so setContentView must already have run or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAdvanceActivity_ViewBinding(final LiveAdvanceActivity target, View source) {
    this.target = target;

    View view;
    target.mLiveAdvanceCoverIv= Utils.findRequiredViewAsType(source, R.id.live_advance_cover_iv, "field 'mLiveAdvanceCoverIv'", ImageView.class);
    target.mLiveAdvanceNameTv= Utils.findRequiredViewAsType(source, R.id.live_advance_name_tv, "field 'mLiveAdvanceNameTv'", TextView.class);
    target.mLiveAdvanceTimeTv= Utils.findRequiredViewAsType(source, R.id.live_advance_time_tv, "field 'mLiveAdvanceTimeTv'", TextView.class);
    // The quoted text names both the field and the method, so an error for a missing id points to
    // both uses.
    view = Utils.findRequiredView(source, R.id.live_advance_title_tv, "field 'mLiveAdvanceTitleTv' and method 'onViewClicked'");
    // castView fails with the field name if the found view is not a TextView.
    target.mLiveAdvanceTitleTv= Utils.castView(view, R.id.live_advance_title_tv, "field 'mLiveAdvanceTitleTv'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_advance_shed_logo_iv, "field 'mLiveAdvanceShedLogoIv' and method 'onViewClicked'");
    // The logo view must be a CircleImageView, or this cast fails.
    target.mLiveAdvanceShedLogoIv= Utils.castView(view, R.id.live_advance_shed_logo_iv, "field 'mLiveAdvanceShedLogoIv'", CircleImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click listener.
    target.mLiveAdvanceShedNameTv= Utils.findRequiredViewAsType(source, R.id.live_advance_shed_name_tv, "field 'mLiveAdvanceShedNameTv'", TextView.class);
    target.mLiveAdvanceShedIdentityTv= Utils.findRequiredViewAsType(source, R.id.live_advance_shed_identity_tv, "field 'mLiveAdvanceShedIdentityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdvanceActivity target = this.target;
    // Nulling target before the fields makes any repeat unbind fail here instead of clearing them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveAdvanceCoverIv= null;
    target.mLiveAdvanceNameTv= null;
    target.mLiveAdvanceTimeTv= null;
    target.mLiveAdvanceTitleTv= null;
    target.mLiveAdvanceShedLogoIv= null;
    target.mLiveAdvanceShedNameTv= null;
    target.mLiveAdvanceShedIdentityTv= null;

    // Detaching the listeners drops their captured target, so the views stop referencing the
    // activity.
    titleView.setOnClickListener(null);
    titleView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
