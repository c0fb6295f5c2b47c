/*
 * Connects UpdateNickNameActivity's six view fields to views in its layout and later disconnects
 * them. The constructor looks up each id under a root view and writes the result straight into the
 * activity's fields. unbind sets those fields back to null and drops its reference to the
 * activity, so it may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class UpdateNickNameActivity_ViewBinding implements Unbinder {
    private UpdateNickNameActivity target;

    @UiThread
    public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target) {
        // Uses the window's decor view as the search root. The activity's content must already be
        // set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type. The quoted field description
        // names the field in the error ButterKnife raises when it does not.
        target.mMUpdateNicknameCancelTv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_cancel_tv, "field 'mMUpdateNicknameCancelTv'", TextView.class);
        target.mMUpdateNicknameSaveTv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_save_tv, "field 'mMUpdateNicknameSaveTv'", SuperTextView.class);
        target.mMPresonalinfoToolbar = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_toolbar, "field 'mMPresonalinfoToolbar'", Toolbar.class);
        target.mMUpdateNicknameClearIv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_clear_iv, "field 'mMUpdateNicknameClearIv'", ImageView.class);
        target.mMUpdateNicknameContentEt = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_content_et, "field 'mMUpdateNicknameContentEt'", EditText.class);
        target.mMUpdateNicknameTitleTv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_title_tv, "field 'mMUpdateNicknameTitleTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateNickNameActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMUpdateNicknameCancelTv = null;
        target.mMUpdateNicknameSaveTv = null;
        target.mMPresonalinfoToolbar = null;
        target.mMUpdateNicknameClearIv = null;
        target.mMUpdateNicknameContentEt = null;
        target.mMUpdateNicknameTitleTv = null;
    }
}
