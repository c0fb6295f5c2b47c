/*
 * Connects the result screen's layout to its activity. The constructor looks up each of three
 * views by id, casts it to the type of the matching activity field and stores it there. It also
 * attaches a debouncing click listener that forwards to onViewClicked. unbind reverses this: it
 * clears the fields, detaches the listeners and drops the target so a second call fails.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class C_D_TP_SuccessfulPigeons_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call finds null and throws.
   */
  private C_D_TP_SuccessfulPigeons_Activity target;

  /**
   * The raw views are kept next to the typed fields so unbind can still detach their listeners
   * after the target's fields are cleared.
   */
  private View returnView;

  private View examineView;

  private View publicShedTelephoneView;

  @UiThread
  public C_D_TP_SuccessfulPigeons_Activity_ViewBinding(C_D_TP_SuccessfulPigeons_Activity target) {
    // With this constructor, the views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_D_TP_SuccessfulPigeons_Activity_ViewBinding(final C_D_TP_SuccessfulPigeons_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with the id, so a
    // renamed id fails at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.C_D_TP_SuccessfulPigeons_return_tv, "field 'CDTPSuccessfulPigeonsReturnTv' and method 'onViewClicked'");
    target.CDTPSuccessfulPigeonsReturnTv = Utils.castView(view, R.id.C_D_TP_SuccessfulPigeons_return_tv, "field 'CDTPSuccessfulPigeonsReturnTv'", RTextView.class);
    returnView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap on examine cannot start
    // the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_TP_SuccessfulPigeons_examine_tv, "field 'CDTPSuccessfulPigeonsExamineTv' and method 'onViewClicked'");
    target.CDTPSuccessfulPigeonsExamineTv = Utils.castView(view, R.id.C_D_TP_SuccessfulPigeons_examine_tv, "field 'CDTPSuccessfulPigeonsExamineTv'", RTextView.class);
    examineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv, "field 'CDTPSuccessfulPigeonsPublicShedTelephoneTv' and method 'onViewClicked'");
    target.CDTPSuccessfulPigeonsPublicShedTelephoneTv = Utils.castView(view, R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv, "field 'CDTPSuccessfulPigeonsPublicShedTelephoneTv'", TextView.class);
    publicShedTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_TP_SuccessfulPigeons_Activity target = this.target;
    // A second unbind is refused instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CDTPSuccessfulPigeonsReturnTv = null;
    target.CDTPSuccessfulPigeonsExamineTv = null;
    target.CDTPSuccessfulPigeonsPublicShedTelephoneTv = null;

    // Listeners are detached through the kept raw views because the target's fields are already
    // null at this point.
    returnView.setOnClickListener(null);
    returnView = null;
    examineView.setOnClickListener(null);
    examineView = null;
    publicShedTelephoneView.setOnClickListener(null);
    publicShedTelephoneView = null;
  }
}
