package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_ChangePassword_Module;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_ChangePassword_Module.contract.ChangePasswordContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_ChangePassword_Module.presenter.ChangePasswordPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

//我的消息----设置----修改登录密码
public class M_M_ChangePassword_Activity extends BaseActivity implements ChangePasswordContract.View {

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
    private Drawable deleteIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__change_password);
        // Binding must come before any use of the annotated fields, which stay null until then.
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        // Loaded once and shared by all three fields, before the listeners that read it are
        // attached.
        deleteIcon = getResources().getDrawable(R.drawable.login_input_delete_pre);
        // The toolbar back arrow does not go through onBackPressed, so it unregisters from
        // AppManager itself before finishing.
        MMChangePasswordToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().removeActivity(M_M_ChangePassword_Activity.this);
                M_M_ChangePassword_Activity.this.finish();
            }
        });
        setupInputListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("修改登录密码");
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
        MMChangePasswordOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed on every edit so the button follows the combined state of all three
                // fields, not only this one.
                updateSubmitState();
                // The icon appears as soon as the field holds any text and is cleared once it
                // becomes empty.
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
                // The delete icon shows only while this field has focus and holds text. Losing
                // focus always hides it, even when text remains.
                if (focus) {
                    if (MMChangePasswordOldPassword.getText().toString().length() > 0) {
                        MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, deleteIcon, null);
                    } else {
                        MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    }
                } else {
                    MMChangePasswordOldPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
        });

        // Same text and focus rules as the old-password field.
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

        // Same text and focus rules as the old-password field.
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
        // The submit button is enabled only while all three fields hold at least 6 characters
        // each. Any shorter field disables it again, and this check runs after every edit in any
        // of the three fields.
        if (MMChangePasswordOldPassword.getText().toString().length() >= 6
                && MMChangePasswordNewPassword.getText().toString().length() >= 6
                && MMChangePasswordConfirmPassword.getText().toString().length() >= 6) {
            MMChangePasswordSubmitAChangePassword.setEnabled(true);
            MMChangePasswordSubmitAChangePassword.a(getResources().getColor(R.color.blue_447EFD));
        } else {
            MMChangePasswordSubmitAChangePassword.setEnabled(false);
            MMChangePasswordSubmitAChangePassword.a(getResources().getColor(R.color.gray_ACB4C2));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes the activity, and the AppManager entry is dropped right
        // after.
        AppManager.getInstance().removeActivity(this);
    }

    @OnClick(R.id.M_M_ChangePassword_submitAChangePassword)
    public void onViewClicked() {
        // With no network nothing is sent and only a toast is shown.
        boolean network = NetworkUtils.isNetworkAvailable(this);
        if (network) {
            // Keys iterate in this insertion order.
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            // Values are trimmed here, so leading or trailing spaces are not sent.
            map.put("originalPassword", MMChangePasswordOldPassword.getText().toString().trim());
            map.put("password", MMChangePasswordNewPassword.getText().toString().trim());
            map.put("rePassword", MMChangePasswordConfirmPassword.getText().toString().trim());
            map.put("userId", UserSession.getUserId());
            // A new presenter is made on every click and is given this activity as its view.
            ChangePasswordPresenter<M_M_ChangePassword_Activity> presenter = new ChangePasswordPresenter<>(M_M_ChangePassword_Activity.this);
            presenter.changePassword(UserSession.getToken(), JsonUtils.toJson(map));
        } else {
            ToastUtils.showToast(R.string.networkAnomaly);
        }
    }

    //密码修改结果
    @Override
    public void onChangePasswordResult(RequestReturnResult returnResult) {
        // Only code "0" counts as success. Any other code, including null, shows the returned
        // message and keeps this screen open for another try.
        if ("0".equals(returnResult.getCode())) {
            ToastUtils.showToast("修改成功");
            // Removed from AppManager before finishing, like the other exit paths.
            AppManager.getInstance().removeActivity(M_M_ChangePassword_Activity.this);
            M_M_ChangePassword_Activity.this.finish();
        } else {
            ToastUtils.showToast(returnResult.getMsg());
        }
    }

}
