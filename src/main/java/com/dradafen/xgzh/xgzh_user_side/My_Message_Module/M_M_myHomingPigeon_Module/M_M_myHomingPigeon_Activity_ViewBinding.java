/*
 * Binds the activity's four view fields to views found by id, and gives the no-data button a
 * debounced click listener that calls onClickView. unbind clears the fields and removes that
 * listener. The one-argument constructor uses the window's decor view as the root for the lookups.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_myHomingPigeon_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_myHomingPigeon_Activity_ViewBinding implements Unbinder {
  private M_M_myHomingPigeon_Activity target;

  /**
   * Holds the no-data button so unbind can detach its listener.
   */
  private View view2131231520;

  @UiThread
  public M_M_myHomingPigeon_Activity_ViewBinding(M_M_myHomingPigeon_Activity target) {
    // The decor view is the root, so any view in the activity's content layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_myHomingPigeon_Activity_ViewBinding(final M_M_myHomingPigeon_Activity target,
      View source) {
    this.target = target;

    View view;
    target.MMMyHomingPigeonToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_myHomingPigeon_Toolbar, "field 'MMMyHomingPigeonToolbar'", Toolbar.class);
    target.MMMyHomingPigeonListview = Utils.findRequiredViewAsType(source, R.id.M_M_myHomingPigeon_listview, "field 'MMMyHomingPigeonListview'", ExpandableListView.class);
    target.MMMyHomingPigeonNoWifiTv = Utils.findRequiredViewAsType(source, R.id.M_M_myHomingPigeon_no_wifi_tv, "field 'MMMyHomingPigeonNoWifiTv'", TextView.class);
    target.MMMyHomingPigeonNoDataLin = Utils.findRequiredViewAsType(source, R.id.M_M_myHomingPigeon_no_data_lin, "field 'MMMyHomingPigeonNoDataLin'", LinearLayout.class);
    // findRequiredView throws if the button is absent; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.M_M_myHomingPigeon_no_data_btn, "method 'onClickView'");
    view2131231520 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_myHomingPigeon_Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyHomingPigeonToolbar = null;
    target.MMMyHomingPigeonListview = null;
    target.MMMyHomingPigeonNoWifiTv = null;
    target.MMMyHomingPigeonNoDataLin = null;

    // Removing the listener drops the listener's reference to the activity held by the anonymous
    // class.
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
  }
}
