/*
 * Connects a tournament-list activity to the views in its layout with Butter Knife helpers and
 * later releases them. The constructor looks up eighteen views by resource id, stores each in a
 * field of the activity, and gives nine of them a debouncing click listener that forwards to the
 * activity's single onViewClicked method. Those nine clickable views are also kept in this object
 * so that unbind can detach their listeners and null every field. The constructor must run after
 * the layout is set. unbind may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

public class C_M_Match_Tournament_List_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a second unbind call uses
   * that null to detect repeated clearing.
   */
  private C_M_Match_Tournament_List_Activity target;

  /**
   * This field and the eight after it hold the nine views that got click listeners. The activity's
   * fields are nulled first in unbind, so these references are still needed afterwards to remove
   * each listener.
   */
  private View landspaceIvView;

  private View pageMsgTvView;

  private View pageUpIvView;

  private View pageNextIvView;

  private View portraitIvView;

  private View pageMsgLandspaceTvView;

  private View pageUpLandspaceIvView;

  private View pageNextLandspaceIvView;

  private View portraitErrorIvView;

  @UiThread
  public C_M_Match_Tournament_List_Activity_ViewBinding(C_M_Match_Tournament_List_Activity target) {
    // Searches from the window's decor view, so any id anywhere in the activity's content can be
    // found. The content view therefore has to be set before this binding is created, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each lookup is required, so a layout without one of these
   * ids fails here with an exception whose message includes the quoted field description, rather
   * than leaving a null field.
   */
  @UiThread
  public C_M_Match_Tournament_List_Activity_ViewBinding(final C_M_Match_Tournament_List_Activity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener. The raw view is
    // fetched once, cast for the field, and then kept in this object's own field.
    View view;
    target.mMacthTournamentListTitleTv = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_title_tv, "field 'mMacthTournamentListTitleTv'", TextView.class);
    target.mMacthTournamentListTb = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_tb, "field 'mMacthTournamentListTb'", Toolbar.class);
    target.mMacthTournamentListSearchRl = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_search_rl, "field 'mMacthTournamentListSearchRl'", RelativeLayout.class);
    target.mMacthTournamentListSearchEt = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_search_et, "field 'mMacthTournamentListSearchEt'", ClearEditText.class);
    // Found untyped first, not with findRequiredViewAsType, because the same instance is cast for
    // the activity field and also stored here for listener removal.
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_landspace_iv, "field 'mMacthTournamentListLandspaceIv' and method 'onViewClicked'");
    target.mMacthTournamentListLandspaceIv = Utils.castView(view, R.id.macth_tournament_list_landspace_iv, "field 'mMacthTournamentListLandspaceIv'", ImageView.class);
    landspaceIvView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view through,
    // so onViewClicked must tell the nine senders apart by the view it receives, since every
    // listener calls that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are bound without listeners: an ExcelCellLayout, a RecyclerView and a
    // HorizontalScrollView. Their order here has no effect, because each lookup is independent.
    target.mMacthTournamentListExlEcl = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_exl_ecl, "field 'mMacthTournamentListExlEcl'", ExcelCellLayout.class);
    target.mMacthTournamentListExlRlv = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_exl_rlv, "field 'mMacthTournamentListExlRlv'", RecyclerView.class);
    target.mMacthTournamentListExlHsv = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_exl_hsv, "field 'mMacthTournamentListExlHsv'", HorizontalScrollView.class);
    // The page-message text and the page up and page next images below follow the same find, cast,
    // keep and listen pattern.
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_page_msg_tv, "field 'mMacthTournamentListPageMsgTv' and method 'onViewClicked'");
    target.mMacthTournamentListPageMsgTv = Utils.castView(view, R.id.macth_tournament_list_page_msg_tv, "field 'mMacthTournamentListPageMsgTv'", TextView.class);
    pageMsgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_page_up_iv, "field 'mMacthTournamentListPageUpIv' and method 'onViewClicked'");
    target.mMacthTournamentListPageUpIv = Utils.castView(view, R.id.macth_tournament_list_page_up_iv, "field 'mMacthTournamentListPageUpIv'", ImageView.class);
    pageUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_page_next_iv, "field 'mMacthTournamentListPageNextIv' and method 'onViewClicked'");
    target.mMacthTournamentListPageNextIv = Utils.castView(view, R.id.macth_tournament_list_page_next_iv, "field 'mMacthTournamentListPageNextIv'", ImageView.class);
    pageNextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A plain container with no click handling. Only the views that need listeners are also kept
    // in this object.
    target.mMacthTournamentListPageRl = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_page_rl, "field 'mMacthTournamentListPageRl'", RelativeLayout.class);
    // The portrait image and the three landscape-named paging views after it are wired to the same
    // onViewClicked as the first set. Both sets of controls are bound and live at once.
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_portrait_iv, "field 'mMacthTournamentListPortraitIv' and method 'onViewClicked'");
    target.mMacthTournamentListPortraitIv = Utils.castView(view, R.id.macth_tournament_list_portrait_iv, "field 'mMacthTournamentListPortraitIv'", ImageView.class);
    portraitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_page_msg_landspace_tv, "field 'mMacthTournamentListPageMsgLandspaceTv' and method 'onViewClicked'");
    target.mMacthTournamentListPageMsgLandspaceTv = Utils.castView(view, R.id.macth_tournament_list_page_msg_landspace_tv, "field 'mMacthTournamentListPageMsgLandspaceTv'", TextView.class);
    pageMsgLandspaceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_page_up_landspace_iv, "field 'mMacthTournamentListPageUpLandspaceIv' and method 'onViewClicked'");
    target.mMacthTournamentListPageUpLandspaceIv = Utils.castView(view, R.id.macth_tournament_list_page_up_landspace_iv, "field 'mMacthTournamentListPageUpLandspaceIv'", ImageView.class);
    pageUpLandspaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_page_next_landspace_iv, "field 'mMacthTournamentListPageNextLandspaceIv' and method 'onViewClicked'");
    target.mMacthTournamentListPageNextLandspaceIv = Utils.castView(view, R.id.macth_tournament_list_page_next_landspace_iv, "field 'mMacthTournamentListPageNextLandspaceIv'", ImageView.class);
    pageNextLandspaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The landscape paging container, bound without a listener like the other paging container.
    target.mMacthTournamentListPageLandspaceRl = Utils.findRequiredViewAsType(source, R.id.macth_tournament_list_page_landspace_rl, "field 'mMacthTournamentListPageLandspaceRl'", RelativeLayout.class);
    // The ninth and last clickable view. Its listener is removed at the end of unbind together
    // with the others.
    view = Utils.findRequiredView(source, R.id.macth_tournament_list_portrait_error_iv, "field 'mMacthTournamentListPortraitErrorIv' and method 'onViewClicked'");
    target.mMacthTournamentListPortraitErrorIv = Utils.castView(view, R.id.macth_tournament_list_portrait_error_iv, "field 'mMacthTournamentListPortraitErrorIv'", ImageView.class);
    portraitErrorIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Callers must invoke this exactly once. A second call finds target null and throws
   * IllegalStateException instead of failing on the already-cleared view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    C_M_Match_Tournament_List_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding counts as released even if a later step
    // fails.
    this.target = null;

    // Nulls all eighteen view fields on the activity, so the activity no longer holds references
    // to the view tree after unbinding.
    target.mMacthTournamentListTitleTv = null;
    target.mMacthTournamentListTb = null;
    target.mMacthTournamentListSearchRl = null;
    target.mMacthTournamentListSearchEt = null;
    target.mMacthTournamentListLandspaceIv = null;
    target.mMacthTournamentListExlEcl = null;
    target.mMacthTournamentListExlRlv = null;
    target.mMacthTournamentListExlHsv = null;
    target.mMacthTournamentListPageMsgTv = null;
    target.mMacthTournamentListPageUpIv = null;
    target.mMacthTournamentListPageNextIv = null;
    target.mMacthTournamentListPageRl = null;
    target.mMacthTournamentListPortraitIv = null;
    target.mMacthTournamentListPageMsgLandspaceTv = null;
    target.mMacthTournamentListPageUpLandspaceIv = null;
    target.mMacthTournamentListPageNextLandspaceIv = null;
    target.mMacthTournamentListPageLandspaceRl = null;
    target.mMacthTournamentListPortraitErrorIv = null;

    // Each listener captures target, so a view that outlived the activity would otherwise keep it
    // reachable. Removing the listener and then dropping the stored view breaks both links.
    landspaceIvView.setOnClickListener(null);
    landspaceIvView = null;
    pageMsgTvView.setOnClickListener(null);
    pageMsgTvView = null;
    pageUpIvView.setOnClickListener(null);
    pageUpIvView = null;
    pageNextIvView.setOnClickListener(null);
    pageNextIvView = null;
    portraitIvView.setOnClickListener(null);
    portraitIvView = null;
    pageMsgLandspaceTvView.setOnClickListener(null);
    pageMsgLandspaceTvView = null;
    pageUpLandspaceIvView.setOnClickListener(null);
    pageUpLandspaceIvView = null;
    pageNextLandspaceIvView.setOnClickListener(null);
    pageNextLandspaceIvView = null;
    portraitErrorIvView.setOnClickListener(null);
    portraitErrorIvView = null;
  }
}
