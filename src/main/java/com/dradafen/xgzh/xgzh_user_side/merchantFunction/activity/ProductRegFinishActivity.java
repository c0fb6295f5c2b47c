/*
 * Shows the activity_product_reg_finish layout with a tinted status bar, and closes itself with
 * finish() when either the back or the ok view is tapped.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;

public class ProductRegFinishActivity extends RootActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_reg_finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
    }

    @OnClick({R.id.product_reg_finish_back, R.id.product_reg_finish_ok})
    public void onViewClicked(View view) {
        // Both ids fall through to a single finish(); any other id does nothing.
        switch (view.getId()) {
            case R.id.product_reg_finish_back:
            case R.id.product_reg_finish_ok:
                finish();
                break;
        }
    }

}
