/*
 * Binds the view fields of TypeSearchActivity to views found by id under a root view, and sends
 * clicks on the inquiry and back views to the activity's onViewClicked. unbind undoes all of this.
 * The constructor must run once the layout is in place. unbind may run only once, and after it the
 * activity's bound fields are null.
 */
package com.dradafen.xgzh.xgzh_user_side.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;

public class TypeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the binding as
   * already released.
   */
  private TypeSearchActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored in
   * target.typeSearchInquiry.
   */
  private View viewTypeSearchInquiry;

  /**
   * The back view has no field on the activity, so this reference is the only handle unbind has to
   * remove its listener.
   */
  private View viewTypeSearchBack;

  @UiThread
  public TypeSearchActivity_ViewBinding(TypeSearchActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeSearchActivity_ViewBinding(final TypeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.typeSearchIcon = Utils.findRequiredViewAsType(source, R.id.type_search_icon, "field 'typeSearchIcon'", ImageView.class);
    target.typeSearchEdit = Utils.findRequiredViewAsType(source, R.id.type_search_edit, "field 'typeSearchEdit'", ClearEditText.class);
    // Each required lookup throws when the id is absent from the source view, and the message
    // names the field or method.
    view = Utils.findRequiredView(source, R.id.type_search_inquiry, "field 'typeSearchInquiry' and method 'onViewClicked'");
    target.typeSearchInquiry = Utils.castView(view, R.id.type_search_inquiry, "field 'typeSearchInquiry'", TextView.class);
    viewTypeSearchInquiry = view;
    // The debouncing listener drops clicks that follow another too quickly. It forwards the
    // clicked view so onViewClicked can tell inquiry from back by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeSearchFl = Utils.findRequiredViewAsType(source, R.id.type_search_fl, "field 'typeSearchFl'", FrameLayout.class);
    target.typeSearchXtl = Utils.findRequiredViewAsType(source, R.id.type_search_xtl, "field 'typeSearchXtl'", XTabLayout.class);
    target.typeSearchVp = Utils.findRequiredViewAsType(source, R.id.type_search_vp, "field 'typeSearchVp'", ViewPager.class);
    target.typeSearchLl = Utils.findRequiredViewAsType(source, R.id.type_search_ll, "field 'typeSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_search_back, "method 'onViewClicked'");
    viewTypeSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSearchActivity target = this.target;
    // A second unbind call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSearchIcon = null;
    target.typeSearchEdit = null;
    target.typeSearchInquiry = null;
    target.typeSearchFl = null;
    target.typeSearchXtl = null;
    target.typeSearchVp = null;
    target.typeSearchLl = null;

    viewTypeSearchInquiry.setOnClickListener(null);
    viewTypeSearchInquiry = null;
    viewTypeSearchBack.setOnClickListener(null);
    viewTypeSearchBack = null;
  }
}
