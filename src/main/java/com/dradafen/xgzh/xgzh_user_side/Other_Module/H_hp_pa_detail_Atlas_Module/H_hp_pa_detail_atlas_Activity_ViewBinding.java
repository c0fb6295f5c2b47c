/*
 * Finds the activity's three annotated views by id under a root view, assigns them to its fields,
 * and sets them back to null on unbind. The single-argument constructor uses the window's decor
 * view as root, so setContentView must run first, as it does in onCreate before ButterKnife.bind.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_hp_pa_detail_atlas_Activity_ViewBinding implements Unbinder {
  private H_hp_pa_detail_atlas_Activity target;

  @UiThread
  public H_hp_pa_detail_atlas_Activity_ViewBinding(H_hp_pa_detail_atlas_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_hp_pa_detail_atlas_Activity_ViewBinding(H_hp_pa_detail_atlas_Activity target,
      View source) {
    this.target = target;

    target.HHpPaDetailAtlasToolbar = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlas_Toolbar, "field 'HHpPaDetailAtlasToolbar'", Toolbar.class);
    target.HHpPaDetailAtlasGridView = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlas_GridView, "field 'HHpPaDetailAtlasGridView'", GridView.class);
    target.HHpPaDetailsAtlasRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_hp_pa_detail_atlas_refreshLayout, "field 'HHpPaDetailsAtlasRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_hp_pa_detail_atlas_Activity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected above.
    this.target = null;

    target.HHpPaDetailAtlasToolbar = null;
    target.HHpPaDetailAtlasGridView = null;
    target.HHpPaDetailsAtlasRefreshLayout = null;
  }
}
