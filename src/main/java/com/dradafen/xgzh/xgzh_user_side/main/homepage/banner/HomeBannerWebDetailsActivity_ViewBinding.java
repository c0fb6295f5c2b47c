/*
 * Binds HomeBannerWebDetailsActivity's views: the constructor finds the share icon, web view and
 * title under the given root, assigns them to the activity's fields, and attaches debounced click
 * listeners that call the activity's two onViewClicked methods. unbind reverses this, nulling
 * those fields and removing the listeners, and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeBannerWebDetailsActivity_ViewBinding implements Unbinder {
    private HomeBannerWebDetailsActivity target;

    private View shareView;
    private View backView;
    private View closeView;

    @UiThread
    public HomeBannerWebDetailsActivity_ViewBinding(HomeBannerWebDetailsActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeBannerWebDetailsActivity_ViewBinding(final HomeBannerWebDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.homepage_banner_sharetv, "field 'homepageBannerSharetv' and method 'onViewClicked'");
        target.homepageBannerSharetv = Utils.castView(view, R.id.homepage_banner_sharetv, "field 'homepageBannerSharetv'", ImageView.class);
        shareView = view;
        // Debounced listener guards against rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.homePageBannerWebview = Utils.findRequiredViewAsType(source, R.id.home_page_banner_webview, "field 'homePageBannerWebview'", BridgeWebView.class);
        target.homePageTitle = Utils.findRequiredViewAsType(source, R.id.homepage_banner_title, "field 'homePageTitle'", TextView.class);
        // Back and close share onViewClicked(View), which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.homepage_banner_back_iv, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.homepage_banner_close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBannerWebDetailsActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homepageBannerSharetv = null;
        target.homePageBannerWebview = null;
        target.homePageTitle = null;

        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
