/*
 * Wires a LoftDetailMsgActivity to its layout. The constructor looks up seven text views and the
 * return control by id under a root view and stores them in the activity's fields; unbind later
 * clears them. The return control forwards a debounced click to target.onViewClicked().
 * Construction must happen after the activity's content is in place, because the lookups run at
 * once, and unbind may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailMsgActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. A null here marks the binding as cleared, and
   * unbind checks this first.
   */
  private LoftDetailMsgActivity target;

  /**
   * Kept so unbind can detach the listener it attached. The text views need no such handle because
   * their fields live on the target.
   */
  private View viewReturn;

  @UiThread
  public LoftDetailMsgActivity_ViewBinding(LoftDetailMsgActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftDetailMsgActivity_ViewBinding(final LoftDetailMsgActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent under
    // source or the view has another type. A layout change therefore surfaces here instead of as a
    // later null.
    target.loftDetailMsgNameTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_name_tv, "field 'loftDetailMsgNameTv'", TextView.class);
    target.loftDetailMsgYearsTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_years_tv, "field 'loftDetailMsgYearsTv'", TextView.class);
    target.loftDetailMsgTypeTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_type_tv, "field 'loftDetailMsgTypeTv'", TextView.class);
    target.loftDetailMsgAcreageTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_acreage_tv, "field 'loftDetailMsgAcreageTv'", TextView.class);
    target.loftDetailMsgAccommodateTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_accommodate_tv, "field 'loftDetailMsgAccommodateTv'", TextView.class);
    target.loftDetailMsgSupervisionUnitTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_supervision_unit_tv, "field 'loftDetailMsgSupervisionUnitTv'", TextView.class);
    target.loftDetailMsgAddressTv = Utils.findRequiredViewAsType(source, R.id.loft_detail_msg_address_tv, "field 'loftDetailMsgAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_detail_msg_return, "method 'onViewClicked'");
    viewReturn = view;
    // The debouncing listener drops further taps until the current one is handled, so a quick
    // double tap calls onViewClicked once.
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
    LoftDetailMsgActivity target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loftDetailMsgNameTv = null;
    target.loftDetailMsgYearsTv = null;
    target.loftDetailMsgTypeTv = null;
    target.loftDetailMsgAcreageTv = null;
    target.loftDetailMsgAccommodateTv = null;
    target.loftDetailMsgSupervisionUnitTv = null;
    target.loftDetailMsgAddressTv = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
