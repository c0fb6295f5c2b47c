/*
 * Connects LoftSearchActivity's annotated fields to views found by id under a source view. It
 * routes clicks on the cancel and foot-ring query views to onViewClicked through debouncing
 * listeners. The two clicked views are kept in fields so unbind can remove their listeners. unbind
 * also nulls every bound field and clears the target, so a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LoftSearchActivity_ViewBinding implements Unbinder {
  private LoftSearchActivity target;

  private View cancelTvView;
  private View footRingQueryView;

  @UiThread
  public LoftSearchActivity_ViewBinding(LoftSearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftSearchActivity_ViewBinding(final LoftSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is absent or the view
    // has another type, so the layout and the fields must agree.
    target.HHSearchModuleSearch = Utils.findRequiredViewAsType(source, R.id.H_H_search_module_search, "field 'HHSearchModuleSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.H_H_search_module_cancel_tv, "field 'HHSearchModuleCancelTv' and method 'onViewClicked'");
    target.HHSearchModuleCancelTv = Utils.castView(view, R.id.H_H_search_module_cancel_tv, "field 'HHSearchModuleCancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener drops further clicks until the main thread has moved on, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hSearchTablayout = Utils.findRequiredViewAsType(source, R.id.H_search_xTablayout, "field 'hSearchTablayout'", XTabLayout.class);
    target.hSearchViewPager = Utils.findRequiredViewAsType(source, R.id.H_search_ViewPager, "field 'hSearchViewPager'", ViewPager.class);
    target.hSearchNoNet = Utils.findRequiredViewAsType(source, R.id.h_search_no_net, "field 'hSearchNoNet'", LinearLayout.class);
    target.hSearchDatalayout = Utils.findRequiredViewAsType(source, R.id.h_search_data_layout, "field 'hSearchDatalayout'", RelativeLayout.class);
    target.homeSearchTabIndicatorIv = Utils.findRequiredViewAsType(source, R.id.home_search_tab_indicator_iv, "field 'homeSearchTabIndicatorIv'", ImageView.class);
    target.homeSearchTabRl = Utils.findRequiredViewAsType(source, R.id.home_search_tab_rl, "field 'homeSearchTabRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.H_search_footRingQuery_tv, "field 'footRingQuery_tv' and method 'onViewClicked'");
    target.footRingQuery_tv = Utils.castView(view, R.id.H_search_footRingQuery_tv, "field 'footRingQuery_tv'", TextView.class);
    footRingQueryView = view;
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
    LoftSearchActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHSearchModuleSearch = null;
    target.HHSearchModuleCancelTv = null;
    target.hSearchTablayout = null;
    target.hSearchViewPager = null;
    target.hSearchNoNet = null;
    target.hSearchDatalayout = null;
    target.homeSearchTabIndicatorIv = null;
    target.homeSearchTabRl = null;
    target.footRingQuery_tv = null;

    // Removes the listeners so the views no longer hold the activity through their click
    // callbacks.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    footRingQueryView.setOnClickListener(null);
    footRingQueryView = null;
  }
}
