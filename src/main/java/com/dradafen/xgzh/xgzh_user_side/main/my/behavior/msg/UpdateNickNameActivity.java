/*
 * Lets the user edit their nickname and send it to the server. onCreate fills the text field from
 * the stored nickname, or from a default built from the phone number. It also adds a watcher that
 * keeps the clear icon in step with the field and binds the three buttons to onClick. Saving posts
 * the trimmed text through mPersonalInfoService. The reply comes back later through the two
 * @NetCallBack methods, which update SugarConst and close the screen on success.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.service.PersonalInfoService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.EditTextUtil;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class UpdateNickNameActivity extends BaseNetPresenterActivity implements View.OnClickListener {

    /**
     * These view fields are assigned directly by UpdateNickNameActivity_ViewBinding from the same
     * package, so they must stay non-private.
     */
    @BindView(R.id.m_m_updateNickname_cancel_tv)
    TextView mMUpdateNicknameCancelTv;
    @BindView(R.id.m_m_updateNickname_save_tv)
    SuperTextView mMUpdateNicknameSaveTv;
    @BindView(R.id.m_m_presonalinfo_toolbar)
    Toolbar mMPresonalinfoToolbar;
    @BindView(R.id.m_m_updateNickname_clear_iv)
    ImageView mMUpdateNicknameClearIv;
    @BindView(R.id.m_m_updateNickname_content_et)
    EditText mMUpdateNicknameContentEt;
    @BindView(R.id.m_m_updateNickname_title_tv)
    TextView mMUpdateNicknameTitleTv;
    /**
     * Initial text for the field. It is set once in onCreate before setupContentInput reads it,
     * and the fallback always builds a string, so it is non-null afterwards.
     */
    private String nickName;
    /**
     * This class never assigns it. It must be non-null before the save button is clicked, because
     * onClick calls it without a check.
     */
    @NetService
    PersonalInfoService mPersonalInfoService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextUtil.setSpecialCharFilter(this,mMUpdateNicknameContentEt,50);
        // With no saved nickname, the fallback is "u" plus the stored phone, e.g. phone "123"
        // gives "u123". A null phone would give "unull" through string concatenation.
        if (!TextUtils.isEmpty(SugarConst.getNickname()))
            nickName = SugarConst.getNickname();
        else
            nickName = "u" + SugarConst.getPhone();
        // The title reads "Set nickname".
        mMUpdateNicknameTitleTv.setText("设置昵称");

        setupContentInput();

        bindClickListeners();
    }

    private void setupContentInput() {
        if (!TextUtils.isEmpty(nickName)) {
            // Names longer than the field's 50-character cap are shown cut to their first 50.
            if (nickName.length() > 50) {
                String substring = nickName.substring(0, 50);
                mMUpdateNicknameContentEt.setText(substring);
                mMUpdateNicknameContentEt.setSelection(mMUpdateNicknameContentEt.getText().length());
            } else {
                mMUpdateNicknameContentEt.setText(nickName);
                try {
                    mMUpdateNicknameContentEt.setSelection(nickName.length());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        // Focus is requested so the field is active as soon as the screen opens.
        mMUpdateNicknameContentEt.setFocusable(true);
        mMUpdateNicknameContentEt.setFocusableInTouchMode(true);
        mMUpdateNicknameContentEt.requestFocus();

        // The watcher is added after setText, so it never saw the initial text. This call sets the
        // icon for the prefilled value.
        updateClearIconVisibility();

        mMUpdateNicknameContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText("") from the clear button, which hides
                // the icon again.
                updateClearIconVisibility();
            }
        });
    }

    private void bindClickListeners() {
        mMUpdateNicknameCancelTv.setOnClickListener(this);
        mMUpdateNicknameSaveTv.setOnClickListener(this);
        mMUpdateNicknameClearIv.setOnClickListener(this);
    }
    private void updateClearIconVisibility() {
        if (mMUpdateNicknameContentEt.getText().toString().length() > 0) {
            mMUpdateNicknameClearIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's layout space while it is hidden.
            mMUpdateNicknameClearIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click for which ButtonUtils.isFastClick(500) returns true is ignored, whichever of
        // the three buttons it came from.
        if (ButtonUtils.isFastClick(500))
            return;
        switch (v.getId()) {
            case R.id.m_m_updateNickname_cancel_tv:
                finish();
                break;
            case R.id.m_m_updateNickname_clear_iv:
                mMUpdateNicknameContentEt.setText("");
                break;
            case R.id.m_m_updateNickname_save_tv:

                // Because the text is trimmed, a whitespace-only entry counts as empty and is
                // rejected below. Otherwise the trimmed text, not the raw text, is sent.
                String trim = mMUpdateNicknameContentEt.getText().toString().trim();

                if (TextUtils.isEmpty(trim)) {
                    // The message reads "Nickname cannot be empty", and no request is sent.
                    ToastUtils.showShort("昵称不能为空");
                    return;
                }
                XgRequestBean mXgRequestBean = new XgRequestBean();
                mXgRequestBean.add("nickName",trim);

                // The returned Observable is ignored. The outcome arrives through onUpdateSuccess
                // or onUpdateFailed, which PersonalInfoService_NetPresenter calls with the tag
                // "UpdatePersonalInfo".
                mPersonalInfoService.updatePersonalInfo(mXgRequestBean.getFinalRequestBody());

                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m_m_update_nickname;
    }


    /**
     * Casts data to UserPersonalInformation, so any other type throws ClassCastException. Only
     * when ObjectUtils.c accepts the member are the new nickname and entry name copied into
     * SugarConst and the screen closed. Otherwise the screen stays open and nothing is shown.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onUpdateSuccess(String tag, Object data) {


        if(ObjectUtils.isEmpty(data))
            return;

        UserPersonalInformation mUserPersonalInformation = (UserPersonalInformation) data;
        if (ObjectUtils.isNotEmpty(mUserPersonalInformation.getMember())) {
            ToastUtils.showShort("修改成功");
            SugarConst.setNickname(mUserPersonalInformation.getMember().getNickName());
            SugarConst.setEntryName(mUserPersonalInformation.getMember().getName());
            finish();
        }

    }

    /**
     * Expects at least two messages and passes the second one, msg[1], to ToastUtils.b. A shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onUpdateFailed(String tag, String... msg) {
        ToastUtils.showShort(msg[1]);
    }
}
