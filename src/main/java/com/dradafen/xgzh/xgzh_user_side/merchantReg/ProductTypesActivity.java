/*
 * Lets the user tick either or both of two product-type checkboxes and returns the choice to the
 * launching activity. The starting states come from the boolean extras "mingge" and
 * "pigeon_medicine", which are false when absent. Confirming writes the same keys into a result
 * intent with result code 0x11. Back finishes without setting a result.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;

public class ProductTypesActivity extends RootActivity {


    @BindView(R.id.product_types_determine)
    TextView productTypesDetermine;
    @BindView(R.id.product_types_mingge)
    CheckBox productTypesMingge;
    @BindView(R.id.product_types_pigeon_medicine)
    CheckBox productTypesPigeonMedicine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // Runs after super.onCreate, since the checkbox fields must be bound before they are used
        // here.
        productTypesMingge.setChecked(getIntent().getBooleanExtra("mingge",false));
        productTypesPigeonMedicine.setChecked(getIntent().getBooleanExtra("pigeon_medicine",false));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_types;
    }


    @OnClick({R.id.product_types_back, R.id.product_types_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_types_back:
                finish();
                break;
            case R.id.product_types_determine:
                // With both boxes unchecked, the screen stays open and no result is set, so the
                // caller never receives an empty selection.
                if (!productTypesMingge.isChecked()&&!productTypesPigeonMedicine.isChecked()){
                    ToastUtils.showShort("至少选择一个");
                    return;
                }
                // The extras use the same keys that onCreate reads, so a caller can pass this
                // result back in to reopen the screen with the same boxes ticked.
                Intent intent = new Intent(this, ProductTypesActivity.class);
                intent.putExtra("mingge",productTypesMingge.isChecked());
                intent.putExtra("pigeon_medicine",productTypesPigeonMedicine.isChecked());
                setResult(0x11,intent);
                finish();
                break;
        }
    }
}
