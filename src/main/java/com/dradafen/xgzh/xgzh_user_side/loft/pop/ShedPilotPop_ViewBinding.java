/*
 * Wires ShedPilotPop to its layout. Each of the three buttons is looked up by id, cast to
 * SuperTextView, stored in its field and given a listener that forwards clicks to
 * ShedPilotPop.onClick. The views are also kept here so unbind can detach those listeners. unbind
 * may run only once: it nulls the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class ShedPilotPop_ViewBinding implements Unbinder {
    private ShedPilotPop target;

    private View goGaoDeView;
    private View goBaiDuView;
    private View cancelView;

    @UiThread
    public ShedPilotPop_ViewBinding(final ShedPilotPop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source layout, naming the field
        // and method in the message.
        view = Utils.findRequiredView(source, R.id.auction_map_goGaoDe_tv, "field 'mAuctionMapGoGaoDeTv' and method 'onClick'");
        target.mAuctionMapGoGaoDeTv = Utils.castView(view, R.id.auction_map_goGaoDe_tv, "field 'mAuctionMapGoGaoDeTv'", SuperTextView.class);
        goGaoDeView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_map_goBaiDu_tv, "field 'mAuctionMapGoBaiDuTv' and method 'onClick'");
        target.mAuctionMapGoBaiDuTv = Utils.castView(view, R.id.auction_map_goBaiDu_tv, "field 'mAuctionMapGoBaiDuTv'", SuperTextView.class);
        goBaiDuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_map_cancel_tv, "field 'mAuctionMapCancelTv' and method 'onClick'");
        target.mAuctionMapCancelTv = Utils.castView(view, R.id.auction_map_cancel_tv, "field 'mAuctionMapCancelTv'", SuperTextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShedPilotPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAuctionMapGoGaoDeTv = null;
        target.mAuctionMapGoBaiDuTv = null;
        target.mAuctionMapCancelTv = null;

        // Detaching the listeners removes the views' reference to target.
        goGaoDeView.setOnClickListener(null);
        goGaoDeView = null;
        goBaiDuView.setOnClickListener(null);
        goBaiDuView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
