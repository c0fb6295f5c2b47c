/*
 * Connects the views of LoftFilterActivity's layout to the activity's fields, and sends taps on
 * the return image and the confirm-search text to the activity's onViewClicked. The constructors
 * look up each view by id under a root view, assign it, and attach click listeners. The two
 * clickable views are also kept here so that unbind can later detach their listeners. unbind nulls
 * every bound field and may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.yyydjk.library.DropDownMenu;

public class LoftFilterActivity_ViewBinding implements Unbinder {
    private LoftFilterActivity activity;
    /**
     * Kept only so unbind can remove this listener. The field is never read for anything else.
     */
    private View returnView;
    private View determineSearchView;

    @UiThread
    public LoftFilterActivity_ViewBinding(LoftFilterActivity activity) {
        // The window's decor view covers the whole content, so this form works only after the
        // activity's layout has been set. Otherwise findRequiredView cannot find the ids and
        // throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoftFilterActivity_ViewBinding(LoftFilterActivity activity, View source) {
        this.activity = activity;
        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source. The
        // description string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.loft_filter_return_iv, "field 'LoftFilterReturnIv' and method 'onViewClicked'");
        activity.LoftFilterReturnIv = Utils.castView(view, R.id.loft_filter_return_iv, "field 'LoftFilterReturnIv'", ImageView.class);
        returnView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous click's
        // dispatch has been reset, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views share one handler and pass the tapped view, so the activity
                // must tell them apart by view id.
                activity.onViewClicked(v);
            }
        });
        // The search field is bound only as a field and gets no listener here, so typing triggers
        // nothing until the confirm text is tapped.
        activity.LoftFilterSearchEt = Utils.findRequiredViewAsType(source, R.id.loft_filter_search_et, "field 'LoftFilterSearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.loft_filter_determine_search_tv, "field 'LoftFilterDetermineSearchTv' and method 'onViewClicked'");
        activity.LoftFilterDetermineSearchTv = Utils.castView(view, R.id.loft_filter_determine_search_tv, "field 'LoftFilterDetermineSearchTv'", TextView.class);
        determineSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.LoftFilterScreeningGroupDropDownMenu = Utils.findRequiredViewAsType(source, R.id.loft_filter_screeninggroup_ddm, "field 'LoftFilterScreeningGroupDropDownMenu'", DropDownMenu.class);
        activity.LoftFilterDataDemonstrationListview = Utils.findRequiredViewAsType(source, R.id.loft_filter_data_demonstration_lv, "field 'LoftFilterDataDemonstrationListview'", ListView.class);
        activity.LoftFilterNoDataTv = Utils.findRequiredViewAsType(source, R.id.loft_filter_nodata_tv, "field 'LoftFilterNoDataTv'", TextView.class);
        activity.LoftFilterShowRegionLinearLayout = Utils.findRequiredViewAsType(source, R.id.loft_filter_showregion_ll, "field 'LoftFilterShowRegionLinearLayout'", LinearLayout.class);
        activity.LoftFilterScreeningGroupSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.loft_filter_screeninggroup_srl, "field 'LoftFilterScreeningGroupSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoftFilterActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call fails fast instead of
        // touching cleared state.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.LoftFilterReturnIv = null;
        activity.LoftFilterSearchEt = null;
        activity.LoftFilterDetermineSearchTv = null;
        activity.LoftFilterScreeningGroupDropDownMenu = null;
        activity.LoftFilterDataDemonstrationListview = null;
        activity.LoftFilterNoDataTv = null;
        activity.LoftFilterShowRegionLinearLayout = null;
        activity.LoftFilterScreeningGroupSmartRefreshLayout = null;

        // Removing the listeners drops the anonymous listener objects, which hold the activity,
        // along with their hold on it.
        returnView.setOnClickListener(null);
        returnView = null;
        determineSearchView.setOnClickListener(null);
        determineSearchView = null;
    }
}
