/*
 * Lets a user set a password for the phone number and verification code passed in the launching
 * Intent, registers the account, and then logs in. onCreate installs the listeners and reads the
 * extras. The submit button stays disabled until the password has at least six characters. A click
 * validates the inputs and calls register. The "getRegisteredAccountResults" success stores the
 * phone and token, binds the push registration id and requests member info. The
 * "getUserInformationResults" success copies the profile into SugarConst and either opens
 * MainActivity or just finishes, depending on SugarConst.isEnabled.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.push.jpush.service.JPushService;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginRegisterService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginUserInfoService;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;

import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginRegisterSetPasswordActivity extends BaseNetPresenterActivity {

    @BindView(R.id.login_register_setPwd_go)
    RTextView loginRegisterSetPwdGo;
    @BindView(R.id.login_register_setPwd_toolbar)
    Toolbar loginRegisterSetPwdToolbar;
    @BindView(R.id.login_register_setPwd_phone_tv)
    TextView loginRegisterSetPwdPhoneTv;
    @BindView(R.id.login_register_setPwd_pwd_edit)
    EditText loginRegisterSetPwdEdit;
    /**
     * Read from the Intent extras, so it is null if the starting Intent did not supply it.
     */
    private String phone;
    private String code;
    /**
     * Starts false to match the masked input and the eye-off icon, and is flipped by each tap on
     * the end icon.
     */
    private boolean passwordVisible = false;
    /**
     * Keeps the last registration response; it is set in onLoginMessageReceived.
     */
    private LoginMessageDown loginMessageDown;
    @NetService
    LoginRegisterService mLoginRegisterService;
    @NetService
    LoginUserInfoService mLoginUserInfoService;
    @NetService
    JPushService mJPushService;

    private void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        if (!TextUtils.isEmpty(phone)) {

            // The "+86 " prefix is only for display; the bare number is what gets sent. For
            // example, an extra of 13800000000 shows as "+86 13800000000".
            loginRegisterSetPwdPhoneTv.setText("+86 " + phone);
        }

    }

    private void initListeners() {
        loginRegisterSetPwdToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts disabled, and afterTextChanged re-enables it on every edit once the text is long
        // enough.
        loginRegisterSetPwdGo.setEnabled(false);

        loginRegisterSetPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int length = s.length();
                // A length above 5 means at least six characters: "abc12" keeps the button
                // disabled and "abc123" enables it. Spaces count here but are trimmed in
                // submitRegister, so six spaces enable the button and then fail the empty check.
                if (length > 5) {
                    loginRegisterSetPwdGo.setEnabled(true);
                } else {
                    loginRegisterSetPwdGo.setEnabled(false);
                }

            }
        });

        loginRegisterSetPwdEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Index 2 is the right-hand drawable. With no icon set, the touch is passed on
                // untouched.
                Drawable drawable = loginRegisterSetPwdEdit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                //只处理ACTION_UP这个单独事件
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Hit-tests the icon area at the right edge. With a width of 600, right padding of
                // 20 and an icon 48 wide, only taps with x above 532 toggle visibility.
                if (event.getX() > loginRegisterSetPwdEdit.getWidth()
                        - loginRegisterSetPwdEdit.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    if (passwordVisible) {
                        passwordVisible = false;
                        // Masks the text again and swaps in the eye-off icon so the icon and
                        // passwordVisible stay in step.
                        loginRegisterSetPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        Drawable invisible = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeoff_default);
                        loginRegisterSetPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, invisible, null);

                    } else {
                        passwordVisible = true;
                        // 显示成明文
                        loginRegisterSetPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        Drawable visible = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeon_default);
                        loginRegisterSetPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, visible, null);

                    }

                }
                // Always returns false, so the EditText still handles the touch for focus, cursor
                // placement and the keyboard.
                return false;
            }
        });
    }


    /**
     * Checks run in order: phone, code, trimmed password, then phone format. The first check that
     * fails shows its toast and nothing is sent.
     */
    private void submitRegister() {
        if (!"".equals(phone)) {
            if (!"".equals(code)) {
                if (!"".equals(loginRegisterSetPwdEdit.getText().toString().trim())) {
                    // Uses utilcode's simple mobile-number pattern check on the bare number, not
                    // on the "+86" display text.
                    if (RegexUtils.isMobileSimple(phone)) {
                        // LinkedHashMap keeps the insertion order mobile, code, password when the
                        // map is turned into JSON.
                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("mobile", phone);
                        map.put("code", code);
                        map.put("password", loginRegisterSetPwdEdit.getText().toString().trim());
                        // The result arrives asynchronously in onNetSuccess or onNetFailure. Only
                        // the debounced click listener limits repeat taps while a request is
                        // pending.
                        mLoginRegisterService.register(toJson.fromMap(map));

                    } else {
                        ToastUtils.showShort("手机号不合法");
                    }
                } else ToastUtils.showShort("密码不能为空");

            } else ToastUtils.showShort("验证码不能为空");
        } else ToastUtils.showShort("手机号不能为空");


    }


    @OnClick({R.id.login_register_setPwd_go})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.login_register_setPwd_go:
                submitRegister();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login__register__set_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both init methods use the bound views, so they must run after super.onCreate.
        // initListeners also disables the button before any text exists.
        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);
        initListeners();
        initData();

    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String callbackName, Object t) {
        // A null payload is reported as a failure before any cast, so neither case below sees
        // null.
        if (t == null) {
            ToastUtils.showShort("操作失败,请稍后重试");
            return;
        }
        // A callback name not listed here is ignored.
        switch (callbackName) {
            case "getRegisteredAccountResults":
                LoginMessageDown loginMessageDown = (LoginMessageDown) t;
                // The phone is saved only after the server accepts the registration.
                SugarConst.setPhone(phone);
                onLoginMessageReceived(loginMessageDown);
                break;
            case "getUserInformationResults":
                UserPersonalInformation userPersonalInformation = (UserPersonalInformation) t;
                SugarConst.setNickname(userPersonalInformation.getMember().getNickName());
                SugarConst.setMemberId(userPersonalInformation.getMember().getId());
                SugarConst.setAvatar(userPersonalInformation.getMember().getAvatar());
                SugarConst.setEntryName(userPersonalInformation.getMember().getName());
                SugarConst.setArea(userPersonalInformation.getMember().getArea());
                ToastUtils.showShort("登录成功");

                // If isEnabled is true, the screen opens MainActivity and closes. Otherwise it
                // sets the flag to true and only finishes, returning to the screen below.
                if (SugarConst.isEnabled) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    SugarConst.isEnabled = true;
                    finish();
                }
                break;
        }
    }

    private void onLoginMessageReceived(LoginMessageDown loginMessageDown) {
        this.loginMessageDown = loginMessageDown;
        // The token must be stored before getMemberInfo, which reads it back from SugarConst.
        SugarConst.setToken(loginMessageDown.getToken());
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        // Sends this device's push registration id with bind set to 1, authorised by the new
        // token.
        map.put("regId",JPushInterface.getRegistrationID(this));
        map.put("bind",1);
        mJPushService.bindMember(loginMessageDown.getToken(),toJson.fromMap(map));
        // Fired right after bindMember without waiting for it; only the member-info result drives
        // the flow onward.
        mLoginUserInfoService.getMemberInfo(SugarConst.getToken());
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String callbackName, String... data) {
        // The toast uses the second string, so failure callbacks must pass at least two.
        ToastUtils.showShort(data[1]);

    }
}
