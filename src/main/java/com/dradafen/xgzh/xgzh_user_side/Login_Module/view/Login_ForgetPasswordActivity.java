/*
 * Runs the forgot-password screen: the user enters a phone number, asks for a verification code,
 * types a new password twice and submits the reset. Text watchers on all four inputs call
 * updateSubmitButton, which enables the submit button only when the lengths and the leading '1'
 * check pass; the phone watcher also controls the get-code button. requestVerificationCode sends
 * the mobile number as JSON through VerificationCodePresenter and starts a 60-second
 * CountDownTimer, and the shared canSendCode flag keeps the phone watcher from changing that
 * button mid-countdown. submitPasswordReset sends mobile, code and both passwords as JSON through
 * PasswordResetPresenter, and the two result callbacks at the end show the reply, closing the
 * screen when the code is "0".
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.a.PasswordResetContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.a.VerificationCodeContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.VerificationCode;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.c.PasswordResetPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.c.VerificationCodePresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.InputLimitUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

/**
 * @ Describe 忘记密码界面
 */

public class Login_ForgetPasswordActivity extends BaseActivity implements VerificationCodeContract.VerificationCodeView, PasswordResetContract.PasswordResetView {
    @BindView(R.id.login_login_ForgetPassword_toolbar)
    Toolbar loginLoginForgetPasswordToolbar;
    @BindView(R.id.login_login_ForgetPassword_phoneNumber_edit)
    EditText loginLoginForgetPasswordPhoneNumberEdit;
    @BindView(R.id.login_login_ForgetPassword_VerificationCode_edit)
    EditText loginLoginForgetPasswordVerificationCodeEdit;
    @BindView(R.id.login_login_ForgetPassword_pwd1_edit)
    EditText loginLoginForgetPasswordPwd1Edit;
    @BindView(R.id.login_login_ForgetPassword_pwd2_edit)
    EditText loginLoginForgetPasswordPwd2Edit;
    @BindView(R.id.login_login_ForgetPassword_button)
    Button loginLoginForgetPasswordButton;
    /**
     * Replaced by each requestVerificationCode call; onDestroy cancels the current one so no tick
     * touches the views after the screen is gone.
     */
    private CountDownTimer countDownTimer;  //倒计时对象
    /**
     * Set to false on every countdown tick and back to true in onFinish; while false, the phone
     * watcher leaves the get-code button's state and label alone.
     */
    private boolean canSendCode = true;     //是否可以发送验证码
    @BindView(R.id.login_login_ForgetPassword_knowThePassword_tv)
    TextView loginLoginForgetPasswordKnowThePasswordTv;
    /**
     * Both flags start false and are flipped only by taps on the right-hand eye icon of their box;
     * each one picks which transformation and icon the next tap applies.
     */
    private boolean pwd1Visible = false;  //第一个密码框密码是否可见
    private boolean pwd2Visible = false;  //第二个密码框密码是否可见
    @BindView(R.id.login_login_ForgetPasswor_getVerificationCode_btn)
    TextView loginLoginForgetPassworGetVerificationCodeBtn;

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page resume to the analytics agent; onPause below sends the matching pause
        // report.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initListeners
        // and every later step, since they all use the @BindView fields.
        setContentView(R.layout.activity_login_forget_password);
        //绑定黄油刀
        ButterKnife.bind(this);

        //监听输入框
        initListeners();

        //初始化手机输入框清空文本的监听器
        initPhoneClearListener();

        //设置标题栏的返回按钮
        loginLoginForgetPasswordToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置EditText允许输入的最大字符数
        InputLimitUtils.setMaxLength(this, loginLoginForgetPasswordPhoneNumberEdit, 11);
        // The caps match the checks elsewhere: phone 11 and code 6 characters exactly, passwords 6
        // to 16, since updateSubmitButton demands at least 6 and these limits allow at most 16.
        InputLimitUtils.setMaxLength(this, loginLoginForgetPasswordVerificationCodeEdit, 6);
        InputLimitUtils.setMaxLength(this, loginLoginForgetPasswordPwd1Edit, 16);
        InputLimitUtils.setMaxLength(this, loginLoginForgetPasswordPwd2Edit, 16);
    }

    /**
     * @ Describe  初始化输入框监听器
     *
     */
    private void initListeners() {
        //手机号输入框焦点监听器
        loginLoginForgetPasswordPhoneNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Shows the delete icon as the end drawable only while the phone box has focus;
            // removing it on blur also turns off tap-to-clear, because the touch listener in
            // initPhoneClearListener ignores touches when no right drawable is set.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //删除叉按钮（显示/隐藏）
                if (loginLoginForgetPasswordPhoneNumberEdit != null) {
                    if (hasFocus) {
                        Drawable drawable = getResources().getDrawable(R.drawable.login_input_delete_pre);
                        loginLoginForgetPasswordPhoneNumberEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        loginLoginForgetPasswordPhoneNumberEdit.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        });

        //手机号输入框文字变化监听器
        loginLoginForgetPasswordPhoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // When no countdown is running, the get-code button is enabled only for an
            // 11-character entry starting with '1' while it shows the idle label; any other entry
            // disables it and resets the label. updateSubmitButton runs whatever the countdown
            // state.
            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                //可以发送验证码的话
                if (canSendCode) {
                    //如果获取验证码按钮上的文字为”获取验证码“
                    if (s.length() == 11 && s.charAt(0) == '1' && loginLoginForgetPassworGetVerificationCodeBtn.getText().toString().equals("获取验证码")) {
                        loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(true);
                        loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                    } else {
                        loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(false);
                        loginLoginForgetPassworGetVerificationCodeBtn.setText("获取验证码");
                        loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                    }
                }
                //更新提交按钮
                updateSubmitButton();
            }
        });

        //验证码输入框文字变化监听器
        loginLoginForgetPasswordVerificationCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit of the code re-checks the submit button; the code itself is not validated
            // here beyond length.
            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                //更新提交按钮
                updateSubmitButton();
            }
        });

        //第一个密码框文字变化监听器
        loginLoginForgetPasswordPwd1Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                //更新提交按钮
                updateSubmitButton();
            }
        });

        //第一个密码框可见性控制按钮点击监听器
        loginLoginForgetPasswordPwd1Edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; the eye icon is set
                // as the end drawable, which is the right side in a left-to-right layout.
                Drawable drawable = loginLoginForgetPasswordPwd1Edit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // A touch counts as hitting the icon when it lands in the rightmost strip: with
                // width 600, right padding 20 and icon width 48, any x above 532 toggles
                // visibility.
                if (event.getX() > loginLoginForgetPasswordPwd1Edit.getWidth()
                        - loginLoginForgetPasswordPwd1Edit.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    //切换密码框可见性
                    if (pwd1Visible) {
                        // Visible to hidden: PasswordTransformationMethod masks the text and the
                        // eye-off icon replaces the current one.
                        pwd1Visible = false;
                        //隐藏密码
                        TransformationMethod method = PasswordTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd1Edit.setTransformationMethod(method);
                        Drawable invisibleDrawable = getResources().getDrawable(R.drawable.inputbox_icon_eyeoff_default);
                        loginLoginForgetPasswordPwd1Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, invisibleDrawable, null);
                    } else {
                        // Hidden to visible: HideReturnsTransformationMethod shows the text and
                        // the eye-on icon is set.
                        pwd1Visible = true;
                        //显示密码
                        TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd1Edit.setTransformationMethod(method);
                        Drawable visibleDrawable = getResources().getDrawable(R.drawable.inputbox_icon_eyeon_default);
                        loginLoginForgetPasswordPwd1Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, visibleDrawable, null);
                    }
                }
                // Returns false even after a toggle so the EditText still handles the touch
                // itself, such as focus and cursor placement.
                return false;
            }
        });

        //第二个密码框文字变化监听器
        loginLoginForgetPasswordPwd2Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                //更新提交按钮
                updateSubmitButton();
            }
        });

        //第二个密码框可见性控制按钮点击监听器
        loginLoginForgetPasswordPwd2Edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same hit test and toggle as the first password box, but for the confirmation box
                // and its own pwd2Visible flag.
                Drawable drawable = loginLoginForgetPasswordPwd2Edit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                if (event.getX() > loginLoginForgetPasswordPwd2Edit.getWidth()
                        - loginLoginForgetPasswordPwd2Edit.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    //切换密码框可见性
                    if (pwd2Visible) {
                        pwd2Visible = false;
                        //隐藏密码
                        TransformationMethod method = PasswordTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd2Edit.setTransformationMethod(method);
                        Drawable invisibleDrawable = getResources().getDrawable(R.drawable.inputbox_icon_eyeoff_default);
                        loginLoginForgetPasswordPwd2Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, invisibleDrawable, null);
                    } else {
                        pwd2Visible = true;
                        //显示密码
                        TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd2Edit.setTransformationMethod(method);
                        Drawable visibleDrawable = getResources().getDrawable(R.drawable.inputbox_icon_eyeon_default);
                        loginLoginForgetPasswordPwd2Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, visibleDrawable, null);
                    }
                }
                return false;
            }
        });
    }

    /**
     * @ Describe  初始化手机输入框清除文字功能
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initPhoneClearListener() {
        loginLoginForgetPasswordPhoneNumberEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tap-to-clear only works while the delete icon is present, which the focus
                // listener limits to the time the box has focus.
                Drawable drawable = loginLoginForgetPasswordPhoneNumberEdit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                if (event.getX() > loginLoginForgetPasswordPhoneNumberEdit.getWidth()
                        - loginLoginForgetPasswordPhoneNumberEdit.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    // Clearing fires the phone watcher, which disables the submit button and, when
                    // no countdown runs, the get-code button.
                    loginLoginForgetPasswordPhoneNumberEdit.setText("");
                }
                return false;
            }
        });
    }

    /**
     * @ Describe  更新提交按钮（判断按钮是否可用）
     *
     */
    private void updateSubmitButton() {
        // All five conditions must hold: trimmed phone of 11 characters, trimmed code of 6, both
        // passwords at least 6 without trimming, and phone starting with '1'. Short-circuiting
        // means charAt(0) is reached only once the phone has 11 characters, so it cannot hit an
        // empty string.
        if (loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim().length() == 11
                && loginLoginForgetPasswordVerificationCodeEdit.getText().toString().trim().length() == 6
                && loginLoginForgetPasswordPwd1Edit.getText().toString().length() >= 6
                && loginLoginForgetPasswordPwd2Edit.getText().toString().length() >= 6
                && '1' == loginLoginForgetPasswordPhoneNumberEdit.getText().toString().charAt(0)) {
            loginLoginForgetPasswordButton.setEnabled(true);
            loginLoginForgetPasswordButton.setBackgroundResource(R.drawable.button_circular_three_bluelogin);
        } else {
            loginLoginForgetPasswordButton.setEnabled(false);
            loginLoginForgetPasswordButton.setBackgroundResource(R.drawable.button_circular_gray);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null until the first code request, hence the check.
        if (countDownTimer != null) countDownTimer.cancel();
    }


    /**
     * One handler serves four views; the delete image id clears the phone box the same way the
     * in-box icon does.
     */
    @OnClick({R.id.login_login_ForgetPasswor_getVerificationCode_btn, R.id.login_login_ForgetPassword_button, R.id.login_login_ForgetPassword_knowThePassword_tv, R.id.login_login_ForgetPassword_phoneNumber_delete_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_login_ForgetPasswor_getVerificationCode_btn:
                // Without a connection only a toast is shown and no countdown starts.
                if (NetworkUtils.isConnected(this)) {
                    requestVerificationCode();
                } else {
                    ToastUtils.showShort(R.string.networkAnomaly);
                }
                break;
            case R.id.login_login_ForgetPassword_button:
                // Returns early when ClickUtils.isFastClick(1000) reports true, so repeated taps
                // do not send several reset requests.
                if (ClickUtils.isFastClick(1000)) return;//防止多次点击
                submitPasswordReset();
                break;
            case R.id.login_login_ForgetPassword_knowThePassword_tv:
                finish();
                break;
            case R.id.login_login_ForgetPassword_phoneNumber_delete_iv:
                loginLoginForgetPasswordPhoneNumberEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * @ Describe  提交修改密码请求
     *
     */
    private void submitPasswordReset() {
        // The checks run in this order and stop at the first failure, so only one toast is shown
        // per tap.
        if ("".equals(loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim())) {
            ToastUtils.showMessage("手机号不能为空");
            return;
        }
        if ("".equals(loginLoginForgetPasswordVerificationCodeEdit.getText().toString().trim())) {
            ToastUtils.showMessage("验证码不能为空");
            return;
        }
        if ("".equals(loginLoginForgetPasswordPwd1Edit.getText().toString().trim())) {
            ToastUtils.showMessage("新密码不能为空");
            return;
        }
        if ("".equals(loginLoginForgetPasswordPwd2Edit.getText().toString().trim())) {
            ToastUtils.showMessage("确认密码不能为空");
            return;
        }
        // charAt(0) is reached only after the empty check above, so the phone text has at least
        // one non-blank character here.
        if ('1' != loginLoginForgetPasswordPhoneNumberEdit.getText().toString().charAt(0)) {
            ToastUtils.showMessage("手机号不合法");
            return;
        }
        if (NetworkUtils.isConnected(this)) {
            // LinkedHashMap keeps the four keys in insertion order for the JSON built from it;
            // every value is trimmed before it is sent.
            LinkedHashMap<String, Object> args = new LinkedHashMap<>();
            args.put("mobile", loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim());
            args.put("code", loginLoginForgetPasswordVerificationCodeEdit.getText().toString().trim());
            args.put("password", loginLoginForgetPasswordPwd1Edit.getText().toString().trim());
            args.put("repassword", loginLoginForgetPasswordPwd2Edit.getText().toString().trim());
            // A new presenter is built for each submit with this activity as its view;
            // onPasswordResetResult below is the view method it reports back to.
            PasswordResetPresenter presenter = new PasswordResetPresenter(this);
            presenter.resetPassword(JsonUtils.toJson(args));
        } else {
            ToastUtils.showShort(R.string.networkAnomaly);
        }
    }

    /**
     * @ Describe 请求验证码
     *
     */
    private void requestVerificationCode() {
        String phoneNumber = loginLoginForgetPasswordPhoneNumberEdit.getText().toString();
        // Checks the untrimmed text, so leading or trailing spaces make the length differ from 11
        // and the request is refused with a toast.
        if (!phoneNumber.startsWith("1") || phoneNumber.length() != 11) {
            ToastUtils.showMessage("手机号输入不合法");
            return;
        }
        LinkedHashMap<String, Object> args = new LinkedHashMap<>();
        args.put("mobile", loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim());
        VerificationCodePresenter presenter = new VerificationCodePresenter(this);
        // The countdown starts as soon as the request is handed to the presenter, whatever the
        // later reply says.
        presenter.sendVerificationCode(JsonUtils.toJson(args));
        //开始倒计时。
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(false);
                // Integer division gives whole seconds left: a tick with 45,300 ms remaining shows
                // 45 followed by the retry text.
                loginLoginForgetPassworGetVerificationCodeBtn.setText(millisUntilFinished / 1000 + "s后重新获取");
                loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                canSendCode = false;
            }

            @Override
            public void onFinish() {
                // At the end the button is restored to the idle label and re-enabled only if the
                // phone box still holds a valid 11-digit number starting with '1'; otherwise it
                // stays disabled and grey.
                if (loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim().length() == 11 && loginLoginForgetPasswordPhoneNumberEdit.getText().toString().charAt(0) == '1') {
                    loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(true);
                    loginLoginForgetPassworGetVerificationCodeBtn.setText("获取验证码");
                    loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                } else {
                    loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(false);
                    loginLoginForgetPassworGetVerificationCodeBtn.setText("获取验证码");
                    loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                }
                // From here on the phone watcher again controls the button.
                canSendCode = true;
            }
        }.start();
    }

    @Override
    public void onPasswordResetResult(RequestReturnResult result) {
        // Code "0" means success: a toast is shown and the screen closes, so the user returns to
        // the previous screen. Any other code shows the server message and keeps the screen open
        // for another try.
        if ("0".equals(result.getCode())) {
            ToastUtils.showShort("修改成功");
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onVerificationCodeResult(VerificationCode verificationCode) {
        // Both branches show the server message; the result code does not change the countdown or
        // the button state.
        if ("0".equals(verificationCode.getCode())) {
            ToastUtils.showShort(verificationCode.getMsg());
        } else {
            ToastUtils.showShort(verificationCode.getMsg());
        }
    }
}
