/*
 * Finds MatchCardAllPigeonActivity's toolbar and list view by id and stores them in its fields;
 * unbind sets them to null so the activity no longer holds the views.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchCardAllPigeonActivity_ViewBinding implements Unbinder {
  private MatchCardAllPigeonActivity target;

  @UiThread
  public MatchCardAllPigeonActivity_ViewBinding(MatchCardAllPigeonActivity target) {
    // Looks up the views from the decor view, which covers the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCardAllPigeonActivity_ViewBinding(MatchCardAllPigeonActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Toolbar; the lookups are independent, so their
    // order does not change the result.
    target.allPigeonsToolbar = Utils.findRequiredViewAsType(source, R.id.Match_All_Pigeons_Toolbar, "field 'allPigeonsToolbar'", Toolbar.class);
    target.matchAllPigeonLv = Utils.findRequiredViewAsType(source, R.id.match_all_pigeon_lv, "field 'matchAllPigeonLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCardAllPigeonActivity target = this.target;
    // Throws on a second unbind, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPigeonsToolbar = null;
    target.matchAllPigeonLv = null;
  }
}
