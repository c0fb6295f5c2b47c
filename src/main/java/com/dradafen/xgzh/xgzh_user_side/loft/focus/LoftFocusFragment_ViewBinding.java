/*
 * Binds LoftFocusFragment's annotated view fields and its two click handlers to views in a source
 * layout, following the Butter Knife pattern. The constructor finds each required view by id,
 * failing if a view is missing or of the wrong type. It wires the go-start and go-login buttons to
 * onClickView through debouncing listeners. It keeps both button views so unbind can detach their
 * listeners, and unbind also nulls the fragment's fields. unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.focus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftFocusFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws IllegalStateException.
   */
  private LoftFocusFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View goNoStartView;

  private View noLoginGoLoginView;

  @UiThread
  public LoftFocusFragment_ViewBinding(final LoftFocusFragment target, View source) {
    this.target = target;

    View view;
    target.lFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.L_Focus_recyclerView, "field 'lFocusRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.L_Focus_SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.L_Focus_noData, "field 'noData'", ConstraintLayout.class);
    target.focusNoLoginCon = Utils.findRequiredViewAsType(source, R.id.L_Focus_no_Login_con, "field 'focusNoLoginCon'", ConstraintLayout.class);
    target.focusNoNetCon = Utils.findRequiredViewAsType(source, R.id.L_Focus_no_Net_con, "field 'focusNoNetCon'", ConstraintLayout.class);
    target.loftFocusFloatActionBtn = Utils.findRequiredViewAsType(source, R.id.Loft_Focus_floatingActionButton, "field 'loftFocusFloatActionBtn'", ImageView.class);
    // Both buttons call the same onClickView, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.L_Focus_go_No_Start, "method 'onClickView'");
    goNoStartView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not open the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_Focus_no_Login_goLogin, "method 'onClickView'");
    noLoginGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftFocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lFocusRecyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.focusNoLoginCon = null;
    target.focusNoNetCon = null;
    target.loftFocusFloatActionBtn = null;

    // Removing the listeners stops the button views from holding a reference to the fragment after
    // unbind.
    goNoStartView.setOnClickListener(null);
    goNoStartView = null;
    noLoginGoLoginView.setOnClickListener(null);
    noLoginGoLoginView = null;
  }
}
