/*
 * Connects the all-pigeons activity's toolbar and list fields to their views by id and releases
 * them on unbind. Lookup uses the activity's decor view unless a source view is passed. A missing
 * view or a view of the wrong type fails at bind time, naming the field.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.M_M_MatchCard_Details_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MatchCard_AllPigeonActivity_ViewBinding implements Unbinder {
  private M_M_MatchCard_AllPigeonActivity target;

  @UiThread
  public M_M_MatchCard_AllPigeonActivity_ViewBinding(M_M_MatchCard_AllPigeonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MatchCard_AllPigeonActivity_ViewBinding(M_M_MatchCard_AllPigeonActivity target, View source) {
    this.target = target;

    target.allPigeonsToolbar = Utils.findRequiredViewAsType(source, R.id.Match_All_Pigeons_Toolbar, "field 'allPigeonsToolbar'", Toolbar.class);
    target.matchAllPigeonLv = Utils.findRequiredViewAsType(source, R.id.match_all_pigeon_lv, "field 'matchAllPigeonLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MatchCard_AllPigeonActivity target = this.target;
    // Unbinding twice throws because the first call cleared target; the fields are nulled only
    // after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPigeonsToolbar = null;
    target.matchAllPigeonLv = null;
  }
}
