/*
 * Wires RoundMapActivity to its layout: it looks up nine views by id into the activity's fields
 * and sends clicks on five views to the activity's one onViewClicked(View) handler. The
 * constructor must run before the activity reads any bound field. unbind() undoes both steps and
 * can run only once per instance. The listener views are kept in fields here so unbind can find
 * them again.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class RoundMapActivity_ViewBinding implements Unbinder {
  private RoundMapActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the back button has no field on the
   * activity, so backView is its only stored reference.
   */
  private View compassView;

  private View eventWeatherDetailsView;

  private View mapZoomOutView;

  private View mapZoomView;

  private View backView;

  @UiThread
  public RoundMapActivity_ViewBinding(RoundMapActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoundMapActivity_ViewBinding(final RoundMapActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.roundMapTitle = Utils.findRequiredViewAsType(source, R.id.round_map_title, "field 'roundMapTitle'", TextView.class);
    target.roundMapMap = Utils.findRequiredViewAsType(source, R.id.round_map_map, "field 'roundMapMap'", MapView.class);
    target.roundMapFreeEnclaveTv = Utils.findRequiredViewAsType(source, R.id.round_map_free_enclave_tv, "field 'roundMapFreeEnclaveTv'", TextView.class);
    target.roundMapDistanceTv = Utils.findRequiredViewAsType(source, R.id.round_map_distance_tv, "field 'roundMapDistanceTv'", TextView.class);
    target.roundMapRoundTimeTv = Utils.findRequiredViewAsType(source, R.id.round_map_round_time_tv, "field 'roundMapRoundTimeTv'", TextView.class);
    // Find and cast are split because this one view both fills a field and gets a listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.round_map_compass_iv, "field 'roundMapCompassIv' and method 'onViewClicked'");
    target.roundMapCompassIv = Utils.castView(view, R.id.round_map_compass_iv, "field 'roundMapCompassIv'", ImageView.class);
    compassView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before an earlier click on
    // any debounced view has been handled, which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler with the clicked view, so the activity must
        // branch on v's id to tell compass, weather, zoom and back apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_map_eventWeatherDetails_tv, "field 'roundMapEventWeatherDetailsTv' and method 'onViewClicked'");
    target.roundMapEventWeatherDetailsTv = Utils.castView(view, R.id.round_map_eventWeatherDetails_tv, "field 'roundMapEventWeatherDetailsTv'", TextView.class);
    eventWeatherDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_map_mapZoomOut_tv, "field 'roundMapMapZoomOutTv' and method 'onViewClicked'");
    target.roundMapMapZoomOutTv = Utils.castView(view, R.id.round_map_mapZoomOut_tv, "field 'roundMapMapZoomOutTv'", TextView.class);
    mapZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_map_mapZoom_tv, "field 'roundMapMapZoomTv' and method 'onViewClicked'");
    target.roundMapMapZoomTv = Utils.castView(view, R.id.round_map_mapZoom_tv, "field 'roundMapMapZoomTv'", TextView.class);
    mapZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view fills no field; it is found only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.round_map_back, "method 'onViewClicked'");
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
    RoundMapActivity target = this.target;
    // A second unbind() throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.roundMapTitle = null;
    target.roundMapMap = null;
    target.roundMapFreeEnclaveTv = null;
    target.roundMapDistanceTv = null;
    target.roundMapRoundTimeTv = null;
    target.roundMapCompassIv = null;
    target.roundMapEventWeatherDetailsTv = null;
    target.roundMapMapZoomOutTv = null;
    target.roundMapMapZoomTv = null;

    // Removing each listener breaks the link from the views back to the anonymous listeners, which
    // capture target.
    compassView.setOnClickListener(null);
    compassView = null;
    eventWeatherDetailsView.setOnClickListener(null);
    eventWeatherDetailsView = null;
    mapZoomOutView.setOnClickListener(null);
    mapZoomOutView = null;
    mapZoomView.setOnClickListener(null);
    mapZoomView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
