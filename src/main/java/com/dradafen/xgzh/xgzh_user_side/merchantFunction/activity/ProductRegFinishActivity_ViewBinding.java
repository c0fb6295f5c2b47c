/*
 * Attaches debounced click listeners to the back and ok views of ProductRegFinishActivity, each
 * forwarding to its onViewClicked; unbind detaches them again. No view fields are set on the
 * activity, so the binding's own two references are all unbind needs. The constructor throws if
 * either id is absent under the root view, and a second unbind throws because target is already
 * null.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ProductRegFinishActivity_ViewBinding implements Unbinder {
    private ProductRegFinishActivity target;

    private View backView;
    private View okView;

    @UiThread
    public ProductRegFinishActivity_ViewBinding(ProductRegFinishActivity target) {
        // The root is the decor view, so this must run after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductRegFinishActivity_ViewBinding(final ProductRegFinishActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.product_reg_finish_back, "method 'onViewClicked'");
        backView = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_reg_finish_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRegFinishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // No activity fields to null here, only the two listeners below.
        this.target = null;


        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
