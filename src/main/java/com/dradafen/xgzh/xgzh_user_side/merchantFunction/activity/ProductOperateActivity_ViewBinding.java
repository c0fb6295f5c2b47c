/*
 * Wires ProductOperateActivity's layout into its fields through ButterKnife's helpers, and sends
 * taps on seven views to the activity's onViewClicked. The constructor resolves each id beneath a
 * root view and casts it to the field type; each clickable view is also remembered in a private
 * field here. unbind reverses this: it nulls the activity fields, then detaches each remembered
 * listener, and it may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class ProductOperateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings have been cleared.
     */
    private ProductOperateActivity target;

    /**
     * Kept so unbind can clear listeners. The back, product type and promote views have no
     * activity field, so these are their only references.
     */
    private View backView;
    private View productPromoteRlView;
    private View previewView;
    private View productTypesRlView;
    private View saveView;
    private View saveSubmissionView;
    private View productTypeRlView;

    /**
     * Uses the decor view as root, so the activity's layout must already be set when this runs, or
     * the first required lookup throws.
     */
    @UiThread
    public ProductOperateActivity_ViewBinding(ProductOperateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductOperateActivity_ViewBinding(final ProductOperateActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, or only a listener.
        View view;
        // Each lookup throws IllegalStateException, naming the field from this description, if the
        // id is missing or the view is not of the given class.
        target.ImageGv = Utils.findRequiredViewAsType(source, R.id.product_operate_image_gv, "field 'ImageGv'", GridView.class);
        target.Name = Utils.findRequiredViewAsType(source, R.id.product_operate_name, "field 'Name'", EditText.class);
        target.ProposedPrice = Utils.findRequiredViewAsType(source, R.id.product_operate_proposed_price, "field 'ProposedPrice'", EditText.class);
        target.Manufacturer = Utils.findRequiredViewAsType(source, R.id.product_operate_manufacturer, "field 'Manufacturer'", EditText.class);
        target.ProductTypesTv = Utils.findRequiredViewAsType(source, R.id.product_operate_product_types_tv, "field 'ProductTypesTv'", TextView.class);
        // The row is looked up once and used twice: cast to RelativeLayout for ProductTypesRl and
        // registered for clicks.
        view = Utils.findRequiredView(source, R.id.product_operate_product_types_rl, "field 'ProductTypesRl' and method 'onViewClicked'");
        target.ProductTypesRl = Utils.castView(view, R.id.product_operate_product_types_rl, "field 'ProductTypesRl'", RelativeLayout.class);
        productTypesRlView = view;
        // Captures target, so the activity stays reachable from the view until unbind clears the
        // listener. Being debounced, a click that arrives before the previous click's re-enable
        // has run is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.Specification = Utils.findRequiredViewAsType(source, R.id.product_operate_specification, "field 'Specification'", EditText.class);
        target.Package = Utils.findRequiredViewAsType(source, R.id.product_operate_package, "field 'Package'", EditText.class);
        target.Weight = Utils.findRequiredViewAsType(source, R.id.product_operate_weight, "field 'Weight'", EditText.class);
        target.ValidPeriod = Utils.findRequiredViewAsType(source, R.id.product_operate_valid_period, "field 'ValidPeriod'", EditText.class);
        target.FunctionDescription = Utils.findRequiredViewAsType(source, R.id.product_operate_function_description, "field 'FunctionDescription'", EditText.class);
        target.Remark = Utils.findRequiredViewAsType(source, R.id.product_operate_remark, "field 'Remark'", EditText.class);
        // The description names both the field and the method, so a missing id's error message
        // shows both uses of the view.
        view = Utils.findRequiredView(source, R.id.product_operate_save_submission, "field 'SaveSubmission' and method 'onViewClicked'");
        target.SaveSubmission = Utils.castView(view, R.id.product_operate_save_submission, "field 'SaveSubmission'", SuperTextView.class);
        saveSubmissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_operate_save, "field 'Save' and method 'onViewClicked'");
        target.Save = Utils.castView(view, R.id.product_operate_save, "field 'Save'", SuperTextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_operate_preview, "field 'Preview' and method 'onViewClicked'");
        target.Preview = Utils.castView(view, R.id.product_operate_preview, "field 'Preview'", SuperTextView.class);
        previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views get fields only; the rows that react to taps for them are bound separately
        // below.
        target.mProductOperateProductTypeTv = Utils.findRequiredViewAsType(source, R.id.product_operate_product_type_tv, "field 'mProductOperateProductTypeTv'", TextView.class);
        target.mProductOperateProductPromoteTv = Utils.findRequiredViewAsType(source, R.id.product_operate_product_promote_tv, "field 'mProductOperateProductPromoteTv'", TextView.class);
        target.mProductOperateAreaManufacturer = Utils.findRequiredViewAsType(source, R.id.product_operate_area_manufacturer, "field 'mProductOperateAreaManufacturer'", EditText.class);
        target.mProductOperateAreaFunctionDetail = Utils.findRequiredViewAsType(source, R.id.product_operate_area_function_detail, "field 'mProductOperateAreaFunctionDetail'", EditText.class);
        target.mProductOperateAreaAllLl = Utils.findRequiredViewAsType(source, R.id.product_operate_area_all_ll, "field 'mProductOperateAreaAllLl'", LinearLayout.class);
        target.mProductOperateAllLl = Utils.findRequiredViewAsType(source, R.id.product_operate_all_ll, "field 'mProductOperateAllLl'", LinearLayout.class);
        // Click-only binding: the activity has no field for this row.
        view = Utils.findRequiredView(source, R.id.product_operate_product_type_rl, "method 'onViewClicked'");
        productTypeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_operate_product_promote_rl, "method 'onViewClicked'");
        productPromoteRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_operate_back, "method 'onViewClicked'");
        backView = view;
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
        ProductOperateActivity target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference the constructor placed on the activity.
        target.ImageGv = null;
        target.Name = null;
        target.ProposedPrice = null;
        target.Manufacturer = null;
        target.ProductTypesTv = null;
        target.ProductTypesRl = null;
        target.Specification = null;
        target.Package = null;
        target.Weight = null;
        target.ValidPeriod = null;
        target.FunctionDescription = null;
        target.Remark = null;
        target.SaveSubmission = null;
        target.Save = null;
        target.Preview = null;
        target.mProductOperateProductTypeTv = null;
        target.mProductOperateProductPromoteTv = null;
        target.mProductOperateAreaManufacturer = null;
        target.mProductOperateAreaFunctionDetail = null;
        target.mProductOperateAreaAllLl = null;
        target.mProductOperateAllLl = null;

        // Detaching the listeners breaks the path from each view to the activity that the captured
        // target created.
        productTypesRlView.setOnClickListener(null);
        productTypesRlView = null;
        saveSubmissionView.setOnClickListener(null);
        saveSubmissionView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        productTypeRlView.setOnClickListener(null);
        productTypeRlView = null;
        productPromoteRlView.setOnClickListener(null);
        productPromoteRlView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
