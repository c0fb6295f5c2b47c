/*
 * Connects SuccessfulPigeonsActivity's three text views to its layout and routes their clicks to
 * onViewClicked. Each view is looked up once, stored both in the activity's field and in a local
 * field here, and given a debouncing click listener. The local references let unbind remove those
 * listeners after the activity's fields are nulled. unbind works only once: it clears target and
 * throws if called again.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class SuccessfulPigeonsActivity_ViewBinding implements Unbinder {
    private SuccessfulPigeonsActivity target;

    /**
     * Kept so that unbind can detach the click listeners even after the activity's fields are
     * cleared.
     */
    private View returnView;
    private View examineView;
    private View telephoneView;

    @UiThread
    public SuccessfulPigeonsActivity_ViewBinding(SuccessfulPigeonsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessfulPigeonsActivity_ViewBinding(final SuccessfulPigeonsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup description names both the field and the method, so a missing view reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.C_D_TP_SuccessfulPigeons_return_tv, "field 'CDTPSuccessfulPigeonsReturnTv' and method 'onViewClicked'");
        // castView checks that the found view is an RTextView before storing it in the activity.
        target.CDTPSuccessfulPigeonsReturnTv = Utils.castView(view, R.id.C_D_TP_SuccessfulPigeons_return_tv, "field 'CDTPSuccessfulPigeonsReturnTv'", RTextView.class);
        returnView = view;
        // DebouncingOnClickListener filters rapid repeat taps and hands the click to doClick,
        // which forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C_D_TP_SuccessfulPigeons_examine_tv, "field 'CDTPSuccessfulPigeonsExamineTv' and method 'onViewClicked'");
        target.CDTPSuccessfulPigeonsExamineTv = Utils.castView(view, R.id.C_D_TP_SuccessfulPigeons_examine_tv, "field 'CDTPSuccessfulPigeonsExamineTv'", RTextView.class);
        examineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv, "field 'CDTPSuccessfulPigeonsPublicShedTelephoneTv' and method 'onViewClicked'");
        // The phone label is cast to a plain TextView to match its field type, unlike the two
        // RTextView buttons.
        target.CDTPSuccessfulPigeonsPublicShedTelephoneTv = Utils.castView(view, R.id.C_D_TP_SuccessfulPigeons_publicShedTelephone_tv, "field 'CDTPSuccessfulPigeonsPublicShedTelephoneTv'", TextView.class);
        telephoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessfulPigeonsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CDTPSuccessfulPigeonsReturnTv = null;
        target.CDTPSuccessfulPigeonsExamineTv = null;
        target.CDTPSuccessfulPigeonsPublicShedTelephoneTv = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the released activity.
        returnView.setOnClickListener(null);
        returnView = null;
        examineView.setOnClickListener(null);
        examineView = null;
        telephoneView.setOnClickListener(null);
        telephoneView = null;
    }
}
