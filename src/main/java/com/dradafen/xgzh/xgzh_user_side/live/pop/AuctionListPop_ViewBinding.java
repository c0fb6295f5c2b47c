/*
 * Looks up AuctionListPop's RecyclerView and container LinearLayout in the inflated content view
 * and assigns them to its fields. unbind clears both fields and can succeed only once.
 */
package com.dradafen.xgzh.xgzh_user_side.live.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class AuctionListPop_ViewBinding implements Unbinder {
  private AuctionListPop target;

  @UiThread
  public AuctionListPop_ViewBinding(AuctionListPop target, View source) {
    this.target = target;

    // A required lookup throws if either id is missing or the view has another type.
    target.mPopAuctionListRl = Utils.findRequiredViewAsType(source, R.id.pop_auction_list_rl, "field 'mPopAuctionListRl'", RecyclerView.class);
    target.mPopAuctionListLl = Utils.findRequiredViewAsType(source, R.id.pop_auction_list_ll, "field 'mPopAuctionListLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionListPop target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopAuctionListRl = null;
    target.mPopAuctionListLl = null;
  }
}
