/*
 * Connects the detail screen's views to its fields and click handler. The constructor finds each
 * view by id under the given root and assigns it to the activity field. It attaches a debouncing
 * click listener to the live layout and the place text, and each listener forwards to
 * onViewClicked. unbind reverses this.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;

public class H_hp_pigeonAuction_detail_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks this to detect a second call.
   */
  private H_hp_pigeonAuction_detail_Activity target;

  /**
   * Kept so unbind can remove the listener attached to it.
   */
  private View liveView;

  private View placeView;

  @UiThread
  public H_hp_pigeonAuction_detail_Activity_ViewBinding(H_hp_pigeonAuction_detail_Activity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_hp_pigeonAuction_detail_Activity_ViewBinding(final H_hp_pigeonAuction_detail_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout and field types must stay in step.
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_Toolbar, "field 'Toolbar'", Toolbar.class);
    target.ImageIv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_image_iv, "field 'ImageIv'", RoundImageView.class);
    // One lookup serves both the liveIv field and the click binding, which is why the view is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.special_auction_detail_live, "field 'liveIv' and method 'onViewClicked'");
    target.liveIv = Utils.castView(view, R.id.special_auction_detail_live, "field 'liveIv'", RelativeLayout.class);
    liveView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, before
    // onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.AuctionsNameTv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_auctionsName_tv, "field 'AuctionsNameTv'", TextView.class);
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_status_tv, "field 'StatusTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_time_tv, "field 'TimeTv'", TextView.class);
    // Same pattern as the live layout: a single view serves as both the PlaceTv field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.special_auction_detail_place_tv, "field 'PlaceTv' and method 'onViewClicked'");
    target.PlaceTv = Utils.castView(view, R.id.special_auction_detail_place_tv, "field 'PlaceTv'", TextView.class);
    placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.XTab = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_xTab, "field 'XTab'", XTabLayout.class);
    target.Vp = Utils.findRequiredViewAsType(source, R.id.special_auction_detail_vp, "field 'Vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_hp_pigeonAuction_detail_Activity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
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

    // Removing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through the views.
    liveView.setOnClickListener(null);
    liveView = null;
    placeView.setOnClickListener(null);
    placeView = null;
  }
}
