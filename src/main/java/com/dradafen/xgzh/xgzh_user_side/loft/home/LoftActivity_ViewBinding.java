/*
 * Binds LoftActivity's header views, tab layout and pager from a root view, and wires clicks on
 * the three header views to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind clears the activity's fields and the click listeners, and it may be
 * called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.home;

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

public class LoftActivity_ViewBinding implements Unbinder {
  private LoftActivity target;

  private View loftReturnIvView;

  private View loftSearchLinView;

  private View loftSearchFilterView;

  @UiThread
  public LoftActivity_ViewBinding(LoftActivity target) {
    // The decor view holds the whole content, so all five ids are searched from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoftActivity_ViewBinding(final LoftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.loft_return_iv, "field 'loftReturnIv' and method 'onViewClicked'");
    target.loftReturnIv = Utils.castView(view, R.id.loft_return_iv, "field 'loftReturnIv'", ImageView.class);
    // The raw view is kept so unbind can remove its listener later.
    loftReturnIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. Each accepted click calls onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_search_lin, "field 'LoftSearchLin' and method 'onViewClicked'");
    target.LoftSearchLin = Utils.castView(view, R.id.loft_search_lin, "field 'LoftSearchLin'", LinearLayout.class);
    loftSearchLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_search_filter, "field 'LoftSearchFilter' and method 'onViewClicked'");
    target.LoftSearchFilter = Utils.castView(view, R.id.loft_search_filter, "field 'LoftSearchFilter'", ImageView.class);
    loftSearchFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no click handler, so only the typed lookup is needed.
    target.LoftTabLayout = Utils.findRequiredViewAsType(source, R.id.loft_tl, "field 'LoftTabLayout'", XTabLayout.class);
    target.LoftViewPager = Utils.findRequiredViewAsType(source, R.id.loft_vp, "field 'LoftViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftActivity target = this.target;
    // A second call throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the activity and its views be released after unbind.
    target.loftReturnIv = null;
    target.LoftSearchLin = null;
    target.LoftSearchFilter = null;
    target.LoftTabLayout = null;
    target.LoftViewPager = null;

    loftReturnIvView.setOnClickListener(null);
    loftReturnIvView = null;
    loftSearchLinView.setOnClickListener(null);
    loftSearchLinView = null;
    loftSearchFilterView.setOnClickListener(null);
    loftSearchFilterView = null;
  }
}
