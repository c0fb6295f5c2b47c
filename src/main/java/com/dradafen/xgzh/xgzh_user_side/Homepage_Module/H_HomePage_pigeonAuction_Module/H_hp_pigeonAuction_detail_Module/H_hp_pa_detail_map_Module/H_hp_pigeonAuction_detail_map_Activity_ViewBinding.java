/*
 * Connects the map activity's three fields to views from its layout and sends clicks on the
 * examine view to onViewClicked. The one-argument constructor searches from the window's decor
 * view, so setContentView must already have run, as it does in onCreate. unbind clears the fields
 * and the listener, and a second unbind throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_map_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class H_hp_pigeonAuction_detail_map_Activity_ViewBinding implements Unbinder {
  private H_hp_pigeonAuction_detail_map_Activity target;

  /**
   * Held so unbind can detach the listener after the field is nulled.
   */
  private View examineView;

  @UiThread
  public H_hp_pigeonAuction_detail_map_Activity_ViewBinding(H_hp_pigeonAuction_detail_map_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_hp_pigeonAuction_detail_map_Activity_ViewBinding(final H_hp_pigeonAuction_detail_map_Activity target,
      View source) {
    this.target = target;

    View view;
    target.HHpPigeonAuctionDetailMapToolbar = Utils.findRequiredViewAsType(source, R.id.H_hp_pigeonAuction_detail_map_Toolbar, "field 'HHpPigeonAuctionDetailMapToolbar'", Toolbar.class);
    target.HHpPigeonAuctionDetailMapMapView = Utils.findRequiredViewAsType(source, R.id.H_hp_pigeonAuction_detail_map_MapView, "field 'HHpPigeonAuctionDetailMapMapView'", MapView.class);
    // Looked up once as a plain View so the same instance serves as the RTextView field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.H_hp_pigeonAuction_detail_map_examine_tv, "field 'HHpPigeonAuctionDetailMapExamineTv' and method 'onViewClicked'");
    target.HHpPigeonAuctionDetailMapExamineTv = Utils.castView(view, R.id.H_hp_pigeonAuction_detail_map_examine_tv, "field 'HHpPigeonAuctionDetailMapExamineTv'", RTextView.class);
    examineView = view;
    // Debounced, so rapid repeat taps produce a single onViewClicked call.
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
    H_hp_pigeonAuction_detail_map_Activity target = this.target;
    // A null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHpPigeonAuctionDetailMapToolbar = null;
    target.HHpPigeonAuctionDetailMapMapView = null;
    target.HHpPigeonAuctionDetailMapExamineTv = null;

    examineView.setOnClickListener(null);
    examineView = null;
  }
}
