/*
 * Wires the finish screen's back and OK views to MerchantRegFinishActivity.onViewClicked, and
 * undoes that wiring in unbind. The constructor finds both views under a source root and attaches
 * debounced click listeners that pass the clicked view on. unbind detaches those listeners, so it
 * may run only once and only after construction.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MerchantRegFinishActivity_ViewBinding implements Unbinder {
    private MerchantRegFinishActivity target;

    private View backView;
    private View okView;

    @UiThread
    public MerchantRegFinishActivity_ViewBinding(MerchantRegFinishActivity target) {
        // Uses the window's decor view as the root, so both IDs are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantRegFinishActivity_ViewBinding(final MerchantRegFinishActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.merchant_reg_finish_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_reg_finish_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes hold.
        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
