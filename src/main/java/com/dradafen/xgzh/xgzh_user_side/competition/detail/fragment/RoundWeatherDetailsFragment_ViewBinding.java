/*
 * Binds the fragment's ListView by id and fails if it is missing or not a ListView. unbind nulls
 * the field, and throws if it is called a second time.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundWeatherDetailsFragment_ViewBinding implements Unbinder {
  private RoundWeatherDetailsFragment target;

  @UiThread
  public RoundWeatherDetailsFragment_ViewBinding(RoundWeatherDetailsFragment target, View source) {
    this.target = target;

    target.roundWeatherDetailsLv = Utils.findRequiredViewAsType(source, R.id.round_weather_details_lv, "field 'roundWeatherDetailsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundWeatherDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundWeatherDetailsLv = null;
  }
}
