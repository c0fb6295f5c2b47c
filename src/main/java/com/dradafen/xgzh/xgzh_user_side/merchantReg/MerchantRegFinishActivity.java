/*
 * Shows the screen reached after a merchant registration succeeds. Its OK and back buttons act the
 * same: each hands a new LoginStateChangeEvent to EventBusUtil.register and then closes the
 * screen.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;

public class MerchantRegFinishActivity extends RootActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchant_reg_finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same status bar colour as the registration form.
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
    }

    @OnClick({R.id.merchant_reg_finish_ok, R.id.merchant_reg_finish_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.merchant_reg_finish_ok:
            // Both ids fall through to one branch, so either tap sends the event before finish.
            case R.id.merchant_reg_finish_back:
                EventBusUtil.register(new LoginStateChangeEvent());
                finish();
                break;
        }
    }
}
