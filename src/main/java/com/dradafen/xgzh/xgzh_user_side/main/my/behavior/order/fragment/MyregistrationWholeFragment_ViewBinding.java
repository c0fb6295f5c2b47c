/*
 * Follows the ButterKnife binding pattern for MyregistrationWholeFragment. The constructor looks
 * up the list, the no-data layout and the button by id in the source view. It assigns each, cast
 * to its expected type, to the fragment's fields. unbind later sets those fields and its own
 * target reference to null, and a second call fails.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MyregistrationWholeFragment_ViewBinding implements Unbinder {
  private MyregistrationWholeFragment target;

  @UiThread
  public MyregistrationWholeFragment_ViewBinding(MyregistrationWholeFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once. The quoted field text names the field in
    // that error.
    target.MMMyregistrationWholeListview = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_whole_listview, "field 'MMMyregistrationWholeListview'", ListView.class);
    target.MMMyregistrationNoData = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_whole_noData, "field 'MMMyregistrationNoData'", LinearLayout.class);
    target.MyregistrationWholeGoCompetition = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_whole_go_Competition, "field 'MyregistrationWholeGoCompetition'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyregistrationWholeFragment target = this.target;
    // Guards against a second unbind, since the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's callbacks tell that its views are gone.
    target.MMMyregistrationWholeListview = null;
    target.MMMyregistrationNoData = null;
    target.MyregistrationWholeGoCompetition = null;
  }
}
