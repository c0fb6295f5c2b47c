/*
 * Binds the fragment's five view fields to views looked up by id in the inflated layout, and sets
 * them back to null on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails when the binding is created rather than later inside the fragment.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.recommed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;

public class LoftRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and unbind uses it to detect a repeated
     * call.
     */
    private LoftRecommendFragment target;

    @UiThread
    public LoftRecommendFragment_ViewBinding(LoftRecommendFragment target, View source) {
        this.target = target;

        target.LRecommendNoDataTv =
                Utils.findRequiredViewAsType(
                        source, R.id.loft_recommend_no_data_tv, "field 'LRecommendNoDataTv'", TextView.class);
        target.recommendListview =
                Utils.findRequiredViewAsType(
                        source, R.id.loft_recommend_lv, "field 'recommendListview'", Mylistview.class);
        target.recommendSmartRefreshLayout =
                Utils.findRequiredViewAsType(
                        source, R.id.loft_recommend_srl, "field 'recommendSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recommendNoNetCon =
                Utils.findRequiredViewAsType(
                        source, R.id.loft_recommend_no_net_ll, "field 'recommendNoNetCon'", LinearLayout.class);
        target.loftRecommendFloatActionBtn =
                Utils.findRequiredViewAsType(
                        source, R.id.loft_recommend_floatingact_btn, "field 'loftRecommendFloatActionBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoftRecommendFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes the fragment's null check in onFinish skip view work
        // after unbinding.
        target.LRecommendNoDataTv = null;
        target.recommendListview = null;
        target.recommendSmartRefreshLayout = null;
        target.recommendNoNetCon = null;
        target.loftRecommendFloatActionBtn = null;
    }
}
