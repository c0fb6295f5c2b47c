/*
 * Wires the paid-orders fragment's views and click handler to its layout and clears them again.
 * ButterKnife.bind creates this object and returns it as the Unbinder the fragment keeps. The
 * constructor looks up the list, the empty-state layout and the go-to-competition button in the
 * inflated view, and unbind reverses each step.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Paid_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_Myregistration_Paid_Fragment_ViewBinding implements Unbinder {
  private M_M_Myregistration_Paid_Fragment target;

  private View goCompetitionView;

  @UiThread
  public M_M_Myregistration_Paid_Fragment_ViewBinding(final M_M_Myregistration_Paid_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // change fails at bind time.
    target.MMMyregistrationPaidListview = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_Paid_listview, "field 'MMMyregistrationPaidListview'", ListView.class);
    target.MyregistartonPaidNodata = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_Paid_noData, "field 'MyregistartonPaidNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.M_M_Myregistration_Paid_go_Competition, "method 'onViewClick'");
    goCompetitionView = view;
    // Debounced, so a rapid second tap is dropped rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_Myregistration_Paid_Fragment target = this.target;
    // A second unbind throws; the target is cleared first so this check still holds on later
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyregistrationPaidListview = null;
    target.MyregistartonPaidNodata = null;

    // Detaching the listener drops its reference to the fragment.
    goCompetitionView.setOnClickListener(null);
    goCompetitionView = null;
  }
}
