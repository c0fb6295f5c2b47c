/*
 * Assigns the activity's toolbar, list view and event name label from a view tree by id, and
 * clears them again on unbind. Each lookup throws if the view is missing or has another type.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module.M_M_MG_GD_GradeStatistics_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * @描述 ${“成绩统计Activity初始化赋值数据”}
 */
public class M_M_MG_GD_GradeStatistics_Activity_ViewBinding implements Unbinder {
    private M_M_MG_GD_GradeStatistics_Activity target;

    @UiThread
    public M_M_MG_GD_GradeStatistics_Activity_ViewBinding(M_M_MG_GD_GradeStatistics_Activity target) {
        // With no view given, the lookups search the activity window's decor view, so the
        // activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public M_M_MG_GD_GradeStatistics_Activity_ViewBinding(M_M_MG_GD_GradeStatistics_Activity target,
            View source) {
        this.target = target;

        target.MMMGGDGradeStatisticsToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GD_GradeStatistics_Toolbar, "field 'MMMGGDGradeStatisticsToolbar'", Toolbar.class);
        target.MMMGGDGradeStatisticsListview = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GD_GradeStatistics_listview, "field 'MMMGGDGradeStatisticsListview'", ListView.class);
        target.MMMGGDGradeStatisticsEventNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GD_GradeStatistics_eventName_tv, "field 'MMMGGDGradeStatisticsEventNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        M_M_MG_GD_GradeStatistics_Activity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.MMMGGDGradeStatisticsToolbar = null;
        target.MMMGGDGradeStatisticsListview = null;
        target.MMMGGDGradeStatisticsEventNameTv = null;
    }
}
