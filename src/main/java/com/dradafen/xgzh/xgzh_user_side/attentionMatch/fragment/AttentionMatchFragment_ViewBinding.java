/*
 * Binds AttentionMatchFragment's views for ButterKnife. The constructor looks up each required
 * view in source, casts it, writes it into the fragment's fields, and wires seven of them to
 * onViewClicked. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind may run once; it clears the fragment's view fields and the
 * listeners, and the fields stay null until a new binding is made.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.view.jameson.library.SpeedRecyclerView;

public class AttentionMatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AttentionMatchFragment target;

  /**
   * Kept only so unbind can remove the click listener; there is one such field for each of the
   * seven clickable views.
   */
  private View view2131231751;

  private View view2131231752;

  private View view2131231742;

  private View view2131231744;

  private View view2131231743;

  private View view2131231749;

  private View view2131231746;

  @UiThread
  public AttentionMatchFragment_ViewBinding(final AttentionMatchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is absent from
    // source or the view has another type, so a layout mismatch surfaces here rather than as a
    // later null.
    target.Rv = Utils.findRequiredViewAsType(source, R.id.attention_match_rv, "field 'Rv'", SpeedRecyclerView.class);
    target.Slb = Utils.findRequiredViewAsType(source, R.id.attention_match_slb, "field 'Slb'", RecyclerViewSlidingBar.class);
    target.Backdrop = Utils.findRequiredViewAsType(source, R.id.attention_match_backdrop, "field 'Backdrop'", LinearLayout.class);
    target.Xtl = Utils.findRequiredViewAsType(source, R.id.attention_match_xtl, "field 'Xtl'", XTabLayout.class);
    target.Vp = Utils.findRequiredViewAsType(source, R.id.attention_match_vp, "field 'Vp'", ViewPager.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.attention_match_lv, "field 'lv'", ListView.class);
    target.NoData = Utils.findRequiredViewAsType(source, R.id.attention_match_noData, "field 'NoData'", LinearLayout.class);
    // Clickable views are found and cast in two steps so the plain View can be stored for unbind
    // and given a listener; the description string names both the field and the handler for error
    // messages.
    view = Utils.findRequiredView(source, R.id.attention_match_style_one, "field 'StyleOne' and method 'onViewClicked'");
    target.StyleOne = Utils.castView(view, R.id.attention_match_style_one, "field 'StyleOne'", ImageView.class);
    view2131231751 = view;
    // Forwards each click that passes the library's debounce to onViewClicked, which tells the
    // seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_match_style_two, "field 'StyleTwo' and method 'onViewClicked'");
    target.StyleTwo = Utils.castView(view, R.id.attention_match_style_two, "field 'StyleTwo'", ImageView.class);
    view2131231752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_match_date_one, "field 'DateOne' and method 'onViewClicked'");
    target.DateOne = Utils.castView(view, R.id.attention_match_date_one, "field 'DateOne'", SuperTextView.class);
    view2131231742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_match_date_two, "field 'DateTwo' and method 'onViewClicked'");
    target.DateTwo = Utils.castView(view, R.id.attention_match_date_two, "field 'DateTwo'", SuperTextView.class);
    view2131231744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_match_date_three, "field 'DateThree' and method 'onViewClicked'");
    target.DateThree = Utils.castView(view, R.id.attention_match_date_three, "field 'DateThree'", SuperTextView.class);
    view2131231743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_match_setUp, "field 'SetUp' and method 'onViewClicked'");
    target.SetUp = Utils.castView(view, R.id.attention_match_setUp, "field 'SetUp'", SuperTextView.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_match_matching_events, "field 'MatchingEvents' and method 'onViewClicked'");
    target.MatchingEvents = Utils.castView(view, R.id.attention_match_matching_events, "field 'MatchingEvents'", SuperTextView.class);
    view2131231746 = view;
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
    // The local copy lets the fields be cleared after this.target is nulled; nulling it first
    // makes a second call throw instead of clearing twice.
    AttentionMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code reading a bound view field sees null.
    target.Rv = null;
    target.Slb = null;
    target.Backdrop = null;
    target.Xtl = null;
    target.Vp = null;
    target.lv = null;
    target.NoData = null;
    target.StyleOne = null;
    target.StyleTwo = null;
    target.DateOne = null;
    target.DateTwo = null;
    target.DateThree = null;
    target.SetUp = null;
    target.MatchingEvents = null;

    // Removing each listener drops the view's link back to the fragment through the forwarding
    // listener, and then the stored view is released.
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
    view2131231742.setOnClickListener(null);
    view2131231742 = null;
    view2131231744.setOnClickListener(null);
    view2131231744 = null;
    view2131231743.setOnClickListener(null);
    view2131231743 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131231746.setOnClickListener(null);
    view2131231746 = null;
  }
}
