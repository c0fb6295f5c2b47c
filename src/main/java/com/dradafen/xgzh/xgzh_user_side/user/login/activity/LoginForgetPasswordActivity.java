/*
 * Drives a password reset screen: the user enters a phone number, requests a verification code,
 * then types a new password twice and submits all four values. The watchers and touch listeners
 * set up in onCreate enable or disable the get-code button and the submit button from length and
 * leading-digit checks, with updateSubmitButton as the shared gate for submit. Clicks go through
 * onViewClicked, which builds a body from a LinkedHashMap via toJson.fromMap and calls one of the
 * two service fields. Replies arrive in onNetSuccess or onNetFailure, told apart by method name. A
 * 60-second CountDownTimer and the canRequestCode flag together lock the get-code button between
 * requests.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.VerificationCode;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginChangePasswordService;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginVerficationCodeService;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.EditTextUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginForgetPasswordActivity extends BaseNetPresenterActivity {


    @NetService
    LoginVerficationCodeService mLoginVerficationCodeService;
    @NetService
    LoginChangePasswordService mLoginChangePasswordService;
    @BindView(R.id.login_login_ForgetPassword_toolbar)
    Toolbar loginLoginForgetPasswordToolbar;
    @BindView(R.id.login_login_ForgetPassword_phoneNumber_edit)
    EditText loginLoginForgetPasswordPhoneNumberEdit;
    @BindView(R.id.login_login_ForgetPasswor_getVerificationCode_btn)
    TextView loginLoginForgetPassworGetVerificationCodeBtn;
    @BindView(R.id.login_login_ForgetPassword_VerificationCode_edit)
    EditText loginLoginForgetPasswordVerificationCodeEdit;
    @BindView(R.id.login_login_ForgetPassword_pwd1_edit)
    EditText loginLoginForgetPasswordPwd1Edit;
    @BindView(R.id.login_login_ForgetPassword_pwd2_edit)
    EditText loginLoginForgetPasswordPwd2Edit;
    @BindView(R.id.login_login_ForgetPassword_button)
    Button loginLoginForgetPasswordButton;
    @BindView(R.id.login_login_ForgetPassword_knowThePassword_tv)
    TextView loginLoginForgetPasswordKnowThePasswordTv;

    /**
     * Holds the most recently started countdown so onDestroy can cancel it; it stays null until
     * the first valid get-code click.
     */
    private CountDownTimer countDownTimer;//计时器
    /**
     * Set false on the first tick and true again in onFinish; while false, the phone watcher
     * leaves the get-code button alone so typing cannot re-enable it mid-countdown.
     */
    private boolean canRequestCode = true;//能否发送请求

    /**
     * Whether each password field currently shows plain text; both start false, to match the
     * masked state, and are flipped only by the eye-icon touch listeners.
     */
    private boolean pwd1Visible = false;
    private boolean pwd2Visible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listener setup comes after super.onCreate because every call below dereferences the
        // @BindView fields.
        editTextlistener();
        phoneNumberClearListener();
        loginLoginForgetPasswordToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The numbers passed line up with the lengths checked elsewhere: 11 for the phone, 6 for
        // the code, and 16 for each password field.
        EditTextUtil.setEmojiFilter(this, loginLoginForgetPasswordPhoneNumberEdit, 11);
        EditTextUtil.setEmojiFilter(this, loginLoginForgetPasswordVerificationCodeEdit, 6);
        EditTextUtil.setEmojiFilter(this, loginLoginForgetPasswordPwd1Edit, 16);
        EditTextUtil.setEmojiFilter(this, loginLoginForgetPasswordPwd2Edit, 16);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed activity;
        // countDownTimer is null if no code was ever requested.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_forget_password;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call below so analytics sees each visible period
        // of this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.login_login_ForgetPasswor_getVerificationCode_btn, R.id.login_login_ForgetPassword_phoneNumber_delete_iv,
            R.id.login_login_ForgetPassword_button, R.id.login_login_ForgetPassword_knowThePassword_tv})
    public void onViewClicked(View view) {
        // Each case handles one of the four view ids listed in @OnClick; the default branch is
        // never reached for those ids.
        switch (view.getId()) {
            case R.id.login_login_ForgetPasswor_getVerificationCode_btn: {
                String mobile = loginLoginForgetPasswordPhoneNumberEdit.getText().toString();
                // Checked on the untrimmed text, so a number with surrounding spaces fails the
                // length test and gets the invalid-number toast instead of a request.
                if (mobile.startsWith("1") && (mobile.length() == 11)) {
                    LinkedHashMap<String, Object> maps = new LinkedHashMap<>();
                    maps.put("mobile", loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim());
                    mLoginVerficationCodeService.sendVerificationCode(toJson.fromMap(maps));

                    //开始计时
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Disabling on every tick, not once, also covers the case where the
                            // phone watcher fired between ticks.
                            loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(false);
                            loginLoginForgetPassworGetVerificationCodeBtn.setText(millisUntilFinished / 1000 + "s后重新获取");
                            loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                            canRequestCode = false;
                        }

                        @Override
                        public void onFinish() {
                            // Re-validates the phone number at the end, because the user may have
                            // edited it during the countdown; only an 11-digit number starting
                            // with 1 gets an enabled blue button back.
                            String phone = loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim();
                            if ((phone.length() == 11) && (loginLoginForgetPasswordPhoneNumberEdit.getText().toString().charAt(0) == '1')) {
                                loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(true);
                                loginLoginForgetPassworGetVerificationCodeBtn.setText("获取验证码");
                                loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                            } else {
                                loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(false);
                                // Restoring this exact label matters: the phone watcher only
                                // re-enables the button when its text equals it.
                                loginLoginForgetPassworGetVerificationCodeBtn.setText("获取验证码");
                                loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                            }
                            canRequestCode = true;
                        }
                    }.start();
                } else {
                    ToastUtils.showShort("手机号输入不合法");
                }

                break;
            }

            case R.id.login_login_ForgetPassword_phoneNumber_delete_iv:
                // Clearing the text fires the phone TextWatcher, which disables the get-code
                // button and refreshes the submit button.
                loginLoginForgetPasswordPhoneNumberEdit.setText("");
                break;

            case R.id.login_login_ForgetPassword_knowThePassword_tv:
                finish();
                break;

            case R.id.login_login_ForgetPassword_button: {
                // When ButtonUtils.isFastClick(1000) reports true, the click is dropped so
                // repeated taps do not send duplicate change requests.
                if (ButtonUtils.isFastClick(1000)) {
                    return;
                }

                //上传修改密码信息
                if (!"".equals(loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim())) {
                    if (!"".equals(loginLoginForgetPasswordVerificationCodeEdit.getText().toString().trim())) {
                        if (!"".equals(loginLoginForgetPasswordPwd1Edit.getText().toString().trim())) {
                            if (!"".equals(loginLoginForgetPasswordPwd2Edit.getText().toString().trim())) {
                                // Safe to index: the trimmed phone text was just shown to be
                                // non-empty, so the raw text has at least one character.
                                if ('1' == loginLoginForgetPasswordPhoneNumberEdit.getText().toString().charAt(0)) {
                                    // LinkedHashMap keeps insertion order, so the map handed to
                                    // toJson.fromMap lists mobile, code, password and repassword
                                    // in that order.
                                    LinkedHashMap<String, Object> maps = new LinkedHashMap<>();
                                    maps.put("mobile", loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim());
                                    maps.put("code", loginLoginForgetPasswordVerificationCodeEdit.getText().toString().trim());
                                    maps.put("password", loginLoginForgetPasswordPwd1Edit.getText().toString().trim());
                                    maps.put("repassword", loginLoginForgetPasswordPwd2Edit.getText().toString().trim());
                                    mLoginChangePasswordService.changePassword(toJson.fromMap(maps));
                                } else {
                                    ToastUtils.showShort("手机号不合法");
                                }
                            } else {
                                ToastUtils.showShort("确认密码不能为空");
                            }
                        } else {
                            ToastUtils.showShort("新密码不能为空");
                        }
                    } else {
                        ToastUtils.showShort("验证码不能为空");
                    }
                } else {
                    ToastUtils.showShort("手机号不能为空");
                }
                break;
            }

            default:
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String methodName, Object Data) {
        /**
         * 接口回调
         */
        if (Data == null) {
            // Any null payload, from either request, ends here before the method-name switch, so
            // both requests show this same toast.
            ToastUtils.showShort("修改失败,请稍后重试");
            return;
        }

        // Dispatch is by string; a method name not listed here is ignored without a message.
        switch (methodName) {
            case "getVerificationCode":
                // The code request's payload is cast to VerificationCode, and its message is shown
                // as-is.
                VerificationCode mVerificationCode = (VerificationCode) Data;
                ToastUtils.showShort(mVerificationCode.getMsg());
                break;
            case "getModifiedPasswordInformation":
                ToastUtils.showShort("修改成功");
                // The screen closes only after a successful password change, returning to whatever
                // activity started it.
                finish();
                break;
            default:
                break;
        }

    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFailure(String methodName, String... Code) {
        // Shows the second string of the failure varargs as the user-facing message.
        ToastUtils.showShort(Code[1]);
    }


    /**
     * EditText监听器
     **/
    private void editTextlistener() {
        // The delete icon is shown only while the phone field has focus, so the clear-on-touch
        // logic in phoneNumberClearListener has an icon to hit only then.
        loginLoginForgetPasswordPhoneNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginLoginForgetPasswordPhoneNumberEdit != null) {
                    if (hasFocus) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_login_input_delete_pre);
                        loginLoginForgetPasswordPhoneNumberEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        // Passing nulls removes the delete icon when focus leaves the field.
                        loginLoginForgetPasswordPhoneNumberEdit.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        });

        loginLoginForgetPasswordPhoneNumberEdit.addTextChangedListener(new TextWatcher() {

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                // While a countdown runs this block is skipped entirely, leaving the timer in
                // control of the get-code button.
                if (canRequestCode) {
                    // Example: typing the 11th digit of a number starting with 1 enables the
                    // button, but only if it shows the idle label rather than a countdown text.
                    if ((s.length() == 11) && (s.charAt(0) == '1') && (loginLoginForgetPassworGetVerificationCodeBtn.getText().toString().equals("获取验证码"))) {
                        loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(true);
                        loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                    } else {
                        loginLoginForgetPassworGetVerificationCodeBtn.setEnabled(false);
                        // Any shorter, longer or non-1 number disables the button and resets its
                        // label.
                        loginLoginForgetPassworGetVerificationCodeBtn.setText("获取验证码");
                        loginLoginForgetPassworGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                    }
                }
                // Runs on every change, whatever the branch above did, so the submit button always
                // reflects the latest phone text.
                updateSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        loginLoginForgetPasswordVerificationCodeEdit.addTextChangedListener(new TextWatcher() {

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                // The code and password watchers do nothing else; they exist only to re-run the
                // shared submit check.
                updateSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        loginLoginForgetPasswordPwd1Edit.addTextChangedListener(new TextWatcher() {

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Toggles masking when a touch ends over the right-hand compound drawable; the icon must
        // already be set, or the listener returns without acting.
        loginLoginForgetPasswordPwd1Edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand slot.
                Drawable drawable = loginLoginForgetPasswordPwd1Edit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The hit zone is the icon's width inside the right padding; e.g. width 600,
                // padding 20, icon 48 means a touch with x > 532 toggles.
                if (event.getX() > loginLoginForgetPasswordPwd1Edit.getWidth() - loginLoginForgetPasswordPwd1Edit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    if (pwd1Visible) {
                        pwd1Visible = false;
                        // Switching back to PasswordTransformationMethod masks the text again,
                        // with the eye-off icon.
                        PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd1Edit.setTransformationMethod(method);
                        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeoff_default);
                        loginLoginForgetPasswordPwd1Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);
                    } else {
                        pwd1Visible = true;
                        // HideReturnsTransformationMethod displays the characters in plain text;
                        // the eye-on icon signals that state.
                        HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd1Edit.setTransformationMethod(method);
                        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeon_default);
                        loginLoginForgetPasswordPwd1Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working on icon taps.
                return false;
            }
        });

        loginLoginForgetPasswordPwd2Edit.addTextChangedListener(new TextWatcher() {

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Same toggle as the first password field, driven by pwd2Visible.
        loginLoginForgetPasswordPwd2Edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = loginLoginForgetPasswordPwd2Edit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }


                if (event.getX() > loginLoginForgetPasswordPwd2Edit.getWidth() - loginLoginForgetPasswordPwd2Edit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    if (pwd2Visible) {
                        pwd2Visible = false;
                        PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd2Edit.setTransformationMethod(method);
                        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeoff_default);
                        loginLoginForgetPasswordPwd2Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);
                    } else {
                        pwd2Visible = true;
                        HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                        loginLoginForgetPasswordPwd2Edit.setTransformationMethod(method);
                        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_inputbox_icon_eyeon_default);
                        loginLoginForgetPasswordPwd2Edit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);
                    }
                }
                return false;
            }
        });

    }

    /**
     * 点击手机号输入框右侧图标时清空输入
     **/
    @SuppressLint("ClickableViewAccessibility")
    private void phoneNumberClearListener() {
        loginLoginForgetPasswordPhoneNumberEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // No drawable means the field is unfocused, since the focus listener removes it,
                // so touches pass through untouched.
                Drawable drawable = loginLoginForgetPasswordPhoneNumberEdit.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Same right-edge hit test as the password eye icons; a hit clears the text and
                // the watchers then refresh both buttons.
                if (event.getX() > loginLoginForgetPasswordPhoneNumberEdit.getWidth() - loginLoginForgetPasswordPhoneNumberEdit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    loginLoginForgetPasswordPhoneNumberEdit.setText("");
                }
                return false;
            }
        });
    }

    /**
     * 刷新确认按钮可用状态
     **/
    private void updateSubmitButton() {
        String phone = loginLoginForgetPasswordPhoneNumberEdit.getText().toString().trim();
        String code = loginLoginForgetPasswordVerificationCodeEdit.getText().toString().trim();
        // Passwords are measured untrimmed, so spaces count toward the 6-character minimum even
        // though submit sends trimmed values.
        String etpw1 = loginLoginForgetPasswordPwd1Edit.getText().toString();
        String etpw2 = loginLoginForgetPasswordPwd2Edit.getText().toString();
        // The && order keeps charAt(0) from running on empty text: it is reached only after the
        // trimmed phone is 11 characters long.
        boolean isEnable = (phone.length() == 11)
                && ((code.length() == 6))
                && (etpw1.length() >= 6)
                && (etpw2.length() >= 6)
                && ('1' == (loginLoginForgetPasswordPhoneNumberEdit.getText().toString().charAt(0)));
        if (isEnable) {
            loginLoginForgetPasswordButton.setEnabled(true);
            // The background is swapped along with the enabled flag so the blue or gray look
            // matches whether submit can be pressed.
            loginLoginForgetPasswordButton.setBackgroundResource(R.drawable.button_circular_three_bluelogin);
        } else {
            loginLoginForgetPasswordButton.setEnabled(false);
            loginLoginForgetPasswordButton.setBackgroundResource(R.drawable.button_circular_gray);
        }
    }

}
