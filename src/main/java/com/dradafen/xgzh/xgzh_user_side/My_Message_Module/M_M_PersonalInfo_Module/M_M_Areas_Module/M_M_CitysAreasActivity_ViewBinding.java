/*
 * Binds the list and save button of M_M_CitysAreasActivity to its fields and routes save and
 * cancel clicks to onClickView; unbind reverses this. The one-argument constructor binds against
 * the window's decor view, so every lookup covers the whole activity layout.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_CitysAreasActivity_ViewBinding implements Unbinder {
  private M_M_CitysAreasActivity target;

  /**
   * Clicked views are kept only so unbind can detach their listeners.
   */
  private View viewSaveTv;

  private View viewCancelTv;

  @UiThread
  public M_M_CitysAreasActivity_ViewBinding(M_M_CitysAreasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_CitysAreasActivity_ViewBinding(final M_M_CitysAreasActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted description names the field
    // in that error.
    target.mCityAreaLv = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_city_area, "field 'mCityAreaLv'", ListView.class);
    // The save view is looked up once and serves both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.m_m_city_areas_save_tv, "field 'mAreaSaveTv' and method 'onClickView'");
    target.mAreaSaveTv = Utils.castView(view, R.id.m_m_city_areas_save_tv, "field 'mAreaSaveTv'", SuperTextView.class);
    viewSaveTv = view;
    // Debouncing drops a rapid repeat click, so a double tap on save submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Cancel has no field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.m_m_city_areas_cancel_tv, "method 'onClickView'");
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_CitysAreasActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityAreaLv = null;
    target.mAreaSaveTv = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
  }
}
