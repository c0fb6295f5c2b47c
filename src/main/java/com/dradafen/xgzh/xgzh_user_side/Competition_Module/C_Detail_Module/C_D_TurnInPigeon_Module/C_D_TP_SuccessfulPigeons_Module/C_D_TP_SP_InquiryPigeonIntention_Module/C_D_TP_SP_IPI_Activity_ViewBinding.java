/*
 * Connects the activity's @BindView fields to views in its layout and later releases them. The
 * constructor looks up each id under a root view and assigns it to the matching field, failing at
 * once if a view is missing or of another type. unbind nulls the same fields so the views can be
 * freed. ButterKnife.bind in the activity creates this binding after setContentView, because the
 * lookup needs the layout to be present.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.C_D_TP_SuccessfulPigeons_Module.C_D_TP_SP_InquiryPigeonIntention_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_TP_SP_IPI_Activity_ViewBinding implements Unbinder {
  private C_D_TP_SP_IPI_Activity target;

  @UiThread
  public C_D_TP_SP_IPI_Activity_ViewBinding(C_D_TP_SP_IPI_Activity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_D_TP_SP_IPI_Activity_ViewBinding(C_D_TP_SP_IPI_Activity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // Toolbar; the description string is used only in that message.
    target.CDTPSPIPIToolbar = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_Toolbar, "field 'CDTPSPIPIToolbar'", Toolbar.class);
    target.CDTPSPIPICurrentUserTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_currentUser_tv, "field 'CDTPSPIPICurrentUserTv'", TextView.class);
    target.CDTPSPIPIAreaTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_area_tv, "field 'CDTPSPIPIAreaTv'", TextView.class);
    target.CDTPSPIPIContactPhoneTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_contactPhone_tv, "field 'CDTPSPIPIContactPhoneTv'", TextView.class);
    target.CDTPSPIPINumberOfPigeonsDeliveredTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_numberOfPigeonsDelivered_tv, "field 'CDTPSPIPINumberOfPigeonsDeliveredTv'", TextView.class);
    target.CDTPSPIPIPigeonShedTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_pigeonShed_tv, "field 'CDTPSPIPIPigeonShedTv'", TextView.class);
    target.CDTPSPIPIPigeonMatchTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_pigeonMatch_tv, "field 'CDTPSPIPIPigeonMatchTv'", TextView.class);
    target.CDTPSPIPIEntryFeeTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_entryFee_tv, "field 'CDTPSPIPIEntryFeeTv'", TextView.class);
    target.CDTPSPIPIPigeonContactsTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_contacts_tv, "field 'CDTPSPIPIPigeonContactsTv'", TextView.class);
    target.CDTPSPIPIRemarkTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_remark_tv, "field 'CDTPSPIPIRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_TP_SP_IPI_Activity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor must also be cleared here, or the activity keeps a
    // reference to that view.
    target.CDTPSPIPIToolbar = null;
    target.CDTPSPIPICurrentUserTv = null;
    target.CDTPSPIPIAreaTv = null;
    target.CDTPSPIPIContactPhoneTv = null;
    target.CDTPSPIPINumberOfPigeonsDeliveredTv = null;
    target.CDTPSPIPIPigeonShedTv = null;
    target.CDTPSPIPIPigeonMatchTv = null;
    target.CDTPSPIPIEntryFeeTv = null;
    target.CDTPSPIPIPigeonContactsTv = null;
    target.CDTPSPIPIRemarkTv = null;
  }
}
