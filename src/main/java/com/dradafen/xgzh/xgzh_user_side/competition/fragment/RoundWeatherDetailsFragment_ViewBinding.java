/*
 * Connects the single weather-details ListView from the inflated layout and clears it again on
 * unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Describe: 比赛轮次 气象指导界面
 */

public class RoundWeatherDetailsFragment_ViewBinding implements Unbinder {
  private RoundWeatherDetailsFragment target;
  @UiThread
  public RoundWeatherDetailsFragment_ViewBinding(RoundWeatherDetailsFragment target,
      View source) {
    this.target = target;

    // Throws if round_weather_details_lv is missing from source or is not a ListView.
    target.roundWeatherDetailsLv = Utils.findRequiredViewAsType(source, R.id.round_weather_details_lv, "field 'roundWeatherDetailsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundWeatherDetailsFragment target = this.target;
    // A second unbind throws, because the first call nulled the target and its list field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundWeatherDetailsLv = null;
  }
}
