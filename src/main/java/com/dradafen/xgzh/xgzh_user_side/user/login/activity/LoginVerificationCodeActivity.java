/*
 * Runs the phone-code sign-in screen. On open it reads the phone number and WeChat extras, asks
 * for an SMS code and starts a 60-second resend countdown. The Go button is enabled once six or
 * more characters are typed, and then takes one of three routes: bind the phone to a WeChat login,
 * log in with the code, or check the code and go on to a password screen. Replies come back
 * through the two NetCallBack methods, keyed by apiName. The getVerificationCodeLoginInformation
 * and bindMobile replies both lead to handleLoginMessage, which saves the token, registers the
 * push id and asks for member info; that reply fills SugarConst and closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.VerificationCode;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatBindMobileBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginBindService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginChangePasswordService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginUserInfoService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginVerficationCodeService;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;

import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginVerificationCodeActivity extends BaseNetPresenterActivity {

    @BindView(R.id.login_login_verificationCode_toolbar)
    Toolbar loginLoginVerificationCodeToolbar;
    @BindView(R.id.login_login_verificationCode_go)
    RTextView loginLoginVerificationCodeGo;
    @BindView(R.id.login_verification_et)
    EditText mLoginVerficationEt;
    @BindView(R.id.login_login_verificationLogin_phone)
    TextView loginLoginVerificationLgoinPhone;
    @BindView(R.id.login_login_verificationLogin_code)
    TextView loginLoginVerificationLgoinCode;
    @NetService
    LoginVerficationCodeService mLoginVerficationCodeService;
    @NetService
    LoginService mLoginService;

    @NetService
    LoginUserInfoService mLoginUserInfoService;

    /**
     * bindMember is listed in notCancel. It is sent just before getMemberInfo, whose success
     * finishes this activity, so it can still be pending at that point.
     */
    @NetService(notCancel = {"bindMember"})
    LoginBindService mLoginBindService;

    @NetService
    LoginChangePasswordService mLoginChangePasswordService;

    /**
     * All three come from the launching Intent; openId and accessToken are sent only on the WeChat
     * bind route.
     */
    private String phone, openId, accessToken;
    private boolean isWechatBindPhone;
    /**
     * Stays false until a getVerificationCode reply arrives, and decides between code login and
     * code check.
     */
    private boolean accountRegistered;

    /**
     * Holds the latest token reply passed to handleLoginMessage.
     */
    private LoginMessageDown loginMessage;
    /**
     * Kept so that onDestroy can cancel the countdown and stop its callbacks from updating views
     * after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login__verification_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);
        setupListeners();
        readIntentExtras();
        // With a null listener, the permission result is not acted on here.
        PermissionsUtil.requestPermissions(this, (PermissionsUtil.PermissionListener) null,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the phone failed validation, because then no timer was ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void readIntentExtras() {
        // Defaults to false, so a launch without this extra takes the code-login or code-check
        // path.
        isWechatBindPhone = getIntent().getBooleanExtra("wechatBindPhone", false);
        phone = getIntent().getStringExtra("phone");
        openId = getIntent().getStringExtra("openId");
        accessToken = getIntent().getStringExtra("access_token");
        // show the number masked, e.g. 138****5678
        loginLoginVerificationLgoinPhone.setText("+86 " + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        // The code is requested as soon as the screen opens; the resend label calls the same
        // method later.
        sendVerificationCode();
    }

    private void setupListeners() {
        loginLoginVerificationCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLoginVerficationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit: five characters leave Go disabled, the sixth enables
                // it, and longer input keeps it enabled.
                loginLoginVerificationCodeGo.setEnabled(s.toString() != null && s.toString().length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void sendVerificationCode() {
        // Both the regex and an exact length of 11 must pass. Otherwise only a toast is shown and
        // no countdown starts, so the resend label keeps its current state.
        if (RegexUtils.isMobileSimple(phone) && phone.length() == 11) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("mobile", phone);
            mLoginVerficationCodeService.sendVerificationCode(toJson.mapToJson(map));
            // Counts down 60000 ms in steps of 1000 ms. Each tick disables the label and shows the
            // whole seconds left, for example 59999 ms shows 59s.
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginLoginVerificationLgoinCode.setEnabled(false);
                    loginLoginVerificationLgoinCode.setText(millisUntilFinished / 1000 + "s");
                    loginLoginVerificationLgoinCode.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                }

                @Override
                public void onFinish() {
                    // The label is re-enabled only when phone still has 11 characters and starts
                    // with '1'; otherwise it stays disabled at its last count.
                    if (phone.length() == 11 && phone.charAt(0) == '1') {
                        loginLoginVerificationLgoinCode.setEnabled(true);
                        loginLoginVerificationLgoinCode.setText("重新发送");
                        loginLoginVerificationLgoinCode.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                    }
                }
            }.start();
        } else {
            ToastUtils.showShort("手机号输入不合法");
        }
    }

    @OnClick({R.id.login_login_verificationCode_go, R.id.login_login_verificationLogin_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_login_verificationCode_go:
                // The WeChat flag from the Intent takes precedence over accountRegistered.
                if (isWechatBindPhone) {
                    bindWechatPhone();
                } else {
                    // Clears the stored union id before a non-WeChat login; a successful
                    // member-info reply sets it again.
                    SugarConst.setUnionId("");
                    // accountRegistered is true only after a getVerificationCode success whose flag
                    // is "1". Before that reply, or with any other flag, Go checks the code and goes
                    // on to set a password for a new account instead of logging in.
                    if (accountRegistered) {
                        loginWithVerificationCode();
                    } else {
                        checkVerificationCode();
                    }
                }
                break;
            case R.id.login_login_verificationLogin_code:
                // This label can only be clicked after the countdown finishes, because onTick
                // disables it.
                sendVerificationCode();
                break;
        }
    }

    private void checkVerificationCode() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        // The code is sent untrimmed here, unlike in loginWithVerificationCode.
        map.put("code", mLoginVerficationEt.getText().toString());
        mLoginChangePasswordService.checkCode(toJson.mapToJson(map));
    }

    /**
     * Checks run in this order: phone not empty, trimmed code not empty, phone matching the mobile
     * regex. The first check that fails shows its toast, and nothing is sent.
     */
    private void loginWithVerificationCode() {
        if (!"".equals(phone)) {
            if (!"".equals(mLoginVerficationEt.getText().toString().trim())) {
                if (RegexUtils.isMobileSimple(phone)) {
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("mobile", phone);
                    map.put("code", mLoginVerficationEt.getText().toString().trim());
                    mLoginService.loginByAccount(toJson.mapToJson(map));
                } else {
                    ToastUtils.showShort("手机号不合法");
                }
            } else {
                ToastUtils.showShort("验证码不能为空");
            }
        } else {
            ToastUtils.showShort("手机号不能为空");
        }
    }

    private void bindWechatPhone() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("code", mLoginVerficationEt.getText().toString());
        map.put("openid", openId);
        map.put("access_token", accessToken);
        // Sends the raw code together with the WeChat openid and access_token; success arrives
        // under bindMobile.
        mLoginBindService.bindMobile(toJson.mapToJson(map));

    }

    /**
     * Passes the phone and the already checked code to LoginRegisterSetPasswordActivity; this
     * activity is not finished.
     */
    private void goToSetPassword() {
        Intent intent = new Intent(this, LoginRegisterSetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", mLoginVerficationEt.getText().toString());
        startActivity(intent);
    }

    private void handleLoginMessage(LoginMessageDown loginMessageDown) {
        this.loginMessage = loginMessageDown;
        // The token is saved first because getMemberInfo reads it back from SugarConst two lines
        // below.
        SugarConst.setToken(loginMessageDown.getToken());
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Registers this device's JPush registration id with the fresh token, with bind set to 1.
        map.put("regId", JPushInterface.getRegistrationID(this));
        map.put("bind", 1);
        mLoginBindService.bindMember(loginMessageDown.getToken(), toJson.mapToJson(map));
        mLoginUserInfoService.getMemberInfo(SugarConst.getToken());
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String apiName, Object data) {
        switch (apiName) {
            case "getVerificationCode":
                VerificationCode verificationCode = (VerificationCode) data;
                // Any flag other than "1", null included, clears accountRegistered, so a later
                // resend can switch the Go route.
                if ("1".equals(verificationCode.getFlag())) {
                    accountRegistered = true;
                } else {
                    accountRegistered = false;
                }
                ToastUtils.showShort(verificationCode.getMsg());
                break;
            case "getVerificationCodeLoginInformation":
                LoginMessageDown loginMessageDown = (LoginMessageDown) data;
                // The phone is saved under xgzhPhone only on this reply, not on the WeChat bind
                // reply.
                SPStaticUtils.put("xgzhPhone", phone);
                handleLoginMessage(loginMessageDown);
                break;
            case "getLoginInformation":
                break;
            case "bindMember"://用户绑定
                break;
            case "getUserInformationResults": //获取用户基本信息
                UserPersonalInformation userPersonalInformation = (UserPersonalInformation) data;
                // Copies each member field into SugarConst before the login change is announced.
                SugarConst.setNickName(userPersonalInformation.getMember().getNickName());
                SugarConst.setMemberId(userPersonalInformation.getMember().getId());
                SugarConst.setAvatar(userPersonalInformation.getMember().getAvatar());
                SugarConst.setName(userPersonalInformation.getMember().getName());
                SugarConst.setMobile(userPersonalInformation.getMember().getMobile());
                SugarConst.setArea(userPersonalInformation.getMember().getArea());
                SugarConst.setWeixinNickName(userPersonalInformation.getMember().getWeixinNickName());
                SugarConst.setUnionId(userPersonalInformation.getMember().getUnionId());
                EventBusUtil.register(new LoginStateChangeEvent());
                // When isEnabled is true, MainActivity is started and this screen finishes. When
                // it is false, it is set to true and the screen just finishes.
                if (SugarConst.isEnabled) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    SugarConst.isEnabled = true;
                    finish();
                }
                break;
            case "bindMobile":
                WechatBindMobileBean wechatBindMobileBean = (WechatBindMobileBean) data;
                // Wraps the bind reply's token and expiry in a LoginMessageDown so the WeChat
                // route reuses the same follow-up as code login.
                LoginMessageDown loginMessage = new LoginMessageDown();
                loginMessage.setToken(wechatBindMobileBean.getToken());
                loginMessage.setExpire(wechatBindMobileBean.getExpire());
                handleLoginMessage(loginMessage);
                ToastUtils.showShort("手机号绑定成功");
                break;
            case "checkCode":
                // A passed check leads straight to the password screen; a failed one only shows a
                // toast in onNetFailure.
                goToSetPassword();
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String apiName, String... msg) {
        switch (apiName) {
            case "getVerificationCode":
                ToastUtils.showShort(msg[1]);
                break;
            case "getVerificationCodeLoginInformation":
                ToastUtils.showShort(msg[1]);
                break;
            case "getLoginInformation":
                break;
            case "getUserInformationResults": //获取用户基本信息
                ToastUtils.showShort(msg[1]);
                break;
            case "bindMobile":
                break;
            case "checkCode":
                ToastUtils.showShort(msg[1]);
                break;
        }
    }
}
