/*
 * Connects MyregistrationPrePaymentFragment to its layout. The constructor looks up the list, the
 * empty panel and the go-to-competition button by id, stores them in the fragment, and routes the
 * button's clicks to onViewClick. unbind clears those fields and the button's listener, and it may
 * run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MyregistrationPrePaymentFragment_ViewBinding implements Unbinder {
  private MyregistrationPrePaymentFragment target;

  private View goCompetitionView;

  @UiThread
  public MyregistrationPrePaymentFragment_ViewBinding(final MyregistrationPrePaymentFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has the wrong class, this throws an error
    // that names the field.
    target.MMMyregistrationPrePaymentListview = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_PrePayment_listview, "field 'MMMyregistrationPrePaymentListview'", ListView.class);
    target.MMMyregistrationPreNoData = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_pre_noData, "field 'MMMyregistrationPreNoData'", LinearLayout.class);
    // One lookup serves both the Button field and the click method, so the quoted text names both
    // in any error.
    view = Utils.findRequiredView(source, R.id.M_M_Myregistration_pre_go_Competition, "field 'MyregistrationPreGoCompetition' and method 'onViewClick'");
    // castView checks that the view is a Button. The same object is also kept in goCompetitionView
    // for unbinding.
    target.MyregistrationPreGoCompetition = Utils.castView(view, R.id.M_M_Myregistration_pre_go_Competition, "field 'MyregistrationPreGoCompetition'", Button.class);
    goCompetitionView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap gives one
    // onViewClick.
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
    MyregistrationPrePaymentFragment target = this.target;
    // The first unbind sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyregistrationPrePaymentListview = null;
    target.MMMyregistrationPreNoData = null;
    target.MyregistrationPreGoCompetition = null;

    // Removing the listener through the stored reference works even though the fragment's Button
    // field was already set to null above.
    goCompetitionView.setOnClickListener(null);
    goCompetitionView = null;
  }
}
