/*
 * Finds each of the activity's annotated views by id and assigns it to the matching field, then
 * sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given view. Each lookup throws when a view is
 * missing or has a different type, and the quoted field description names it in the message.
 * unbind can succeed only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchMap_Module.C_D_M_MatchWeather_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class C_D_M_MatchWeather_Activity_ViewBinding implements Unbinder {
  private C_D_M_MatchWeather_Activity target;

  @UiThread
  public C_D_M_MatchWeather_Activity_ViewBinding(C_D_M_MatchWeather_Activity target) {
    // The decor view contains the content set by setContentView, so this must run after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_D_M_MatchWeather_Activity_ViewBinding(C_D_M_MatchWeather_Activity target, View source) {
    this.target = target;

    target.mWeatherToolBar = Utils.findRequiredViewAsType(source, R.id.C_D_weather_toolbar, "field 'mWeatherToolBar'", Toolbar.class);
    target.mWeatherTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_tablayout, "field 'mWeatherTabLayout'", TabLayout.class);
    target.mWeatherViewPager = Utils.findRequiredViewAsType(source, R.id.weahter_viewPager, "field 'mWeatherViewPager'", ViewPager.class);
    target.mWeatherMatchCityTv = Utils.findRequiredViewAsType(source, R.id.weather_matchCity_tv, "field 'mWeatherMatchCityTv'", TextView.class);
    target.mWeatherMatchDistanceTv = Utils.findRequiredViewAsType(source, R.id.weather_matchDistance_tv, "field 'mWeatherMatchDistanceTv'", TextView.class);
    target.mWeatherMatchTimeTv = Utils.findRequiredViewAsType(source, R.id.weather_matchTime_tv, "field 'mWeatherMatchTimeTv'", TextView.class);
    target.CDMatchMapMatchWeatherGameNameTv = Utils.findRequiredViewAsType(source, R.id.C_D_MatchMap_MatchWeather_gameName_tv, "field 'CDMatchMapMatchWeatherGameNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_M_MatchWeather_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the IllegalStateException
    // above.
    this.target = null;

    // Setting each field to null leaves the activity with no references to its views.
    target.mWeatherToolBar = null;
    target.mWeatherTabLayout = null;
    target.mWeatherViewPager = null;
    target.mWeatherMatchCityTv = null;
    target.mWeatherMatchDistanceTv = null;
    target.mWeatherMatchTimeTv = null;
    target.CDMatchMapMatchWeatherGameNameTv = null;
  }
}
