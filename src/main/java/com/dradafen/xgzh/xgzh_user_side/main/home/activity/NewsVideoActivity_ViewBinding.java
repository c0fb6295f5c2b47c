/*
 * Connects NewsVideoActivity's annotated fields to views from its layout and wires the back view
 * to onViewClicked through a debouncing click listener. unbind later clears all of these links.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class NewsVideoActivity_ViewBinding implements Unbinder {
  private NewsVideoActivity target;

  private View viewBack;

  @UiThread
  public NewsVideoActivity_ViewBinding(NewsVideoActivity target) {
    // Without an explicit source view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsVideoActivity_ViewBinding(final NewsVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.newsVideoXTablayout = Utils.findRequiredViewAsType(source, R.id.news_video_xTablayout, "field 'newsVideoXTablayout'", XTabLayout.class);
    target.newsVideoVp = Utils.findRequiredViewAsType(source, R.id.news_video_vp, "field 'newsVideoVp'", ViewPager.class);
    // The back view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.news_video_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVideoActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsVideoXTablayout = null;
    target.newsVideoVp = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
