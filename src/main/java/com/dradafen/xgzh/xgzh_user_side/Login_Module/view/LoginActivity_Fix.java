/*
 * Drives a login and registration screen with two modes held in loginMethod: "sendCode", where the
 * main button checks the phone number and opens Login_VerificationCodeActivity for a result, and
 * "password", where it posts mobile and password through LoginPresenter. updateLoginMode relabels
 * the views for the current mode. Two text watchers enable the main button only while the inputs
 * meet that mode's length rules. A successful password login runs through onLoginMessage,
 * onLoginMessageSuccess and onUserInfoLoaded: these store the token, bind the JPush registration
 * id, fill UserSession from the profile reply, post a LoginEvent and close the screen. Each
 * presenter is created with this activity as its callback view.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.LoginContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.UserInfoContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.LoginMessageDown;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.dialog.PromptDialog;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.LoginPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.UserInfoPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.WeChatLoginHelper;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.PhoneValidator;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ActivityInitializer;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.push.bind.contract.PushBindContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.push.bind.presenter.PushBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.util.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.util.StringUtils;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class LoginActivity_Fix extends BaseActivity implements UserInfoContract.View, LoginContract.View, PushBindContract.View {
    /**
     * Reply of the last successful password login, set in onLoginMessageSuccess before its token
     * is read.
     */
    private LoginMessageDown loginMessage;
    @BindView(R.id.login_login_toolbar)
    Toolbar loginLoginToolbar;
    @BindView(R.id.login_login_title_tv)
    TextView login_login_title_tv;
    @BindView(R.id.login_login_phoneNumber_edit)
    EditText loginLoginPhoneEdit;
    @BindView(R.id.login_login_phoneNumber_delete_iv)
    ImageView loginLoginPhoneDeleteIv;
    @BindView(R.id.login_login__pwd_edit)
    EditText loginLoginPwdEdit;
    @BindView(R.id.login_login_go_rtv)
    RTextView loginLoginGoRtv;
    @BindView(R.id.login_login_method_rtv)
    RTextView loginLoginMethodRtv;
    @BindView(R.id.login_login_forgetPwd_tv)
    TextView loginLoginForgetPwdTv;
    @BindView(R.id.login_login_privacyPolicyAgreement)
    TextView loginLoginPrivacyPolicyAgreement;
    //=================
    String loginMethod = "sendCode";
    /**
     * Request code for the verification-code screen; onActivityResult matches it with the literal
     * 0x1200, so the two values must change together.
     */
    final int requestCode = 0x1200;
    /**
     * True while the password is shown as plain text; only a touch on the password field's
     * right-hand icon flips it.
     */
    private boolean passwordVisible = false;
    @BindView(R.id.login_login_phoneNumber_edit_RL)
    RelativeLayout login_login_phoneNumber_edit_RL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_fix);
        // Binding must happen before initView, which reads every bound field.
        ButterKnife.bind(this);

        // initView runs while loginMethod still holds its default "sendCode"; the mode from the
        // Intent is applied just after.
        initView();

        // Callers may choose the starting mode with the "loginMethod" extra; a missing or empty
        // extra falls back to code login.
        loginMethod = getIntent().getStringExtra("loginMethod");
        if (TextUtils.isEmpty(loginMethod)) {
            loginMethod = "sendCode";
        }

        // Applies the labels for the chosen mode and re-checks the prefilled phone number, which
        // initView set before its text watcher was attached.
        updateLoginMode(loginMethod);

        ActivityInitializer.init(LoginActivity_Fix.this);
    }

    /*========================
     * 点击事件
     */
    @OnClick({R.id.login_login_forgetPwd_tv, R.id.login_login_go_rtv, R.id.login_login_method_rtv, R.id.login_login_phoneNumber_delete_iv, R.id.login_login_wechatlogin_go_iv})
    public void onClickView(View view) {
        // Single entry point for the five clickable views wired in LoginActivity_Fix_ViewBinding;
        // what the main button does depends on the current loginMethod.
        switch (view.getId()) {
            case R.id.login_login_forgetPwd_tv:
                //登录忘记密码
                startActivity(new Intent(this, Login_ForgetPasswordActivity.class));
                break;
            case R.id.login_login_go_rtv:
                //登录
                if (loginMethod.equals("password")) {
                    // Only the exact string "password" selects password login; every other value,
                    // including "sendCode", asks for a verification code.
                    loginWithPassword();
                } else {
                    sendVerificationCode();
                }
                break;
            case R.id.login_login_method_rtv:
                //点击切换登录方式
                if (loginMethod.equals("sendCode")) {//切换成密码登录
                    loginMethod = "password";
                } else {//切换成验证码登录
                    loginMethod = "sendCode";
                }
                // The field is assigned before this call because updatePhoneState reads the field,
                // not the argument, and must see the new mode.
                updateLoginMode(loginMethod);
                break;
            // Clearing the text fires the phone watcher, which then disables the main button
            // because the length drops below 11.
            case R.id.login_login_phoneNumber_delete_iv:
                //清空手机号
                loginLoginPhoneEdit.setText("");
                break;
            case R.id.login_login_wechatlogin_go_iv:
                //微信 登录
                WeChatLoginHelper.login();
                break;
        }
    }

    /**
     * Sets every mode-dependent label, visibility and gravity; for a value other than the two
     * known modes, only the button state from updatePhoneState changes.
     */
    private void updateLoginMode(String loginMethod) {

        //对有值的输入框进行状态检查
        updatePhoneState(loginLoginPhoneEdit.getText().toString());

        if ("sendCode".equals(loginMethod)) {
            // Code mode hides the password field and the forgot-password link; any typed password
            // stays in the field, but the code-mode button check does not look at it.
            loginLoginPwdEdit.setVisibility(View.GONE);
            loginLoginPhoneEdit.setHint("输入手机号");
            loginLoginPhoneEdit.setGravity(Gravity.CENTER);
            loginLoginGoRtv.setText("获取验证码");
            loginLoginMethodRtv.setText("账号密码登录");
            loginLoginForgetPwdTv.setVisibility(View.GONE);
            login_login_title_tv.setText("登录/注册");

        } else if ("password".equals(loginMethod)) {
            // Password mode shows both fields and left-aligns the phone input.
            loginLoginPhoneEdit.setGravity(Gravity.LEFT);
            loginLoginPhoneEdit.setHint("请输入手机号");
            loginLoginGoRtv.setText("登录");
            loginLoginPwdEdit.setVisibility(View.VISIBLE);
            loginLoginMethodRtv.setText("验证码登录");
            loginLoginForgetPwdTv.setVisibility(View.VISIBLE);
            login_login_title_tv.setText("密码登录");
        }
    }

    /**
     * Sets up the agreement links and all listeners once per creation; the main button starts
     * disabled until a watcher or updateLoginMode enables it.
     */
    private void initView() {
        loginLoginGoRtv.setEnabled(false);

        // Prefills the number saved under "lastPhone" after the last successful password login; no
        // watcher is attached yet, so this does not update the button.
        if (!TextUtils.isEmpty(SearchHistoryStore.get(this, "lastPhone"))) {
            loginLoginPhoneEdit.setText(SearchHistoryStore.get(this, "lastPhone"));
        }

        final SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String str = "登录注册即表示同意《用户服务协议》和《隐私政策》";
        spannableString.append(str);

        // One Intent serves both links; each span rewrites its "flag" extra, "1" or "2", just
        // before starting userPrivacyServiceAgreement_Activity.
        final Intent intnt = new Intent(this, userPrivacyServiceAgreement_Activity.class);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intnt.putExtra("flag", "1");
                startActivity(intnt);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link text coloured by the ForegroundColorSpan but drops the default
                // underline.
                ds.setUnderlineText(false);
            }
        };
        // The first link covers indexes 9 to 16: index 9 is the first 《 and str.indexOf("和")
        // returns 17, which the exclusive end leaves out.
        spannableString.setSpan(clickableSpan, 9, str.indexOf("和"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#66A6FF")), 9, str.indexOf("和"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginLoginPrivacyPolicyAgreement.setText(spannableString);


        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intnt.putExtra("flag", "2");
                startActivity(intnt);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The second link runs from 18, one past 和, to the string length 24, covering the second
        // bracketed title.
        spannableString.setSpan(clickableSpan, str.indexOf("和") + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#66A6FF")), str.indexOf("和") + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginLoginPrivacyPolicyAgreement.setText(spannableString);

        // LinkMovementMethod is what routes taps to the ClickableSpan objects; without it the
        // spans would only change colour.
        loginLoginPrivacyPolicyAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        loginLoginPrivacyPolicyAgreement.setText(spannableString);


        loginLoginToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loginLoginPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-evaluates the main button for the current mode.
                updatePhoneState(editable.toString());
            }
        });

        loginLoginPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (null != loginLoginPhoneEdit) {
                    // The clear icon is shown only while the phone field has focus.
                    if (hasFocus) {
                        loginLoginPhoneDeleteIv.setVisibility(View.VISIBLE);
                    } else {
                        loginLoginPhoneDeleteIv.setVisibility(View.GONE);
                    }
                }
            }
        });


        //=================
        loginLoginPwdEdit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; if none is set, the
                // touch is left to the EditText.
                Drawable drawableRight = loginLoginPwdEdit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableRight == null) {
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A release counts as a tap on the icon when it lands right of width minus right
                // padding minus icon width: on a 600-pixel field with 20 padding and a 48-pixel
                // icon, any x beyond 532.
                if (event.getX() > loginLoginPwdEdit.getWidth() - loginLoginPwdEdit.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    if (passwordVisible) {//输入框明文状态点击
                        passwordVisible = false;
                        //设置EditText的显示方式为隐藏明文
                        TransformationMethod method = PasswordTransformationMethod.getInstance();
                        loginLoginPwdEdit.setTransformationMethod(method);
                        //修改图标为关闭的眼睛的图标
                        Drawable drawable_right = getResources().getDrawable(R.drawable.inputbox_icon_eyeoff_default);
                        loginLoginPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_right, null);
                    } else {//输入框密文状态点击
                        passwordVisible = true;
                        //设置EditText的显示方式为可见明文
                        TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                        loginLoginPwdEdit.setTransformationMethod(method);
                        //修改图标为张开的眼睛的图标
                        Drawable drawable_right = getResources().getDrawable(R.drawable.inputbox_icon_eyeon_default);
                        loginLoginPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_right, null);
                    }

                    // Returning false lets the EditText handle the touch as usual, so focus and
                    // cursor placement still happen.
                    return false;
                }
                return false;
            }
        });

        //=====================
        loginLoginPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Password edits go to their own check, which also requires password mode.
                updatePasswordState(editable.toString());
            }
        });
    }

    //监听手机号输入框的内容，来禁用/启用登录按钮
    private void updatePhoneState(String phoneNumber) {

        // Code mode needs only 11 or more characters: ten digits leave the button disabled, and
        // one more digit enables it.
        if (loginMethod.equals("sendCode")) {//获取验证码登录
            if (phoneNumber.toString().length() >= 11) {
                loginLoginGoRtv.setEnabled(true);
            } else {
                loginLoginGoRtv.setEnabled(false);
            }

        } else {//密码登录
            // Password mode also requires a password whose trimmed length is at least 6; "  abc  "
            // trims to 3 and keeps the button off.
            if (phoneNumber.toString().length() >= 11 &&
                    !TextUtils.isEmpty(loginLoginPwdEdit.getText().toString()) &&
                    loginLoginPwdEdit.getText().toString().trim().length() >= 6) {
                loginLoginGoRtv.setEnabled(true);
            } else {
                loginLoginGoRtv.setEnabled(false);
            }
        }
    }

    //监听密码输入框的内容，来禁用/启用登录按钮
    private void updatePasswordState(String passwordStr) {

        // Enables only in password mode, with at least 6 untrimmed password characters and a phone
        // number longer than 10 characters; in code mode this check always disables the button.
        if (passwordStr.length() >= 6 &&
                loginMethod.equals("password") && !TextUtils.isEmpty(loginLoginPhoneEdit.getText().toString())
                && loginLoginPhoneEdit.getText().toString().length() > 10) {
            loginLoginGoRtv.setEnabled(true);
        } else {
            loginLoginGoRtv.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause called as a pair on every visit to the
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //登录
    private void loginWithPassword() {
        // An empty phone number returns silently. A nonempty but invalid number shows a warning
        // and sends nothing.
        if (TextUtils.isEmpty(loginLoginPhoneEdit.getText().toString())) {
            return;
        } else if (!PhoneValidator.isValid(loginLoginPhoneEdit.getText().toString())) {
            ToastUtils.showWarning("手机号不合法");
        } else {
            // Trimmed values keep insertion order in the LinkedHashMap and are serialised to JSON
            // for LoginPresenter; the reply arrives in onLoginMessage.
            LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
            paramsMap.put("mobile", loginLoginPhoneEdit.getText().toString().trim());
            paramsMap.put("password", loginLoginPwdEdit.getText().toString().trim());

            // A new presenter is created for each attempt, with this activity as its view.
            LoginPresenter presenter_search = new LoginPresenter<>(this);
            presenter_search.login(JsonUtils.toJson(paramsMap), this);
        }
    }

    //====================
    //获取验证码
    private void sendVerificationCode() {
        // The empty check trims, so a phone field holding only spaces gets the "empty" warning.
        if ("".equals(loginLoginPhoneEdit.getText().toString().trim())) {
            ToastUtils.showWarning("手机号不能为空");
        } else if (!PhoneValidator.isValid(loginLoginPhoneEdit.getText().toString())) {
            ToastUtils.showWarning("手机号不合法");
        } else {
            Intent intent = new Intent(this, Login_VerificationCodeActivity.class);
            intent.putExtra("phone", loginLoginPhoneEdit.getText().toString().trim());
            // The result comes back to onActivityResult under requestCode.
            startActivityForResult(intent, requestCode);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are not read; the screen closes only if UserSession now holds a
        // nonempty token, otherwise it stays open for another try.
        switch (requestCode) {
            case 0x1200:
                if (StringUtils.isNotEmpty(UserSession.getToken())) {
                    finish();
                }
                break;
        }
    }

    /*
     *  帐号密码登陆消息回调
     * */

    @Override
    public void onLoginMessage(LoginMessageDown loginMessageDown) {
        // Code "0" marks success; any other code is handled through the reply's message.
        if ("0".equals(loginMessageDown.getCode())) {
            UserSession.setPhone(loginLoginPhoneEdit.getText().toString().trim());

            // This saved number is what initView prefills on the next visit.
            SearchHistoryStore.put(LoginActivity_Fix.this, "lastPhone", loginLoginPhoneEdit.getText().toString().trim());
            onLoginMessageSuccess(loginMessageDown);
        } else {

            PromptDialog dialog = new PromptDialog(this);
            // An exact match on the not-registered message offers a switch to code mode, whose
            // title reads as login and registration; any other message is shown with confirm text
            // and an empty negative text.
            if (loginMessageDown.getMsg().equals("该手机号暂未注册")) {
                dialog.setMessage("尚未注册信鸽纵横，是否立即注册");
                dialog.setPositiveText("立即注册");
                dialog.setNegativeText("取消");
                dialog.setOnPositiveListener(new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveClick() {
                        // Switching modes keeps the typed phone number, so a code can be requested
                        // right away.
                        loginMethod = "sendCode";
                        updateLoginMode(loginMethod);
                    }
                });
            } else {
                dialog.setMessage(loginMessageDown.getMsg());
                dialog.setPositiveText("确认");
                dialog.setNegativeText("");
            }
            dialog.show();
        }
    }



    /*
     * 登陆成功
     * */
    private void onLoginMessageSuccess(LoginMessageDown message) {
        // The token is stored in UserSession before either follow-up request is made.
        loginMessage = message;
        UserSession.setToken(loginMessage.getToken());
        // Posts the device's JPush registration id with bind set to 1 through PushBindPresenter,
        // passing the new token alongside.
        String linkId = JPushInterface.getRegistrationID(LoginActivity_Fix.this);
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
        paramsMap.put("regId", linkId);
        paramsMap.put("bind", 1);
        PushBindPresenter mainLoginPresenter = new PushBindPresenter<>(LoginActivity_Fix.this);
        mainLoginPresenter.bindPush(message.getToken(), JsonUtils.toJson(paramsMap));

        UserInfoPresenter appPresenter = new UserInfoPresenter<>(LoginActivity_Fix.this);
        // Requests the profile for the user id UserSession holds at this moment; onUserInfoLoaded
        // then replaces that id with the one in the reply.
        appPresenter.loadUserInfo(UserSession.getUserId());

    }

    @Override
    public void onUserInfoLoaded(UserPersonalInformation userPersonalInformation) {

        // Code "0" means the profile arrived; its member fields are copied into UserSession one by
        // one.
        if ("0".equals(userPersonalInformation.getCode())) {
            UserSession.setNickName(userPersonalInformation.getMember().getNickName());
            UserSession.setUserId(userPersonalInformation.getMember().getId());
            UserSession.setAvatar(userPersonalInformation.getMember().getAvatar());
            UserSession.setName(userPersonalInformation.getMember().getName());
            UserSession.setArea(userPersonalInformation.getMember().getArea());
            UserSession.setWeixinNickName(userPersonalInformation.getMember().getWeixinNickName());
            UserSession.setUnionId(userPersonalInformation.getMember().getUnionId());



            /*通过事件传递消息，通知其它界面处理*/
            ToastUtils.showSuccess("登录成功");
            EventBusHelper.post(new LoginEvent());
            // If mainOpened is already true, MainActivity is started before finishing; otherwise
            // the flag is set and the screen just finishes.
            if (UserSession.mainOpened){
                startActivity(new Intent(LoginActivity_Fix.this, MainActivity.class));
                finish();
            }else{
                UserSession.mainOpened=true;
                finish();
            }
        }else{
            // On failure this shows the user-info reply's own message.
            ToastUtils.show(userPersonalInformation.getMsg());
        }

    }

    @Override
    public void onLoginMessageExtra(LoginMessageDown loginMessageDown) {
    }

    @Override
    public void onRequestResult(RequestReturnResult requestReturnResult) {

    }

}
