/*
 * Connects CompetitioPopBottom's mDateLv field to the ListView with id date_lv inside the given
 * view, and clears that field again on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.pop;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class CompetitioPopBottom_ViewBinding implements Unbinder {
    private CompetitioPopBottom target;

    @UiThread
    public CompetitioPopBottom_ViewBinding(CompetitioPopBottom target, View source) {
        this.target = target;

        // Throws if the view has no date_lv or if that view is not a ListView.
        target.mDateLv = Utils.findRequiredViewAsType(source, R.id.date_lv, "field 'mDateLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitioPopBottom target = this.target;
        // A second unbind call reaches this throw because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateLv = null;
    }
}
