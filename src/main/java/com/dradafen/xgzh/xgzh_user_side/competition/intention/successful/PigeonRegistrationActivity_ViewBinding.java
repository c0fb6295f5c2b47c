/*
 * Binds PigeonRegistrationActivity's toolbar, tab layout and pager fields to their views by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so it must run after the activity's content view exists. unbind may be called only once, because
 * a second call finds target null and throws.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class PigeonRegistrationActivity_ViewBinding implements Unbinder {
    private PigeonRegistrationActivity target;

    @UiThread
    public PigeonRegistrationActivity_ViewBinding(PigeonRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PigeonRegistrationActivity_ViewBinding(PigeonRegistrationActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class fails here rather
        // than leaving the field null.
        target.MMPigeonRegistrationToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonRegistration_Toolbar, "field 'MMPigeonRegistrationToolbar'", Toolbar.class);
        target.MMPigeonRegistrationXTabLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonRegistration_XTabLayout, "field 'MMPigeonRegistrationXTabLayout'", XTabLayout.class);
        target.MMPigeonRegistrationViewPager = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonRegistration_ViewPager, "field 'MMPigeonRegistrationViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PigeonRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind hits the exception above instead of nulling
        // the fields twice.
        this.target = null;

        target.MMPigeonRegistrationToolbar = null;
        target.MMPigeonRegistrationXTabLayout = null;
        target.MMPigeonRegistrationViewPager = null;
    }
}
