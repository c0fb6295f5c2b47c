/*
 * Binds the detail screen's search view, list view and title text view by ID, and nulls them on
 * unbind. The search view is looked up as a raw CommolySearchView, so the field's PigeonFootBean
 * type argument is not checked here. The one-argument constructor searches from the window's decor
 * view.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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
  public NameQueryResultDetailActivity_ViewBinding(NameQueryResultDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is absent or the view is
    // of another type.
    target.mNameQueryResultDetailCsv = Utils.findRequiredViewAsType(source, R.id.name_query_result_detail_csv, "field 'mNameQueryResultDetailCsv'", CommolySearchView.class);
    target.mNameQueryResultDetailLv = Utils.findRequiredViewAsType(source, R.id.name_query_result_detail_lv, "field 'mNameQueryResultDetailLv'", ListView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.name_query_result_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameQueryResultDetailActivity target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.mNameQueryResultDetailCsv = null;
    target.mNameQueryResultDetailLv = null;
    target.mTitleTv = null;
  }
}
