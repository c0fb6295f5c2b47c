/*
 * Runs the user login screen in two modes, SMS code and password, with the current mode held in
 * loginMethod. onCreate builds the views through initView, reads the requested mode from the
 * launch intent and applies it with switchLoginMethod. Text watchers keep the login button enabled
 * only while the phone number, and in password mode the password, are long enough. Once the
 * agreement box is ticked, the button either opens the code screen for a result or posts a
 * password login. Successful network callbacks then chain token storage, push-ID binding and a
 * profile fetch, and the profile is saved in SugarConst before the screen closes.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginBindService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginUserInfoService;
import com.dradafen.xgzh.xgzh_user_side.user.login.widget.LoginMessageDialog;
import com.dradafen.xgzh.xgzh_user_side.utils.WXUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Network results reach this class through onNetSuccess and onNetFailure, which are annotated
 * below and keyed by a string tag.
 */
public class LoginActivity extends BaseNetPresenterActivity {

    @BindView(R.id.login_login_title_tv)
    TextView login_login_title_tv;
    @BindView(R.id.login_login_phoneNumber_edit_RL)
    RelativeLayout login_login_phoneNumber_edit_RL;

    @NetService(notCancel = "bindMember")
    LoginBindService mLoginBindService;//推送注册ID绑定接口

    @NetService
    LoginService mLoginService;

    @NetService
    LoginUserInfoService mLoginUserInfoService;
    //发送验证码(sendCode)或密码登录(password), 默认为发送验证码
    String loginMethod = "sendCode";
    @BindView(R.id.login_login_toolbar)
    Toolbar loginLoginToolbar;
    @BindView(R.id.login_login_phoneNumber_edit)
    EditText loginLoginPhoneEdit;
    @BindView(R.id.login_login_phoneNumber_delete_iv)
    ImageView loginLoginPhoneDeleteIv;
    @BindView(R.id.login_login__pwd_edit)
    EditText loginLoginPwdEdit;
    @BindView(R.id.login_login_forgetPwd_tv)
    TextView loginLoginForgetPwdTv;
    @BindView(R.id.login_login_go_rtv)
    RTextView loginLoginGoRtv;
    @BindView(R.id.login_login_privacyPolicyAgreement)
    TextView loginLoginPrivacyPolicyAgreement;
    @BindView(R.id.login_agree_cb)
    AppCompatCheckBox mLoginAgreeCb;
    @BindView(R.id.login_login_method_rtv)
    RTextView loginLoginMethodRtv;
    /**
     * Request code passed to startActivityForResult in goToVerificationCode and matched again in
     * onActivityResult, so both sides must use this field.
     */
    final int verificationRequestCode = 0x1200;
    /**
     * Tracks whether the password is shown as plain text. It starts false to match a masked field
     * and changes only when the eye icon is tapped.
     */
    private boolean passwordVisible = false;
    private LoginMessageDown loginMessage;//登录信息返回

    private void initView() {
        // The stored phone is filled in on the next line, before the phone watcher is attached, so
        // the button state for it is computed later by switchLoginMethod in onCreate.
        loginLoginGoRtv.setEnabled(false);
        loginLoginPhoneEdit.setText(SugarConst.getPhone());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已详细阅读并同意《用户服务协议》和《隐私政策》");
        // Both links share one intent, and each click overwrites its flag extra with 1 or 2 before
        // starting the agreement screen.
        Intent intent = new Intent(this, UserPrivacyServiceAgreementActivity.class);
//用户服务协议点击事件
        ClickableSpan serviceAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                intent.putExtra("flag", "1");
                startActivity(intent);
            }

            //点击超链接，内容不再有下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The sentence has 9 characters before 《用户服务协议》, which takes 8 characters, so the range 9
        // to 17 covers it, brackets included. EXCLUSIVE_EXCLUSIVE stops the span from growing when
        // text is inserted at its edges.
        ssb.setSpan(serviceAgreement, 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#66A6FF")), 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginLoginPrivacyPolicyAgreement.setText(ssb);
//隐私政策点击事件
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                intent.putExtra("flag", "2");
                startActivity(intent);
            }

            //点击超链接，内容不再有下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // 和 sits at index 17, so 《隐私政策》 occupies indices 18 to 23 and the exclusive end is 24.
        ssb.setSpan(privacyPolicy, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#66A6FF")), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginLoginPrivacyPolicyAgreement.setText(ssb);
//设置TextView文本可点击
        loginLoginPrivacyPolicyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        loginLoginPrivacyPolicyAgreement.setText(ssb);
        loginLoginToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loginLoginPhoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the phone field re-checks the login button for the current mode.
                updateGoEnabledByPhone(s.toString());
            }
        });

        loginLoginPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginLoginPhoneEdit != null) {
                    // The clear icon is shown only while the phone field has focus, so it cannot
                    // be tapped while another field is active.
                    if (hasFocus) {
                        //获得焦点
                        loginLoginPhoneDeleteIv.setVisibility(View.VISIBLE);
                    } else {
                        //失去焦点
                        loginLoginPhoneDeleteIv.setVisibility(View.GONE);
                    }
                }
            }
        });
//逻辑登录密码的可见与不可见
        loginLoginPwdEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which is the eye
                // icon that toggles visibility.
                Drawable drawableRight = loginLoginPwdEdit.getCompoundDrawables()[2];
//如果右边没有图片，不再处理
                if (drawableRight == null) {
                    return false;
                }
//如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts only if it lands inside the icon at the right edge. For example,
                // with width 600, right padding 20 and an icon width of 48, x must be greater than
                // 532.
                if (event.getX() > loginLoginPwdEdit.getWidth() - loginLoginPwdEdit.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    if (passwordVisible) {
                        passwordVisible = false;
//密码不可见
                        PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                        // Masking brings back the dot display, and the icon is swapped to the
                        // closed-eye drawable so it matches the new state.
                        loginLoginPwdEdit.setTransformationMethod(method);
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeoff_default);
                        loginLoginPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

                    } else {
                        passwordVisible = true;
//密码可见
                        HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                        // HideReturnsTransformationMethod shows the characters exactly as typed.
                        loginLoginPwdEdit.setTransformationMethod(method);
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeon_default);
                        loginLoginPwdEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    }
                }
                // Returning false in every case lets the EditText handle the touch itself, so
                // cursor placement and focus keep working.
                return false;
            }
        });

        loginLoginPwdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits to the password field re-check the button using the password-side rule.
                updateGoEnabledByPassword(s.toString());
            }
        });
    }

    /**
     * 用于设置登录页面，登录按钮是否可用
     */
    private void updateGoEnabledByPhone(String s) {
        // Code mode needs only the phone number. Eleven or more characters enable the button, so a
        // 10-character entry leaves it disabled.
        if (loginMethod.equals("sendCode")) {
            if (s.toString().length() >= 11) {
                loginLoginGoRtv.setEnabled(true);
            } else {
                loginLoginGoRtv.setEnabled(false);
            }
        } else {
            // Password mode also needs a non-empty password that is at least 6 characters long
            // after trimming.
            if (s.toString().length() >= 11 && !TextUtils.isEmpty(loginLoginPwdEdit.getText().toString())
                    && loginLoginPwdEdit.getText().toString().trim().length() >= 6
            ) {
                loginLoginGoRtv.setEnabled(true);
            } else {
                loginLoginGoRtv.setEnabled(false);
            }
        }

    }

    /**
     * 密码登录
     */
    private void loginWithPassword() {
        // An empty phone field returns without any message. A non-empty one must pass
        // RegexUtils.isMobileSimple before the request is sent.
        if (!TextUtils.isEmpty(loginLoginPhoneEdit.getText().toString())) {
            if (RegexUtils.isMobileSimple(loginLoginPhoneEdit.getText().toString())) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // Both values are trimmed and sent as a JSON object built from the ordered map,
                // with mobile first and then password.
                params.put("mobile", loginLoginPhoneEdit.getText().toString().trim());
                params.put("password", loginLoginPwdEdit.getText().toString().trim());
                mLoginService.login(toJson.mapToJson(params));
            } else {
                ToastUtils.showShort("手机号不合法");
            }
        }
    }

    /**
     * 用于设置登录页面，登录按钮是否可用
     */
    private void updateGoEnabledByPassword(String s) {
        // Outside password mode this always disables the button. In password mode the password
        // must be at least 6 characters and the phone longer than 10, which is the same
        // 11-character minimum as the phone rule.
        if (s.length() >= 6 && loginMethod.equals("password")) {
            if (!TextUtils.isEmpty(loginLoginPhoneEdit.getText().toString()) && loginLoginPhoneEdit.getText().toString().length() > 10) {
                loginLoginGoRtv.setEnabled(true);
            } else {
                loginLoginGoRtv.setEnabled(false);
            }
        } else {
            loginLoginGoRtv.setEnabled(false);
        }
    }


    /**
     * 来自界面的点击事件
     *
     * @param view
     */

    @OnClick({R.id.login_login_go_rtv,//去登录 / 获取验证码
            R.id.login_login_forgetPwd_tv,//忘记密码
            R.id.login_login_method_rtv,//登录方式切换
            R.id.login_login_phoneNumber_delete_iv,//手机号码输入框右侧的删除按钮
            R.id.login_login_wechatlogin_go_iv//微信登录
    })
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.login_login_forgetPwd_tv:
                Intent intent = new Intent(this, LoginForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.login_login_go_rtv:
                // Both login paths are blocked until the agreement box is ticked. Until then, a
                // dialog asks the user to read and accept the terms.
                if (!mLoginAgreeCb.isChecked()) {
                    showAgreementDialog();
                } else {
                    if (loginMethod.equals("password")) {
                        loginWithPassword();
                    } else {
                        goToVerificationCode();
                    }
                }
                break;
            case R.id.login_login_method_rtv:
                // Each tap switches between the two modes: sendCode becomes password, and anything
                // else falls back to sendCode. The layout and button state are then refreshed.
                if (loginMethod.equals("sendCode")) {
                    loginMethod = TextUtils.equals(loginMethod, "password") ? "sendCode" : "password";
                } else {
                    loginMethod = "sendCode";
                }

                switchLoginMethod(loginMethod);
                break;
            case R.id.login_login_phoneNumber_delete_iv:
                // Clearing the text fires the phone watcher, which then disables the login button.
                loginLoginPhoneEdit.setText("");
                break;
            // WeChat login goes through the same agreement check before WXUtils.sendWxLogin is
            // called.
            case R.id.login_login_wechatlogin_go_iv:
                if (!mLoginAgreeCb.isChecked()) {
                    showAgreementDialog();
                } else {
                    WXUtils.sendWxLogin();
                }
                break;
        }
    }

    /**
     * 展示隐私政策的Dialog
     */
    private void showAgreementDialog() {
        // Builds a one-button notice with width 0.7f and a maxHeight of 50f * 6 = 300. The
        // positive button's listener does nothing further.
        new CircleDialog.Builder()
                .configDialog(params -> {
                    params.width = 0.7f;
                    params.backgroundColor = getResources().getColor(R.color.white_ffffff);
                    params.maxHeight = 50f * 6;
                })
                .setTitle("提示")
                .configTitle(params -> {
                    params.textSize = 16;
                })
                .setText("请您仔细阅读页面下方《用户服务协议》和《隐私政策》并勾选同意")
                .configText(params -> {
                    params.height = 140;
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.black_333333);
                })
                .setPositive("确定", view -> {

                })
                .configPositive(params -> {
                    params.height = 40;
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.blue_47A4F9);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 切换登录方式
     */
    private void switchLoginMethod(String method) {
        // The button state is recomputed from the field loginMethod, not from the parameter, so
        // callers assign loginMethod before passing it in.
        updateGoEnabledByPhone(loginLoginPhoneEdit.getText().toString());
        // Code mode hides the password field and the forgot-password link and centers the phone
        // text. A method string other than the two known ones changes no views.
        if ("sendCode".equals(method)) {//验证码登录
            loginLoginPwdEdit.setVisibility(View.GONE);
            loginLoginPhoneEdit.setHint("输入手机号");
            loginLoginPhoneEdit.setGravity(Gravity.CENTER);
            loginLoginGoRtv.setText("获取验证码");
            loginLoginMethodRtv.setText("账号密码登录");
            loginLoginForgetPwdTv.setVisibility(View.GONE);//忘记密码按钮不可见
            login_login_title_tv.setText("登录/注册");
        } else if ("password".equals(method)) {//账号密码登录
            loginLoginPhoneEdit.setGravity(Gravity.LEFT);
            loginLoginPhoneEdit.setHint("请输入手机号");
            loginLoginGoRtv.setText("登录");
            loginLoginPwdEdit.setVisibility(View.VISIBLE);
            loginLoginMethodRtv.setText("验证码登录");
            loginLoginForgetPwdTv.setVisibility(View.VISIBLE);//忘记密码按钮可见
            login_login_title_tv.setText("密码登录");
        }
    }


    /**
     * 跳转验证码界面
     */

    private void goToVerificationCode() {
        // The trimmed phone number must be non-empty and pass the simple mobile check. The trimmed
        // number is then handed to the code screen as the phone extra.
        if (!"".equals(loginLoginPhoneEdit.getText().toString().trim())) {
            if (RegexUtils.isMobileSimple(loginLoginPhoneEdit.getText().toString())) {
                Intent intent = new Intent(this, LoginVerificationCodeActivity.class);
                intent.putExtra("phone", loginLoginPhoneEdit.getText().toString().trim());
                // Started for a result so that onActivityResult can close this screen after the
                // code screen completes a login.
                startActivityForResult(intent, verificationRequestCode);
            } else {
                ToastUtils.showShort("手机号不合法");
            }
        } else {
            ToastUtils.showShort("手机号不能为空");
        }

    }

    /**
     * 验证码登录界面返回的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined. A non-empty member ID in SugarConst is taken as a sign that
        // the login went through, and this screen then finishes.
        if (requestCode == verificationRequestCode) {
            if (StringUtil.isNotEmpty(SugarConst.getMemberId())) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return (R.layout.activity_login_fix);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs while loginMethod still holds its field default, sendCode, so all
        // listeners are wired before any mode switch.
        initView();
        // A missing or empty loginMethod extra falls back to sendCode, so the equals calls on
        // loginMethod never see null. switchLoginMethod then lays out the screen and sets the
        // button state for the prefilled phone.
        loginMethod = getIntent().getStringExtra("loginMethod");
        if (TextUtils.isEmpty(loginMethod)) {
            loginMethod = "sendCode";
        }
        switchLoginMethod(loginMethod);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用于友盟
     */
    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent.onPause and MobclickAgent.onResume are called as a pair on each screen for
        // the analytics session.
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 登录成功后的数据整理
     *
     * @param loginMessageDown 登录成功返回的参数
     */
    private void handleLoginMessage(LoginMessageDown loginMessageDown) {
        // The token is stored in SugarConst before the profile request because getMemberInfo reads
        // it back from there.
        this.loginMessage = loginMessageDown;
        //存token
        SugarConst.setToken(loginMessageDown.getToken());
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The JPush registration ID is bound with bind set to 1, and the new token is passed
        // alongside the JSON body.
        params.put("regId", JPushInterface.getRegistrationID(this));
        params.put("bind", 1);
        mLoginBindService.bindMember(loginMessageDown.getToken(), toJson.mapToJson(params));
        //再通过token获取用户信息
        mLoginUserInfoService.getMemberInfo(SugarConst.getToken());

    }

    /**
     * 网络请求成功失败
     *
     * @param tag   标签
     * @param datas 数据
     */

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object datas) {
        // Success callbacks are routed by tag. getLoginInformation starts the chain,
        // getUserInformationResults ends it, and bindMember results are ignored.
        switch (tag) {
            case "getLoginInformation":
                LoginMessageDown loginMessageDown = (LoginMessageDown) datas;
                // The phone number is saved only after a successful login, so the next visit
                // pre-fills it in initView.
                SugarConst.setPhone(loginLoginPhoneEdit.getText().toString().trim());
                handleLoginMessage(loginMessageDown);
                break;

            case "bindMember":

                break;

            case "getUserInformationResults":
                UserPersonalInformation userPersonalInformation = (UserPersonalInformation) datas;
                // Every profile field comes from getMember. Nickname, ID, avatar, name, area,
                // WeChat nickname and union ID are each written to SugarConst.
                SugarConst.setNickname(userPersonalInformation.getMember().getNickName());

                SugarConst.setMemberId(userPersonalInformation.getMember().getId());
                SugarConst.setAvatar(userPersonalInformation.getMember().getAvatar());
                SugarConst.setEntryName(userPersonalInformation.getMember().getName());
                SugarConst.setArea(userPersonalInformation.getMember().getArea());
                SugarConst.setWXName(userPersonalInformation.getMember().getWeixinNickName());
                SugarConst.setBindWX(userPersonalInformation.getMember().getUnionId());

                ToastUtils.showShort("登录成功");
                //先存好用户数据再发送登录状态变化事件
                EventBusUtil.register(new LoginStateChangeEvent());
                // When SugarConst.isEnabled is true, the main screen is opened before finishing.
                // When it is false, it is set to true and this screen simply closes.
                if (SugarConst.isEnabled) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    SugarConst.isEnabled = true;
                    finish();
                }
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String tag, String... datas) {
        // Failure data is read by position, and datas[1] holds the message that is compared or
        // shown below.
        switch (tag) {
            case "getLoginInformation":
                LoginMessageDialog loginMessageDialog = new LoginMessageDialog(this);
                // The unregistered-number message gets a register prompt whose positive action
                // switches to code mode, where the title reads 登录/注册. Any other message is shown
                // with a confirm text and an empty cancel text.
                if (datas[1].equals("该手机号暂未注册")) {
                    loginMessageDialog.setMessage("尚未注册信鸽纵横，是否立即注册");
                    loginMessageDialog.setOkText("立即注册");
                    loginMessageDialog.setCancelText("取消");
                    loginMessageDialog.setOnPositiveListener(new LoginMessageDialog.OnPositiveListener() {
                        @Override
                        public void onPositive() {
                            loginMethod = "sendCode";
                            switchLoginMethod(loginMethod);
                        }
                    });
                } else {
                    loginMessageDialog.setMessage(datas[1]);
                    loginMessageDialog.setOkText("确认");
                    loginMessageDialog.setCancelText("");
                }
                loginMessageDialog.show();
                break;

            case "getUserInformationResults":
                // A failed profile fetch only shows the message, and the screen stays open with
                // the token already stored.
                ToastUtils.showShort(datas[1]);
                break;

        }
    }
}
