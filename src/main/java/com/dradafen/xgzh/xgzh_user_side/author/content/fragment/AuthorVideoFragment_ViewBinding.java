/*
 * Butter Knife binding for the video fragment: the constructor finds the recycler view and refresh
 * layout in the inflated source view and assigns them to the fragment's fields, and unbind clears
 * them.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AuthorVideoFragment_ViewBinding implements Unbinder {
  private AuthorVideoFragment target;

  @UiThread
  public AuthorVideoFragment_ViewBinding(AuthorVideoFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or its view has another type.
    target.AuthorVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.AuthorVideo_RecyclerView, "field 'AuthorVideoRecyclerView'", RecyclerView.class);
    target.AuthorVideoSrl = Utils.findRequiredViewAsType(source, R.id.AuthorVideo_srl, "field 'AuthorVideoSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorVideoFragment target = this.target;
    // A repeated unbind finds target null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AuthorVideoRecyclerView = null;
    target.AuthorVideoSrl = null;
  }
}
