/*
 * Connects LiveInteractFragment's three view fields and four click targets to the inflated layout,
 * and routes every click to onViewClicked. The constructor looks up each required view by id,
 * assigns the fragment's fields and sets the listeners. unbind undoes this by nulling the fields
 * and removing the listeners, and it can succeed only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Keeps the four clickable views so unbind can remove their listeners after the fragment's fields
 * are cleared.
 */
public class LiveInteractFragment_ViewBinding implements Unbinder {
  private LiveInteractFragment target;

  private View viewLikeHeart;

  private View viewMsg;

  private View viewShare;

  private View viewLike;

  @UiThread
  public LiveInteractFragment_ViewBinding(final LiveInteractFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, so the layout must keep these ids and types.
    target.mLiveInteractLv = Utils.findRequiredViewAsType(source, R.id.live_interact_lv, "field 'mLiveInteractLv'", ListView.class);
    target.mNoDataRl = Utils.findRequiredViewAsType(source, R.id.live_interact_no_data_rl, "field 'mNoDataRl'", RelativeLayout.class);
    // The heart view is both a field and a click target, so it is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.live_like_heart_klv, "field 'mLikeKlv' and method 'onViewClicked'");
    target.mLikeKlv = Utils.castView(view, R.id.live_like_heart_klv, "field 'mLikeKlv'", KsgLikeView.class);
    viewLikeHeart = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view to the
    // fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message, share and like views have no field in the fragment; they are looked up only to
    // attach click listeners.
    view = Utils.findRequiredView(source, R.id.live_interact_msg_tv, "method 'onViewClicked'");
    viewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_interact_share_iv, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_interact_like_iv, "method 'onViewClicked'");
    viewLike = view;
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
    LiveInteractFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveInteractLv = null;
    target.mNoDataRl = null;
    target.mLikeKlv = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // anonymous click handlers.
    viewLikeHeart.setOnClickListener(null);
    viewLikeHeart = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
  }
}
