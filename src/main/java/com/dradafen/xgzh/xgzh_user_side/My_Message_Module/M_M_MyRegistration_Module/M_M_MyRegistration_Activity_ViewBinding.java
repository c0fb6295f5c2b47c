/*
 * Binds the activity's views for ButterKnife when ButterKnife.bind is called on the activity. The
 * constructor looks up the toolbar, tab layout and pager by id, stores them in the activity's
 * fields, and attaches a click listener to the customer-service view that calls onViewClicked.
 * unbind reverses this by clearing the fields and the listener, and it may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module;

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

public class M_M_MyRegistration_Activity_ViewBinding implements Unbinder {
  private M_M_MyRegistration_Activity target;

  private View customerServiceView;

  @UiThread
  public M_M_MyRegistration_Activity_ViewBinding(M_M_MyRegistration_Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MyRegistration_Activity_ViewBinding(final M_M_MyRegistration_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.mMMyregistrationToolbar = Utils.findRequiredViewAsType(source, R.id.m_m_myregistration_toolbar, "field 'mMMyregistrationToolbar'", Toolbar.class);
    target.mMMyregistrationXTabLayout = Utils.findRequiredViewAsType(source, R.id.m_m_myregistration_XTabLayout, "field 'mMMyregistrationXTabLayout'", XTabLayout.class);
    target.mMMyregistrationViewPager = Utils.findRequiredViewAsType(source, R.id.m_m_myregistration_ViewPager, "field 'mMMyregistrationViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.m_m_myregistration_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MyRegistration_Activity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMMyregistrationToolbar = null;
    target.mMMyregistrationXTabLayout = null;
    target.mMMyregistrationViewPager = null;

    // Removing the listener stops the view from holding a reference to target after unbinding.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
