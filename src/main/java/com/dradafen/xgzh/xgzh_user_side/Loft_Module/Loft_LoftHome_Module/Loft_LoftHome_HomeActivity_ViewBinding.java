/*
 * Connects the views of a Loft_LoftHome_HomeActivity to its fields and routes their clicks,
 * following ButterKnife's Unbinder contract. The constructor looks up each id under the source
 * view and assigns typed views to the activity's fields. For thirteen clickable views it installs
 * a DebouncingOnClickListener that forwards to target.onClickView, and it keeps a private
 * reference to each of those views. unbind later uses those references to remove the listeners,
 * then clears the activity's fields and its own, and it may run only once per instance.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class Loft_LoftHome_HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that the bindings were
   * already cleared.
   */
  private Loft_LoftHome_HomeActivity target;

  /**
   * Like the twelve fields below, this is held only so unbind can detach the click listener from
   * the view.
   */
  private View viewNameTv;

  private View viewFocusSuperTv;

  private View viewTellTv;

  private View viewFeedbackTv;

  private View viewMessageTv;

  private View viewCompetitionTv;

  private View viewCloseReturnIv;

  private View viewCloseSearchIv;

  private View viewLoftBrief;

  private View viewReturnIv;

  private View viewSearchIv;

  private View viewCloseShareIv;

  private View viewShareIv;

  @UiThread
  public Loft_LoftHome_HomeActivity_ViewBinding(Loft_LoftHome_HomeActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    // ButterKnife's findRequiredView throws if any id below is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Loft_LoftHome_HomeActivity_ViewBinding(final Loft_LoftHome_HomeActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable lookup, so each result is copied into its own private field
    // before the next lookup overwrites it.
    View view;
    target.loftHomeContentVp = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_content_vp, "field 'loftHomeContentVp'", ViewPager.class);
    target.loftHomeTablayout = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_tablayout, "field 'loftHomeTablayout'", XTabLayout.class);
    // The description string is used only in the exception message when the id is missing from the
    // source view.
    view = Utils.findRequiredView(source, R.id.L_LoftHome_name_tv, "field 'loftHomeNameTv' and method 'onClickView'");
    // castView checks that the view is a TextView and throws with the given description if it is
    // not, instead of failing later with a ClassCastException.
    target.loftHomeNameTv = Utils.castView(view, R.id.L_LoftHome_name_tv, "field 'loftHomeNameTv'", TextView.class);
    viewNameTv = view;
    // ButterKnife's debouncing listeners share one gate that closes on an accepted click and
    // reopens on a later main-thread pass. While it is closed, taps on any of these views are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call this same method with the clicked view, so onClickView can
        // tell them apart only through that view, for example by its id.
        target.onClickView(v);
      }
    });
    target.loftHomeFanNumTv = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_fanNum_tv, "field 'loftHomeFanNumTv'", TextView.class);
    target.loftHomeTypeTv = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_loft_type_tv, "field 'loftHomeTypeTv'", TextView.class);
    target.loftHomeAvatarIv = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_loft_avatar_iv, "field 'loftHomeAvatarIv'", ImageView.class);
    target.loftHomeAdTv = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_ad_tv, "field 'loftHomeAdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.L_LoftHome_focus_superTv, "field 'loftHomeFocusSuperTv' and method 'onClickView'");
    target.loftHomeFocusSuperTv = Utils.castView(view, R.id.L_LoftHome_focus_superTv, "field 'loftHomeFocusSuperTv'", SuperTextView.class);
    viewFocusSuperTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These five views are bound as fields only and get no click listener.
    target.loftHomeAppbar = Utils.findRequiredViewAsType(source, R.id.Loft_LoftHome_appBar, "field 'loftHomeAppbar'", AppBarLayout.class);
    target.loftHomeHeadCloseRl = Utils.findRequiredViewAsType(source, R.id.Loft_LoftHome_head_close_rl, "field 'loftHomeHeadCloseRl'", RelativeLayout.class);
    target.loftHomeArticleTv = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_article_tv, "field 'loftHomeArticleTv'", SuperTextView.class);
    target.loftHomeCloseNameTv = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_close_name_tv, "field 'loftHomeCloseNameTv'", TextView.class);
    target.loftHomeScrollingLine = Utils.findRequiredViewAsType(source, R.id.L_LoftHome_scrolling_line, "field 'loftHomeScrollingLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.L_LoftHome_tell_tv, "field 'LLoftHomeTellTv' and method 'onClickView'");
    target.LLoftHomeTellTv = Utils.castView(view, R.id.L_LoftHome_tell_tv, "field 'LLoftHomeTellTv'", TextView.class);
    viewTellTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From the feedback view onward the views are bound for clicks only. The activity gets no
    // field for them, so the private field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.L_LoftHome_feedback_tv, "method 'onClickView'");
    viewFeedbackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_message_tv, "method 'onClickView'");
    viewMessageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_competition_tv, "method 'onClickView'");
    viewCompetitionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_close_return_iv, "method 'onClickView'");
    viewCloseReturnIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_close_search_iv, "method 'onClickView'");
    viewCloseSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_loft_brief, "method 'onClickView'");
    viewLoftBrief = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_return_iv, "method 'onClickView'");
    viewReturnIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_search_iv, "method 'onClickView'");
    viewSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_close_share_iv, "method 'onClickView'");
    viewCloseShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L_LoftHome_share_iv, "method 'onClickView'");
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Loft_LoftHome_HomeActivity target = this.target;
    // A second call on the same instance fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing below, so a repeated call stops at the check above instead of
    // clearing the fields again.
    this.target = null;

    // Releases the activity's view fields so the activity stops referring to the views after
    // unbind. Its code must not touch these fields afterwards.
    target.loftHomeContentVp = null;
    target.loftHomeTablayout = null;
    target.loftHomeNameTv = null;
    target.loftHomeFanNumTv = null;
    target.loftHomeTypeTv = null;
    target.loftHomeAvatarIv = null;
    target.loftHomeAdTv = null;
    target.loftHomeFocusSuperTv = null;
    target.loftHomeAppbar = null;
    target.loftHomeHeadCloseRl = null;
    target.loftHomeArticleTv = null;
    target.loftHomeCloseNameTv = null;
    target.loftHomeScrollingLine = null;
    target.LLoftHomeTellTv = null;

    // Each listener holds target, so the listener is removed before the view reference is dropped.
    // Otherwise the view would still reach the activity and could still forward clicks to it.
    viewNameTv.setOnClickListener(null);
    viewNameTv = null;
    viewFocusSuperTv.setOnClickListener(null);
    viewFocusSuperTv = null;
    viewTellTv.setOnClickListener(null);
    viewTellTv = null;
    viewFeedbackTv.setOnClickListener(null);
    viewFeedbackTv = null;
    viewMessageTv.setOnClickListener(null);
    viewMessageTv = null;
    viewCompetitionTv.setOnClickListener(null);
    viewCompetitionTv = null;
    viewCloseReturnIv.setOnClickListener(null);
    viewCloseReturnIv = null;
    viewCloseSearchIv.setOnClickListener(null);
    viewCloseSearchIv = null;
    viewLoftBrief.setOnClickListener(null);
    viewLoftBrief = null;
    viewReturnIv.setOnClickListener(null);
    viewReturnIv = null;
    viewSearchIv.setOnClickListener(null);
    viewSearchIv = null;
    viewCloseShareIv.setOnClickListener(null);
    viewCloseShareIv = null;
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
  }
}
