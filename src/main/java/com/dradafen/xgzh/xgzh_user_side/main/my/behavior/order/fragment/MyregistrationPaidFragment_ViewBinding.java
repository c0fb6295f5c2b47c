/*
 * Connects MyregistrationPaidFragment to its inflated layout. The constructor finds the list and
 * the empty-state panel by id and writes them into the fragment's fields. It also wires the
 * go-to-competition button to onViewClick. unbind reverses this once, nulling those fields and
 * removing the click listener.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MyregistrationPaidFragment_ViewBinding implements Unbinder {
  private MyregistrationPaidFragment target;

  private View goCompetitionView;

  @UiThread
  public MyregistrationPaidFragment_ViewBinding(final MyregistrationPaidFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view is not a ListView. The
    // quoted text names the field in that error.
    target.MMMyregistrationPaidListview = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_Paid_listview, "field 'MMMyregistrationPaidListview'", ListView.class);
    target.MyregistartonPaidNodata = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_Paid_noData, "field 'MyregistartonPaidNodata'", LinearLayout.class);
    // The button is not stored in any fragment field. Only this class keeps a reference, so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.M_M_Myregistration_Paid_go_Competition, "method 'onViewClick'");
    goCompetitionView = view;
    // The debouncing listener ignores a click that comes right after another, so rapid taps do not
    // call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyregistrationPaidFragment target = this.target;
    // target was set to null by the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyregistrationPaidListview = null;
    target.MyregistartonPaidNodata = null;

    // Removing the listener stops the button from calling into a fragment whose views are gone.
    goCompetitionView.setOnClickListener(null);
    goCompetitionView = null;
  }
}
