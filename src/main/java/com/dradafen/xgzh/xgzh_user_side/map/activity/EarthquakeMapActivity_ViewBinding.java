/*
 * Connects EarthquakeMapActivity's annotated fields and click handler to its layout views. The
 * constructor finds each required view, assigns the six view fields and routes the four clickable
 * views to onViewClicked through DebouncingOnClickListener. unbind reverses this and can run only
 * once.
 */
package com.dradafen.xgzh.xgzh_user_side.map.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * The four clickable views are kept only so that unbind can detach their listeners.
 */
public class EarthquakeMapActivity_ViewBinding implements Unbinder {
  private EarthquakeMapActivity target;

  private View areaTvView;

  private View dateTvView;

  private View backView;

  private View shareView;

  @UiThread
  public EarthquakeMapActivity_ViewBinding(EarthquakeMapActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarthquakeMapActivity_ViewBinding(final EarthquakeMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // lacking any of these ids cannot bind.
    view = Utils.findRequiredView(source, R.id.earthquake_map_area_tv, "field 'earthquakeMapAreaTv' and method 'onViewClicked'");
    target.earthquakeMapAreaTv = Utils.castView(view, R.id.earthquake_map_area_tv, "field 'earthquakeMapAreaTv'", TextView.class);
    areaTvView = view;
    // All four listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.earthquake_map_date_tv, "field 'earthquakeMapDateTv' and method 'onViewClicked'");
    target.earthquakeMapDateTv = Utils.castView(view, R.id.earthquake_map_date_tv, "field 'earthquakeMapDateTv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.earthquakeMap = Utils.findRequiredViewAsType(source, R.id.earthquake_map, "field 'earthquakeMap'", MapView.class);
    target.earthquakeMapPrompt = Utils.findRequiredViewAsType(source, R.id.earthquake_map_prompt, "field 'earthquakeMapPrompt'", SuperTextView.class);
    target.earthquakeMapList = Utils.findRequiredViewAsType(source, R.id.earthquake_map_list, "field 'earthquakeMapList'", ListView.class);
    target.earthquakeMapNoData = Utils.findRequiredViewAsType(source, R.id.earthquake_map_noData, "field 'earthquakeMapNoData'", TextView.class);
    // Back and share bind only the click method, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.earthquake_map_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.earthquake_map_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarthquakeMapActivity target = this.target;
    // A second unbind throws. target is nulled first, so this binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled, then listeners are detached through the saved views, so these views stop
    // calling into the activity.
    target.earthquakeMapAreaTv = null;
    target.earthquakeMapDateTv = null;
    target.earthquakeMap = null;
    target.earthquakeMapPrompt = null;
    target.earthquakeMapList = null;
    target.earthquakeMapNoData = null;

    areaTvView.setOnClickListener(null);
    areaTvView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
