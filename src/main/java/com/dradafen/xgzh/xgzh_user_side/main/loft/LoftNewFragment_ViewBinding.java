/*
 * Binds LoftNewFragment's views by id and sends clicks from the city checkbox, the city label and
 * the search row to its onClick. Each lookup throws if the view is missing from the layout. unbind
 * reverses every binding, and it must run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private LoftNewFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View loftSearchRlView;

  private View loftCityCbView;

  private View loftCityTvView;

  @UiThread
  public LoftNewFragment_ViewBinding(final LoftNewFragment target, View source) {
    this.target = target;

    View view;
    target.mLoftTl = Utils.findRequiredViewAsType(source, R.id.loft_tl, "field 'mLoftTl'", XTabLayout.class);
    target.mLoftVp = Utils.findRequiredViewAsType(source, R.id.loft_vp, "field 'mLoftVp'", ViewPager.class);
    // The description string is used only in the error message when the view is absent.
    view = Utils.findRequiredView(source, R.id.loft_city_cb, "field 'mLoftCityCb' and method 'onClick'");
    target.mLoftCityCb = Utils.castView(view, R.id.loft_city_cb, "field 'mLoftCityCb'", CheckBox.class);
    loftCityCbView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_city_tv, "field 'mLoftCityTv' and method 'onClick'");
    target.mLoftCityTv = Utils.castView(view, R.id.loft_city_tv, "field 'mLoftCityTv'", TextView.class);
    loftCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoftTitleRl = Utils.findRequiredViewAsType(source, R.id.loft_title_rl, "field 'mLoftTitleRl'", RelativeLayout.class);
    // The search row has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.loft_search_rl, "method 'onClick'");
    loftSearchRlView = view;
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
    LoftNewFragment target = this.target;
    // A second unbind throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoftTl = null;
    target.mLoftVp = null;
    target.mLoftCityCb = null;
    target.mLoftCityTv = null;
    target.mLoftTitleRl = null;

    // Removing the listeners drops the references their anonymous classes hold to the fragment.
    loftCityCbView.setOnClickListener(null);
    loftCityCbView = null;
    loftCityTvView.setOnClickListener(null);
    loftCityTvView = null;
    loftSearchRlView.setOnClickListener(null);
    loftSearchRlView = null;
  }
}
