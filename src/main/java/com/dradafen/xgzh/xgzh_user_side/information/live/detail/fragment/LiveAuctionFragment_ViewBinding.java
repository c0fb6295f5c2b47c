/*
 * Binds LiveAuctionFragment's five annotated views from a root view by id and type, and unbind
 * sets them back to null. It wires no listeners, because the fragment sets up its list item clicks
 * in code.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveAuctionFragment_ViewBinding implements Unbinder {
    private LiveAuctionFragment target;

    @UiThread
    public LiveAuctionFragment_ViewBinding(LiveAuctionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted text names the field in that error.
        target.mLiveAuctionNameTv = Utils.findRequiredViewAsType(source, R.id.live_auction_name_tv, "field 'mLiveAuctionNameTv'", TextView.class);
        target.mLiveAuctionTypeRv = Utils.findRequiredViewAsType(source, R.id.live_auction_type_rv, "field 'mLiveAuctionTypeRv'", RecyclerView.class);
        target.mLiveAuctionMsgRv = Utils.findRequiredViewAsType(source, R.id.live_auction_msg_rv, "field 'mLiveAuctionMsgRv'", RecyclerView.class);
        target.mLiveAuctionLoadingGiv = Utils.findRequiredViewAsType(source, R.id.live_auction_loading_giv, "field 'mLiveAuctionLoadingGiv'", GifImageView.class);
        target.mLiveAuctionLoadingRl = Utils.findRequiredViewAsType(source, R.id.live_auction_loading_rl, "field 'mLiveAuctionLoadingRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAuctionFragment target = this.target;
        // Each binding may be unbound once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so showLoading, hideLoading or any reply
        // that touches them must not run later.
        target.mLiveAuctionNameTv = null;
        target.mLiveAuctionTypeRv = null;
        target.mLiveAuctionMsgRv = null;
        target.mLiveAuctionLoadingGiv = null;
        target.mLiveAuctionLoadingRl = null;
    }
}
