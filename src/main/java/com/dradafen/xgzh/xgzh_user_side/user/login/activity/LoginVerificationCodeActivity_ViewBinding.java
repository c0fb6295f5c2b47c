/*
 * Connects LoginVerificationCodeActivity to its layout. Each bound field is looked up by id under
 * a root view, and the Go button and the resend label get click listeners that forward to
 * onViewClicked. unbind reverses this: it nulls the fields and detaches both listeners, and it may
 * run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class LoginVerificationCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as released.
     */
    private LoginVerificationCodeActivity activity;
    /**
     * goView and codeView keep the clickable views so that unbind can remove their listeners after
     * the activity fields are nulled.
     */
    private View goView;
    private View codeView;

    @UiThread
    public LoginVerificationCodeActivity_ViewBinding(LoginVerificationCodeActivity activity) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content can
        // be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoginVerificationCodeActivity_ViewBinding(final LoginVerificationCodeActivity activity, View source) {
        this.activity = activity;
        activity.loginLoginVerificationCodeToolbar = Utils.findRequiredViewAsType(source, R.id.login_login_verificationCode_toolbar, "field 'loginLoginVerificationCodeToolbar'", Toolbar.class);
        View view;
        // Fetched as a plain View first, so that the same object can be cast into the field,
        // stored in goView and given a listener.
        view = Utils.findRequiredView(source, R.id.login_login_verificationCode_go, "field 'loginLoginVerificationCodeGo' and method 'onViewClicked'");
        activity.loginLoginVerificationCodeGo = Utils.castView(view, R.id.login_login_verificationCode_go, "field 'loginLoginVerificationCodeGo'", RTextView.class);
        this.goView = view;
        // The debouncing listener drops rapid repeat taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
        activity.mLoginVerficationEt = Utils.findRequiredViewAsType(source, R.id.login_verification_et, "field 'mLoginVerficationEt'", EditText.class);
        activity.loginLoginVerificationLgoinPhone = Utils.findRequiredViewAsType(source, R.id.login_login_verificationLogin_phone, "field 'loginLoginVerificationLgoinPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_login_verificationLogin_code, "field 'loginLoginVerificationLgoinCode' and method 'onViewClicked'");
        activity.loginLoginVerificationLgoinCode = Utils.castView(view, R.id.login_login_verificationLogin_code, "field 'loginLoginVerificationLgoinCode'", TextView.class);
        this.codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginVerificationCodeActivity activity = this.activity;
        if (activity == null) {
            // A second call lands here, because the first call set the activity reference to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.loginLoginVerificationCodeToolbar = null;
        activity.loginLoginVerificationCodeGo = null;
        activity.mLoginVerficationEt = null;
        activity.loginLoginVerificationLgoinPhone = null;
        activity.loginLoginVerificationLgoinCode = null;
        // Detaching the listeners means these views no longer hold inner classes that reference
        // the activity.
        goView.setOnClickListener(null);
        goView = null;
        codeView.setOnClickListener(null);
        codeView = null;
    }
}
