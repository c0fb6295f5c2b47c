/*
 * Connects the grades-list activity to its layout. The constructor finds the toolbar, list view
 * and two status text views by id and assigns them to the activity's fields, and unbind clears
 * them once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MyGrades_Activity_ViewBinding implements Unbinder {
  private M_M_MyGrades_Activity target;

  @UiThread
  public M_M_MyGrades_Activity_ViewBinding(M_M_MyGrades_Activity target) {
    // Searches the activity window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MyGrades_Activity_ViewBinding(M_M_MyGrades_Activity target, View source) {
    this.target = target;

    // Each view must exist with the named type, or binding fails with an error naming the quoted
    // field.
    target.MMMyGradesToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_Toolbar, "field 'MMMyGradesToolbar'", Toolbar.class);
    target.MMMyGradesListview = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_listview, "field 'MMMyGradesListview'", ListView.class);
    target.MMMyGradesNoWifiTv = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_no_wifi_tv, "field 'MMMyGradesNoWifiTv'", TextView.class);
    target.MMMyGradesNoDataTv = Utils.findRequiredViewAsType(source, R.id.M_M_MyGrades_no_data_tv, "field 'MMMyGradesNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MyGrades_Activity target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyGradesToolbar = null;
    target.MMMyGradesListview = null;
    target.MMMyGradesNoWifiTv = null;
    target.MMMyGradesNoDataTv = null;
  }
}
