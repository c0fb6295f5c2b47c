/*
 * Lets a member change the login password through three password fields, a submit button and the
 * injected ChangePasswordService. Each keystroke reruns updateSubmitState, which enables the
 * button only when every field holds at least six characters, and shows or hides a delete icon at
 * the end of the edited field. A click sends the fields as JSON when the phone is online, and the
 * answer arrives in the methods marked @NetCallBack. Each of the three exits here (toolbar arrow,
 * back key, successful change) both finishes the activity and removes it from ActivityStorage,
 * keeping that list in step with the open screens.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.service.ChangePasswordService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ActivityStorage;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

//我的消息----设置----修改登录密码
public class ChangePasswordActivity extends BaseNetPresenterActivity {

    @BindView(R.id.M_M_ChangePassword_Toolbar)
    Toolbar MMChangePasswordToolbar;
    @BindView(R.id.M_M_ChangePassword_oldPassword)
    EditText MMChangePasswordOldPassword;
    @BindView(R.id.M_M_ChangePassword_newPassword)
    EditText MMChangePasswordNewPassword;
    @BindView(R.id.M_M_ChangePassword_confirmPassword)
    EditText MMChangePasswordConfirmPassword;
    @BindView(R.id.M_M_ChangePassword_submitAChangePassword)
    SuperTextView MMChangePasswordSubmitAChangePassword;
    /**
     * One drawable is shared by all three fields; it is loaded in onCreate before the listeners
     * that show it are added.
     */
    private Drawable deleteIcon;
    @NetService
    ChangePasswordService mChangePasswordService;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used from here on, so they must already be set when super.onCreate
        // returns.
        deleteIcon = getResources().getDrawable(R.drawable.login_input_delete_pre);
        MMChangePasswordToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStorage.getInstance().removeActivity(ChangePasswordActivity.this);
                ChangePasswordActivity.this.finish();
            }
        });
        // No call to updateSubmitState happens here, so until the first keystroke the button keeps
        // whatever enabled state and colour the layout gives it.
        setupInputListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("修改登录密码");
        // The page name passed to onPageStart must match the one passed to onPageEnd in onPause
        // for the page time to be paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd("修改登录密码");
        MobclickAgent.onPause(this);
    }

    //监听密码输入框
    private void setupInputListeners() {
        // The three fields get the same pair of listeners: a text watcher that rechecks the button
        // and the icon, and a focus listener that shows the icon only while the field is focused
        // and not empty.
        MMChangePasswordOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is rechecked first, so it follows every edit of any of the three
                // fields, including clearing one.
                updateSubmitState();
                if (editable.length() > 0) {
                    MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                } else {
                    MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

            }
        });
        MMChangePasswordOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // Regaining focus brings the icon back only if text is left, e.g. "abc" shows it
                // and "" keeps it hidden.
                if (focus) {
                    if (MMChangePasswordOldPassword.getText().toString().length() > 0) {
                        MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                    } else {
                        MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    }
                } else {
                    // Leaving the field always hides its icon, so at most the focused field
                    // normally shows one.
                    MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
        });

        MMChangePasswordNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                if (editable.length() > 0) {
                    MMChangePasswordNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                } else {
                    MMChangePasswordNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

            }
        });
        MMChangePasswordNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    if (MMChangePasswordNewPassword.getText().toString().length() > 0) {
                        MMChangePasswordNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                    } else {
                        MMChangePasswordNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    }
                } else {
                    MMChangePasswordNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
        });

        MMChangePasswordConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                if (editable.length() > 0) {
                    MMChangePasswordConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                } else {
                    MMChangePasswordConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

            }
        });
        MMChangePasswordConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    if (MMChangePasswordConfirmPassword.getText().toString().length() > 0) {
                        MMChangePasswordConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                    } else {
                        MMChangePasswordConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    }
                } else {
                    MMChangePasswordConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
    }

    //设置提交按钮
    private void updateSubmitState() {
        // Only lengths are compared: "123456", "abcdef", "abcdef" enables the button, while any
        // field with five characters disables it.
        if (MMChangePasswordOldPassword.getText().toString().length() >= 6
                && MMChangePasswordNewPassword.getText().toString().length() >= 6
                && MMChangePasswordConfirmPassword.getText().toString().length() >= 6) {
            MMChangePasswordSubmitAChangePassword.setEnabled(true);
            // The solid colour is switched with the enabled flag, so the button's look always
            // matches whether it can be clicked.
            MMChangePasswordSubmitAChangePassword.setSolid(getResources().getColor(R.color.blue_447EFD));
        } else {
            MMChangePasswordSubmitAChangePassword.setEnabled(false);
            MMChangePasswordSubmitAChangePassword.setSolid(getResources().getColor(R.color.gray_ACB4C2));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityStorage.getInstance().removeActivity(this);
    }

    @OnClick(R.id.M_M_ChangePassword_submitAChangePassword)
    public void onViewClicked() {
        // Offline, nothing is sent and only a toast is shown; the fields keep their text.
        boolean network = NetworkUtils.isConnected();
        if (network) {
            // A LinkedHashMap keeps the keys in this order in the JSON body; the values are sent
            // trimmed.
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("originalPassword", MMChangePasswordOldPassword.getText().toString().trim());
            map.put("password", MMChangePasswordNewPassword.getText().toString().trim());
            map.put("rePassword", MMChangePasswordConfirmPassword.getText().toString().trim());
            // The member id comes from SugarConst and is sent with the passwords.
            map.put("userId", SugarConst.getMemberId());
            mChangePasswordService.changePassword(toJson.mapToJson(map));
        } else {
            ToastUtils.showShort(R.string.networkAnomaly);
        }
    }

    //密码修改结果
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String tag, BaseResponseBean returnResult) {
        // Code "0" counts as success; any other code leaves the screen open and shows the server's
        // message.
        if ("0".equals(returnResult.getCode())) {
            ToastUtils.showShort("修改成功");
            ActivityStorage.getInstance().removeActivity(ChangePasswordActivity.this);
            ChangePasswordActivity.this.finish();
        } else {
            ToastUtils.showShort(returnResult.getMsg());
        }
    }


    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String tag, String... error) {
        // Expects at least two entries in error and shows the second one; fewer would throw.
        ToastUtils.showShort(error[1]);
    }

}
