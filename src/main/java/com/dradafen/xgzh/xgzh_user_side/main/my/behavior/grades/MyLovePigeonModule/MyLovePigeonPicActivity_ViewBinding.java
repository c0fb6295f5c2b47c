/*
 * Fills and clears the two view fields of MyLovePigeonPicActivity. The one-argument constructor
 * searches the activity's whole decor view, and unbind drops the references so they are no longer
 * held.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyLovePigeonPicActivity_ViewBinding implements Unbinder {
  private MyLovePigeonPicActivity target;

  @UiThread
  public MyLovePigeonPicActivity_ViewBinding(MyLovePigeonPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLovePigeonPicActivity_ViewBinding(MyLovePigeonPicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here when binding.
    target.mMyLMainPic = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mMyLMainPic'", PhotoView.class);
    target.myLovePigeonPicToolbar = Utils.findRequiredViewAsType(source, R.id.my_love_pigeon_pic_toolbar, "field 'myLovePigeonPicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLovePigeonPicActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyLMainPic = null;
    target.myLovePigeonPicToolbar = null;
  }
}
