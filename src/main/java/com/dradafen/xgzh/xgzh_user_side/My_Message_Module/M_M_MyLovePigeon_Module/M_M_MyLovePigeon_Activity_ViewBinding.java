/*
 * Connects the list activity's seven view fields to views found by id under a root view. It also
 * wires the empty-state button and the add-pigeon view so that a click on either calls
 * onViewClicked through a DebouncingOnClickListener. Those two views are kept in fields so unbind
 * can detach their listeners. unbind then nulls every bound field and throws on a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.DockingExpandableListView.DockingExpandableListView;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class M_M_MyLovePigeon_Activity_ViewBinding implements Unbinder {
  private M_M_MyLovePigeon_Activity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View noDataView;
  private View addPigeonView;

  @UiThread
  public M_M_MyLovePigeon_Activity_ViewBinding(M_M_MyLovePigeon_Activity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MyLovePigeon_Activity_ViewBinding(final M_M_MyLovePigeon_Activity target, View source) {
    this.target = target;

    View view;
    target.MMMyLovePigeonToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_MyLovePigeon_Toolbar, "field 'MMMyLovePigeonToolbar'", Toolbar.class);
    target.MMMyLovePigeonExpandableListView = Utils.findRequiredViewAsType(source, R.id.M_M_MyLovePigeon_ExpandableListView, "field 'MMMyLovePigeonExpandableListView'", DockingExpandableListView.class);
    target.MMMyLovePigeonNoWifiTv = Utils.findRequiredViewAsType(source, R.id.M_M_MyLovePigeon_no_wifi_tv, "field 'MMMyLovePigeonNoWifiTv'", TextView.class);
    // The untyped view is fetched first because it receives the listener. castView then checks
    // that it is a Button, and the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.M_M_MyLovePigeon_no_data_btn, "field 'MMMyLovePigeonNoDataBtn' and method 'onViewClicked'");
    target.MMMyLovePigeonNoDataBtn = Utils.castView(view, R.id.M_M_MyLovePigeon_no_data_btn, "field 'MMMyLovePigeonNoDataBtn'", Button.class);
    noDataView = view;
    // DebouncingOnClickListener debounces rapid repeat clicks, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.MMMyLovePigeonNoDataLin = Utils.findRequiredViewAsType(source, R.id.M_M_MyLovePigeon_no_data_lin, "field 'MMMyLovePigeonNoDataLin'", LinearLayout.class);
    target.MMMyLovePigeonSmartRefresh = Utils.findRequiredViewAsType(source, R.id.M_M_MyLovePigeon_SmartRefresh, "field 'MMMyLovePigeonSmartRefresh'", SmartRefreshLayout.class);
    // Same pattern as the empty-state button: one lookup serves both the RTextView field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.M_M_MyLovePigeon_addPigeon_rtv, "field 'MMMyLovePigeonAddPigeonRtv' and method 'onViewClicked'");
    target.MMMyLovePigeonAddPigeonRtv = Utils.castView(view, R.id.M_M_MyLovePigeon_addPigeon_rtv, "field 'MMMyLovePigeonAddPigeonRtv'", RTextView.class);
    addPigeonView = view;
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
    M_M_MyLovePigeon_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.MMMyLovePigeonToolbar = null;
    target.MMMyLovePigeonExpandableListView = null;
    target.MMMyLovePigeonNoWifiTv = null;
    target.MMMyLovePigeonNoDataBtn = null;
    target.MMMyLovePigeonNoDataLin = null;
    target.MMMyLovePigeonSmartRefresh = null;
    target.MMMyLovePigeonAddPigeonRtv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that captured it.
    noDataView.setOnClickListener(null);
    noDataView = null;
    addPigeonView.setOnClickListener(null);
    addPigeonView = null;
  }
}
