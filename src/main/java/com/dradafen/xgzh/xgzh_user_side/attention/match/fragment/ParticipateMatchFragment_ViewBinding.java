/*
 * Wires a ParticipateMatchFragment's view fields to the views inside a layout root, and sends
 * clicks on seven of them to the fragment's one onViewClicked method. The constructor finds each
 * view by id and writes it into the matching fragment field. For each clickable view it also keeps
 * a private reference, so the listener can be removed later. unbind reverses all of this and may
 * run only once per binding. A second call throws instead of clearing again.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.view.jameson.library.SpeedRecyclerView;

public class ParticipateMatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ParticipateMatchFragment target;

  /**
   * This field and the six below keep the clickable views for unbind. By then the fragment's own
   * fields are already null, so these are the only handles left for detaching listeners.
   */
  private View viewStyleOne;

  private View viewStyleTwo;

  private View viewDateOne;

  private View viewDateTwo;

  private View viewDateThree;

  private View viewSetUp;

  private View viewMatchingEvents;

  /**
   * Must run on the UI thread. source is the root view that holds every id looked up below. Each
   * Utils lookup throws if the id is missing or the view has the wrong type, and the quoted
   * description goes into that error message. A layout lacking any one of these fourteen views
   * therefore fails here rather than later in the fragment.
   */
  @UiThread
  public ParticipateMatchFragment_ViewBinding(final ParticipateMatchFragment target,
      View source) {
    this.target = target;

    View view;
    target.Rv = Utils.findRequiredViewAsType(source, R.id.par_match_rv, "field 'Rv'", SpeedRecyclerView.class);
    target.Slb = Utils.findRequiredViewAsType(source, R.id.par_match_slb, "field 'Slb'", RecyclerViewSlidingBar.class);
    target.Backdrop = Utils.findRequiredViewAsType(source, R.id.par_match_backdrop, "field 'Backdrop'", LinearLayout.class);
    target.Xtl = Utils.findRequiredViewAsType(source, R.id.par_match_xtl, "field 'Xtl'", XTabLayout.class);
    target.Vp = Utils.findRequiredViewAsType(source, R.id.par_match_vp, "field 'Vp'", ViewPager.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.par_match_lv, "field 'lv'", ListView.class);
    target.NoData = Utils.findRequiredViewAsType(source, R.id.par_match_noData, "field 'NoData'", LinearLayout.class);
    // Clickable views are found untyped first and cast afterwards. That way the same View object
    // can be stored for unbind and also given a listener. The description names both the field and
    // the handler method, for the error message.
    view = Utils.findRequiredView(source, R.id.par_match_style_one, "field 'StyleOne' and method 'onViewClicked'");
    target.StyleOne = Utils.castView(view, R.id.par_match_style_one, "field 'StyleOne'", ImageView.class);
    viewStyleOne = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks and then calls doClick.
    // Every one of the seven listeners calls the same onViewClicked(v), so the fragment must tell
    // the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.par_match_style_two, "field 'StyleTwo' and method 'onViewClicked'");
    target.StyleTwo = Utils.castView(view, R.id.par_match_style_two, "field 'StyleTwo'", ImageView.class);
    viewStyleTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.par_match_date_one, "field 'DateOne' and method 'onViewClicked'");
    target.DateOne = Utils.castView(view, R.id.par_match_date_one, "field 'DateOne'", SuperTextView.class);
    viewDateOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.par_match_date_two, "field 'DateTwo' and method 'onViewClicked'");
    target.DateTwo = Utils.castView(view, R.id.par_match_date_two, "field 'DateTwo'", SuperTextView.class);
    viewDateTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.par_match_date_three, "field 'DateThree' and method 'onViewClicked'");
    target.DateThree = Utils.castView(view, R.id.par_match_date_three, "field 'DateThree'", SuperTextView.class);
    viewDateThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.par_match_setUp, "field 'SetUp' and method 'onViewClicked'");
    target.SetUp = Utils.castView(view, R.id.par_match_setUp, "field 'SetUp'", SuperTextView.class);
    viewSetUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.par_match_matching_events, "field 'MatchingEvents' and method 'onViewClicked'");
    target.MatchingEvents = Utils.castView(view, R.id.par_match_matching_events, "field 'MatchingEvents'", SuperTextView.class);
    viewMatchingEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field itself has
    // been cleared.
    ParticipateMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the view tree be collected while the fragment
    // object lives on.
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

    // Each listener is removed before its reference is dropped. These fields cannot be null here,
    // because the constructor either assigned all seven or threw.
    viewStyleOne.setOnClickListener(null);
    viewStyleOne = null;
    viewStyleTwo.setOnClickListener(null);
    viewStyleTwo = null;
    viewDateOne.setOnClickListener(null);
    viewDateOne = null;
    viewDateTwo.setOnClickListener(null);
    viewDateTwo = null;
    viewDateThree.setOnClickListener(null);
    viewDateThree = null;
    viewSetUp.setOnClickListener(null);
    viewSetUp = null;
    viewMatchingEvents.setOnClickListener(null);
    viewMatchingEvents = null;
  }
}
