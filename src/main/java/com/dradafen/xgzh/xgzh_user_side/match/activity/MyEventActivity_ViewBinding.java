/*
 * Binds MyEventActivity to its views. It finds the toolbar, tab layout and pager by id, stores
 * them in the activity's fields, and routes clicks on the customer-service view to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and throws if called
 * a second time.
 */
package com.dradafen.xgzh.xgzh_user_side.match.activity;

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

public class MyEventActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and treats null as already unbound.
     */
    private MyEventActivity target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View viewCustomerService;

    @UiThread
    public MyEventActivity_ViewBinding(MyEventActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run, as it does before ButterKnife.bind in MyEventActivity.onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEventActivity_ViewBinding(final MyEventActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.CMyEventToolbar = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_Toolbar, "field 'CMyEventToolbar'", Toolbar.class);
        target.CMyEventXTabLayout = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_XTabLayout, "field 'CMyEventXTabLayout'", XTabLayout.class);
        target.CMyEventViewPager = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_ViewPager, "field 'CMyEventViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.C_MyEvent_customer_service, "method 'onViewClicked'");
        viewCustomerService = view;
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
        MyEventActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CMyEventToolbar = null;
        target.CMyEventXTabLayout = null;
        target.CMyEventViewPager = null;

        // Removing the listener drops its reference to the activity.
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
    }
}
