/*
 * Finds MatchCardActivity's list, no-data text and toolbar by id under a root view and stores them
 * in its fields; unbind clears those fields again.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchCardActivity_ViewBinding implements Unbinder {
  private MatchCardActivity target;

  @UiThread
  public MatchCardActivity_ViewBinding(MatchCardActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCardActivity_ViewBinding(MatchCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.matchCardLv = Utils.findRequiredViewAsType(source, R.id.match_card_lv, "field 'matchCardLv'", ListView.class);
    target.matchCardNodataTv = Utils.findRequiredViewAsType(source, R.id.match_card_noData_tv, "field 'matchCardNodataTv'", TextView.class);
    target.matchCardToolbar = Utils.findRequiredViewAsType(source, R.id.Match_Card_Toolbar, "field 'matchCardToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCardActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchCardLv = null;
    target.matchCardNodataTv = null;
    target.matchCardToolbar = null;
  }
}
