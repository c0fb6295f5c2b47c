/*
 * Connects the album preview screen's three view fields to views found by id under a root view. It
 * also hooks a debounced click on the return view to the screen's onViewClicked. unbind clears
 * those fields, detaches the listener and drops the target. A second unbind throws
 * IllegalStateException, so each binding can be released only once.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoViewPager;

public class AuctionAlbumPreviewActivity_ViewBinding implements Unbinder {
    private AuctionAlbumPreviewActivity target;

    /**
     * Held here so unbind can remove the click listener from the return view.
     */
    private View returnView;

    @UiThread
    public AuctionAlbumPreviewActivity_ViewBinding(AuctionAlbumPreviewActivity target) {
        // The default root is the window decor view, so lookups cover the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionAlbumPreviewActivity_ViewBinding(final AuctionAlbumPreviewActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception that names this field and method if the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.Auction_Album_Preview_return, "field 'AuctionAlbumPreviewReturn' and method 'onViewClicked'");
        target.AuctionAlbumPreviewReturn = Utils.castView(view, R.id.Auction_Album_Preview_return, "field 'AuctionAlbumPreviewReturn'", ImageView.class);
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.AuctionAlbumPreviewTitle = Utils.findRequiredViewAsType(source, R.id.Auction_Album_Preview_title, "field 'AuctionAlbumPreviewTitle'", TextView.class);
        target.AuctionAlbumPreviewReturnPVP = Utils.findRequiredViewAsType(source, R.id.Auction_Album_Preview_return_PVP, "field 'AuctionAlbumPreviewReturnPVP'", PhotoViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionAlbumPreviewActivity target = this.target;
        // A null target means unbind already ran; this rule makes a double release fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AuctionAlbumPreviewReturn = null;
        target.AuctionAlbumPreviewTitle = null;
        target.AuctionAlbumPreviewReturnPVP = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into a finished screen.
        returnView.setOnClickListener(null);
        returnView = null;
    }
}
