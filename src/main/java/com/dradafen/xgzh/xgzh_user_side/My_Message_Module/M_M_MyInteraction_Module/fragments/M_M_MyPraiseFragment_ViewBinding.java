/*
 * ButterKnife binding that ButterKnife.bind locates by its class name for M_M_MyPraiseFragment.
 * The constructor looks up the three views by id in the inflated layout and stores them in the
 * fragment's fields, and unbind sets those fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * @description 我的点赞碎片类 控件绑定
 */

public class M_M_MyPraiseFragment_ViewBinding implements Unbinder {
    private M_M_MyPraiseFragment target;

    @UiThread
    public M_M_MyPraiseFragment_ViewBinding(M_M_MyPraiseFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view has the
        // wrong type, and the message names the field.
        target.myPraiseRefresh = Utils.findRequiredViewAsType(source, R.id.myPraise_SmartRefreshLayout, "field 'myPraiseRefresh'", SmartRefreshLayout.class);
        target.myPraiseLv = Utils.findRequiredViewAsType(source, R.id.myPraise_ListView, "field 'myPraiseLv'", ListView.class);
        target.MyPraiseNoData = Utils.findRequiredViewAsType(source, R.id.MyPraise_noData, "field 'MyPraiseNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        M_M_MyPraiseFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myPraiseRefresh = null;
        target.myPraiseLv = null;
        target.MyPraiseNoData = null;
    }
}
