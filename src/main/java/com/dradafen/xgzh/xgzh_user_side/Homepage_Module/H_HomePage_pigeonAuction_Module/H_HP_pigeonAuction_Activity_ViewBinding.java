/*
 * Wires the annotated fields of H_HP_pigeonAuction_Activity to views found by id, and sends taps
 * on the back button to onViewClicked. The constructor fills every field from a source view, which
 * is the activity's decor view by default. unbind clears the same fields and detaches the click
 * listener, and after that the object cannot be unbound again.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_HP_pigeonAuction_Activity_ViewBinding implements Unbinder {
  private H_HP_pigeonAuction_Activity target;

  /**
   * This reference is kept only so unbind can remove the click listener installed on it.
   */
  private View returnClickView;

  @UiThread
  public H_HP_pigeonAuction_Activity_ViewBinding(H_HP_pigeonAuction_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_HP_pigeonAuction_Activity_ViewBinding(final H_HP_pigeonAuction_Activity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method when the id is missing from the
    // layout, so a broken layout shows up at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.H_HP_pigeonAuction_return_iv, "field 'HHPPigeonAuctionReturnIv' and method 'onViewClicked'");
    target.HHPPigeonAuctionReturnIv = Utils.castView(view, R.id.H_HP_pigeonAuction_return_iv, "field 'HHPPigeonAuctionReturnIv'", ImageView.class);
    returnClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.HHPPigeonAuctionSearchEt = Utils.findRequiredViewAsType(source, R.id.H_HP_pigeonAuction_search_et, "field 'HHPPigeonAuctionSearchEt'", EditText.class);
    target.HHPPigeonAuctionListView = Utils.findRequiredViewAsType(source, R.id.H_HP_pigeonAuction_ListView, "field 'HHPPigeonAuctionListView'", ListView.class);
    target.HHPPigeonAuctionNoDataTv = Utils.findRequiredViewAsType(source, R.id.H_HP_pigeonAuction_noData_tv, "field 'HHPPigeonAuctionNoDataTv'", TextView.class);
    target.HHPPigeonAuctionNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.H_HP_pigeonAuction_noNetWork_tv, "field 'HHPPigeonAuctionNoNetWorkTv'", TextView.class);
    target.HHPPigeonAuctionSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_HP_pigeonAuction_SmartRefreshLayout, "field 'HHPPigeonAuctionSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_HP_pigeonAuction_Activity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHPPigeonAuctionReturnIv = null;
    target.HHPPigeonAuctionSearchEt = null;
    target.HHPPigeonAuctionListView = null;
    target.HHPPigeonAuctionNoDataTv = null;
    target.HHPPigeonAuctionNoNetWorkTv = null;
    target.HHPPigeonAuctionSmartRefreshLayout = null;

    returnClickView.setOnClickListener(null);
    returnClickView = null;
  }
}
