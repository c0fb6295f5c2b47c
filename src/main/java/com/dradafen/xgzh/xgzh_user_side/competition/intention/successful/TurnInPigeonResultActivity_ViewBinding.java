/*
 * Looks up TurnInPigeonResultActivity's toolbar and nine detail text views by id and assigns them
 * to the activity's fields, then nulls the same ten fields on unbind. The one-argument constructor
 * searches the whole window decor view, so the layout must already be set when it runs. No click
 * listeners are attached here; the toolbar's back arrow is wired in the activity itself.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class TurnInPigeonResultActivity_ViewBinding implements Unbinder {
    private TurnInPigeonResultActivity target;

    @UiThread
    public TurnInPigeonResultActivity_ViewBinding(TurnInPigeonResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnInPigeonResultActivity_ViewBinding(TurnInPigeonResultActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view that is not the stated class throws
        // here. A layout mismatch therefore shows up at bind time instead of as a null field
        // later.
        target.CDTPSPIPIToolbar = Utils.findRequiredViewAsType(source, R.id.turnin_pigeon_result_toolbar, "field 'CDTPSPIPIToolbar'", Toolbar.class);
        target.CDTPSPIPICurrentUserTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_currentUser_tv, "field 'CDTPSPIPICurrentUserTv'", TextView.class);
        target.CDTPSPIPIAreaTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_area_tv, "field 'CDTPSPIPIAreaTv'", TextView.class);
        target.CDTPSPIPIContactPhoneTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_contactPhone_tv, "field 'CDTPSPIPIContactPhoneTv'", TextView.class);
        target.CDTPSPIPINumberOfPigeonsDeliveredTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_numberOfPigeonsDelivered_tv, "field 'CDTPSPIPINumberOfPigeonsDeliveredTv'", TextView.class);
        target.CDTPSPIPIPigeonShedTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_pigeonShed_tv, "field 'CDTPSPIPIPigeonShedTv'", TextView.class);
        target.CDTPSPIPIPigeonMatchTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_pigeonMatch_tv, "field 'CDTPSPIPIPigeonMatchTv'", TextView.class);
        target.CDTPSPIPIEntryFeeTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_entryFee_tv, "field 'CDTPSPIPIEntryFeeTv'", TextView.class);
        // The id and the field name differ in form here, so both must be kept in step with the
        // activity's BindView annotation.
        target.CDTPSPIPIPigeonContactsTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_contacts_tv, "field 'CDTPSPIPIPigeonContactsTv'", TextView.class);
        target.CDTPSPIPIRemarkTv = Utils.findRequiredViewAsType(source, R.id.C_D_TP_SP_IPI_remark_tv, "field 'CDTPSPIPIRemarkTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnInPigeonResultActivity target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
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
