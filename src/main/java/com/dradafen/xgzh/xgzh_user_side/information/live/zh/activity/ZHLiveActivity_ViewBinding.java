/*
 * Connects ZHLiveActivity's annotated fields to views in a layout and routes back-button clicks to
 * the activity's onViewClicked; unbind clears them again. The one-argument constructor uses the
 * window's decor view as the source, and the two-argument constructor does the lookups. Each
 * lookup fails if the id is missing from the layout. unbind nulls every bound field, removes the
 * click listener and can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class ZHLiveActivity_ViewBinding implements Unbinder {
    private ZHLiveActivity target;

    /**
     * Kept so that unbind can remove the click listener it sets.
     */
    private View backView;

    @UiThread
    public ZHLiveActivity_ViewBinding(ZHLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZHLiveActivity_ViewBinding(final ZHLiveActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.zh_live_back, "field 'zhLiveBack' and method 'onViewClicked'");
        target.zhLiveBack = Utils.castView(view, R.id.zh_live_back, "field 'zhLiveBack'", ImageView.class);
        backView = view;
        // Butter Knife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so rapid taps call finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.zhLiveLivePeopleRv = Utils.findRequiredViewAsType(source, R.id.zh_live_live_people_rv, "field 'zhLiveLivePeopleRv'", RecyclerView.class);
        target.zhLiveToolbar = Utils.findRequiredViewAsType(source, R.id.zh_live_Toolbar, "field 'zhLiveToolbar'", Toolbar.class);
        target.zhLiveRV = Utils.findRequiredViewAsType(source, R.id.zh_live_RV, "field 'zhLiveRV'", RecyclerView.class);
        target.zhLiveSrl = Utils.findRequiredViewAsType(source, R.id.zh_live_srl, "field 'zhLiveSrl'", SmartRefreshLayout.class);
        target.zhLiveBackdrop = Utils.findRequiredViewAsType(source, R.id.zh_live_backdrop, "field 'zhLiveBackdrop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZHLiveActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhLiveBack = null;
        target.zhLiveLivePeopleRv = null;
        target.zhLiveToolbar = null;
        target.zhLiveRV = null;
        target.zhLiveSrl = null;
        target.zhLiveBackdrop = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        backView.setOnClickListener(null);
        backView = null;

    }
}
