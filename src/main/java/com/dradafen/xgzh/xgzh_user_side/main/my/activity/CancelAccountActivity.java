/*
 * Account cancellation screen. It shows which account is being cancelled, requires the agreement
 * checkbox before sending the log-off request, and on success clears the stored session and
 * returns to the main screen. The service field carries @NetService, and both result handlers
 * carry @NetCallBack, all with the tag CancelAccountService; that shared tag ties the request to
 * its success and failure methods. The title icons and the cancel button leave the screen without
 * contacting the server.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtil;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.SettingActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.service.CancelAccountService;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.CancelLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.UserPrivacyServiceAgreementActivity;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class CancelAccountActivity extends BaseNetPresenterActivity {
    @BindView(R.id.cancel_msg_tv)
    TextView mCancelMsgTv;
    @BindView(R.id.cancel_confirm_stv)
    SuperTextView mCancelConfirmStv;
    @BindView(R.id.cancel_cancel_stv)
    SuperTextView mCancelCancelStv;
    @BindView(R.id.cancel_agree_cb)
    AppCompatCheckBox mCancelAgreeCb;
    @BindView(R.id.cancel_prompt_tv)
    TextView mCancelPromptTv;
    @NetService("CancelAccountService")
    CancelAccountService mCancelAccountService;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAgreement();
    }

    private void setupAgreement() {
        // Only a logged-in user gets this message, built from the result of StringUtil.maskPhone
        // on the stored phone. Otherwise the text view keeps its layout default.
        if (SugarConst.isLoggedIn()) {
            mCancelMsgTv.setText("您正在注销示例应用账户" + StringUtil.maskPhone(SugarConst.getPhone()));
        }
        // The click span's listener opens UserPrivacyServiceAgreementActivity with the extra flag
        // set to "3".
        SpanUtils.with(mCancelPromptTv).append("我已阅读并同意").append("“注销协议”").setClickSpan(getResources().getColor(R.color.blue_447EFD), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateWithExtra(UserPrivacyServiceAgreementActivity.class, "flag", "3");
            }
        }).create();
    }

    @OnClick({R.id.title_back_iv, R.id.title_close_iv, R.id.cancel_confirm_stv, R.id.cancel_cancel_stv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_close_iv:
                //关闭，返回设置
                Intent mIntent = new Intent(activity, SettingActivity.class);
                // CLEAR_TOP removes the screens above an existing SettingActivity in the task,
                // this one included, so the user lands back on settings.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(mIntent);
                break;
            case R.id.cancel_confirm_stv:
                // The log-off request is sent only when the agreement box is checked; otherwise no
                // request is made and ToastUtils.b receives the reminder text.
                if (mCancelAgreeCb.isChecked()) {
                    mCancelAccountService.logOff();
                } else {
                    ToastUtils.showShort("请先阅读并同意“注销协议”");
                }
                break;
            case R.id.cancel_cancel_stv:
                // Reuses mIntent from the close branch and passes go=5 to MainActivity.
                mIntent = new Intent(activity, MainActivity.class);
                mIntent.putExtra("go", 5);
                startActivity(mIntent);
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "CancelAccountService")
    public void onCancelSuccess(String target, BaseDataBean<String> baseDataBean) {
        // Clears every stored session field before any event below is posted, so subscribers that
        // read SugarConst already see the logged-out values.
        SugarConst.setToken("");
        SugarConst.setShopMobile("");
        SugarConst.setShopName("");
        SugarConst.setArea("");
        SugarConst.setAvatar("");
        SugarConst.setEntryName("");
        SugarConst.setMemberId("");
        SugarConst.setNickname("");
        SugarConst.setAttMatchTab(0);
        SugarConst.setWXName("");
        SugarConst.setBindWX("");
        SPStaticUtils.put("owner_pay_firtst", true);
        EventBus.getDefault().postSticky(new SugarConst());
        EventBusUtil.register(new LoginStateChangeEvent());
        // Sets the shared static Retrofit reference in NetManager to null after the session is
        // cleared.
        NetManager.retrofit = null;
        EventBusUtil.register(new CancelLoginEvent());
        // Leaves for MainActivity only after the state reset and the notifications above have run.
        navigateTo(MainActivity.class);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CancelAccountService")
    public void onCancelFailed(String target, String... error) {
        // Reads the second error string, so this handler expects at least two entries in error.
        ToastUtils.showShort(error[1]);
    }

}
