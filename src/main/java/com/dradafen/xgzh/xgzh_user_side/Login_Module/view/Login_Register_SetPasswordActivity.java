/*
 * Lets a user finish registration by choosing a password for a phone number verified earlier. The
 * phone and code arrive as intent extras. The password field enables the submit button once it
 * holds six or more characters, and an eye icon inside it toggles masking. Submitting validates
 * the input and sends mobile, code and password as JSON through LoginPresenter. A success reply
 * (code "0") stores the phone and token, registers the device for push and requests the user
 * profile; a successful profile reply fills UserSession and closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.LoginContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.UserInfoContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.LoginMessageDown;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.LoginPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.UserInfoPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.PhoneValidator;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.push.bind.contract.PushBindContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.push.bind.presenter.PushBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;

import java.util.LinkedHashMap;

public class Login_Register_SetPasswordActivity extends AppCompatActivity implements LoginContract.LoginListener, UserInfoContract.UserInfoListener {
    /**
     * Both come from the launching intent and are sent unchanged in the register request.
     */
    private String phone, code;

    @BindView(R.id.login_register_setPwd_toolbar)
    Toolbar loginRegisterSetPwdToolbar;
    @BindView(R.id.login_register_setPwd_go)
    RTextView loginRegisterSetPwdGo;
    @BindView(R.id.login_register_setPwd_pwd_edit)
    EditText loginRegisterSetPwdEdit;
    @BindView(R.id.login_register_setPwd_phone_tv)
    TextView loginRegisterSetPwdPhoneTv;

    private Unbinder unbinder;
    /**
     * Flips on each tap of the eye icon and decides which transformation and icon to apply next.
     */
    private boolean passwordVisible = false;
    /**
     * Holds the last successful register reply; it is set in saveLoginAndBindPush.
     */
    private LoginMessageDown loginMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__register__set_password);
        StatusBarUtils.initStatusBar(this);
        StatusBarUtils.setStatusBarTextMode(this, true);
        // Binding has to come before setupListeners and initData, because both use the bound view
        // fields.
        unbinder = ButterKnife.bind(this);
        setupListeners();
        initData();
    }

    private void initData() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(phone)) {
            // The "+86 " prefix is only for display; the stored phone stays without it, and that
            // is what submitPassword validates and sends.
            loginRegisterSetPwdPhoneTv.setText("+86 " + phone);
        }
    }

    private void setupListeners() {
        loginRegisterSetPwdToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts disabled because the password field is empty on entry; the watcher below
        // re-enables it.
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
                // Enables the button at six characters or more: "abc12" (5) keeps it off, "abc123"
                // (6) turns it on. The raw length is used here, so spaces count, although
                // submitPassword trims them.
                if (s.length()>5){
                    loginRegisterSetPwdGo.setEnabled(true);
                }else{
                    loginRegisterSetPwdGo.setEnabled(false);
                }
            }
        });

        loginRegisterSetPwdEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable. Without one there is no eye icon to hit, so
                // the touch is left to the EditText.
                Drawable drawableRight = loginRegisterSetPwdEdit.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float eventX = event.getX();
                    // Hit test for the icon area at the right edge. With width 600, right padding
                    // 20 and a 48-pixel icon, only taps with x above 532 toggle visibility.
                    if (eventX > loginRegisterSetPwdEdit.getWidth() - loginRegisterSetPwdEdit.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                        if (passwordVisible) {
                            // 如果密码可见，则隐藏密码
                            passwordVisible = false;
                            PasswordTransformationMethod transformationMethod =
                                    PasswordTransformationMethod.getInstance();
                            loginRegisterSetPwdEdit.setTransformationMethod(transformationMethod);
                            Drawable visibleIcon = getResources().getDrawable(R.drawable.inputbox_icon_eyeoff_default);
                            loginRegisterSetPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null, null, visibleIcon, null);
                        } else {
                            // 如果密码不可见，则显示密码
                            passwordVisible = true;
                            HideReturnsTransformationMethod transformationMethod =
                                    HideReturnsTransformationMethod.getInstance();
                            loginRegisterSetPwdEdit.setTransformationMethod(transformationMethod);
                            Drawable visibleIcon = getResources().getDrawable(R.drawable.inputbox_icon_eyeon_default);
                            loginRegisterSetPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null, null, visibleIcon, null);
                        }
                    }
                }
                // Returning false in every case lets the EditText still process the touch, so
                // focus and cursor placement keep working even when the icon was tapped.
                return false;
            }
        });
    }

    /**
     * Checks run in this order: phone, code, password, phone format, network. The first one that
     * fails shows its warning and stops. Only when all pass is a new LoginPresenter created and
     * the register request sent; the reply arrives in onLoginResult.
     */
    private void submitPassword() {
        //判空
        if (!"".equals(phone)){
            if (!"".equals(code)){
                // The text is trimmed, so a password made only of spaces is rejected here even
                // though it could enable the button.
                if (!"".equals(loginRegisterSetPwdEdit.getText().toString().trim())){
                    boolean phone_result = PhoneValidator.isMobile(phone);
                    if (phone_result) {
                        boolean network = NetworkUtils.isConnected(this);
                        if (network) {
                            // LinkedHashMap keeps insertion order, so the JSON body lists mobile,
                            // code and password in that order.
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            map.put("mobile", phone);
                            map.put("code", code);
                            map.put("password", loginRegisterSetPwdEdit.getText().toString().trim());
                            LoginPresenter<Login_Register_SetPasswordActivity> loginPresenter = new LoginPresenter<>(this);
                            // 发送注册密码请求
                            loginPresenter.register(JsonUtils.toJson(map));
                        } else {
                            // 网络异常
                            ToastUtils.showRes(R.string.networkAnomaly);
                        }
                    } else {
                        ToastUtils.showWarning("手机号不合法");
                    }
                }else{
                    ToastUtils.showWarning("密码不能为空");
                }
            }else{
                ToastUtils.showWarning("验证码不能为空");
            }
        }else{
            ToastUtils.showWarning("手机号不能为空");
        }

    }

    @Override
    public void onLoginResult(LoginMessageDown LoginMessage) {
        // Any code other than "0" shows the server's message and leaves the user on this screen to
        // retry.
        if ("0".equals(LoginMessage.getCode())){
            UserSession.setPhone(phone);
            saveLoginAndBindPush(LoginMessage);
        }else{
            ToastUtils.showMessage(LoginMessage.getMsg());
        }
    }

    private void saveLoginAndBindPush(LoginMessageDown LoginMessage){
        this.loginMessage = LoginMessage;
        // The token has to be saved before getUserInfo below, which reads it back from UserSession
        // rather than from the reply.
        UserSession.setToken(loginMessage.getToken());

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Sends the device's push registration id with bind set to 1. The bind result is ignored,
        // so a failed bind does not stop the login flow.
        map.put("regId", JPushInterface.getRegistrationID(this));
        map.put("bind", 1);
        new PushBindPresenter<>(new PushBindContract.PushBindListener() {
            @Override
            public void onBindResult(RequestReturnResult LoginMessageDown) {

            }
        }).bindPush(LoginMessage.getToken(), JsonUtils.toJson(map));
        new UserInfoPresenter<>(this).getUserInfo(UserSession.getToken());
    }

    @Override
    public void onUserInfoResult(UserPersonalInformation userPersonalInformation) {
            // The user counts as logged in only after the profile loads: member fields are copied
            // into UserSession before the success toast.
            if ("0".equals(userPersonalInformation.getCode())){
                UserSession.setNickName(userPersonalInformation.getMember().getNickName());
                UserSession.setMemberId(userPersonalInformation.getMember().getId());
                UserSession.setAvatar(userPersonalInformation.getMember().getAvatar());
                UserSession.setName(userPersonalInformation.getMember().getName());
                UserSession.setArea(userPersonalInformation.getMember().getArea());
                ToastUtils.showSuccess("登录成功");
                // When the flag is true the main screen opens. When it is false this screen just
                // finishes, returning to whatever launched the flow, and the flag is reset to true
                // so later logins open the main screen again.
                if (UserSession.openMainOnLogin) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }else{
                    UserSession.openMainOnLogin = true;
                    finish();
                }
            }else{
                ToastUtils.showMessage(userPersonalInformation.getMsg());
            }
    }

    @OnClick({R.id.login_register_setPwd_go })
    public void onClickView(View view) {
        // Only the submit button is routed here, so the switch has a single case.
        switch (view.getId()){
            case R.id.login_register_setPwd_go:
                //提交密码
                submitPassword();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if it is called twice. The null check covers a destroy that happens before
        // binding ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
