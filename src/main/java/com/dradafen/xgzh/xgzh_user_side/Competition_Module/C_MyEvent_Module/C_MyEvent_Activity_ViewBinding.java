/*
 * Connects C_MyEvent_Activity's toolbar, tab layout and pager fields, and its customer-service
 * click, to views in the layout, and undoes those links in unbind. Each lookup throws an exception
 * if the id is missing or the view has a different type.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_MyEvent_Activity_ViewBinding implements Unbinder {
  private C_MyEvent_Activity target;

  private View customerServiceView;

  @UiThread
  public C_MyEvent_Activity_ViewBinding(C_MyEvent_Activity target) {
    // With no view given, lookups start from the window's decor view, which holds the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_MyEvent_Activity_ViewBinding(final C_MyEvent_Activity target, View source) {
    this.target = target;

    View view;
    target.CMyEventToolbar = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_Toolbar, "field 'CMyEventToolbar'", Toolbar.class);
    target.CMyEventXTabLayout = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_XTabLayout, "field 'CMyEventXTabLayout'", XTabLayout.class);
    target.CMyEventViewPager = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_ViewPager, "field 'CMyEventViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.C_MyEvent_customer_service, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener; the debouncing listener ignores repeated
    // taps in quick succession before it calls onViewClicked.
    customerServiceView = view;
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
    C_MyEvent_Activity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CMyEventToolbar = null;
    target.CMyEventXTabLayout = null;
    target.CMyEventViewPager = null;

    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
