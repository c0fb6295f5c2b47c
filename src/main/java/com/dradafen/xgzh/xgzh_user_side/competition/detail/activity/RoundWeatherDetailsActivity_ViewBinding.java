/*
 * Wires RoundWeatherDetailsActivity to its layout: six views are looked up into the activity's
 * fields, and the back button's click calls the activity's no-argument onViewClicked(). unbind()
 * clears the fields and the listener and may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundWeatherDetailsActivity_ViewBinding implements Unbinder {
  private RoundWeatherDetailsActivity target;

  /**
   * The back button has no field on the activity, so this is the only reference unbind() can use
   * to detach its listener.
   */
  private View backView;

  @UiThread
  public RoundWeatherDetailsActivity_ViewBinding(RoundWeatherDetailsActivity target) {
    // Looks the views up under the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoundWeatherDetailsActivity_ViewBinding(final RoundWeatherDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class; the quoted field
    // name goes into that error.
    target.roundWeatherDetailsTitle = Utils.findRequiredViewAsType(source, R.id.round_weather_details_title, "field 'roundWeatherDetailsTitle'", TextView.class);
    target.roundWeatherDetailsFreeEnclave = Utils.findRequiredViewAsType(source, R.id.round_weather_details_free_enclave, "field 'roundWeatherDetailsFreeEnclave'", TextView.class);
    target.roundWeatherDetailsClearance = Utils.findRequiredViewAsType(source, R.id.round_weather_details_clearance, "field 'roundWeatherDetailsClearance'", TextView.class);
    target.roundWeatherDetailsTime = Utils.findRequiredViewAsType(source, R.id.round_weather_details_time, "field 'roundWeatherDetailsTime'", TextView.class);
    target.roundWeatherDetailsTab = Utils.findRequiredViewAsType(source, R.id.round_weather_details_tab, "field 'roundWeatherDetailsTab'", TabLayout.class);
    target.roundWeatherDetailsVp = Utils.findRequiredViewAsType(source, R.id.round_weather_details_vp, "field 'roundWeatherDetailsVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.round_weather_details_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a click that comes before an earlier debounced click has been
    // handled, so a double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View, so no view is passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundWeatherDetailsActivity target = this.target;
    // Calling unbind() a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundWeatherDetailsTitle = null;
    target.roundWeatherDetailsFreeEnclave = null;
    target.roundWeatherDetailsClearance = null;
    target.roundWeatherDetailsTime = null;
    target.roundWeatherDetailsTab = null;
    target.roundWeatherDetailsVp = null;

    // Removing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
