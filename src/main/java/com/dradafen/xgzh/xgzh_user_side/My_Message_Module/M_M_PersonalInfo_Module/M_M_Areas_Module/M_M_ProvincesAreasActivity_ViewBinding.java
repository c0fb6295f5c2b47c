/*
 * Binds the province list, location label and refresh icon of M_M_ProvincesAreasActivity to its
 * fields. It routes clicks on the refresh icon, cancel text and location row to onClickView, and
 * unbind reverses this. The refresh icon is the only view that is both a field and a click source.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_ProvincesAreasActivity_ViewBinding implements Unbinder {
  private M_M_ProvincesAreasActivity target;

  /**
   * These three clicked views are retained only so unbind can detach their listeners.
   */
  private View viewRefreshIv;

  private View viewCancelTv;

  private View viewLocationRl;

  @UiThread
  public M_M_ProvincesAreasActivity_ViewBinding(M_M_ProvincesAreasActivity target) {
    // The decor view is used as the root so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_ProvincesAreasActivity_ViewBinding(final M_M_ProvincesAreasActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted description names the field
    // in that error.
    target.mPersonalinfoAreaLv = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_area, "field 'mPersonalinfoAreaLv'", ListView.class);
    target.mProvinceAreasLocationTv = Utils.findRequiredViewAsType(source, R.id.m_m_province_areas_location_tv, "field 'mProvinceAreasLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_m_province_areas_location_refreash_iv, "field 'mProvinceLocationRefreashIv' and method 'onClickView'");
    target.mProvinceLocationRefreashIv = Utils.castView(view, R.id.m_m_province_areas_location_refreash_iv, "field 'mProvinceLocationRefreashIv'", ImageView.class);
    viewRefreshIv = view;
    // Debouncing drops a rapid repeat click, so a double tap starts a single refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_m_province_areas_cancel_tv, "method 'onClickView'");
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The location row has no field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.m_m_province_areas_location_rl, "method 'onClickView'");
    viewLocationRl = view;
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
    M_M_ProvincesAreasActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mPersonalinfoAreaLv = null;
    target.mProvinceAreasLocationTv = null;
    target.mProvinceLocationRefreashIv = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    viewRefreshIv.setOnClickListener(null);
    viewRefreshIv = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewLocationRl.setOnClickListener(null);
    viewLocationRl = null;
  }
}
