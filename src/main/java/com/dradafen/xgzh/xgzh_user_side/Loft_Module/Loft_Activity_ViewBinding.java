package com.dradafen.xgzh.xgzh_user_side.Loft_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Binds the activity's views and click handlers; unbind releases them.
 */
public class Loft_Activity_ViewBinding implements Unbinder {
  private Loft_Activity target;

  /**
   * Kept only so unbind can clear their click listeners.
   */
  private View loftReturnIvView;
  private View loftSearchLinView;
  private View loftSearchFilterView;

  @UiThread
  public Loft_Activity_ViewBinding(Loft_Activity target) {
    // Looks views up in the decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Loft_Activity_ViewBinding(final Loft_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field and method.
    view = Utils.findRequiredView(source, R.id.loft_return_iv, "field 'loftReturnIv' and method 'onViewClicked'");
    target.loftReturnIv = Utils.castView(view, R.id.loft_return_iv, "field 'loftReturnIv'", ImageView.class);
    loftReturnIvView = view;
    // After one click on any debounced view, further clicks are ignored until the main thread runs
    // its next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Loft_search_lin, "field 'LoftSearchLin' and method 'onViewClicked'");
    target.LoftSearchLin = Utils.castView(view, R.id.Loft_search_lin, "field 'LoftSearchLin'", LinearLayout.class);
    loftSearchLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Loft_search_filter, "field 'LoftSearchFilter' and method 'onViewClicked'");
    target.LoftSearchFilter = Utils.castView(view, R.id.Loft_search_filter, "field 'LoftSearchFilter'", ImageView.class);
    loftSearchFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two have no click handler, so no view reference is kept for them.
    target.LoftTabLayout = Utils.findRequiredViewAsType(source, R.id.Loft_TabLayout, "field 'LoftTabLayout'", XTabLayout.class);
    target.LoftViewPager = Utils.findRequiredViewAsType(source, R.id.Loft_ViewPager, "field 'LoftViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Loft_Activity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loftReturnIv = null;
    target.LoftSearchLin = null;
    target.LoftSearchFilter = null;
    target.LoftTabLayout = null;
    target.LoftViewPager = null;

    // Clearing the listeners stops the views from holding the activity through these anonymous
    // classes.
    loftReturnIvView.setOnClickListener(null);
    loftReturnIvView = null;
    loftSearchLinView.setOnClickListener(null);
    loftSearchLinView = null;
    loftSearchFilterView.setOnClickListener(null);
    loftSearchFilterView = null;
  }
}
