/*
 * Lets the user pick one of four product types with radio buttons and returns the pick to the
 * caller. The incoming "type" extra (default 1) selects the button that starts checked. The first
 * change of selection builds a result Intent carrying "type" as 1 to 4, sets result code 33 and
 * closes the screen. The back button closes without setting a result.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;

public class ProductTypeActivity extends RootActivity {
    @BindView(R.id.Product_Type_select_rg)
    RadioGroup ProductTypeSelectRg;
    @BindView(R.id.Product_Type_powder)
    RadioButton ProductTypePowder;
    @BindView(R.id.Product_Type_grain)
    RadioButton ProductTypeGrain;
    @BindView(R.id.Product_Type_liquid)
    RadioButton ProductTypeLiquid;
    @BindView(R.id.Product_Type_other)
    RadioButton ProductTypeOther;
    private int productType;

    /**
     * Maps productType 1 to 4 onto the four buttons; any other value leaves no button checked. It
     * dereferences the bound view fields, so it must only run once they are bound.
     */
    private void initProductTypeSelection() {
        if (1 == productType) {
            ProductTypePowder.setChecked(true);
        } else if (2 == productType) {
            ProductTypeGrain.setChecked(true);
        } else if (3 == productType) {
            ProductTypeLiquid.setChecked(true);
        } else if (4 == productType) {
            ProductTypeOther.setChecked(true);
        }
        // The listener is attached after the preselection above, so that calling setChecked there
        // does not fire it and close the screen before the user has chosen.
        ProductTypeSelectRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If checkedId matches none of the four buttons, the Intent goes back without a
                // "type" extra.
                Intent intent = new Intent(ProductTypeActivity.this, ProductOperateActivity.class);
                if (checkedId == ProductTypePowder.getId()) {
                    intent.putExtra("type", 1);
                } else if (checkedId == ProductTypeGrain.getId()) {
                    intent.putExtra("type", 2);
                } else if (checkedId == ProductTypeLiquid.getId()) {
                    intent.putExtra("type", 3);
                } else if (checkedId == ProductTypeOther.getId()) {
                    intent.putExtra("type", 4) ;
                }
                // Hand the chosen type back to the caller
                setResult(33, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // When the caller passes no extra, 1 is used and the first button (powder) starts checked.
        productType = getIntent().getIntExtra("type", 1);
        initProductTypeSelection();
    }

    /**
     * This path calls no setResult, so the caller gets the default cancelled result.
     */
    @OnClick({R.id.Product_Type_back})
    public void onViewClicked() {
        finish();
    }
}
