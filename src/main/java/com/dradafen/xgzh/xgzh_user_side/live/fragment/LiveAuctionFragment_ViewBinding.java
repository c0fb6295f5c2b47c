/*
 * Assigns LiveAuctionFragment's five bound view fields by looking up each id in the source view
 * and checking its class; no click listeners are attached. unbind nulls the same fields. It clears
 * target first, so a second call finds null and throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveAuctionFragment_ViewBinding implements Unbinder {
  private LiveAuctionFragment target;

  @UiThread
  public LiveAuctionFragment_ViewBinding(LiveAuctionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view's class differs.
    target.mLiveAuctionNameTv = Utils.findRequiredViewAsType(source, R.id.live_auction_name_tv, "field 'mLiveAuctionNameTv'", TextView.class);
    target.mLiveAuctionTypeRv = Utils.findRequiredViewAsType(source, R.id.live_auction_type_rv, "field 'mLiveAuctionTypeRv'", RecyclerView.class);
    target.mLiveAuctionMsgRv = Utils.findRequiredViewAsType(source, R.id.live_auction_msg_rv, "field 'mLiveAuctionMsgRv'", RecyclerView.class);
    target.mLiveAuctionLoadingGiv = Utils.findRequiredViewAsType(source, R.id.live_auction_loading_giv, "field 'mLiveAuctionLoadingGiv'", GifImageView.class);
    target.mLiveAuctionLoadingRl = Utils.findRequiredViewAsType(source, R.id.live_auction_loading_rl, "field 'mLiveAuctionLoadingRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference before nulling its fields is what makes any later unbind
    // call fail the check above.
    this.target = null;

    target.mLiveAuctionNameTv = null;
    target.mLiveAuctionTypeRv = null;
    target.mLiveAuctionMsgRv = null;
    target.mLiveAuctionLoadingGiv = null;
    target.mLiveAuctionLoadingRl = null;
  }
}
