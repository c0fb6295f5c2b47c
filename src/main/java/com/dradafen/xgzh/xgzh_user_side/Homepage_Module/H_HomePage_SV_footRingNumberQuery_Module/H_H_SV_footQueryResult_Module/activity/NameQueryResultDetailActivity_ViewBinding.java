/*
 * View binding for NameQueryResultDetailActivity that resolves the search view, list view and
 * title text from the window and assigns them to the activity's fields. The one-argument
 * constructor uses the decor view, so the content view must already be set. unbind nulls all three
 * fields and throws if called again.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CommolySearchView;

public class NameQueryResultDetailActivity_ViewBinding implements Unbinder {
    private NameQueryResultDetailActivity target;

    @UiThread
    public NameQueryResultDetailActivity_ViewBinding(NameQueryResultDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameQueryResultDetailActivity_ViewBinding(NameQueryResultDetailActivity target, View source) {
        this.target = target;

        // The generic type argument of CommolySearchView cannot be checked at runtime, so only the
        // raw class is verified here.
        target.mNameQueryResultDetailCsv = Utils.findRequiredViewAsType(source, R.id.name_query_result_detail_csv, "field 'mNameQueryResultDetailCsv'", CommolySearchView.class);
        target.mNameQueryResultDetailLv = Utils.findRequiredViewAsType(source, R.id.name_query_result_detail_lv, "field 'mNameQueryResultDetailLv'", ListView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.name_query_result_title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameQueryResultDetailActivity target = this.target;
        // The null target marks an already released binding; a repeated unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameQueryResultDetailCsv = null;
        target.mNameQueryResultDetailLv = null;
        target.mTitleTv = null;
    }
}
