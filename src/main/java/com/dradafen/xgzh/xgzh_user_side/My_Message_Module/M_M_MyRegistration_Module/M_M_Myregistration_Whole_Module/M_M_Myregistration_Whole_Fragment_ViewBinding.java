/*
 * Generated ButterKnife binding for the whole-registrations fragment. The constructor looks up the
 * list, the empty panel and the button by id in the inflated view and stores them in the fragment.
 * unbind sets those fields back to null and can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Whole_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_Myregistration_Whole_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private M_M_Myregistration_Whole_Fragment target;

  @UiThread
  public M_M_Myregistration_Whole_Fragment_ViewBinding(M_M_Myregistration_Whole_Fragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has a
    // different type.
    target.MMMyregistrationWholeListview = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_whole_listview, "field 'MMMyregistrationWholeListview'", ListView.class);
    target.MMMyregistrationNoData = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_whole_noData, "field 'MMMyregistrationNoData'", LinearLayout.class);
    target.MyregistrationWholeGoCompetition = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_whole_go_Competition, "field 'MyregistrationWholeGoCompetition'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_Myregistration_Whole_Fragment target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyregistrationWholeListview = null;
    target.MMMyregistrationNoData = null;
    target.MyregistrationWholeGoCompetition = null;
  }
}
