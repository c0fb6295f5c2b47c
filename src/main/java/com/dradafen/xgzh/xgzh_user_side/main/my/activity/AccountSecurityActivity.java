/*
 * Account security screen that offers a password change and account cancellation. onCreate sets up
 * the toolbar and reveals the cancel row only for a logged-in user. Taps are routed by view id to
 * the password screen, the login screen, or CancelAccountActivity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.ChangePasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;

public class AccountSecurityActivity extends RootActivity {
    @BindView(R.id.account_security_cancel_v)
    View mAccountSecurityCancelV;
    @BindView(R.id.account_security_cancel_rl)
    RelativeLayout mAccountSecurityCancelRl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_security_setting;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        updateCancelVisibility();
    }

    /**
     * This method only ever makes the divider and the row visible. When the user is logged out, it
     * leaves both views as they are.
     */
    private void updateCancelVisibility() {
        if (SugarConst.isLoggedIn()) {
            mAccountSecurityCancelV.setVisibility(View.VISIBLE);
            mAccountSecurityCancelRl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.account_security_change_pwd_rl, R.id.account_security_cancel_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_security_change_pwd_rl:
                // A password change needs a stored member id; without one, the user is sent to log
                // in first. This check differs from the isLoggedIn check that controls the cancel
                // row.
                if (SugarConst.getMemberId() != null) {
                    startActivity(new Intent(this, ChangePasswordActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Opens the cancellation screen. The tap can come only from the cancel row bound in
            // the view binding.
            case R.id.account_security_cancel_rl:
                navigateTo(CancelAccountActivity.class);
                break;
        }
    }
}
