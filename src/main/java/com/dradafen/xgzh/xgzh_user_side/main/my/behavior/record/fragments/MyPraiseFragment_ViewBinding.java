/*
 * Butter Knife binding for MyPraiseFragment: the constructor looks up the refresh layout, the list
 * and the empty view by id in the given root view and stores them in the fragment's fields. unbind
 * sets those fields back to null and can succeed only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyPraiseFragment_ViewBinding implements Unbinder {
    private MyPraiseFragment target;

    @UiThread
    public MyPraiseFragment_ViewBinding(MyPraiseFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when a required view is missing
        // or has the wrong type.
        target.myPraiseRefresh = Utils.findRequiredViewAsType(source, R.id.myPraise_SmartRefreshLayout, "field 'myPraiseRefresh'", SmartRefreshLayout.class);
        target.myPraiseLv = Utils.findRequiredViewAsType(source, R.id.myPraise_ListView, "field 'myPraiseLv'", ListView.class);
        target.MyPraiseNoData = Utils.findRequiredViewAsType(source, R.id.MyPraise_noData, "field 'MyPraiseNoData'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyPraiseFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myPraiseRefresh = null;
        target.myPraiseLv = null;
        target.MyPraiseNoData = null;
    }
}
