/*
 * Connects AttentionMatchFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's declared type and stores it in the fragment. For the seven
 * clickable views, it also keeps the view and installs a debouncing listener that forwards to
 * onViewClicked. unbind reverses both steps, and the binding can be used for only one bind and one
 * unbind.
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

public class AttentionMatchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AttentionMatchFragment target;

    /**
     * The seven clickable views are kept here, apart from the fragment's own fields, so unbind can
     * still remove their listeners after it has nulled those fields.
     */
    private View viewStyleOne;
    private View viewStyleTwo;
    private View viewDateOne;
    private View viewDateTwo;
    private View viewDateThree;
    private View viewSetUp;
    private View viewMatchingEvents;

    /**
     * Must run on the UI thread with source as the fragment's inflated root. If any listed id is
     * missing, or a view has the wrong type, the lookup fails with an exception whose message
     * includes the quoted field description.
     */
    @UiThread
    public AttentionMatchFragment_ViewBinding(final AttentionMatchFragment target, View source) {
        this.target = target;

        View view;
        target.Rv = Utils.findRequiredViewAsType(source, R.id.attention_match_rv, "field 'Rv'", SpeedRecyclerView.class);
        target.Slb = Utils.findRequiredViewAsType(source, R.id.attention_match_slb, "field 'Slb'", RecyclerViewSlidingBar.class);
        target.Backdrop = Utils.findRequiredViewAsType(source, R.id.attention_match_backdrop, "field 'Backdrop'", LinearLayout.class);
        target.Xtl = Utils.findRequiredViewAsType(source, R.id.attention_match_xtl, "field 'Xtl'", XTabLayout.class);
        target.Vp = Utils.findRequiredViewAsType(source, R.id.attention_match_vp, "field 'Vp'", ViewPager.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.attention_match_lv, "field 'lv'", ListView.class);
        target.NoData = Utils.findRequiredViewAsType(source, R.id.attention_match_noData, "field 'NoData'", LinearLayout.class);
        // Clickable views are found as plain Views first, so the same reference can be cast into
        // the fragment's field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.attention_match_style_one, "field 'StyleOne' and method 'onViewClicked'");
        target.StyleOne = Utils.castView(view, R.id.attention_match_style_one, "field 'StyleOne'", ImageView.class);
        viewStyleOne = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling
        // doClick. Each of the seven views forwards to the same onViewClicked, which tells them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_match_style_two, "field 'StyleTwo' and method 'onViewClicked'");
        target.StyleTwo = Utils.castView(view, R.id.attention_match_style_two, "field 'StyleTwo'", ImageView.class);
        viewStyleTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_match_date_one, "field 'DateOne' and method 'onViewClicked'");
        target.DateOne = Utils.castView(view, R.id.attention_match_date_one, "field 'DateOne'", SuperTextView.class);
        viewDateOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_match_date_two, "field 'DateTwo' and method 'onViewClicked'");
        target.DateTwo = Utils.castView(view, R.id.attention_match_date_two, "field 'DateTwo'", SuperTextView.class);
        viewDateTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_match_date_three, "field 'DateThree' and method 'onViewClicked'");
        target.DateThree = Utils.castView(view, R.id.attention_match_date_three, "field 'DateThree'", SuperTextView.class);
        viewDateThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_match_setUp, "field 'SetUp' and method 'onViewClicked'");
        target.SetUp = Utils.castView(view, R.id.attention_match_setUp, "field 'SetUp'", SuperTextView.class);
        viewSetUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_match_matching_events, "field 'MatchingEvents' and method 'onViewClicked'");
        target.MatchingEvents = Utils.castView(view, R.id.attention_match_matching_events, "field 'MatchingEvents'", SuperTextView.class);
        viewMatchingEvents = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AttentionMatchFragment target = this.target;
        // A second call finds target already null and throws, instead of running on a cleared
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the view hierarchy. After this,
        // the fragment's code must not touch its view fields until views are bound again.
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

        // Each listener is removed before its reference is dropped, so a later click on a view
        // that stays alive can no longer reach the fragment.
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
