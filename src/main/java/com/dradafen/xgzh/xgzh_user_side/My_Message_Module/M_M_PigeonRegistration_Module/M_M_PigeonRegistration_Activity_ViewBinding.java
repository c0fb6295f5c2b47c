/*
 * Connects the registration activity's toolbar, tab layout and view pager fields to its views, and
 * disconnects them again. The one-argument constructor searches from the window's decor view, so
 * the whole activity content is the lookup root. Each lookup casts to the field's type and throws
 * with the field name if the id is absent. unbind clears the three fields and the target.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_PigeonRegistration_Activity_ViewBinding implements Unbinder {
  private M_M_PigeonRegistration_Activity target;

  @UiThread
  public M_M_PigeonRegistration_Activity_ViewBinding(M_M_PigeonRegistration_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_PigeonRegistration_Activity_ViewBinding(M_M_PigeonRegistration_Activity target, View source) {
    this.target = target;

    target.MMPigeonRegistrationToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonRegistration_Toolbar, "field 'MMPigeonRegistrationToolbar'", Toolbar.class);
    target.MMPigeonRegistrationXTabLayout = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonRegistration_XTabLayout, "field 'MMPigeonRegistrationXTabLayout'", XTabLayout.class);
    target.MMPigeonRegistrationViewPager = Utils.findRequiredViewAsType(source, R.id.M_M_PigeonRegistration_ViewPager, "field 'MMPigeonRegistrationViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_PigeonRegistration_Activity target = this.target;
    // Throws when called a second time, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMPigeonRegistrationToolbar = null;
    target.MMPigeonRegistrationXTabLayout = null;
    target.MMPigeonRegistrationViewPager = null;
  }
}
