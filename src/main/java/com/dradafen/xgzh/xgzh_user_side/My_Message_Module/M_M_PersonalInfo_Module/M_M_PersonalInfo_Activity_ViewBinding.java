/*
 * Connects M_M_PersonalInfo_Activity's @BindView fields and its onClickView handler to the views
 * in its layout. The constructor looks up each id under the given root and stores the typed views
 * into the activity's package-visible fields. It also gives five views a DebouncingOnClickListener
 * that forwards to onClickView. The clickable views are kept in this object's own fields so unbind
 * can detach their listeners later. unbind clears the activity fields and those references, and it
 * may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_PersonalInfo_Activity_ViewBinding implements Unbinder {
  private M_M_PersonalInfo_Activity target;

  /**
   * Held only so unbind can remove the click listener; the wx, avatar, nickname and area fields
   * below serve the same purpose.
   */
  private View entryNameTvView;

  private View nicknameRlView;

  private View areaRlView;

  private View wxRlView;

  private View avatarRlView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before binding, as
   * onCreate does by calling setContentView first.
   */
  @UiThread
  public M_M_PersonalInfo_Activity_ViewBinding(M_M_PersonalInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_PersonalInfo_Activity_ViewBinding(final M_M_PersonalInfo_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, using the quoted description in
    // its message; every lookup in this constructor is required.
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_entryName_tv, "field 'mMPersonalinfoEntryNameTv' and method 'onClickView'");
    target.mMPersonalinfoEntryNameTv = Utils.castView(view, R.id.m_m_personalinfo_entryName_tv, "field 'mMPersonalinfoEntryNameTv'", TextView.class);
    entryNameTvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mMPersonalinfoAreaTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_area_tv, "field 'mMPersonalinfoAreaTv'", TextView.class);
    target.mMPersonalinfoWxIv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_wx_iv, "field 'mMPersonalinfoWxIv'", ImageView.class);
    target.mMPersonalinfoWxTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_wx_tv, "field 'mMPersonalinfoWxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_wx_rl, "field 'mMPersonalinfoWxRl' and method 'onClickView'");
    target.mMPersonalinfoWxRl = Utils.castView(view, R.id.m_m_personalinfo_wx_rl, "field 'mMPersonalinfoWxRl'", RelativeLayout.class);
    wxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mMPersonalinfoAvatarIv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_avatar_iv, "field 'mMPersonalinfoAvatarIv'", ImageView.class);
    target.mMPersonalinfoNicknamTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_nickname_tv, "field 'mMPersonalinfoNicknamTv'", TextView.class);
    target.mMPersonlainfoMobileTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_mobile_tv, "field 'mMPersonlainfoMobileTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar, nickname and area rows have no field in the activity, so they are looked up only
    // to attach the listener and are never cast.
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_avatar_rl, "method 'onClickView'");
    avatarRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_nickname_rl, "method 'onClickView'");
    nicknameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_area_rl, "method 'onClickView'");
    areaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_PersonalInfo_Activity target = this.target;
    // The first call clears target, so a second call throws IllegalStateException instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the views with the destroyed activity; any code
    // touching them after onDestroy gets a NullPointerException.
    target.mMPersonalinfoEntryNameTv = null;
    target.mMPersonalinfoAreaTv = null;
    target.mMPersonalinfoWxIv = null;
    target.mMPersonalinfoWxTv = null;
    target.mMPersonalinfoWxRl = null;
    target.mMPersonalinfoAvatarIv = null;
    target.mMPersonalinfoNicknamTv = null;
    target.mMPersonlainfoMobileTv = null;
    target.toolbar = null;

    // Each listener captures target, so removing the listeners as well keeps the views from
    // holding the activity reachable.
    entryNameTvView.setOnClickListener(null);
    entryNameTvView = null;
    wxRlView.setOnClickListener(null);
    wxRlView = null;
    avatarRlView.setOnClickListener(null);
    avatarRlView = null;
    nicknameRlView.setOnClickListener(null);
    nicknameRlView = null;
    areaRlView.setOnClickListener(null);
    areaRlView = null;
  }
}
