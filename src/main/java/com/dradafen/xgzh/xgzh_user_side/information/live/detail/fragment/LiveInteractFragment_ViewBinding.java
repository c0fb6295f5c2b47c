/*
 * Connects LiveInteractFragment's bound fields and click handler to the views of its layout. The
 * constructor looks up the list, the no-data layout and the like view, then attaches debouncing
 * click listeners to four views that all forward to onViewClicked. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LiveInteractFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; unbind uses the null to detect a second call.
     */
    private LiveInteractFragment target;

    /**
     * These are kept so unbind can detach the listeners; likeView is the same view that is bound
     * to mLikeKlv.
     */
    private View likeView;
    private View msgView;
    private View shareView;
    private View likeIconView;

    @UiThread
    public LiveInteractFragment_ViewBinding(final LiveInteractFragment target, View source) {
        this.target = target;

        target.mLiveInteractLv = Utils.findRequiredViewAsType(source, R.id.live_interact_lv, "field 'mLiveInteractLv'", ListView.class);
        target.mNoDataRl = Utils.findRequiredViewAsType(source, R.id.live_interact_no_data_rl, "field 'mNoDataRl'", RelativeLayout.class);
        // The view is looked up once as a plain view so it serves as both the mLikeKlv field and a
        // click source. If it is missing, the error names both uses.
        View view = Utils.findRequiredView(source, R.id.live_like_heart_klv, "field 'mLikeKlv' and method 'onViewClicked'");
        target.mLikeKlv = Utils.castView(view, R.id.live_like_heart_klv, "field 'mLikeKlv'", KsgLikeView.class);
        likeView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding
        // to the fragment.
        likeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        msgView = Utils.findRequiredView(source, R.id.live_interact_msg_tv, "method 'onViewClicked'");
        msgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        shareView = Utils.findRequiredView(source, R.id.live_interact_share_iv, "method 'onViewClicked'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        likeIconView = Utils.findRequiredView(source, R.id.live_interact_like_iv, "method 'onViewClicked'");
        likeIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveInteractFragment target = this.target;
        if (target == null) {
            // A second unbind fails here because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mLiveInteractLv = null;
            target.mNoDataRl = null;
            target.mLikeKlv = null;

            // Removing the listeners drops the references the anonymous listeners hold to the
            // fragment.
            likeView.setOnClickListener(null);
            likeView = null;

            msgView.setOnClickListener(null);
            msgView = null;

            shareView.setOnClickListener(null);
            shareView = null;

            likeIconView.setOnClickListener(null);
            likeIconView = null;
        }
    }
}
