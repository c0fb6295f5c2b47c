/*
 * Registration screen that collects an 11-digit phone number, a 6-digit verification code and a
 * password, and enables its two action buttons based on what has been typed. Text watchers on all
 * three fields call updateSubmitButton after every edit. The phone watcher also enables the code
 * button only when the number is 11 characters starting with '1' and no countdown label is
 * showing. Tapping the code button hands a JSON body to a VerificationCodePresenter and starts a
 * 60-second CountDownTimer that relabels the button each second; the presenter reports back
 * through showVerificationCode.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.VerificationCode;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.contract.VerificationCodeContract;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.presenter.VerificationCodePresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.InputLimitUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class Login_RegisteredActivity extends BaseActivity implements VerificationCodeContract.VerificationCodeView{

    @BindView(R.id.login_login_Registered_toolbar)
    Toolbar loginLoginRegisteredToolbar;
    @BindView(R.id.login_login_Registered_phoneNumber_edit)
    EditText loginLoginRegisteredPhoneNumberEdit;
    @BindView(R.id.login_login_Registered_VerificationCode_edit)
    EditText loginLoginRegisteredVerificationCodeEdit;
    @BindView(R.id.login_login_Registered_getVerificationCode_btn)
    TextView loginLoginRegisteredGetVerificationCodeBtn;
    @BindView(R.id.login_login_Registered_edit)
    EditText loginLoginRegisteredEdit;
    @BindView(R.id.login_login_haveAnAccount_tv)
    TextView loginLoginHaveAnAccountTv;
    @BindView(R.id.login_login_Registered_button)
    Button loginLoginRegisteredButton;
    /**
     * Running resend countdown, or null before the first request; kept so a new request and
     * onDestroy can cancel it and stop ticks from writing to the button.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__registered);
        // Must run after setContentView and before the setup calls below, because they dereference
        // the bound view fields.
        ButterKnife.bind(this);
        setupClearOnTouch();
        setupInputListeners();
        loginLoginRegisteredToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Caps the phone, code and password fields at 11, 6 and 16 characters; the first two caps
        // equal the exact lengths updateSubmitButton requires.
        InputLimitUtils.setInputLimit(this, loginLoginRegisteredPhoneNumberEdit, 11);
        InputLimitUtils.setInputLimit(this, loginLoginRegisteredVerificationCodeEdit, 6);
        InputLimitUtils.setInputLimit(this, loginLoginRegisteredEdit, 16);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume to the analytics agent; paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void setupInputListeners() {
        //手机号
        loginLoginRegisteredPhoneNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // setCompoundDrawablesRelativeWithIntrinsicBounds needs API 17, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginLoginRegisteredPhoneNumberEdit != null) {
                    if (hasFocus) {
                        // The delete icon is shown only while the field has focus;
                        // setupClearOnTouch treats the presence of this drawable as the signal
                        // that tap-to-clear is active.
                        Drawable drawable = getResources().getDrawable(R.drawable.login_input_delete_pre);
                        loginLoginRegisteredPhoneNumberEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        // Removing every drawable makes the touch handler's null check return
                        // early, so taps at the edge no longer clear the field.
                        loginLoginRegisteredPhoneNumberEdit.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        });

        loginLoginRegisteredPhoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            @SuppressLint("NewApi")
            public void afterTextChanged(Editable s) {
                // The length test runs first, so charAt(0) never sees an empty string. The
                // idle-label test keeps edits during a countdown from re-enabling the button.
                // Example: with the valid number 13800000000 and the label showing a 42-second
                // countdown, the else branch runs, disabling the button and restoring the idle
                // label until the next onTick rewrites the countdown text.
                if (s.length() == 11 && (s.charAt(0) == '1') && loginLoginRegisteredGetVerificationCodeBtn.getText().toString().equals("获取验证码")) {
                    loginLoginRegisteredGetVerificationCodeBtn.setEnabled(true);
                    loginLoginRegisteredGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                } else {
                    loginLoginRegisteredGetVerificationCodeBtn.setEnabled(false);
                    loginLoginRegisteredGetVerificationCodeBtn.setText("获取验证码");
                    loginLoginRegisteredGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                }
                // Every phone edit also re-evaluates the register button, since the phone is one
                // of its four conditions.
                updateSubmitButton();
            }
        });
        //验证码
        loginLoginRegisteredVerificationCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            @SuppressLint("NewApi")
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        //密码
        loginLoginRegisteredEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            @SuppressLint("NewApi")
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }

        });
    }

    /**
     * Register is enabled only when the trimmed phone is 11 characters, the trimmed code is 6, the
     * untrimmed password is at least 6 and the phone starts with '1'. A trimmed length of 11
     * guarantees the untrimmed text is non-empty for charAt(0). Example: phone 13912345678, code
     * 123456 and password abcde fail on the password length 5, so the button stays gray and
     * disabled.
     */
    private void updateSubmitButton() {
        if (loginLoginRegisteredPhoneNumberEdit.getText().toString().trim().length() == 11 &&
                loginLoginRegisteredVerificationCodeEdit.getText().toString().trim().length() == 6 &&
                loginLoginRegisteredEdit.getText().toString().length() >= 6 &&
                '1' == loginLoginRegisteredPhoneNumberEdit.getText().toString().charAt(0)) {
            loginLoginRegisteredButton.setEnabled(true);
            loginLoginRegisteredButton.setBackgroundResource(R.drawable.button_circular_three_bluelogin);
        } else {
            loginLoginRegisteredButton.setEnabled(false);
            loginLoginRegisteredButton.setBackgroundResource(R.drawable.button_circular_gray);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupClearOnTouch() {
        loginLoginRegisteredPhoneNumberEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand slot that holds the delete
                // icon; it is null when the field lacks focus.
                Drawable drawable = loginLoginRegisteredPhoneNumberEdit.getCompoundDrawables()[2];
                if (drawable == null) return false;
                if (event.getAction() != MotionEvent.ACTION_UP) return false;
                // Hit-tests the icon area at the right edge. Example: with width 600, right
                // padding 20 and icon width 48, an ACTION_UP at x greater than 532 clears the
                // text. Returning false leaves the EditText's own cursor and focus handling
                // intact.
                if (event.getX() > loginLoginRegisteredPhoneNumberEdit.getWidth() - loginLoginRegisteredPhoneNumberEdit.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    loginLoginRegisteredPhoneNumberEdit.setText("");
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks after the screen is gone, since onTick and onFinish touch views and
        // resources.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @OnClick({R.id.login_login_haveAnAccount_tv, R.id.login_login_Registered_getVerificationCode_btn, R.id.login_login_Registered_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_login_Registered_getVerificationCode_btn:
                // Returns early when isFastClick(1000) is true, so a rapid repeat tap sends no
                // second request.
                if (ClickUtils.isFastClick(1000))
                    return;
                if (NetworkUtils.isNetworkAvailable(this)) {
                    //发送获取验证码请求
                    requestVerificationCode();
                } else {
                    ToastUtils.showToast(R.string.networkAnomaly);
                }
                break;
            case R.id.login_login_Registered_button:
                // submitRegistration repeats its own emptiness and prefix checks rather than
                // relying on the button's enabled state.
                submitRegistration();
                break;
            case R.id.login_login_haveAnAccount_tv:
                finish();
                break;
        }
    }
    /**
     * 验证码请求
     */
    private void requestVerificationCode() {
        // Re-applies the 11-digit, leading-'1' rule on the untrimmed text, while the request body
        // below uses the trimmed value.
        String phone = loginLoginRegisteredPhoneNumberEdit.getText().toString();
        if (phone.startsWith("1") && phone.length() == 11) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("mobile", loginLoginRegisteredPhoneNumberEdit.getText().toString().trim());
            // A new presenter is created for each request, with this activity as the view that
            // receives showVerificationCode.
            VerificationCodePresenter<Login_RegisteredActivity> presenter = new VerificationCodePresenter<>(this);
            presenter.requestCode(JsonUtils.toJson(map));
            // Cancelling the previous timer keeps only one countdown writing to the button.
            if (countDownTimer != null)
                countDownTimer.cancel();
            // Runs 60 s with 1 s ticks. Integer division truncates, so 59 990 ms left shows as 59
            // in the label.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginLoginRegisteredGetVerificationCodeBtn.setEnabled(false);
                    loginLoginRegisteredGetVerificationCodeBtn.setText(millisUntilFinished / 1000 + "s后重新获取");
                    loginLoginRegisteredGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                }

                @Override
                public void onFinish() {
                    // Always restores the idle label, which lets the phone watcher's label test
                    // pass again. The enabled state and colour depend on whether the current phone
                    // text still meets the 11-digit, leading-'1' rule.
                    if (loginLoginRegisteredPhoneNumberEdit.getText().toString().trim().length() == 11 && (loginLoginRegisteredPhoneNumberEdit.getText().toString().charAt(0) == '1')) {
                        loginLoginRegisteredGetVerificationCodeBtn.setEnabled(true);
                        loginLoginRegisteredGetVerificationCodeBtn.setText("获取验证码");
                        loginLoginRegisteredGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.blue_66A6FF));
                    } else {
                        loginLoginRegisteredGetVerificationCodeBtn.setEnabled(false);
                        loginLoginRegisteredGetVerificationCodeBtn.setText("获取验证码");
                        loginLoginRegisteredGetVerificationCodeBtn.setTextColor(getResources().getColor(R.color.gray_C5C5C5));
                    }
                }
            };
            countDownTimer.start();
        } else {
            ToastUtils.showToast("手机号输入不合法");
        }
    }

    /**
     * 请求提交注册 -- 手机号、验证码、密码
     */
    private void submitRegistration() {
        // Checks run in the order phone, code and password non-empty, leading '1', then network,
        // and only the first failure's toast is shown. A non-empty trimmed phone implies non-empty
        // raw text, so charAt(0) cannot fail. The map holds trimmed values under the keys mobile,
        // code and password.
        if (!"".equals(loginLoginRegisteredPhoneNumberEdit.getText().toString().trim())) {
            if (!"".equals(loginLoginRegisteredVerificationCodeEdit.getText().toString().trim())) {
                if (!"".equals(loginLoginRegisteredEdit.getText().toString().trim())) {
                    if ('1' == loginLoginRegisteredPhoneNumberEdit.getText().toString().charAt(0)) {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            map.put("mobile", loginLoginRegisteredPhoneNumberEdit.getText().toString().trim());
                            map.put("code", loginLoginRegisteredVerificationCodeEdit.getText().toString().trim());
                            map.put("password", loginLoginRegisteredEdit.getText().toString().trim());
                        } else {
                            ToastUtils.showToast(R.string.networkAnomaly);
                        }
                    } else {
                        ToastUtils.showToast("手机号不合法");
                    }
                } else {
                    ToastUtils.showToast("密码不能为空");
                }
            } else {
                ToastUtils.showToast("验证码不能为空");
            }
        } else {
            ToastUtils.showToast("手机号不能为空");
        }
    }

    /**
     * 获取验证码
     */
    @Override
    public void showVerificationCode(VerificationCode verificationCode) {
        // Toasts the server message on either branch. Calling equals on the literal "0" sends a
        // null code to the else branch instead of throwing.
        String msg = null;
        if ("0".equals(verificationCode.getCode())) {
            msg = verificationCode.getMsg();
            ToastUtils.showToast(msg);
        } else {
            msg = verificationCode.getMsg();
            ToastUtils.showToast(msg);
        }
    }
}
