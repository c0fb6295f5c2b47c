/*
 * Connects HomeMarryPopBottom to its inflated layout by assigning the date_lv ListView to mDateLv,
 * and undoes that on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.home.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeMarryPopBottom_ViewBinding implements Unbinder {
    private HomeMarryPopBottom target;

    @UiThread
    public HomeMarryPopBottom_ViewBinding(HomeMarryPopBottom target, View source) {
        this.target = target;

        // Throws if the layout lacks date_lv or it is not a ListView; mDateLv must stay
        // non-private for this assignment.
        target.mDateLv = Utils.findRequiredViewAsType(source, R.id.date_lv, "field 'mDateLv'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeMarryPopBottom target = this.target;
        // A second unbind fails because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateLv = null;
    }
}
