/*
 * Looks up the ListView with id date_lv in the popup's content view and stores it in mDateLv,
 * throwing if the view is missing or is not a ListView. unbind clears that field again.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.pop;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ShedCityPopBottom_ViewBinding implements Unbinder {
    private ShedCityPopBottom target;

    @UiThread
    public ShedCityPopBottom_ViewBinding(ShedCityPopBottom target, View source) {
        this.target = target;

        target.mDateLv = Utils.findRequiredViewAsType(source, R.id.date_lv, "field 'mDateLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShedCityPopBottom target = this.target;
        // Only one unbind is allowed, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateLv = null;
    }
}
