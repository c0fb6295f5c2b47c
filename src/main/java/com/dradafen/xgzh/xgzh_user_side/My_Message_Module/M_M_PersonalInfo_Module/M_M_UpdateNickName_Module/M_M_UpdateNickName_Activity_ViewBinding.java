/*
 * Binds and releases the activity's six view fields for ButterKnife. The constructor looks up each
 * view by id under a root view and casts it to the field's type. unbind clears the same fields and
 * blocks a second call. The activity's onDestroy reaches unbind through the Unbinder it keeps.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_UpdateNickName_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_UpdateNickName_Activity_ViewBinding implements Unbinder {
  private M_M_UpdateNickName_Activity target;

  @UiThread
  public M_M_UpdateNickName_Activity_ViewBinding(M_M_UpdateNickName_Activity target) {
    // With no root given, lookups search the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_UpdateNickName_Activity_ViewBinding(M_M_UpdateNickName_Activity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.mMUpdateNicknameCancelTv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_cancel_tv, "field 'mMUpdateNicknameCancelTv'", TextView.class);
    target.mMUpdateNicknameSaveTv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_save_tv, "field 'mMUpdateNicknameSaveTv'", SuperTextView.class);
    target.mMPresonalinfoToolbar = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_toolbar, "field 'mMPresonalinfoToolbar'", Toolbar.class);
    target.mMUpdateNicknameClearIv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_clear_iv, "field 'mMUpdateNicknameClearIv'", ImageView.class);
    target.mMUpdateNicknameContentEt = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_content_et, "field 'mMUpdateNicknameContentEt'", EditText.class);
    target.mMUpdateNicknameTitleTv = Utils.findRequiredViewAsType(source, R.id.m_m_updateNickname_title_tv, "field 'mMUpdateNicknameTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_UpdateNickName_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the class keeps no link to the activity once its views are
    // cleared.
    this.target = null;

    // Nulling the fields lets the destroyed activity's views be freed.
    target.mMUpdateNicknameCancelTv = null;
    target.mMUpdateNicknameSaveTv = null;
    target.mMPresonalinfoToolbar = null;
    target.mMUpdateNicknameClearIv = null;
    target.mMUpdateNicknameContentEt = null;
    target.mMUpdateNicknameTitleTv = null;
  }
}
