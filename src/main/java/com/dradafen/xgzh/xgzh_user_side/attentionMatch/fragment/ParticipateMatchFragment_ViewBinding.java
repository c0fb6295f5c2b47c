/*
 * Generated ButterKnife binding for ParticipateMatchFragment. Its constructor looks up fourteen
 * views by ID and stores them in the fragment's fields. Seven of them also get a click listener
 * that forwards to onViewClicked, where the fragment switches on the view ID. unbind sets every
 * field to null and removes those seven listeners. It may run only once.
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

public class ParticipateMatchFragment_ViewBinding implements Unbinder {
    private ParticipateMatchFragment target;
    /**
     * view1 through view13 hold the seven clickable views so unbind can remove their listeners
     * after the fragment's own fields are cleared.
     */
    private View view1;
    private View view3;
    private View view5;
    private View view7;
    private View view9;
    private View view11;
    private View view13;
    
    @UiThread
    public ParticipateMatchFragment_ViewBinding(ParticipateMatchFragment target, View source) {
        this.target = target;
        
        // These seven views are display-only: they are found, cast and stored, with no listener.
        target.Rv = Utils.findRequiredViewAsType(source, R.id.par_match_rv, "field 'Rv'", SpeedRecyclerView.class);
        target.Slb = Utils.findRequiredViewAsType(source, R.id.par_match_slb, "field 'Slb'", RecyclerViewSlidingBar.class);
        target.Backdrop = Utils.findRequiredViewAsType(source, R.id.par_match_backdrop, "field 'Backdrop'", LinearLayout.class);
        target.Xtl = Utils.findRequiredViewAsType(source, R.id.par_match_xtl, "field 'Xtl'", XTabLayout.class);
        target.Vp = Utils.findRequiredViewAsType(source, R.id.par_match_vp, "field 'Vp'", ViewPager.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.par_match_lv, "field 'lv'", ListView.class);
        target.NoData = Utils.findRequiredViewAsType(source, R.id.par_match_noData, "field 'NoData'", LinearLayout.class);
        // Each clickable view is found first with a message naming both the field and
        // onViewClicked, then cast to its field type, then stored for unbind.
        View view = Utils.findRequiredView(source, R.id.par_match_style_one, "field 'StyleOne' and method 'onViewClicked'");
        target.StyleOne = Utils.castView(view, R.id.par_match_style_one, "field 'StyleOne'", ImageView.class);
        view1 = view;
        // The listener captures the constructor's target parameter, not the field, so it would
        // keep calling the fragment after this.target is cleared; unbind therefore removes it
        // explicitly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view goes to the same onViewClicked, which tells them apart by
                // v.getId().
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.par_match_style_two, "field 'StyleTwo' and method 'onViewClicked'");
        target.StyleTwo = Utils.castView(view2, R.id.par_match_style_two, "field 'StyleTwo'", ImageView.class);
        view3 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.par_match_date_one, "field 'DateOne' and method 'onViewClicked'");
        target.DateOne = Utils.castView(view4, R.id.par_match_date_one, "field 'DateOne'", SuperTextView.class);
        view5 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.par_match_date_two, "field 'DateTwo' and method 'onViewClicked'");
        target.DateTwo = Utils.castView(view6, R.id.par_match_date_two, "field 'DateTwo'", SuperTextView.class);
        view7 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.par_match_date_three, "field 'DateThree' and method 'onViewClicked'");
        target.DateThree = Utils.castView(view8, R.id.par_match_date_three, "field 'DateThree'", SuperTextView.class);
        view9 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.par_match_setUp, "field 'SetUp' and method 'onViewClicked'");
        target.SetUp = Utils.castView(view10, R.id.par_match_setUp, "field 'SetUp'", SuperTextView.class);
        view11 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.par_match_matching_events, "field 'MatchingEvents' and method 'onViewClicked'");
        target.MatchingEvents = Utils.castView(view12, R.id.par_match_matching_events, "field 'MatchingEvents'", SuperTextView.class);
        view13 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ParticipateMatchFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // After this, any use of these fields in the fragment would hit null, so view work must
        // stay between binding and unbind.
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
        
        // Removing each listener drops the view's path back to the fragment through the captured
        // target; the stored view is then cleared too.
        view1.setOnClickListener(null);
        view1 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view13.setOnClickListener(null);
        view13 = null;
    }
}
