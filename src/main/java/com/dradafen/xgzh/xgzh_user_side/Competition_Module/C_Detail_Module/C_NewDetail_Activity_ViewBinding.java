/*
 * Binds C_NewDetail_Activity's annotated fields to views found by id and connects clicks on the
 * three tab views to its onViewClicked, then undoes all of it in unbind. The constructor writes
 * directly into the activity's package-visible fields and keeps its own references to the
 * clickable views so their listeners can be removed later. unbind then clears both the activity's
 * fields and those listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class C_NewDetail_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the binding as cleared.
   */
  private C_NewDetail_Activity target;

  /**
   * The three view references are kept only so unbind can detach their click listeners.
   */
  private View situationView;

  private View constitutionView;

  private View contentView;

  @UiThread
  public C_NewDetail_Activity_ViewBinding(C_NewDetail_Activity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_NewDetail_Activity_ViewBinding(final C_NewDetail_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view has a different type.
    target.CNewDetailToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.C_NewDetail_Toolbar_title_tv, "field 'CNewDetailToolbarTitleTv'", TextView.class);
    target.CNewDetailToolbar = Utils.findRequiredViewAsType(source, R.id.C_NewDetail_Toolbar, "field 'CNewDetailToolbar'", Toolbar.class);
    // Looked up once as a plain View, cast for the field and reused for the listener; the
    // description names both the field and the method, so an error for a missing view mentions
    // both.
    view = Utils.findRequiredView(source, R.id.C_NewDetail_situation_tv, "field 'CNewDetailSituationTv' and method 'onViewClicked'");
    target.CNewDetailSituationTv = Utils.castView(view, R.id.C_NewDetail_situation_tv, "field 'CNewDetailSituationTv'", TextView.class);
    situationView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
    // re-enable step runs on the main thread, so quick taps on two tabs trigger only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_NewDetail_constitution_tv, "field 'CNewDetailConstitutionTv' and method 'onViewClicked'");
    target.CNewDetailConstitutionTv = Utils.castView(view, R.id.C_NewDetail_constitution_tv, "field 'CNewDetailConstitutionTv'", TextView.class);
    constitutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_NewDetail_content_tv, "field 'CNewDetailContentTv' and method 'onViewClicked'");
    target.CNewDetailContentTv = Utils.castView(view, R.id.C_NewDetail_content_tv, "field 'CNewDetailContentTv'", TextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    C_NewDetail_Activity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null and must not be used.
    target.CNewDetailToolbarTitleTv = null;
    target.CNewDetailToolbar = null;
    target.CNewDetailSituationTv = null;
    target.CNewDetailConstitutionTv = null;
    target.CNewDetailContentTv = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // callbacks.
    situationView.setOnClickListener(null);
    situationView = null;
    constitutionView.setOnClickListener(null);
    constitutionView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
