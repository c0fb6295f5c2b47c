/*
 * Connects the activity's toolbar, tab layout and view pager fields to their views in the layout
 * and routes taps on the customer service view to onViewClicked. The constructor does all binding,
 * and unbind undoes it once, clearing the fields and the click listener.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyRegistrationActivity_ViewBinding implements Unbinder {
    private MyRegistrationActivity target;

    private View customerServiceView;


    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public MyRegistrationActivity_ViewBinding(MyRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRegistrationActivity_ViewBinding(final MyRegistrationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, so a layout change
        // shows up at bind time.
        target.mMMyregistrationToolbar = Utils.findRequiredViewAsType(source, R.id.m_m_myregistration_toolbar, "field 'mMMyregistrationToolbar'", Toolbar.class);
        target.mMMyregistrationXTabLayout = Utils.findRequiredViewAsType(source, R.id.m_m_myregistration_XTabLayout, "field 'mMMyregistrationXTabLayout'", XTabLayout.class);
        target.mMMyregistrationViewPager = Utils.findRequiredViewAsType(source, R.id.m_m_myregistration_ViewPager, "field 'mMMyregistrationViewPager'", ViewPager.class);

        View view;
        view = Utils.findRequiredView(source, R.id.m_m_myregistration_customer_service, "method 'onViewClicked'");
        customerServiceView = view;
        // The debouncing listener drops repeated taps that arrive too close together, so one quick
        // double tap does not start two permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        MyRegistrationActivity target = this.target;
        // A second unbind throws because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMMyregistrationToolbar = null;
        target.mMMyregistrationXTabLayout = null;
        target.mMMyregistrationViewPager = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;

    }
}
