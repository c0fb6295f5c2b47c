/*
 * Binds LiveAnchorFragment's avatar and name views from a root view and routes taps on the anchor
 * row to onViewClicked. unbind undoes all of it. Each binding may be unbound once: unbind clears
 * target and throws on a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

public class LiveAnchorFragment_ViewBinding implements Unbinder {
    private LiveAnchorFragment target;

    /**
     * Kept so that unbind can detach the click listener from the row.
     */
    private View anchorLayout;

    @UiThread
    public LiveAnchorFragment_ViewBinding(final LiveAnchorFragment target, View source) {
        this.target = target;

        View view;
        target.mLiveAnchorCiv = Utils.findRequiredViewAsType(source, R.id.live_anchor_civ, "field 'mLiveAnchorCiv'", CircleImageView.class);
        target.mLiveAnchorTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_tv, "field 'mLiveAnchorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_anchor_rl, "method 'onViewClicked'");
        anchorLayout = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
        // double tap starts one activity rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAnchorFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLiveAnchorCiv = null;
        target.mLiveAnchorTv = null;

        // Removing the listener drops the row's reference to the fragment through the anonymous
        // listener.
        anchorLayout.setOnClickListener(null);
        anchorLayout = null;
    }
}
