/*
 * Binds the activity's radio group, its four radio buttons and its back button by looking up their
 * ids in a source view and writing them into the activity's fields. The back button is wired to
 * onViewClicked through a debouncing click listener. unbind reverses all of this, clears the
 * fields and may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ProductTypeActivity_ViewBinding implements Unbinder {
    private ProductTypeActivity target;

    private View backView;

    @UiThread
    public ProductTypeActivity_ViewBinding(ProductTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductTypeActivity_ViewBinding(final ProductTypeActivity target, View source) {
        this.target = target;

        View view;
            // The required-view lookups fail with an exception if an id is absent from the layout
            // or the view has the wrong type, so a layout change shows up right away at bind time.
            target.ProductTypeSelectRg = Utils.findRequiredViewAsType(source, R.id.Product_Type_select_rg, "field 'ProductTypeSelectRg'", RadioGroup.class);
        target.ProductTypePowder = Utils.findRequiredViewAsType(source, R.id.Product_Type_powder, "field 'ProductTypePowder'", RadioButton.class);
        target.ProductTypeGrain = Utils.findRequiredViewAsType(source, R.id.Product_Type_grain, "field 'ProductTypeGrain'", RadioButton.class);
        target.ProductTypeLiquid = Utils.findRequiredViewAsType(source, R.id.Product_Type_liquid, "field 'ProductTypeLiquid'", RadioButton.class);
        target.ProductTypeOther = Utils.findRequiredViewAsType(source, R.id.Product_Type_other, "field 'ProductTypeOther'", RadioButton.class);
            view = Utils.findRequiredView(source, R.id.Product_Type_back, "method 'onViewClicked'");
            // The button is kept in a field so unbind can detach its listener later.
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                    }
            });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductTypeActivity target = this.target;
        // Clearing target first makes a second unbind call detectable here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ProductTypeSelectRg = null;
        target.ProductTypePowder = null;
        target.ProductTypeGrain = null;
        target.ProductTypeLiquid = null;
        target.ProductTypeOther = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
