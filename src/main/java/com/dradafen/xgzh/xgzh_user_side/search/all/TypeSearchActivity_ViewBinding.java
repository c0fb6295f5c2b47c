/*
 * Connects TypeSearchActivity's annotated fields and click handler to views found under a source
 * view, which by default is the window's decor view. The constructor looks up each required view
 * by id and casts it to the field's type. It attaches debouncing click listeners to the inquiry
 * and back views, and both forward to onViewClicked. unbind() reverses this by nulling the fields
 * and detaching the listeners, and it may succeed only once.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;

public class TypeSearchActivity_ViewBinding implements Unbinder {
  private TypeSearchActivity target;

  private View inquiryView;

  private View backView;

  @UiThread
  public TypeSearchActivity_ViewBinding(TypeSearchActivity target) {
    // Uses the decor view as the search root, so every id must be present anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeSearchActivity_ViewBinding(final TypeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.typeSearchIcon = Utils.findRequiredViewAsType(source, R.id.type_search_icon, "field 'typeSearchIcon'", ImageView.class);
    target.typeSearchEdit = Utils.findRequiredViewAsType(source, R.id.type_search_edit, "field 'typeSearchEdit'", ClearEditText.class);
    // The inquiry view is looked up and cast in separate steps because the same view becomes both
    // a field and a click target.
    view = Utils.findRequiredView(source, R.id.type_search_inquiry, "field 'typeSearchInquiry' and method 'onViewClicked'");
    target.typeSearchInquiry = Utils.castView(view, R.id.type_search_inquiry, "field 'typeSearchInquiry'", TextView.class);
    // Kept so unbind can detach its listener.
    inquiryView = view;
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
    // The back view has no field, so it is kept only in backView for unbind.
    view = Utils.findRequiredView(source, R.id.type_search_back, "method 'onViewClicked'");
    backView = view;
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
    // target is cleared before anything else, so a second unbind throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSearchIcon = null;
    target.typeSearchEdit = null;
    target.typeSearchInquiry = null;
    target.typeSearchFl = null;
    target.typeSearchXtl = null;
    target.typeSearchVp = null;
    target.typeSearchLl = null;

    inquiryView.setOnClickListener(null);
    inquiryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
