/*
 * Assigns the fragment's list view by id from the given root view and sets it back to null on
 * unbind. The lookup throws when the view is missing or is not a ListView. A second unbind throws
 * IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module.C_D_M_W_Details_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class WeatherDetailsFragment_ViewBinding implements Unbinder {
  private WeatherDetailsFragment target;

  @UiThread
  public WeatherDetailsFragment_ViewBinding(WeatherDetailsFragment target, View source) {
    this.target = target;

    // source is the root view that the fragment inflates and passes in from onCreateView.
    target.mWeatherDetailsListView = Utils.findRequiredViewAsType(source, R.id.weather_details_listview, "field 'mWeatherDetailsListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeatherDetailsListView = null;
  }
}
