/*
 * Connects PersonalInfoActivity's annotated fields to views found by id, and routes five clickable
 * views through debounced listeners into onClickView. A missing required view makes the lookup
 * throw, so the layout must contain every id used here. Views that only receive clicks are kept in
 * private fields so unbind can detach their listeners; unbind also nulls the activity's view
 * fields and is single-use.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * The target field doubles as a bound-or-cleared marker that unbind checks and resets.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * References to the clicked views, held only so unbind can remove their listeners.
   */
  private View entryNameView;

  private View wxLayoutView;

  private View avatarLayoutView;

  private View areaLayoutView;

  private View nicknameLayoutView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so all of the activity's content is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The entry name view is both a field and a click source, so it is looked up once and then
    // cast, rather than fetched twice.
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_entryName_tv, "field 'mMPersonalinfoEntryNameTv' and method 'onClickView'");
    target.mMPersonalinfoEntryNameTv = Utils.castView(view, R.id.m_m_personalinfo_entryName_tv, "field 'mMPersonalinfoEntryNameTv'", TextView.class);
    entryNameView = view;
    // Each debounced listener forwards the clicked view, and onClickView switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mMPersonalinfoAreaTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_area_tv, "field 'mMPersonalinfoAreaTv'", TextView.class);
    target.mMPersonalinfoWxIv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_wx_iv, "field 'mMPersonalinfoWxIv'", ImageView.class);
    target.mMPersonalinfoWxTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_wx_tv, "field 'mMPersonalinfoWxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_wx_rl, "field 'mMPersonalinfoWxRl' and method 'onClickView'");
    target.mMPersonalinfoWxRl = Utils.castView(view, R.id.m_m_personalinfo_wx_rl, "field 'mMPersonalinfoWxRl'", RelativeLayout.class);
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mMPersonalinfoAvatarIv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_avatar_iv, "field 'mMPersonalinfoAvatarIv'", ImageView.class);
    target.mMPersonalinfoNicknamTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_nickname_tv, "field 'mMPersonalinfoNicknamTv'", TextView.class);
    target.mMPersonlainfoMobileTv = Utils.findRequiredViewAsType(source, R.id.m_m_personalinfo_mobile_tv, "field 'mMPersonlainfoMobileTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.m_m_presonalinfo_toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar, nickname and area rows have no activity field; they exist here only as click
    // sources.
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_avatar_rl, "method 'onClickView'");
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_nickname_rl, "method 'onClickView'");
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_m_personalinfo_area_rl, "method 'onClickView'");
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the view references held by the activity.
    target.mMPersonalinfoEntryNameTv = null;
    target.mMPersonalinfoAreaTv = null;
    target.mMPersonalinfoWxIv = null;
    target.mMPersonalinfoWxTv = null;
    target.mMPersonalinfoWxRl = null;
    target.mMPersonalinfoAvatarIv = null;
    target.mMPersonalinfoNicknamTv = null;
    target.mMPersonlainfoMobileTv = null;
    target.toolbar = null;

    // Detaching each listener removes its hold on target so the activity can be released.
    entryNameView.setOnClickListener(null);
    entryNameView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
  }
}
