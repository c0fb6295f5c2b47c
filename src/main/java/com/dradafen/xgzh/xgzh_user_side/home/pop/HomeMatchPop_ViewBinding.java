/*
 * Connects HomeMatchPop to its inflated layout. It assigns the list and live-count views to the
 * popup's fields and routes clicks on the hide and live containers to HomeMatchPop.onClick. The
 * two clickable views are kept in fields so unbind can detach their listeners and clear every
 * field it set.
 */
package com.dradafen.xgzh.xgzh_user_side.home.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeMatchPop_ViewBinding implements Unbinder {
    private HomeMatchPop target;

    private View hideView;
    private View liveView;

    @UiThread
    public HomeMatchPop_ViewBinding(final HomeMatchPop target, View source) {
        this.target = target;

        View view;
        target.mHomeCompetitionRv = Utils.findRequiredViewAsType(source, R.id.home_competition_rv, "field 'mHomeCompetitionRv'", RecyclerView.class);
        target.mHomeCompetitionLiveNumTv = Utils.findRequiredViewAsType(source, R.id.home_competition_live_num_tv, "field 'mHomeCompetitionLiveNumTv'", TextView.class);
        // The description string names what needed this view in the exception thrown when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.home_competition_hide_rl, "method 'onClick'");
        hideView = view;
        // The debouncing wrapper filters rapid repeat clicks before forwarding them to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_competition_live_rl, "method 'onClick'");
        liveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeMatchPop target = this.target;
        // Unbinding twice fails because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeCompetitionRv = null;
        target.mHomeCompetitionLiveNumTv = null;

        // Removes the listeners, which capture the popup, so the layout views no longer keep it
        // reachable through them.
        hideView.setOnClickListener(null);
        hideView = null;
        liveView.setOnClickListener(null);
        liveView = null;
    }
}
