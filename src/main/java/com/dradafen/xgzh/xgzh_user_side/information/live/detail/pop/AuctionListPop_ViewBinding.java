/*
 * Fills AuctionListPop's two view fields from the inflated layout and clears them again on unbind.
 * Construction throws if either view id is missing or has the wrong type. unbind can run only
 * once, and a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class AuctionListPop_ViewBinding implements Unbinder {
    private AuctionListPop target;

    @UiThread
    public AuctionListPop_ViewBinding(AuctionListPop target, View source) {
        this.target = target;

        target.mPopAuctionListRl = Utils.findRequiredViewAsType(source, R.id.pop_auction_list_rl, "field 'mPopAuctionListRl'", RecyclerView.class);
        target.mPopAuctionListLl = Utils.findRequiredViewAsType(source, R.id.pop_auction_list_ll, "field 'mPopAuctionListLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionListPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so the null check above
        // catches any repeated unbind.
        this.target = null;

        target.mPopAuctionListRl = null;
        target.mPopAuctionListLl = null;
    }
}
