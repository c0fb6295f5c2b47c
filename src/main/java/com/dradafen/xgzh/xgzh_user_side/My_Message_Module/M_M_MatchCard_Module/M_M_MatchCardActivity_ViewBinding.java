/*
 * Connects the match card list activity's three view fields to the views with matching ids and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails, naming the quoted field, if a view is missing or of another type.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MatchCardActivity_ViewBinding implements Unbinder {
  private M_M_MatchCardActivity target;

  @UiThread
  public M_M_MatchCardActivity_ViewBinding(M_M_MatchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MatchCardActivity_ViewBinding(M_M_MatchCardActivity target, View source) {
    this.target = target;

    target.matchCardLv = Utils.findRequiredViewAsType(source, R.id.match_card_lv, "field 'matchCardLv'", ListView.class);
    target.matchCardNodataTv = Utils.findRequiredViewAsType(source, R.id.match_card_noData_tv, "field 'matchCardNodataTv'", TextView.class);
    target.matchCardToolbar = Utils.findRequiredViewAsType(source, R.id.Match_Card_Toolbar, "field 'matchCardToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MatchCardActivity target = this.target;
    // A second unbind throws, since the first one nulled target; after unbinding, the activity
    // holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchCardLv = null;
    target.matchCardNodataTv = null;
    target.matchCardToolbar = null;
  }
}
