/*
 * Connects the turn-in form's layout to its activity. The constructor finds fifteen views by id
 * and assigns each to an activity field. Five of them are clickable: cancel, confirm, region
 * select, decrement and increase. These get a debouncing listener forwarding to onViewClicked and
 * are also kept here. The other ten are display or input views that are only found and cast.
 * unbind clears all fifteen fields, detaches the five listeners and refuses to run twice.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_TurnInPigeon_Activity_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which is how a repeated call is detected.
   */
  private C_D_TurnInPigeon_Activity target;

  /**
   * The five clickable views are held here, separately from the activity's fields, so their
   * listeners can be removed in unbind.
   */
  private View cancelPigeonView;

  private View determinePigeonView;

  private View selectRegionView;

  private View decrementQuantityView;

  private View increaseQuantityView;

  @UiThread
  public C_D_TurnInPigeon_Activity_ViewBinding(C_D_TurnInPigeon_Activity target) {
    // Views are searched for in the activity's whole window, so every id below must be somewhere
    // in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_D_TurnInPigeon_Activity_ViewBinding(final C_D_TurnInPigeon_Activity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with this description at bind time, naming both the field and the click
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_cancelPigeon_tv, "field 'CDTurnInPigeonCancelPigeonTv' and method 'onViewClicked'");
    target.CDTurnInPigeonCancelPigeonTv = Utils.castView(view, R.id.C_D_TurnInPigeon_cancelPigeon_tv, "field 'CDTurnInPigeonCancelPigeonTv'", TextView.class);
    cancelPigeonView = view;
    // Every clickable view forwards to the same onViewClicked, which must tell them apart by view
    // id. The debouncing wrapper drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_determinePigeon_tv, "field 'CDTurnInPigeonDeterminePigeonTv' and method 'onViewClicked'");
    // The cast uses the field's declared type, SuperTextView here. A layout view of another class
    // makes castView throw.
    target.CDTurnInPigeonDeterminePigeonTv = Utils.castView(view, R.id.C_D_TurnInPigeon_determinePigeon_tv, "field 'CDTurnInPigeonDeterminePigeonTv'", SuperTextView.class);
    determinePigeonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step, and no raw reference is kept
    // for them.
    target.CDTurnInPigeonUserSNicknameTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_userSNickname_tv, "field 'CDTurnInPigeonUserSNicknameTv'", TextView.class);
    target.CDTurnInPigeonDisplayAreaTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_displayArea_tv, "field 'CDTurnInPigeonDisplayAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_selectRegion_LinearLayout, "field 'CDTurnInPigeonSelectRegionLinearLayout' and method 'onViewClicked'");
    target.CDTurnInPigeonSelectRegionLinearLayout = Utils.castView(view, R.id.C_D_TurnInPigeon_selectRegion_LinearLayout, "field 'CDTurnInPigeonSelectRegionLinearLayout'", LinearLayout.class);
    selectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone number and contact fields are EditTexts, so the activity reads user input straight
    // from these bound fields.
    target.CDTurnInPigeonPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_phoneNumber_et, "field 'CDTurnInPigeonPhoneNumberEt'", EditText.class);
    target.CDTurnInPigeonNumberOfImpressionsTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_numberOfImpressions_tv, "field 'CDTurnInPigeonNumberOfImpressionsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_decrementQuantity_tv, "field 'CDTurnInPigeonDecrementQuantityTv' and method 'onViewClicked'");
    target.CDTurnInPigeonDecrementQuantityTv = Utils.castView(view, R.id.C_D_TurnInPigeon_decrementQuantity_tv, "field 'CDTurnInPigeonDecrementQuantityTv'", TextView.class);
    decrementQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText whatever its name suggests, so the field's declared type must match.
    // The same holds for the remark field below.
    target.CDTurnInPigeonTheActualAmountTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_theActualAmount_tv, "field 'CDTurnInPigeonTheActualAmountTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv, "field 'CDTurnInPigeonIncreaseTheNumberOfTv' and method 'onViewClicked'");
    target.CDTurnInPigeonIncreaseTheNumberOfTv = Utils.castView(view, R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv, "field 'CDTurnInPigeonIncreaseTheNumberOfTv'", TextView.class);
    increaseQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.CDTurnInPigeonPublicShedNameTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_publicShedName_tv, "field 'CDTurnInPigeonPublicShedNameTv'", TextView.class);
    target.CDTurnInPigeonEventNameTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_eventName_tv, "field 'CDTurnInPigeonEventNameTv'", TextView.class);
    target.CDTurnInPigeonEntryFeeTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_entryFee_tv, "field 'CDTurnInPigeonEntryFeeTv'", TextView.class);
    target.CDTurnInPigeonRemarkTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_remark_tv, "field 'CDTurnInPigeonRemarkTv'", EditText.class);
    target.CDTurnInPigeonContactsEt = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_contacts_et, "field 'CDTurnInPigeonContactsEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_TurnInPigeon_Activity target = this.target;
    // A repeated unbind throws here instead of clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are cleared, display ones included, so the activity holds no view
    // references after unbind.
    target.CDTurnInPigeonCancelPigeonTv = null;
    target.CDTurnInPigeonDeterminePigeonTv = null;
    target.CDTurnInPigeonUserSNicknameTv = null;
    target.CDTurnInPigeonDisplayAreaTv = null;
    target.CDTurnInPigeonSelectRegionLinearLayout = null;
    target.CDTurnInPigeonPhoneNumberEt = null;
    target.CDTurnInPigeonNumberOfImpressionsTv = null;
    target.CDTurnInPigeonDecrementQuantityTv = null;
    target.CDTurnInPigeonTheActualAmountTv = null;
    target.CDTurnInPigeonIncreaseTheNumberOfTv = null;
    target.CDTurnInPigeonPublicShedNameTv = null;
    target.CDTurnInPigeonEventNameTv = null;
    target.CDTurnInPigeonEntryFeeTv = null;
    target.CDTurnInPigeonRemarkTv = null;
    target.CDTurnInPigeonContactsEt = null;

    // Listeners are removed through the kept views because the matching activity fields were just
    // set to null.
    cancelPigeonView.setOnClickListener(null);
    cancelPigeonView = null;
    determinePigeonView.setOnClickListener(null);
    determinePigeonView = null;
    selectRegionView.setOnClickListener(null);
    selectRegionView = null;
    decrementQuantityView.setOnClickListener(null);
    decrementQuantityView = null;
    increaseQuantityView.setOnClickListener(null);
    increaseQuantityView = null;
  }
}
