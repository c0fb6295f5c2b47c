/*
 * Binds the activity's views and click handlers from its layout, and releases them again. The
 * constructor looks up each view id under the source view and stores the result, with a checked
 * cast, in a field of the target activity. Five of these views are also kept in fields here, and
 * each gets a debouncing listener that forwards the click to target.onViewClicked. unbind may run
 * only once after construction: it nulls the activity's view fields and detaches the five
 * listeners, so the binding no longer refers to the activity or its views.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class TurnInPigeonActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and read there as the "already cleared" flag, so a second unbind
     * throws instead of silently running again.
     */
    private TurnInPigeonActivity target;

    /**
     * Kept only so unbind can remove the click listeners; views without a handler are not stored
     * here.
     */
    private View cancelPigeonView;
    private View determinePigeonView;
    private View selectRegionView;
    private View decrementQuantityView;
    private View increaseQuantityView;

    @UiThread
    public TurnInPigeonActivity_ViewBinding(TurnInPigeonActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before this runs, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnInPigeonActivity_ViewBinding(final TurnInPigeonActivity target, View source) {
        this.target = target;

        // One variable reused across the clickable lookups; each value is copied into its own
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the id is not found under source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_cancelPigeon_tv, "field 'CDTurnInPigeonCancelPigeonTv' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so a layout change of widget type
        // fails here at bind time.
        target.CDTurnInPigeonCancelPigeonTv = Utils.castView(view, R.id.C_D_TurnInPigeon_cancelPigeon_tv, "field 'CDTurnInPigeonCancelPigeonTv'", TextView.class);
        cancelPigeonView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five clickable views share onViewClicked, so the activity must tell them
                // apart by the clicked view, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_determinePigeon_tv, "field 'CDTurnInPigeonDeterminePigeonTv' and method 'onViewClicked'");
        // Bound as a SuperTextView, so the activity field must accept that type.
        target.CDTurnInPigeonDeterminePigeonTv = Utils.castView(view, R.id.C_D_TurnInPigeon_determinePigeon_tv, "field 'CDTurnInPigeonDeterminePigeonTv'", SuperTextView.class);
        determinePigeonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which combines the lookup and
        // the cast and keeps nothing here.
        target.CDTurnInPigeonUserSNicknameTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_userSNickname_tv, "field 'CDTurnInPigeonUserSNicknameTv'", TextView.class);
        target.CDTurnInPigeonDisplayAreaTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_displayArea_tv, "field 'CDTurnInPigeonDisplayAreaTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_selectRegion_LinearLayout, "field 'CDTurnInPigeonSelectRegionLinearLayout' and method 'onViewClicked'");
        target.CDTurnInPigeonSelectRegionLinearLayout = Utils.castView(view, R.id.C_D_TurnInPigeon_selectRegion_LinearLayout, "field 'CDTurnInPigeonSelectRegionLinearLayout'", LinearLayout.class);
        selectRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.CDTurnInPigeonPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_phoneNumber_et, "field 'CDTurnInPigeonPhoneNumberEt'", EditText.class);
        target.CDTurnInPigeonNumberOfImpressionsTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_numberOfImpressions_tv, "field 'CDTurnInPigeonNumberOfImpressionsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_decrementQuantity_tv, "field 'CDTurnInPigeonDecrementQuantityTv' and method 'onViewClicked'");
        target.CDTurnInPigeonDecrementQuantityTv = Utils.castView(view, R.id.C_D_TurnInPigeon_decrementQuantity_tv, "field 'CDTurnInPigeonDecrementQuantityTv'", TextView.class);
        decrementQuantityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Cast to EditText, so the activity field must be an EditText or a supertype of it.
        target.CDTurnInPigeonTheActualAmountTv = Utils.findRequiredViewAsType(source, R.id.C_D_TurnInPigeon_theActualAmount_tv, "field 'CDTurnInPigeonTheActualAmountTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv, "field 'CDTurnInPigeonIncreaseTheNumberOfTv' and method 'onViewClicked'");
        target.CDTurnInPigeonIncreaseTheNumberOfTv = Utils.castView(view, R.id.C_D_TurnInPigeon_increaseTheNumberOf_tv, "field 'CDTurnInPigeonIncreaseTheNumberOfTv'", TextView.class);
        increaseQuantityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
        TurnInPigeonActivity target = this.target;
        // Guards the once-only rule: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding drops its activity reference even if a
        // later step fails.
        this.target = null;

        // After this point the activity's view fields read null, so code in the activity must not
        // use them once unbind has run.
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

        // Removing each listener drops the anonymous listener, which holds the activity through
        // target.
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
