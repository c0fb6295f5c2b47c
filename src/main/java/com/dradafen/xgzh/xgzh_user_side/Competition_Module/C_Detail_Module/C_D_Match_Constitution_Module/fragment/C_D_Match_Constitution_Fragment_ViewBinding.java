/*
 * Copies the three views from the inflated layout into the fragment's bound fields, and unbind
 * later sets them back to null. Binding happens once in the constructor. unbind may be called only
 * once, because it drops its target reference.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_Match_Constitution_Fragment_ViewBinding implements Unbinder {
  private C_D_Match_Constitution_Fragment target;

  @UiThread
  public C_D_Match_Constitution_Fragment_ViewBinding(C_D_Match_Constitution_Fragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the id or the view has another
    // class. A layout change therefore shows up as soon as binding runs.
    target.mMatchConstitutionSrl = Utils.findRequiredViewAsType(source, R.id.match_constitution_srl, "field 'mMatchConstitutionSrl'", SmartRefreshLayout.class);
    target.mMatchConstitutionShl = Utils.findRequiredViewAsType(source, R.id.match_constitution_shl, "field 'mMatchConstitutionShl'", StickyHeaderLayout.class);
    target.mMatchConstitutionRv = Utils.findRequiredViewAsType(source, R.id.match_constitution_rv, "field 'mMatchConstitutionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_Match_Constitution_Fragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.mMatchConstitutionSrl = null;
    target.mMatchConstitutionShl = null;
    target.mMatchConstitutionRv = null;
  }
}
