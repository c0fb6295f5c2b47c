/*
 * Connects LoftFragment's annotated fields and click handler to its layout. The constructor looks
 * up each required view in the source view and assigns it to the fragment's field. It also routes
 * clicks on the search row and the filter button to onViewClicked. unbind reverses this once by
 * clearing the fields and removing the click listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.main.loft;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftFragment_ViewBinding implements Unbinder {
  private LoftFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's own field has been cleared.
   */
  private View searchLinView;

  private View searchFilterView;

  @UiThread
  public LoftFragment_ViewBinding(final LoftFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method bound to this id, for the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.loft_search_lin, "field 'LoftSearchLin' and method 'onViewClicked'");
    target.LoftSearchLin = Utils.castView(view, R.id.loft_search_lin, "field 'LoftSearchLin'", LinearLayout.class);
    searchLinView = view;
    // DebouncingOnClickListener passes clicks to doClick, which forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_search_filter, "field 'LoftSearchFilter' and method 'onViewClicked'");
    target.LoftSearchFilter = Utils.castView(view, R.id.loft_search_filter, "field 'LoftSearchFilter'", ImageView.class);
    searchFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tab layout and the pager have no click handler, so no extra reference to their views is
    // kept.
    target.LoftTabLayout = Utils.findRequiredViewAsType(source, R.id.loft_tl, "field 'LoftTabLayout'", XTabLayout.class);
    target.LoftViewPager = Utils.findRequiredViewAsType(source, R.id.loft_vp, "field 'LoftViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftFragment target = this.target;
    // A second unbind fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoftSearchLin = null;
    target.LoftSearchFilter = null;
    target.LoftTabLayout = null;
    target.LoftViewPager = null;

    searchLinView.setOnClickListener(null);
    searchLinView = null;
    searchFilterView.setOnClickListener(null);
    searchFilterView = null;
  }
}
