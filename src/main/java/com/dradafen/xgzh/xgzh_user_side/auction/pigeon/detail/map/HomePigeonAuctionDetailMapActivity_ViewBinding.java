/*
 * Binds the map activity's toolbar, map view and examine view to its fields and routes taps on the
 * examine view to onViewClicked. unbind undoes both, and it may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.pigeon.detail.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class HomePigeonAuctionDetailMapActivity_ViewBinding implements Unbinder {
  private HomePigeonAuctionDetailMapActivity target;

  private View examineTvView;

  @UiThread
  public HomePigeonAuctionDetailMapActivity_ViewBinding(HomePigeonAuctionDetailMapActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this binding is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePigeonAuctionDetailMapActivity_ViewBinding(final HomePigeonAuctionDetailMapActivity target,
      View source) {
    this.target = target;

    View view;
    target.HHpPigeonAuctionDetailMapToolbar = Utils.findRequiredViewAsType(source, R.id.H_hp_pigeonAuction_detail_map_Toolbar, "field 'HHpPigeonAuctionDetailMapToolbar'", Toolbar.class);
    target.HHpPigeonAuctionDetailMapMapView = Utils.findRequiredViewAsType(source, R.id.H_hp_pigeonAuction_detail_map_MapView, "field 'HHpPigeonAuctionDetailMapMapView'", MapView.class);
    // The required lookup fails with a message naming both the field and the method if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.H_hp_pigeonAuction_detail_map_examine_tv, "field 'HHpPigeonAuctionDetailMapExamineTv' and method 'onViewClicked'");
    target.HHpPigeonAuctionDetailMapExamineTv = Utils.castView(view, R.id.H_hp_pigeonAuction_detail_map_examine_tv, "field 'HHpPigeonAuctionDetailMapExamineTv'", RTextView.class);
    examineTvView = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePigeonAuctionDetailMapActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHpPigeonAuctionDetailMapToolbar = null;
    target.HHpPigeonAuctionDetailMapMapView = null;
    target.HHpPigeonAuctionDetailMapExamineTv = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    examineTvView.setOnClickListener(null);
    examineTvView = null;
  }
}
