/*
 * Fills the picture activity's two view fields by looking them up by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. findRequiredViewAsType throws when a view with the id is absent or has the wrong class,
 * and its message names the field.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MyLovePigeonPic_Activity_ViewBinding implements Unbinder {
  private M_M_MyLovePigeonPic_Activity target;

  @UiThread
  public M_M_MyLovePigeonPic_Activity_ViewBinding(M_M_MyLovePigeonPic_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MyLovePigeonPic_Activity_ViewBinding(M_M_MyLovePigeonPic_Activity target, View source) {
    this.target = target;

    target.mMyLMainPic = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mMyLMainPic'", PhotoView.class);
    target.myLovePigeonPicToolbar = Utils.findRequiredViewAsType(source, R.id.my_love_pigeon_pic_toolbar, "field 'myLovePigeonPicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MyLovePigeonPic_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of running again.
    this.target = null;

    target.mMyLMainPic = null;
    target.myLovePigeonPicToolbar = null;
  }
}
