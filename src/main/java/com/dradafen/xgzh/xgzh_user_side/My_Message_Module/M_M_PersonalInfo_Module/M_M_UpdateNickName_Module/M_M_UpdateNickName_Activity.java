/*
 * Screen for editing either the user's nickname or their contest entry name, chosen by the "type"
 * intent extra. onCreate reads the type, sets the input length cap and the prefill from
 * UserSession, then initEditText fills the field and adds a watcher that shows or hides the clear
 * icon, and bindClickListeners routes the cancel, save and clear views to onClick. Save trims the
 * input, rejects it if empty, and, when the network is up, sends it with the type through
 * AreaSavePresenter. The reply arrives in onPersonalInfoResult, which on success writes the
 * returned names back into UserSession and closes. The view fields are bound in onCreate and
 * released in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_UpdateNickName_Module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.InputLimitUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract.PersonalInfoContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.presenter.AreaSavePresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class M_M_UpdateNickName_Activity extends BaseActivity implements View.OnClickListener, PersonalInfoContract.PersonalInfoView {

    @BindView(R.id.m_m_presonalinfo_toolbar)
    Toolbar mMPresonalinfoToolbar;
    @BindView(R.id.m_m_updateNickname_cancel_tv)
    TextView mMUpdateNicknameCancelTv;
    @BindView(R.id.m_m_updateNickname_title_tv)
    TextView mMUpdateNicknameTitleTv;
    @BindView(R.id.m_m_updateNickname_save_tv)
    SuperTextView mMUpdateNicknameSaveTv;
    @BindView(R.id.m_m_updateNickname_clear_iv)
    ImageView mMUpdateNicknameClearIv;
    @BindView(R.id.m_m_updateNickname_content_et)
    EditText mMUpdateNicknameContentEt;
    private Unbinder unbinder;
    /**
     * Prefill text chosen in onCreate from the session; it stays null when type matches neither
     * branch, so the field then starts empty.
     */
    private String value;
    /**
     * Read once from the intent; it later picks the empty-input toast and is passed to the
     * presenter so the request knows which name is being changed.
     */
    private String type;

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_update_nickname);
        // Binding must come before any field is touched; the returned Unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        if ("NickName".equals(type)) {
            // Nicknames may be typed up to 50 characters, entry names up to 25.
            InputLimitUtils.setMaxLength(this, mMUpdateNicknameContentEt, 50);
            // Without a nickname, fall back to "u" followed by the user id
            if (!TextUtils.isEmpty(UserSession.getNickName())) {
                value = UserSession.getNickName();
            } else {
                value = "u" + UserSession.getUserId();
            }
            mMUpdateNicknameTitleTv.setText("设置昵称");
        } else if ("EntryName".equals(type)) {
            InputLimitUtils.setMaxLength(this, mMUpdateNicknameContentEt, 25);
            value = UserSession.getName();
            mMUpdateNicknameTitleTv.setText("设置参赛姓名");
        }
        // Runs only after value is set, because initEditText prefills from it.
        initEditText();
        bindClickListeners();
    }

    private void initEditText() {
        if (!TextUtils.isEmpty(value)) {
            // The prefilled text shows at most the field's cap: 50 for nicknames, 25 for entry names
            int maxLength = "NickName".equals(type) ? 50 : 25;
            if (value.length() > maxLength) {
                String truncated = value.substring(0, maxLength);
                mMUpdateNicknameContentEt.setText(truncated);
                // Puts the caret after the last character so typing appends.
                mMUpdateNicknameContentEt.setSelection(truncated.length());
            } else {
                mMUpdateNicknameContentEt.setText(value);
                mMUpdateNicknameContentEt.setSelection(value.length());
            }

        }
        mMUpdateNicknameContentEt.setFocusable(true);
        mMUpdateNicknameContentEt.setFocusableInTouchMode(true);
        mMUpdateNicknameContentEt.requestFocus();
        // Called once before the watcher exists so the icon matches the prefilled text; later
        // changes reach it through afterTextChanged.
        updateClearVisibility();
        mMUpdateNicknameContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateClearVisibility();
            }
        });
    }

    private void updateClearVisibility() {
        // Any character counts, spaces included, so "  " still shows the icon. INVISIBLE rather
        // than GONE keeps the icon's space in the layout.
        if (mMUpdateNicknameContentEt.getText().toString().length() > 0) {
            mMUpdateNicknameClearIv.setVisibility(View.VISIBLE);
        } else {
            mMUpdateNicknameClearIv.setVisibility(View.INVISIBLE);
        }
    }

    private void bindClickListeners() {
        mMUpdateNicknameCancelTv.setOnClickListener(this);
        mMUpdateNicknameSaveTv.setOnClickListener(this);
        mMUpdateNicknameClearIv.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that ClickUtils reports as coming within 500 ms, so a double tap does not
        // send two save requests.
        if (ClickUtils.isFastClick(500)) return;
        switch (v.getId()) {
            case R.id.m_m_updateNickname_cancel_tv:
                finish();
                break;

            case R.id.m_m_updateNickname_save_tv:
                // Because of the trim, whitespace-only input counts as empty, and leading or
                // trailing spaces are never sent.
                String trim = mMUpdateNicknameContentEt.getText().toString().trim();
                if(TextUtils.isEmpty(trim)){
                    if (type.equals("NickName")) {
                        ToastUtils.showShort("昵称不能为空");
                    } else {
                        ToastUtils.showShort("参赛姓名不能为空");
                    }
                    return;
                }
                if (NetworkUtils.isConnected(this)) {
                    // Sends the member id, the new text, two null fields and the type; a fresh
                    // presenter is made on each save, and it reports back through this activity's
                    // view callbacks.
                    new AreaSavePresenter<PersonalInfoContract.PersonalInfoView>(this).updatePersonalInfo(UserSession.getMemberId(),trim, null, null, type);
                } else {
                    ToastUtils.showShort(R.string.networkAnomaly);
                }
                break;
            case R.id.m_m_updateNickname_clear_iv:
                // Clearing the text triggers afterTextChanged, which hides the clear icon.
                mMUpdateNicknameContentEt.setText("");
                break;

            default:
        }
    }

    /**
     * Required by PersonalInfoView; this screen reacts only to onPersonalInfoResult.
     */
    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onUploadResult(M_M_PersonalInfo_Upload m_m_personalInfo_upload) {

    }

    @Override
    public void onPersonalInfoResult(UserPersonalInformation information) {
        // Code "0" means success. Both names are copied from the returned member so the session
        // matches the server whichever one was edited. Any other code shows the server's message
        // and leaves the screen open for another try.
        if ("0".equals(information.getCode())) {
            ToastUtils.showShort("修改成功");
            UserSession.setNickName(information.getMember().getNickName());
            UserSession.setName(information.getMember().getName());
            finish();
        } else {
            ToastUtils.showShort(information.getMsg());
        }
    }
}
