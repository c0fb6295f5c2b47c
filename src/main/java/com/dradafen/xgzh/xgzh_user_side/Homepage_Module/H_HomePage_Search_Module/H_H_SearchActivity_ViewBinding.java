/*
 * Binds the search activity's views and click handlers in ButterKnife's style. The constructor
 * looks up each annotated view id under a root view, casts it, and assigns it to the matching
 * activity field. The cancel and score-query views are also given debouncing click listeners that
 * forward to onViewClicked. unbind clears those fields and listeners, and it may be called only
 * once.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_SearchActivity_ViewBinding implements Unbinder {
  private H_H_SearchActivity target;

  private View cancelView;

  private View footRingQueryView;

  @UiThread
  public H_H_SearchActivity_ViewBinding(H_H_SearchActivity target) {
    // Uses the window's decor view as the root, so every id must be found within the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_SearchActivity_ViewBinding(final H_H_SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has the wrong type, so a layout
    // change that drops one of these views fails at bind time.
    target.HHSearchModuleSearch = Utils.findRequiredViewAsType(source, R.id.H_H_search_module_search, "field 'HHSearchModuleSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.H_H_search_module_cancel_tv, "field 'HHSearchModuleCancelTv' and method 'onViewClicked'");
    target.HHSearchModuleCancelTv = Utils.castView(view, R.id.H_H_search_module_cancel_tv, "field 'HHSearchModuleCancelTv'", TextView.class);
    // Keeps the clicked view so that unbind can remove its listener after the activity field has
    // been nulled.
    cancelView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap on cancel triggers finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_SearchActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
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

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // capture as target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    footRingQueryView.setOnClickListener(null);
    footRingQueryView = null;
  }
}
