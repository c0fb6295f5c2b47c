/*
 * Collects a phone number to link to an account whose open id and access token arrive as launch
 * intent extras. The number is checked locally, then sent to
 * LoginWechatCheckMobilePresenter.checkMobile. The presenter answers through
 * showCheckMobileResult, whose flag picks one of three outcomes: a notice dialog, going straight
 * to LoginVerificationCodeActivity, or a merge prompt that leads to the same screen. The open id
 * and token read in onCreate are forwarded unchanged with the trimmed number. Leaving through the
 * toolbar asks for confirmation first.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatCheckMobileBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.contract.LoginWechatCheckMobileContract;
import com.dradafen.xgzh.xgzh_user_side.user.login.presenter.LoginWechatCheckMobilePresenter;
import com.dradafen.xgzh.xgzh_user_side.user.login.widget.LoginMessageDialog;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

/**
 * 说明：微信登录 绑定手机号
 */
public class LoginWeChatBindPhoneActivity extends BaseNetActivity implements LoginWechatCheckMobileContract.View {

    /**
     * Its navigation click opens the leave confirmation instead of finishing directly.
     */
    @BindView(R.id.login_wechat_bind_toolbar)
    Toolbar loginWechatBindToolbar;
    /**
     * Its trimmed text is what gets validated and forwarded, so leading or trailing spaces never
     * reach the presenter or the next screen.
     */
    @BindView(R.id.login_wechat_bindphone_edit)
    EditText loginWechatBindPhoneEdit;
    /**
     * Disabled until the field holds at least 11 raw characters; clicks go to onViewClicked.
     */
    @BindView(R.id.login_wechat_bind_go)
    RTextView loginWechatBindGo;
    /**
     * Shown only while the phone field has focus; clicking it empties the field.
     */
    @BindView(R.id.login_wechat_bindphone_delete_iv)
    ImageView loginWechatBindphoneDeleteIv;

    /**
     * Created in initViews and registered with setPresenters; its replies come back through
     * showCheckMobileResult.
     */
    private LoginWechatCheckMobilePresenter presenter;
    /**
     * Filled from the "openId" and "access_token" extras and passed on as-is; either stays null if
     * the launcher did not set it.
     */
    private String wechatOpenId, accessToken;
    /**
     * Kept in a field so the merge dialog's own buttons can dismiss it; replaced on every
     * showMergeDialog call.
     */
    private BaseCircleDialog circleDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StyleUtils.setTransparentStatusBar(this);
        StyleUtils.setStatusBarDarkMode(this, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login__we_chat__bind_phone;
    }

    /**
     * Must run before any click, since the submit branch calls presenter.checkMobile without a
     * null check.
     */
    @Override
    protected void initViews() {
        presenter = new LoginWechatCheckMobilePresenter();
        setPresenters(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the listeners dereference the bound view fields.
        initViewListeners();
        readIntentExtras();
    }


    @OnClick({R.id.login_wechat_bind_go, R.id.login_wechat_bindphone_delete_iv})
    public void onViewClicked(View view) {
        // Both the clear icon and the submit button route here.
        switch (view.getId()) {
            case R.id.login_wechat_bindphone_delete_iv:
                // Emptying the field fires afterTextChanged with length 0, which disables the
                // submit button again.
                loginWechatBindPhoneEdit.setText("");
                break;
            case R.id.login_wechat_bind_go:
                // Checks run in order: not empty, exactly 11 trimmed characters, first character
                // '1'; only all three passing calls checkMobile. Example: "23812345678" passes
                // length but fails the prefix, "138123456789" fails length, "13812345678" is sent.
                if (!TextUtils.isEmpty(loginWechatBindPhoneEdit.getText().toString().trim())) {
                    if (11 == loginWechatBindPhoneEdit.getText().toString().trim().length()) {
                        if ('1' == loginWechatBindPhoneEdit.getText().toString().trim().charAt(0)) {
                            presenter.checkMobile(loginWechatBindPhoneEdit.getText().toString().trim());
                        } else {
                            ToastUtils.showShort("手机号不合法");
                        }
                    } else {
                        ToastUtils.showShort("手机号位数不正确");
                    }
                } else {
                    ToastUtils.showShort("手机号不能为空");
                }
                break;
        }

    }

    /**
     * 设置 返回按钮的监听、手机号 editText 的监听 和 删除按钮的显示
     */
    private void initViewListeners() {
        //按钮禁用，输满11位后启用
        loginWechatBindGo.setEnabled(false);
        // Back does not leave straight away: refusing finishes the screen, continuing keeps the
        // user here.
        loginWechatBindToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击返回按钮
                new SuperDialog.Builder(LoginWeChatBindPhoneActivity.this)
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setAlpha(1.0f)
                        .setMessage("手机号是保护账号信息与虚拟资产的唯一凭证，请务必完成必填！",
                                Color.BLACK,
                                DisplayUtil.dip2px(17.0f))

                        .setNegativeButton("拒绝填写",
                                getResources().getColor(R.color.black_333333),//设置字体颜色
                                DisplayUtil.dip2px(17.0f),//设置字体大小
                                0,
                                new SuperDialog.OnClickNegativeListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes this screen without any number being checked or
                                        // bound.
                                        finish();
                                    }
                                })
                        .setPositiveButton("继续填写",
                                getResources().getColor(R.color.blue_447EFD),
                                DisplayUtil.dip2px(17.0f),
                                0,
                                new SuperDialog.OnClickPositiveListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //继续填写
                                    }
                                })
                        .build();
            }
        });
        loginWechatBindPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw length, spaces included, so the click handler's trimmed test still
                // decides; e.g. twelve digits enable the button but get the wrong-length toast.
                if (s.length() >= 11) {
                    loginWechatBindGo.setEnabled(true);
                } else {
                    loginWechatBindGo.setEnabled(false);
                }
            }
        });

        loginWechatBindPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon follows focus only, not whether the field has text.
                if (loginWechatBindPhoneEdit != null) {
                    if (hasFocus) {
                        loginWechatBindphoneDeleteIv.setVisibility(View.VISIBLE);
                    } else {
                        loginWechatBindphoneDeleteIv.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


    /**
     * Flag "1" means the number is already bound and shows a one-button notice; "0" opens
     * verification; "2" offers a merge. Any other value, null included, does nothing.
     */
    @Override
    public void showCheckMobileResult(WechatCheckMobileBean bean) {
        if ("1".equals(bean.getFlag())) {
            final LoginMessageDialog dialog = new LoginMessageDialog(LoginWeChatBindPhoneActivity.this);
            dialog.setMessage("该手机号已绑定微信，请使用手机号登录");
            dialog.setOkText("确认");
            // The empty cancel text leaves the dialog with only the confirm choice.
            dialog.setCancelText("");
            dialog.show();
        }
        if ("0".equals(bean.getFlag())) {
            Intent intent = new Intent(this, LoginVerificationCodeActivity.class);
            // The phone is read from the field when the result arrives, so it is whatever the
            // field holds then, trimmed.
            intent.putExtra("phone", loginWechatBindPhoneEdit.getText().toString().trim());
            // Tells the verification screen this is the bind flow, with the open id and token it
            // needs.
            intent.putExtra("wechatBindPhone", true);
            intent.putExtra("openId", wechatOpenId);
            intent.putExtra("access_token", accessToken);
            startActivity(intent);
        }
        if ("2".equals(bean.getFlag())) {
            showMergeDialog();
        }
    }

    /**
     * 读取intent
     */
    private void readIntentExtras() {
        // Called from onCreate, so both values are in place before any check can finish.
        wechatOpenId = getIntent().getStringExtra("openId");
        accessToken = getIntent().getStringExtra("access_token");
    }

    /**
     * 提示合并 账号
     */
    private void showMergeDialog() {
        // Cancel only dismisses; confirm opens the verification screen with the same four extras
        // as flag "0", then dismisses.
        circleDialog = new CircleDialog.Builder()
                .setWidth(0.8f)
                .setBodyView(R.layout.dialog_user_merge, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {
                        // Both views are looked up in the dialog_user_merge body layout, so their
                        // ids must exist there.
                        TextView cancel = (TextView) holder.findViewById(R.id.dialog_user_merge_cancel);
                        TextView determine = (TextView) holder.findViewById(R.id.dialog_user_merge_determine);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                circleDialog.dismiss();
                            }
                        });
                        determine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(LoginWeChatBindPhoneActivity.this, LoginVerificationCodeActivity.class);
                                intent.putExtra("phone", loginWechatBindPhoneEdit.getText().toString().trim());
                                intent.putExtra("wechatBindPhone", true);
                                intent.putExtra("openId", wechatOpenId);
                                intent.putExtra("access_token", accessToken);
                                startActivity(intent);
                                circleDialog.dismiss();
                            }
                        });
                    }
                }).show(getSupportFragmentManager());
    }
}
