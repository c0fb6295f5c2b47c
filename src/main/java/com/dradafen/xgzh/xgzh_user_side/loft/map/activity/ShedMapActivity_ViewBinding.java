/*
 * Binds the map activity's views by id and wires two clickable views to the activity's onClick,
 * then reverses all of it in unbind. The target and both clickable views are kept in fields so
 * that unbind can null the activity's view fields and detach the listeners. unbind may run only
 * once.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolyRecyclerSearchView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MaxHeightRecyclerView;

/**
 * 类名：ShedMapActivity_ViewBinding
 */
public class ShedMapActivity_ViewBinding implements Unbinder {
  private ShedMapActivity target;

  private View loftCityView;
  private View mapBackView;

  @UiThread
  public ShedMapActivity_ViewBinding(ShedMapActivity activity) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShedMapActivity_ViewBinding(final ShedMapActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.mShedMapMv = Utils.findRequiredViewAsType(source, R.id.loft_map_mv, "field 'mShedMapMv'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.loft_city_cb, "field 'mLoftCityCb' and method 'onClick'");
    target.mLoftCityCb = Utils.castView(view, R.id.loft_city_cb, "field 'mLoftCityCb'", CheckBox.class);
    loftCityView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoftCityTv = Utils.findRequiredViewAsType(source, R.id.loft_city_tv, "field 'mLoftCityTv'", TextView.class);
    target.mLoftMapTitleRl = Utils.findRequiredViewAsType(source, R.id.loft_map_title_rl, "field 'mLoftMapTitleRl'", RelativeLayout.class);
    target.mLoftSearchCrv = Utils.findRequiredViewAsType(source, R.id.loft_search_crv, "field 'mLoftSearchCrv'", CommolyRecyclerSearchView.class);
    target.mLoftSearchMrv = Utils.findRequiredViewAsType(source, R.id.loft_search_mrv, "field 'mLoftSearchMrv'", MaxHeightRecyclerView.class);
    // The back view only receives a click listener; the activity keeps no field for it, and it is
    // held here only so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.loft_map_back_iv, "method 'onClick'");
    mapBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShedMapActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShedMapMv = null;
    target.mLoftCityCb = null;
    target.mLoftCityTv = null;
    target.mLoftMapTitleRl = null;
    target.mLoftSearchCrv = null;
    target.mLoftSearchMrv = null;

    // Removing the listeners stops these views from keeping a reference back to the activity after
    // unbinding.
    loftCityView.setOnClickListener(null);
    loftCityView = null;
    mapBackView.setOnClickListener(null);
    mapBackView = null;
  }
}
