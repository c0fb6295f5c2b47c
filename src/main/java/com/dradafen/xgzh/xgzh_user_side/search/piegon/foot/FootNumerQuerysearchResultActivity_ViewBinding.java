/*
 * Connects the search result activity's view fields to views in its layout, and wires the share
 * button's clicks to the activity's share method. The constructor finds each view by id, checks
 * its type, and stores it on the target. The share view is kept so its listener can be removed
 * later. unbind clears the target reference, every view field and the click listener, and it may
 * be called only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ScrollChangeScrollView;

public class FootNumerQuerysearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private FootNumerQuerysearchResultActivity target;

    /**
     * Kept only so unbind can detach the click listener that the constructor set.
     */
    private View shareView;

    @UiThread
    public FootNumerQuerysearchResultActivity_ViewBinding(FootNumerQuerysearchResultActivity target) {
        // With no root view given, the window's decor view is the root, so every id is looked up
        // across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootNumerQuerysearchResultActivity_ViewBinding(final FootNumerQuerysearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // field name is used in that error message.
        target.HHSVFRNQSearchResultXTab = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_XTab, "field 'HHSVFRNQSearchResultXTab'", XTabLayout.class);
        target.HHSVFRNQSearchResultSubscriptSTV = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_subscript_STV, "field 'HHSVFRNQSearchResultSubscriptSTV'", SuperTextView.class);
        target.HHSVFRNQSearchResultToolbar = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_Toolbar, "field 'HHSVFRNQSearchResultToolbar'", Toolbar.class);
        target.HHSVFRNQSearchResultScrollView = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_ScrollView, "field 'HHSVFRNQSearchResultScrollView'", ScrollChangeScrollView.class);
        target.HHSVFRNQSearchResultXTab2 = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_XTab2, "field 'HHSVFRNQSearchResultXTab2'", XTabLayout.class);
        target.HHSVFRNQSearchResultSubscriptSTV2 = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_subscript_STV2, "field 'HHSVFRNQSearchResultSubscriptSTV2'", SuperTextView.class);
        target.HHSVFRNQSearchResultTempLineTv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_tempLine_tv, "field 'HHSVFRNQSearchResultTempLineTv'", TextView.class);
        target.FRNQSearchResultBestPlaceTv = Utils.findRequiredViewAsType(source, R.id.FRNQ_searchResult_bestPlace_tv, "field 'FRNQSearchResultBestPlaceTv'", TextView.class);
        target.FRNQSearchResultFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.FRNQ_searchResult_footRingNumber_tv, "field 'FRNQSearchResultFootRingNumberTv'", TextView.class);
        target.FRNQSearchResultFeatherColorTv = Utils.findRequiredViewAsType(source, R.id.FRNQ_searchResult_featherColor_tv, "field 'FRNQSearchResultFeatherColorTv'", MarqueeTextView.class);
        target.FRNQSearchResultNameTv = Utils.findRequiredViewAsType(source, R.id.FRNQ_searchResult_name_tv, "field 'FRNQSearchResultNameTv'", MarqueeTextView.class);
        target.FRNQSearchResultSessionsTv = Utils.findRequiredViewAsType(source, R.id.FRNQ_searchResult_sessions_tv, "field 'FRNQSearchResultSessionsTv'", TextView.class);
        target.matchTrainingFrameLayout = Utils.findRequiredViewAsType(source, R.id.match_training_FrameLayout, "field 'matchTrainingFrameLayout'", FrameLayout.class);
        target.HHSVFRNQSearchResultTempRL = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_temp_RL, "field 'HHSVFRNQSearchResultTempRL'", RelativeLayout.class);
        // The share view is found without a type cast, because only its click listener is needed.
        view = Utils.findRequiredView(source, R.id.search_result_iv, "method 'share'");
        shareView = view;
        // The debouncing listener drops repeat clicks that come in too quickly, so a fast double
        // tap opens the share flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.share(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FootNumerQuerysearchResultActivity target = this.target;
        // A second unbind on the same binding fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding no longer holds the activity even while the
        // fields are being nulled.
        this.target = null;

        target.HHSVFRNQSearchResultXTab = null;
        target.HHSVFRNQSearchResultSubscriptSTV = null;
        target.HHSVFRNQSearchResultToolbar = null;
        target.HHSVFRNQSearchResultScrollView = null;
        target.HHSVFRNQSearchResultXTab2 = null;
        target.HHSVFRNQSearchResultSubscriptSTV2 = null;
        target.HHSVFRNQSearchResultTempLineTv = null;
        target.FRNQSearchResultBestPlaceTv = null;
        target.FRNQSearchResultFootRingNumberTv = null;
        target.FRNQSearchResultFeatherColorTv = null;
        target.FRNQSearchResultNameTv = null;
        target.FRNQSearchResultSessionsTv = null;
        target.matchTrainingFrameLayout = null;
        target.HHSVFRNQSearchResultTempRL = null;

        // Removing the listener drops the anonymous class's hold on the target, so the share view
        // no longer calls into the activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
