/*
 * Links StateAfterPaymentActivity's view fields to the views with matching ids and sends both
 * button clicks to its onViewClicked. The constructor looks up each view as required, so a missing
 * or wrongly typed view fails at bind time. It keeps the two button views so unbind can detach
 * their listeners. unbind nulls every bound field and listener and can succeed only once per
 * binding.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class StateAfterPaymentActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as released.
     */
    private StateAfterPaymentActivity target;

    /**
     * Kept apart from the target's fields so listeners can still be removed after those fields are
     * nulled.
     */
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public StateAfterPaymentActivity_ViewBinding(StateAfterPaymentActivity target) {
        // Uses the window's decor view as the root so every id in the activity's content is
        // reachable; the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StateAfterPaymentActivity_ViewBinding(final StateAfterPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.payStateAfterPaymentPaymentResultTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_paymentResult_tv, "field 'payStateAfterPaymentPaymentResultTv'", TextView.class);
        target.payStateAfterPaymentIconTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_icon_tv, "field 'payStateAfterPaymentIconTv'", ImageView.class);
        target.payStateAfterPaymentSuccessOrFailureTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_successOrFailure_tv, "field 'payStateAfterPaymentSuccessOrFailureTv'", TextView.class);
        target.payStateAfterPaymentSuccessOrFailure = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_successOrFailure, "field 'payStateAfterPaymentSuccessOrFailure'", TextView.class);
        target.payStateAfterPaymentRecommendTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_recommend_tv, "field 'payStateAfterPaymentRecommendTv'", TextView.class);
        // The button is fetched as a plain View first so one reference can both hold the listener
        // and be cast for the field.
        view = Utils.findRequiredView(source, R.id.pay_State_After_Payment_leftButton_btn, "field 'payStateAfterPaymentLeftButtonBtn' and method 'onViewClicked'");
        target.payStateAfterPaymentLeftButtonBtn = Utils.castView(view, R.id.pay_State_After_Payment_leftButton_btn, "field 'payStateAfterPaymentLeftButtonBtn'", RTextView.class);
        leftButtonView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // settled, so a rapid double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_State_After_Payment_rightButton_btn, "field 'payStateAfterPaymentRightButtonBtn' and method 'onViewClicked'");
        target.payStateAfterPaymentRightButtonBtn = Utils.castView(view, R.id.pay_State_After_Payment_rightButton_btn, "field 'payStateAfterPaymentRightButtonBtn'", RTextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StateAfterPaymentActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payStateAfterPaymentPaymentResultTv = null;
        target.payStateAfterPaymentIconTv = null;
        target.payStateAfterPaymentSuccessOrFailureTv = null;
        target.payStateAfterPaymentSuccessOrFailure = null;
        target.payStateAfterPaymentRecommendTv = null;
        target.payStateAfterPaymentLeftButtonBtn = null;
        target.payStateAfterPaymentRightButtonBtn = null;

        // Removing the listeners means the button views no longer point back to the activity.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
