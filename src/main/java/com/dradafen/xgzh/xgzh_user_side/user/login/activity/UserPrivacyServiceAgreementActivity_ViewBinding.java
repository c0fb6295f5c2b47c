/*
 * ButterKnife binding for UserPrivacyServiceAgreementActivity. It finds the toolbar, WebView,
 * title text and close icon by id and assigns them to the activity's fields, and unbind clears
 * them. No click listeners are attached here; the activity sets its own in onCreate.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class UserPrivacyServiceAgreementActivity_ViewBinding implements Unbinder {
    private UserPrivacyServiceAgreementActivity target;

    @UiThread
    public UserPrivacyServiceAgreementActivity_ViewBinding(UserPrivacyServiceAgreementActivity target) {
        // Searches the window's decor view, so the content layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPrivacyServiceAgreementActivity_ViewBinding(UserPrivacyServiceAgreementActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or of the wrong type.
        target.userPrivacyServiceAgreementToolbar = Utils.findRequiredViewAsType(source, R.id.userPrivacyServiceAgreement_Toolbar, "field 'userPrivacyServiceAgreementToolbar'", Toolbar.class);
        target.userPrivacyServiceAgreementWebView = Utils.findRequiredViewAsType(source, R.id.userPrivacyServiceAgreement_WebView, "field 'userPrivacyServiceAgreementWebView'", WebView.class);
        target.userPrivacyServiceAgreementTv = Utils.findRequiredViewAsType(source, R.id.userPrivacyServiceAgreement_tv, "field 'userPrivacyServiceAgreementTv'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.title_close_iv, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPrivacyServiceAgreementActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userPrivacyServiceAgreementToolbar = null;
        target.userPrivacyServiceAgreementWebView = null;
        target.userPrivacyServiceAgreementTv = null;
        target.mImageView = null;
    }
}
