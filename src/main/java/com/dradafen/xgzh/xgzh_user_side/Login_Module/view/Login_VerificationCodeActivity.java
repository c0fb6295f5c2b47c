/*
 * Drives the SMS-code screen that verifies a phone number, then logs in, checks the code for a new
 * account, or binds the number to WeChat. On opening it reads the intent extras, shows a masked
 * number, requests a code at once and starts a 60-second resend countdown. The go button picks one
 * path from isWechatBind and accountRegistered; accountRegistered is set only when the
 * code-request response arrives. A successful login or WeChat bind goes through handleLoginToken,
 * which saves the token, binds the push registration ID and asks for the user profile. The profile
 * callback fills UserSession and closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.CodeLoginContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.PhoneLoginContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.UserInfoContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.VerificationCodeContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.WechatBindContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.LoginMessageDown;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.VerificationCode;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.wechatLoginBean.WechatBindMobileBean;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.CodeLoginPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.PhoneLoginPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.UserInfoPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.VerificationCodePresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.WechatBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ActivityTracker;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.PhoneValidator;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.push.bind.contract.PushBindContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.push.bind.presenter.PushBindPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.PhoneCodeView;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;

import java.util.LinkedHashMap;

/**
 * 手机验证码界面
 */
public class Login_VerificationCodeActivity extends BaseActivity implements VerificationCodeContract.VerificationCodeListener, CodeLoginContract.CodeLoginListener, UserInfoContract.UserInfoListener, PhoneLoginContract.PhoneLoginListener, WechatBindContract.WechatBindListener,PushBindContract.PushBindListener{


    /**
     * Made by ButterKnife.bind in onCreate and released in onDestroy, so the bound view fields are
     * cleared once the screen is gone.
     */
    private Unbinder unbinder;

    //返回键
    @BindView(R.id.login_login_verificationCode_toolbar)
    Toolbar loginLoginVerificationCodeToolbar;
    //手机验证码界面--去验证
    @BindView(R.id.login_login_verificationCode_go)
    RTextView loginLoginVerificationCodeGo;
    //手机验证码界面--验证码输入框
    @BindView(R.id.login_login_verificationLogin_view)
    PhoneCodeView loginLoginVerificationLgoinView;
    //手机验证码界面--手机号码
    @BindView(R.id.login_login_verificationLogin_phone)
    TextView loginLoginVerificationLgoinPhone;
    //手机验证码界面--获取验证码
    @BindView(R.id.login_login_verificationLogin_code)
    TextView loginLoginVerificationLgoinCode;
    //倒计时
    private CountDownTimer countDownTimer;
    /**
     * From the "phone" intent extra; every request body on this screen sends it as "mobile", and
     * the countdown's finish check reads it again.
     */
    private String phone;
    /**
     * True only when the code-request response has flag "1"; it stays false until that response
     * arrives, so an early tap on go takes the code-check path.
     */
    private boolean accountRegistered;
    /**
     * Last login data handed to handleLoginToken; onUserInfoResult shows its message when the
     * profile request fails.
     */
    private LoginMessageDown loginResult;
    /**
     * From the "wechatBindPhone" extra; when true, go binds the number using openId and
     * accessToken instead of logging in.
     */
    private boolean isWechatBind;
    private String openId;
    private String accessToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the ids up in the
        // inflated views; initListener and initData run after binding because they touch bound
        // fields.
        setContentView(R.layout.activity_login__verification_code);
        StatusBarUtils.setFullScreen(this);
        StatusBarUtils.setLightStatusBar(this, true);
        unbinder = ButterKnife.bind(this);
        //初始化监听
        initListener();
        //初始化数据
        initData();
        //加入堆栈队列
        ActivityTracker.track(this);
    }


    @OnClick({R.id.login_login_verificationCode_go, R.id.login_login_verificationLogin_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //去验证
            case R.id.login_login_verificationCode_go:
                // WeChat binding takes priority; otherwise the unionId is cleared and the path
                // depends on whether the code response reported a registered account.
                if (isWechatBind) {
                    //微信绑定手机号
                    bindWechatPhone();
                } else {
                    //清空unionId
                    UserSession.setUnionId("");
                    // Example: flag "1" on the code response makes this a direct code login, and
                    // any other flag sends the code for checking, which leads to setting a
                    // password.
                    if (accountRegistered) {
                        //验证码登录
                        loginWithCode();
                    } else {
                        //校验验证码
                        checkVerificationCode();
                    }
                }
                break;
            //获取验证码
            case R.id.login_login_verificationLogin_code:
                //判断是否能够连接网络
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // The request is skipped while offline, so neither a request nor a new
                    // countdown starts.
                    requestVerificationCode();
                } else {
                    //网络断开
                    ToastUtils.showToast(R.string.networkAnomaly);
                }
                break;
        }
    }

    /**
     * 微信绑定手机号
     */
    private void bindWechatPhone() {
        // The typed code is sent untrimmed here, unlike in loginWithCode.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("code", loginLoginVerificationLgoinView.getPhoneCode());
        map.put("openid", openId);
        map.put("access_token", accessToken);

        // The activity is passed in as the WechatBindListener; the JSON body is handed to the
        // presenter.
        new WechatBindPresenter(this).a(JsonUtils.toJson(map));
    }

    /**
     * 校验验证码
     */
    private void checkVerificationCode() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("code", loginLoginVerificationLgoinView.getPhoneCode());
        // The activity is passed in as the CodeLoginListener for this check.
        new CodeLoginPresenter<>(this).a(JsonUtils.toJson(map));
    }


    /**
     * 去初始化密码
     */
    private void goSetPassword() {
        // The next screen gets the phone and the code read from the input view at launch time, so
        // it can finish registration without another SMS.
        Intent intent = new Intent(this, Login_Register_SetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", loginLoginVerificationLgoinView.getPhoneCode());
        startActivity(intent);
    }


    /**
     * 验证码登录
     */
    private void loginWithCode() {
        // Checks run in order: empty phone, then a code that is empty after trimming, then
        // PhoneValidator; the first failure shows its message and sends nothing.
        if (!"".equals(phone)) {
            if (!"".equals(loginLoginVerificationLgoinView.getPhoneCode().trim())) {
                if (PhoneValidator.isValid(phone)) {
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("mobile", phone);
                    map.put("code", loginLoginVerificationLgoinView.getPhoneCode().trim());
                    new PhoneLoginPresenter<>(this).b(JsonUtils.toJson(map), this);
                } else {
                    ToastUtils.showMessage("手机号不合法");
                }
            } else {
                ToastUtils.showMessage("验证码不能为空");
            }
        } else {
            ToastUtils.showMessage("手机号不能为空");
        }
    }

    /**
     * 获取验证码
     */
    private void requestVerificationCode() {

        // Both PhoneValidator and an exact length of 11 are required; for example, a 10-digit
        // number shows the toast, and no request or timer starts.
        if (PhoneValidator.isValid(phone) && phone.length() == 11) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("mobile", phone);
            new VerificationCodePresenter<>(this).a(JsonUtils.toJson(map));
            //倒计时
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginLoginVerificationLgoinCode.setEnabled(false);
                    // Integer division of the remaining milliseconds; for example, 42300 ms left
                    // shows "42s".
                    loginLoginVerificationLgoinCode.setText(millisUntilFinished / 1000 + "s");
                    loginLoginVerificationLgoinCode.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                }

                @Override
                public void onFinish() {
                    // The button is re-enabled with "重新发送" only for an 11-character number
                    // starting with '1'; otherwise it stays disabled after the countdown.
                    if (phone.length() == 11 && phone.charAt(0) == '1') {
                        loginLoginVerificationLgoinCode.setEnabled(true);
                        loginLoginVerificationLgoinCode.setText("重新发送");
                        loginLoginVerificationLgoinCode.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                    }
                }
            };
            countDownTimer.start();
        } else {
            ToastUtils.showMessage("手机号输入不合法");
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Missing boolean extras default to false, which means the normal login flow.
        isWechatBind = getIntent().getBooleanExtra("wechatBindPhone", false);
        phone = getIntent().getStringExtra("phone");
        openId = getIntent().getStringExtra("openId");
        accessToken = getIntent().getStringExtra("access_token");
        // Example: "13812345678" shows "+86 138****5678"; the substring calls need at least 11
        // characters.
        loginLoginVerificationLgoinPhone.setText("+86 " + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        //判断是否能够连接网络
        if (NetworkUtils.isNetworkAvailable(this)) {
            requestVerificationCode();
        } else {
            ToastUtils.showToast(R.string.networkAnomaly);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancelling stops onTick and onFinish from writing to the code button after its field has
        // been unbound.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initListener() {
        //返回
        loginLoginVerificationCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow just closes this screen; no request is cancelled.
                finish();
            }
        });
        //监听验证码
        loginLoginVerificationLgoinView.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onInputChanged(String code) {
                // Any change to the code input enables go, and clearing it disables go again, so
                // go is not pressed with an emptied box.
                loginLoginVerificationCodeGo.setEnabled(true);
            }

            @Override
            public void onInputCleared(int before) {
                loginLoginVerificationCodeGo.setEnabled(false);
            }
        });
    }

    /**
     * Required by a listener interface; results of this kind are ignored on this screen.
     */
    @Override
    public void onRequestResult(RequestReturnResult requestReturnResult) {

    }

    /**
     * Required by a listener interface; login results take the saveLoginAndBindPush path instead.
     */
    @Override
    public void onLoginResult(LoginMessageDown loginMessageDown) {

    }

    /**
     * 验证码
     *
     * @param verificationCode 验证码
     */
    @Override
    public void onVerificationCodeResult(VerificationCode verificationCode) {
        // Code "0" means the SMS was sent; only then is the registered flag updated, and the
        // server message is shown in both cases.
        if ("0".equals(verificationCode.getCode())) {
            if ("1".equals(verificationCode.getFlag())) {
                accountRegistered = true;
            } else {
                accountRegistered = false;
            }
            ToastUtils.showMessage(verificationCode.getMsg());
        } else {
            //获取验证码错误
            ToastUtils.showMessage(verificationCode.getMsg());
        }

    }

    /**
     * 登录并绑定推送id
     */
    @Override
    public void saveLoginAndBindPush(LoginMessageDown data) {
        // On success the phone is remembered under "xgzhPhone" before the token is handled; on
        // failure nothing is stored.
        if ("0".equals(data.getCode())) {
            //存储登录信息
            SearchHistoryStore.put("xgzhPhone", phone);
            //存储token信息
            handleLoginToken(data);
        } else {
            ToastUtils.showErrorMessage(data.getMsg());
        }
    }

    /**
     * 存储token信息
     */
    private void handleLoginToken(LoginMessageDown loginMessageDown) {
        // Saved first so that onUserInfoResult can show this message if the profile request fails.
        loginResult = loginMessageDown;
        // The token must be in UserSession before the profile request, which reads the token back
        // from UserSession.
        UserSession.setToken(loginMessageDown.getToken());
        //绑定推送id
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The JPush registration ID is sent with bind set to 1, using the new token passed
        // directly.
        map.put("regId", JPushInterface.getRegistrationID(this));
        map.put("bind", 1);
        //绑定id
        new PushBindPresenter<>(this).a(loginMessageDown.getToken(), JsonUtils.toJson(map));
        // 获取用户信息
        new UserInfoPresenter<>(this).a(UserSession.getToken());
    }

    /**
     * 用户信息
     *
     * @param userPersonalInformation 用户信息
     */
    @Override
    public void onUserInfoResult(UserPersonalInformation userPersonalInformation) {
        // Only code "0" copies the member fields into UserSession, including the unionId that was
        // cleared before login.
        if ("0".equals(userPersonalInformation.getCode())) {
            //用户信息
            UserSession.setNickName(userPersonalInformation.getMember().getNickName());
            UserSession.setUserId(userPersonalInformation.getMember().getId());
            UserSession.setAvatar(userPersonalInformation.getMember().getAvatar());
            UserSession.setName(userPersonalInformation.getMember().getName());
            UserSession.setMobile(userPersonalInformation.getMember().getMobile());
            SearchHistoryStore.put(this, "lastPhone", userPersonalInformation.getMember().getMobile());
            UserSession.setArea(userPersonalInformation.getMember().getArea());
            UserSession.setWeixinNickName(userPersonalInformation.getMember().getWeixinNickName());
            UserSession.setUnionId(userPersonalInformation.getMember().getUnionId());
            // If firstLogin is true, MainActivity opens and this screen closes; if false, the flag
            // is set to true and the screen just closes, returning to the screen below.
            if (UserSession.firstLogin) {
                //跳转
                Intent intent = new Intent(Login_VerificationCodeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                UserSession.firstLogin = true;
                finish();
            }
        } else {
            ToastUtils.showErrorMessage(loginResult.getMsg());
        }

    }


    /**
     * 校验验证码结果，成功后去设置密码
     */
    @Override
    public void onPhoneLoginResult(RequestReturnResult data) {
        // Code "0" means the code matched, so the set-password screen opens with this phone and
        // code.
        if ("0".equals(data.getCode())) {
            goSetPassword();
        } else {
            ToastUtils.showToast((CharSequence) data.getMsg());
        }
    }

    /**
     * 微信绑定手机号
     */
    @Override
    public void onWechatBindResult(WechatBindMobileBean data) {
        // A non-zero code shows the message and stops, so no token is stored.
        if (!"0".equals(data.getCode())) {
            ToastUtils.showMessage(String.valueOf(data.getMsg()));
            return;
        }
        // Only the token and expiry are copied, so a WeChat bind then follows the same token,
        // push-bind and profile path as a code login.
        LoginMessageDown loginMessageDown = new LoginMessageDown();
        loginMessageDown.setToken(data.getToken());
        loginMessageDown.setExpire(data.getExpire());
        handleLoginToken(loginMessageDown);
        ToastUtils.showToast((CharSequence) "手机号绑定成功");
    }
}
