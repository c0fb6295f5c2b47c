/*
 * Connects SituationSearchActivity's annotated fields and its click handler to views in its
 * layout, and disconnects them again. The constructor looks up each view by id, fails fast if a
 * required one is missing or has the wrong type, and stores it into the activity's field. For
 * clickable ids it also installs a listener that forwards to onViewClicked. The clickable views
 * are kept here so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.dradafen.xgzh.xgzh_user_side.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;

public class SituationSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SituationSearchActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners.
   */
  private View inquiryView;
  private View shelfView;
  private View competitonView;
  private View scoreView;
  private View authorView;
  private View newsVideoView;
  /**
   * Back has no field in the activity, so this binding holds the only reference to it.
   */
  private View backView;

  @UiThread
  public SituationSearchActivity_ViewBinding(SituationSearchActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SituationSearchActivity_ViewBinding(final SituationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchXtl = Utils.findRequiredViewAsType(source, R.id.search_xtl, "field 'mSearchXtl'", XTabLayout.class);
    target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mSearchVp'", ViewPager.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    // Uses findRequiredView then castView, rather than findRequiredViewAsType, because the same
    // View is needed both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.search_inquiry, "field 'searchInquiry' and method 'onViewClicked'");
    target.searchInquiry = Utils.castView(view, R.id.search_inquiry, "field 'searchInquiry'", TextView.class);
    inquiryView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shelf_stv, "field 'searchShelfStv' and method 'onViewClicked'");
    target.searchShelfStv = Utils.castView(view, R.id.search_shelf_stv, "field 'searchShelfStv'", SuperTextView.class);
    shelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_competiton_stv, "field 'searchCompetitonStv' and method 'onViewClicked'");
    target.searchCompetitonStv = Utils.castView(view, R.id.search_competiton_stv, "field 'searchCompetitonStv'", SuperTextView.class);
    competitonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_score_stv, "field 'searchScoreStv' and method 'onViewClicked'");
    target.searchScoreStv = Utils.castView(view, R.id.search_score_stv, "field 'searchScoreStv'", SuperTextView.class);
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_author_stv, "field 'searchAuthorStv' and method 'onViewClicked'");
    target.searchAuthorStv = Utils.castView(view, R.id.search_author_stv, "field 'searchAuthorStv'", SuperTextView.class);
    authorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_news_video_stv, "field 'searchNewsVideoStv' and method 'onViewClicked'");
    target.searchNewsVideoStv = Utils.castView(view, R.id.search_news_video_stv, "field 'searchNewsVideoStv'", SuperTextView.class);
    newsVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'searchFl'", FrameLayout.class);
    target.searchCdl = Utils.findRequiredViewAsType(source, R.id.search_cdl, "field 'searchCdl'", CoordinatorLayout.class);
    // Back has only a click binding and no field, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SituationSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding these views.
    target.mSearchXtl = null;
    target.mSearchVp = null;
    target.searchEdit = null;
    target.searchInquiry = null;
    target.searchShelfStv = null;
    target.searchCompetitonStv = null;
    target.searchScoreStv = null;
    target.searchAuthorStv = null;
    target.searchNewsVideoStv = null;
    target.searchFl = null;
    target.searchCdl = null;

    // Detaches the listeners so the views no longer reference this binding or its target.
    inquiryView.setOnClickListener(null);
    inquiryView = null;
    shelfView.setOnClickListener(null);
    shelfView = null;
    competitonView.setOnClickListener(null);
    competitonView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    authorView.setOnClickListener(null);
    authorView = null;
    newsVideoView.setOnClickListener(null);
    newsVideoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
