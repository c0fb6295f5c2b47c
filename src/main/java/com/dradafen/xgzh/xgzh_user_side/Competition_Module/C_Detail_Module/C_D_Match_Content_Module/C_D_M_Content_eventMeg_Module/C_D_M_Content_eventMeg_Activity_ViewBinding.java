/*
 * Connects C_D_M_Content_eventMeg_Activity's annotated view fields to the views of its layout and
 * routes clicks on the two list buttons to its onViewClicked. The constructor looks up every view
 * by id, casting it to the field's type, and keeps the two clickable views so unbind can detach
 * their listeners. unbind clears all of those fields and may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Content_Module.C_D_M_Content_eventMeg_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class C_D_M_Content_eventMeg_Activity_ViewBinding implements Unbinder {
  private C_D_M_Content_eventMeg_Activity activity;

  /**
   * Kept only so unbind can reach the entry list button and remove its click listener;
   * winnersListView below plays the same role.
   */
  private View entryListView;

  private View winnersListView;

  @UiThread
  public C_D_M_Content_eventMeg_Activity_ViewBinding(C_D_M_Content_eventMeg_Activity activity) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public C_D_M_Content_eventMeg_Activity_ViewBinding(final C_D_M_Content_eventMeg_Activity activity,
      View source) {
    this.activity = activity;

    View view;
    // Each required lookup fails with the quoted description in its message when the layout lacks
    // the id or the view has another type, rather than leaving the field null.
    activity.CDMContentEventMegToolbar = Utils.findRequiredViewAsType(source, R.id.C_D_M_Content_eventMeg_Toolbar, "field 'CDMContentEventMegToolbar'", Toolbar.class);
    activity.CDMContentEventMegMatchNameRTV = Utils.findRequiredViewAsType(source, R.id.C_D_M_Content_eventMeg_matchName_RTV, "field 'CDMContentEventMegMatchNameRTV'", RTextView.class);
    activity.CDMContentEventMegRuleContentTv = Utils.findRequiredViewAsType(source, R.id.C_D_M_Content_eventMeg_ruleContent_tv, "field 'CDMContentEventMegRuleContentTv'", TextView.class);
    activity.CDMContentEventMegPrizeTv = Utils.findRequiredViewAsType(source, R.id.C_D_M_Content_eventMeg_prize_tv, "field 'CDMContentEventMegPrizeTv'", TextView.class);
    // Clickable views are found and cast in two steps so the same view can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.C_D_M_Content_eventMeg_entryList_RTV, "field 'CDMContentEventMegEntryListRTV' and method 'onViewClicked'");
    activity.CDMContentEventMegEntryListRTV = Utils.castView(view, R.id.C_D_M_Content_eventMeg_entryList_RTV, "field 'CDMContentEventMegEntryListRTV'", RTextView.class);
    entryListView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap opens the list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.C_D_M_Content_eventMeg_winnersList_RTV, "field 'CDMContentEventMegWinnersListRTV' and method 'onViewClicked'");
    activity.CDMContentEventMegWinnersListRTV = Utils.castView(view, R.id.C_D_M_Content_eventMeg_winnersList_RTV, "field 'CDMContentEventMegWinnersListRTV'", RTextView.class);
    winnersListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.CDMContentEventMegButtonLL = Utils.findRequiredViewAsType(source, R.id.C_D_M_Content_eventMeg_button_LL, "field 'CDMContentEventMegButtonLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_D_M_Content_eventMeg_Activity activity = this.activity;
    // Because the activity reference is cleared right after this check, a second unbind call fails
    // here instead of touching nulled views.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.CDMContentEventMegToolbar = null;
    activity.CDMContentEventMegMatchNameRTV = null;
    activity.CDMContentEventMegRuleContentTv = null;
    activity.CDMContentEventMegPrizeTv = null;
    activity.CDMContentEventMegEntryListRTV = null;
    activity.CDMContentEventMegWinnersListRTV = null;
    activity.CDMContentEventMegButtonLL = null;

    // The listeners capture the activity, so removing them lets the activity be released even if a
    // view outlives it.
    entryListView.setOnClickListener(null);
    entryListView = null;
    winnersListView.setOnClickListener(null);
    winnersListView = null;
  }
}
