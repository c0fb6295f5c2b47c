/*
 * Connects MyEventAllFragment to its inflated layout: the constructor stores the four required
 * views in the fragment's fields, and unbind sets them back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.match.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyEventAllFragment_ViewBinding implements Unbinder {
    private MyEventAllFragment target;

    @UiThread
    public MyEventAllFragment_ViewBinding(MyEventAllFragment target, View source) {
        this.target = target;

        target.CMyEventAllLv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_lv, "field 'CMyEventAllLv'", ListView.class);
        target.CMyEventAllNoDataTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_noData_tv, "field 'CMyEventAllNoDataTv'", TextView.class);
        target.CMyEventAllNoNetWorkTv = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_noNetWork_tv, "field 'CMyEventAllNoNetWorkTv'", TextView.class);
        target.CMyEventAllSmartRefresh = Utils.findRequiredViewAsType(source, R.id.C_MyEvent_All_SmartRefresh, "field 'CMyEventAllSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEventAllFragment target = this.target;
        // Each binding can be cleared once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.CMyEventAllLv = null;
        target.CMyEventAllNoDataTv = null;
        target.CMyEventAllNoNetWorkTv = null;
        target.CMyEventAllSmartRefresh = null;
    }
}
