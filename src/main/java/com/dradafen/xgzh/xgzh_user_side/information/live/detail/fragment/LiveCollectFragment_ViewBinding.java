/*
 * Binds LiveCollectFragment's annotated view fields to views in the inflated layout by id, and
 * routes six clickable views to its onViewClicked. The constructor does all lookups and listener
 * wiring at once; unbind later nulls the fragment's fields, removes the listeners and drops every
 * reference. Lookups go through ButterKnife's Utils helpers, which throw if a required id is
 * missing or has the wrong type. The message strings passed to them name the field and method
 * involved.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LiveCollectFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private LiveCollectFragment target;

  /**
   * The clickable views are kept here separately so unbind can remove their listeners even after
   * the fragment's fields are nulled.
   */
  private View viewSearchDelete;

  private View viewSearchCancel;

  private View viewTop;

  private View viewPage;

  private View viewNext;

  private View viewPrevious;

  @UiThread
  public LiveCollectFragment_ViewBinding(final LiveCollectFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the field, then kept
    // for listener cleanup.
    View view;
    target.liveCollectShieldIv = Utils.findRequiredViewAsType(source, R.id.live_collect_shield_iv, "field 'liveCollectShieldIv'", ImageView.class);
    target.liveCollectStatus = Utils.findRequiredViewAsType(source, R.id.live_collect_status, "field 'liveCollectStatus'", TextView.class);
    target.liveCollectNumberPigeons = Utils.findRequiredViewAsType(source, R.id.live_collect_number_pigeons, "field 'liveCollectNumberPigeons'", TextView.class);
    target.liveMatchSearchEt = Utils.findRequiredViewAsType(source, R.id.live_match_search_et, "field 'liveMatchSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_match_search_delete, "field 'liveMatchSearchDelete' and method 'onViewClicked'");
    target.liveMatchSearchDelete = Utils.castView(view, R.id.live_match_search_delete, "field 'liveMatchSearchDelete'", ImageView.class);
    viewSearchDelete = view;
    // ButterKnife's DebouncingOnClickListener drops clicks arriving too soon after one it
    // accepted. Every such listener forwards to the same onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveCollectFlickerRl = Utils.findRequiredViewAsType(source, R.id.live_collect_flicker_rl, "field 'liveCollectFlickerRl'", RelativeLayout.class);
    target.liveMatchSearchRl = Utils.findRequiredViewAsType(source, R.id.live_match_search_rl, "field 'liveMatchSearchRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_match_search_cancel_tv, "field 'liveMatchSearchCancelTv' and method 'onViewClicked'");
    target.liveMatchSearchCancelTv = Utils.castView(view, R.id.live_match_search_cancel_tv, "field 'liveMatchSearchCancelTv'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveCollectSp = Utils.findRequiredViewAsType(source, R.id.live_collect_sp, "field 'liveCollectSp'", ScrollablePanel.class);
    target.liveCollectNoDataRl = Utils.findRequiredViewAsType(source, R.id.live_collect_noData_rl, "field 'liveCollectNoDataRl'", RelativeLayout.class);
    // Bound like the others but never given a click listener, so it needs no cleanup field.
    target.liveCollectDataRl = Utils.findRequiredViewAsType(source, R.id.live_collect_data_rl, "field 'liveCollectDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_collect_page, "field 'liveCollectPage' and method 'onViewClicked'");
    target.liveCollectPage = Utils.castView(view, R.id.live_collect_page, "field 'liveCollectPage'", TextView.class);
    viewPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_collect_previous, "field 'liveCollectPrevious' and method 'onViewClicked'");
    target.liveCollectPrevious = Utils.castView(view, R.id.live_collect_previous, "field 'liveCollectPrevious'", ImageView.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_collect_next, "field 'liveCollectNext' and method 'onViewClicked'");
    target.liveCollectNext = Utils.castView(view, R.id.live_collect_next, "field 'liveCollectNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back-to-top button also reports its clicks to onViewClicked, which scrolls the panel to
    // row 0.
    view = Utils.findRequiredView(source, R.id.live_collect_top_iv, "field 'liveCollectTopIv' and method 'onViewClicked'");
    target.liveCollectTopIv = Utils.castView(view, R.id.live_collect_top_iv, "field 'liveCollectTopIv'", ImageView.class);
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveCollectTotalPages = Utils.findRequiredViewAsType(source, R.id.live_collect_total_pages, "field 'liveCollectTotalPages'", TextView.class);
    target.liveCollectPageRl = Utils.findRequiredViewAsType(source, R.id.live_collect_page_rl, "field 'liveCollectPageRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call fails at the check above instead
    // of touching the fragment again.
    this.target = null;

    // Nulling each field drops the fragment's hold on these views once they are unbound.
    target.liveCollectShieldIv = null;
    target.liveCollectStatus = null;
    target.liveCollectNumberPigeons = null;
    target.liveMatchSearchEt = null;
    target.liveMatchSearchDelete = null;
    target.liveCollectFlickerRl = null;
    target.liveMatchSearchRl = null;
    target.liveMatchSearchCancelTv = null;
    target.liveCollectSp = null;
    target.liveCollectNoDataRl = null;
    target.liveCollectDataRl = null;
    target.liveCollectPage = null;
    target.liveCollectPrevious = null;
    target.liveCollectNext = null;
    target.liveCollectTopIv = null;
    target.liveCollectTotalPages = null;
    target.liveCollectPageRl = null;

    // Each listener is detached first and the reference dropped afterwards, so the views no longer
    // call back into the fragment.
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewPage.setOnClickListener(null);
    viewPage = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
