/*
 * Connects the activity's annotated fields to the views in its layout by id, and routes taps on
 * the live area and the place text to onViewClicked. The constructor looks up each required view
 * and casts it to its field's type. unbind later nulls those fields and removes the two click
 * listeners, and it may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;

public class HomePigeonAuctionDetailActivity_ViewBinding implements Unbinder {
  private HomePigeonAuctionDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View liveView;

  private View placeView;

  @UiThread
  public HomePigeonAuctionDetailActivity_ViewBinding(
      HomePigeonAuctionDetailActivity target) {
    // The activity form binds against the window's decor view, so setContentView must have run
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePigeonAuctionDetailActivity_ViewBinding(final HomePigeonAuctionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a mismatched layout fails at bind time rather than on first use.
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_Toolbar, "field 'Toolbar'", Toolbar.class);
    target.ImageIv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_image_iv, "field 'ImageIv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.special_auction_detail_live, "field 'liveIv' and method 'onViewClicked'");
    target.liveIv = Utils.castView(view, R.id.special_auction_detail_live, "field 'liveIv'", RelativeLayout.class);
    liveView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before it re-enables itself. This
    // is in addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.AuctionsNameTv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_auctionsName_tv, "field 'AuctionsNameTv'", TextView.class);
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_status_tv, "field 'StatusTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_time_tv, "field 'TimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.special_auction_detail_place_tv, "field 'PlaceTv' and method 'onViewClicked'");
    target.PlaceTv = Utils.castView(view, R.id.special_auction_detail_place_tv, "field 'PlaceTv'", TextView.class);
    placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.XTab = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_xTab, "field 'XTab'", XTabLayout.class);
    target.Vp = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_vp, "field 'Vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePigeonAuctionDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Toolbar = null;
    target.ImageIv = null;
    target.liveIv = null;
    target.AuctionsNameTv = null;
    target.StatusTv = null;
    target.TimeTv = null;
    target.PlaceTv = null;
    target.XTab = null;
    target.Vp = null;

    liveView.setOnClickListener(null);
    liveView = null;
    placeView.setOnClickListener(null);
    placeView = null;
  }
}
