/*
 * Binds the views for the settings activity. The constructor finds each required view by id, casts
 * it to its field type and stores it on the activity. It attaches a debouncing click listener to
 * each of the seven rows named in the activity's @OnClick, and each listener forwards to
 * onViewClicked. The binding keeps its own references to those clicked views so unbind can later
 * detach the listeners and null the activity's fields. unbind works only once, and a second call
 * throws.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_Setting_Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, and the null value is what detects a
     * repeated unbind.
     */
    private M_M_Setting_Activity target;

    /**
     * References to the views that were given click listeners, kept only so unbind can remove
     * those listeners without searching the layout again.
     */
    private View viewChangePassword;
    private View viewClearCache;
    private View viewSignOut;
    private View viewHelpCenter;
    private View viewContactUs;
    private View viewFeedback;
    private View viewAboutApp;
    @UiThread
    public M_M_Setting_Activity_ViewBinding(M_M_Setting_Activity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public M_M_Setting_Activity_ViewBinding(final M_M_Setting_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted description names the field in that error.
        target.MMSettingToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_Toolbar, "field 'MMSettingToolbar'", Toolbar.class);
        // For clickable rows the view is found first, then cast and stored, and the same uncast
        // reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.M_M_Setting_changePassword_RelativeLayout, "field 'MMSettingChangePasswordRelativeLayout' and method 'onViewClicked'");
        target.MMSettingChangePasswordRelativeLayout = Utils.castView(view, R.id.M_M_Setting_changePassword_RelativeLayout, "field 'MMSettingChangePasswordRelativeLayout'", RelativeLayout.class);
        viewChangePassword = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before it resets,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_clearCache_RelativeLayout, "field 'MMSettingClearCacheRelativeLayout' and method 'onViewClicked'");
        target.MMSettingClearCacheRelativeLayout = Utils.castView(view, R.id.M_M_Setting_clearCache_RelativeLayout, "field 'MMSettingClearCacheRelativeLayout'", RelativeLayout.class);
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two labels and the toolbar get no listener because they are not among the ids in
        // @OnClick.
        target.MMSettingClearCacheSizetv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_clearCacheSize_tv, "field 'MMSettingClearCacheSizetv'", TextView.class);
        target.MMSettingVersiontv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_version_tv, "field 'MMSettingVersiontv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.M_M_Setting_signOut_RelativeLayout, "field 'MMSettingSignOutRelativeLayout' and method 'onViewClicked'");
        // The sign-out id is cast to SuperTextView to match the field's type, and a layout using
        // another view class would fail this cast.
        target.MMSettingSignOutRelativeLayout = Utils.castView(view, R.id.M_M_Setting_signOut_RelativeLayout, "field 'MMSettingSignOutRelativeLayout'", SuperTextView.class);
        viewSignOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_helpCenter_RelativeLayout, "field 'MMSettingHelpCenterRelativeLayout' and method 'onViewClicked'");
        target.MMSettingHelpCenterRelativeLayout = Utils.castView(view, R.id.M_M_Setting_helpCenter_RelativeLayout, "field 'MMSettingHelpCenterRelativeLayout'", RelativeLayout.class);
        viewHelpCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_contactUs_RelativeLayout, "field 'MMSettingContactUsRelativeLayout' and method 'onViewClicked'");
        target.MMSettingContactUsRelativeLayout = Utils.castView(view, R.id.M_M_Setting_contactUs_RelativeLayout, "field 'MMSettingContactUsRelativeLayout'", RelativeLayout.class);
        viewContactUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_feedback_RelativeLayout, "field 'MMSettingFeedbackRelativeLayout' and method 'onViewClicked'");
        target.MMSettingFeedbackRelativeLayout = Utils.castView(view, R.id.M_M_Setting_feedback_RelativeLayout, "field 'MMSettingFeedbackRelativeLayout'", RelativeLayout.class);
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_RelativeLayout, "field 'MMSettingAboutAppRelativeLayout' and method 'onViewClicked'");
        target.MMSettingAboutAppRelativeLayout = Utils.castView(view, R.id.M_M_Setting_aboutApp_RelativeLayout, "field 'MMSettingAboutAppRelativeLayout'", RelativeLayout.class);
        viewAboutApp = view;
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
        // The target is copied to a local and this.target is nulled right after the check, which
        // makes unbind one-shot: a second call finds null and throws IllegalStateException.
        M_M_Setting_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding its views after unbinding.
        target.MMSettingToolbar = null;
        target.MMSettingChangePasswordRelativeLayout = null;
        target.MMSettingClearCacheRelativeLayout = null;
        target.MMSettingClearCacheSizetv = null;
        target.MMSettingVersiontv = null;
        target.MMSettingSignOutRelativeLayout = null;
        target.MMSettingHelpCenterRelativeLayout = null;
        target.MMSettingContactUsRelativeLayout = null;
        target.MMSettingFeedbackRelativeLayout = null;
        target.MMSettingAboutAppRelativeLayout = null;

        // Each listener is an anonymous class that captures the target, so it is removed before
        // the stored view is dropped, leaving the views with no path back to the activity.
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewSignOut.setOnClickListener(null);
        viewSignOut = null;
        viewHelpCenter.setOnClickListener(null);
        viewHelpCenter = null;
        viewContactUs.setOnClickListener(null);
        viewContactUs = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewAboutApp.setOnClickListener(null);
        viewAboutApp = null;
    }
}
