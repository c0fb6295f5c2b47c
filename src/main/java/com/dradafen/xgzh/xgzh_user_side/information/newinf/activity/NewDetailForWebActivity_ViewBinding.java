/*
 * Binds the activity's WebView and loading image fields to their layout views, and routes clicks
 * on the back, close and share title icons to onViewClicked. The constructor fills in the fields
 * and listeners, and unbind clears them. unbind works once only, because a second call finds the
 * target already cleared and throws.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class NewDetailForWebActivity_ViewBinding implements Unbinder {
    private NewDetailForWebActivity target;

    /**
     * The clicked views are kept so unbind can remove the listeners it attached.
     */
    private View backView;
    private View closeView;
    private View shareView;

    @UiThread
    public NewDetailForWebActivity_ViewBinding(NewDetailForWebActivity target) {
        // The one-argument form searches the whole window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDetailForWebActivity_ViewBinding(final NewDetailForWebActivity target, View source) {
        this.target = target;

        View view;
        target.mNewWv = Utils.findRequiredViewAsType(source, R.id.new_wv, "field 'mNewWv'", BridgeWebView.class);
        target.mNewLoadingIv = Utils.findRequiredViewAsType(source, R.id.new_loading_iv, "field 'mNewLoadingIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.new_title_back_iv, "method 'onViewClicked'");
        backView = view;
        // Debouncing listeners guard against rapid repeated taps reaching onViewClicked more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_title_close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_title_share_iv, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDetailForWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewWv = null;
        target.mNewLoadingIv = null;

        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
