/*
 * Assigns LiveAnchorFragment's avatar and name fields to views found by id in the source view. It
 * routes clicks on the live_anchor_rl container to onViewClicked through a debouncing listener.
 * unbind clears those fields and that listener, and it can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

public class LiveAnchorFragment_ViewBinding implements Unbinder {
  private LiveAnchorFragment target;

  private View rootView;

  @UiThread
  public LiveAnchorFragment_ViewBinding(final LiveAnchorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // class.
    target.mLiveAnchorCiv = Utils.findRequiredViewAsType(source, R.id.live_anchor_civ, "field 'mLiveAnchorCiv'", CircleImageView.class);
    target.mLiveAnchorTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_tv, "field 'mLiveAnchorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_anchor_rl, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener later.
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAnchorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the null check above.
    this.target = null;

    target.mLiveAnchorCiv = null;
    target.mLiveAnchorTv = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
