/*
 * Connects SettingActivity's three views by id and attaches a click listener to each of the seven
 * rows. Every listener forwards to the activity's onViewClicked, which switches on the view id.
 * The row views are kept in fields only so that unbind can detach those listeners, which capture
 * the activity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Row views kept from binding; unbind clears their listeners and then these references.
     */
    private View changePasswordView;

    private View clearCacheView;

    private View aboutAppView;

    private View signOutView;

    private View helpCenterView;

    private View contactUsView;

    private View feedbackView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each row: it holds the view just looked up until that view is saved in its
        // own field.
        View view;
        target.MMSettingClearCacheSizetv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_clearCacheSize_tv, "field 'MMSettingClearCacheSizetv'", TextView.class);
        target.MMSettingVersiontv = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_version_tv, "field 'MMSettingVersiontv'", TextView.class);
        target.mMMSettingToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_Setting_Toolbar, "field 'mMMSettingToolbar'", Toolbar.class);
        // Throws if the row is missing; the quoted method name only appears in that error message.
        view = Utils.findRequiredView(source, R.id.M_M_Setting_changePassword_RelativeLayout, "method 'onViewClicked'");
        changePasswordView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run a
        // posted reset. A fast double tap therefore calls onViewClicked once and does not start a
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so onViewClicked tells the rows apart by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_clearCache_RelativeLayout, "method 'onViewClicked'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_aboutApp_RelativeLayout, "method 'onViewClicked'");
        aboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_signOut_RelativeLayout, "method 'onViewClicked'");
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_helpCenter_RelativeLayout, "method 'onViewClicked'");
        helpCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_contactUs_RelativeLayout, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.M_M_Setting_feedback_RelativeLayout, "method 'onViewClicked'");
        feedbackView = view;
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
        SettingActivity target = this.target;
        // Calling unbind twice throws; target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.MMSettingClearCacheSizetv = null;
        target.MMSettingVersiontv = null;
        target.mMMSettingToolbar = null;

        // Removing each listener drops the anonymous class that holds the final target, so the
        // views no longer reference the activity.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        aboutAppView.setOnClickListener(null);
        aboutAppView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        helpCenterView.setOnClickListener(null);
        helpCenterView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
