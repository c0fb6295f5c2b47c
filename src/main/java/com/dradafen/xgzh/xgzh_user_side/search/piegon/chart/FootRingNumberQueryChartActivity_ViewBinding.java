/*
 * Wires the activity's toolbar field to its view when constructed and clears it on unbind, using
 * ButterKnife's lookup helpers.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.chart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class FootRingNumberQueryChartActivity_ViewBinding implements Unbinder {
    private FootRingNumberQueryChartActivity target;

    @UiThread
    public FootRingNumberQueryChartActivity_ViewBinding(FootRingNumberQueryChartActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootRingNumberQueryChartActivity_ViewBinding(FootRingNumberQueryChartActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a Toolbar, so a bad
        // layout fails at bind time.
        target.HHFootRingNumberQueryChartToolbar = Utils.findRequiredViewAsType(source, R.id.H_H_FootRingNumberQuery_chart_Toolbar, "field 'HHFootRingNumberQueryChartToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootRingNumberQueryChartActivity target = this.target;
        // Because target is cleared on the first unbind, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.HHFootRingNumberQueryChartToolbar = null;
    }
}
