/*
 * Binds the focus fragment's views from the root view it passes in from onCreateView. Clicks on
 * the sign-in view and the go-to-start view both go to the fragment's onClickView. unbind, called
 * from onDestroyView, nulls every bound field and detaches both listeners; a second call throws
 * IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class L_F_FocusFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind uses this to reject a repeat call.
   */
  private L_F_FocusFragment target;

  /**
   * Held only so unbind can remove the click listener from the go-to-start view.
   */
  private View goNoStartView;

  /**
   * Held only so unbind can remove the click listener from the sign-in view.
   */
  private View goLoginView;

  @UiThread
  public L_F_FocusFragment_ViewBinding(final L_F_FocusFragment target, View source) {
    this.target = target;

    View view;
    target.lFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.L_Focus_recyclerView, "field 'lFocusRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.L_Focus_SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.L_Focus_noData, "field 'noData'", ConstraintLayout.class);
    target.focusNoLoginCon = Utils.findRequiredViewAsType(source, R.id.L_Focus_no_Login_con, "field 'focusNoLoginCon'", ConstraintLayout.class);
    target.focusNoNetCon = Utils.findRequiredViewAsType(source, R.id.L_Focus_no_Net_con, "field 'focusNoNetCon'", ConstraintLayout.class);
    target.loftFocusFloatActionBtn = Utils.findRequiredViewAsType(source, R.id.Loft_Focus_floatingActionButton, "field 'loftFocusFloatActionBtn'", ImageView.class);
    // Both views go to onClickView, which tells them apart by view id; neither view has a field in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.L_Focus_go_No_Start, "method 'onClickView'");
    goNoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_Focus_no_Login_goLogin, "method 'onClickView'");
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    L_F_FocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what lets the fragment's noData check drop responses that arrive after its
    // view is destroyed.
    target.lFocusRecyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.focusNoLoginCon = null;
    target.focusNoNetCon = null;
    target.loftFocusFloatActionBtn = null;

    goNoStartView.setOnClickListener(null);
    goNoStartView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
  }
}
