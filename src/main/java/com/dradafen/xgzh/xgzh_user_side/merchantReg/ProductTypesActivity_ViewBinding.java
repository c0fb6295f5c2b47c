/*
 * Binds ProductTypesActivity's confirm label and two checkboxes into its fields, and routes clicks
 * on the confirm and back views to onViewClicked. The constructor looks up each required ID under
 * the source root and casts the view where the field has a type. unbind nulls the fields, detaches
 * the listeners, and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ProductTypesActivity_ViewBinding implements Unbinder {
    private ProductTypesActivity target;

    private View determineView;
    private View backView;

    @UiThread
    public ProductTypesActivity_ViewBinding(ProductTypesActivity target) {
        // Passes the decor view, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductTypesActivity_ViewBinding(final ProductTypesActivity target, View source) {
        this.target = target;

        View view;
        // The confirm view is both a field and a click source. It is looked up once, cast to
        // TextView for the field, and kept as a plain View for clearing its listener later.
        view = Utils.findRequiredView(source, R.id.product_types_determine, "field 'productTypesDetermine' and method 'onViewClicked'");
        target.productTypesDetermine = Utils.castView(view, R.id.product_types_determine, "field 'productTypesDetermine'", TextView.class);
        determineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws if the ID is missing or the view is not a CheckBox,
        // instead of leaving the field null.
        target.productTypesMingge = Utils.findRequiredViewAsType(source, R.id.product_types_mingge, "field 'productTypesMingge'", CheckBox.class);
        target.productTypesPigeonMedicine = Utils.findRequiredViewAsType(source, R.id.product_types_pigeon_medicine, "field 'productTypesPigeonMedicine'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.product_types_back, "method 'onViewClicked'");
        backView = view;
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
        // Copies the field to a local before clearing it, so the activity's fields can still be
        // reset after this.target is nulled.
        ProductTypesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productTypesDetermine = null;
        target.productTypesMingge = null;
        target.productTypesPigeonMedicine = null;

        determineView.setOnClickListener(null);
        determineView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
