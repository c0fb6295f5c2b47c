/*
 * Fills the fragment's three view fields from the inflated layout and nulls them again in unbind;
 * ButterKnife.bind in the fragment's onCreateView creates it.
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
 * 收藏
 */
public class M_M_MyCollectFragment_ViewBinding implements Unbinder {
    private M_M_MyCollectFragment target;

    @UiThread
    public M_M_MyCollectFragment_ViewBinding(M_M_MyCollectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view has another type, so layout mismatches fail at bind time.
        target.myCollectionLv = Utils.findRequiredViewAsType(source, R.id.myCollection_ListView, "field 'myCollectionLv'", ListView.class);
        target.myCollectionRefresh = Utils.findRequiredViewAsType(source, R.id.myCollection_SmartRefreshLayout, "field 'myCollectionRefresh'", SmartRefreshLayout.class);
        target.MyCommentNoData = Utils.findRequiredViewAsType(source, R.id.MyComment_noData, "field 'MyCommentNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        M_M_MyCollectFragment target = this.target;
        // A second unbind throws. target is nulled before the fields are cleared, so the binding
        // stops holding the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myCollectionLv = null;
        target.myCollectionRefresh = null;
        target.MyCommentNoData = null;
    }
}
