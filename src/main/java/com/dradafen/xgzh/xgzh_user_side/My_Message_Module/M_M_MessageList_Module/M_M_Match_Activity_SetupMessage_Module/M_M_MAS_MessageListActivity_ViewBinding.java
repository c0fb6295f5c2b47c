/*
 * Fills the activity's four bound view fields from a view tree and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that tree, so it must run after
 * setContentView. Each lookup goes through ButterKnife's Utils, which throws with the field
 * description when an id is missing or the view has another type.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.M_M_Match_Activity_SetupMessage_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MAS_MessageListActivity_ViewBinding implements Unbinder {
  private M_M_MAS_MessageListActivity target;

  @UiThread
  public M_M_MAS_MessageListActivity_ViewBinding(M_M_MAS_MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MAS_MessageListActivity_ViewBinding(M_M_MAS_MessageListActivity target, View source) {
    this.target = target;

    target.masTitle = Utils.findRequiredViewAsType(source, R.id.mas_messageList_title, "field 'masTitle'", TextView.class);
    target.masRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mas_messageList_refreshLayout, "field 'masRefreshLayout'", SmartRefreshLayout.class);
    target.masRecycleView = Utils.findRequiredViewAsType(source, R.id.mas_messageList_recycleView, "field 'masRecycleView'", RecyclerView.class);
    target.messageListToolbar = Utils.findRequiredViewAsType(source, R.id.messageList_Toolbar, "field 'messageListToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MAS_MessageListActivity target = this.target;
    // unbind works once: target is nulled right after this check, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.masTitle = null;
    target.masRefreshLayout = null;
    target.masRecycleView = null;
    target.messageListToolbar = null;
  }
}
