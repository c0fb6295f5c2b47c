/*
 * Binds the match training list activity's views and click handlers: each of its 22 view fields is
 * looked up by id under one root view, type-checked and stored on the activity, and eleven of
 * those views also get a click listener. Every listener forwards to the activity's single
 * onViewClicked(View), so that handler must tell the buttons apart from the view it receives. The
 * binding keeps the activity and the eleven clickable views in its own fields, so unbind() can
 * later null the activity's fields and detach every listener. Construction must happen once the
 * layout is in place, and unbind() may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

public class C_M_Match_Training_List_Activity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it stays non-null while bound, and unbind() uses null as the "already
     * cleared" marker.
     */
    private C_M_Match_Training_List_Activity target;
    /**
     * This field and the ten below it keep each view that got a click listener, so unbind() can
     * detach the listeners without finding the views again.
     */
    private View viewCollectStv;
    private View viewBackStv;
    private View viewLandspaceIv;
    private View viewPageMsgTv;
    private View viewPageUpIv;
    private View viewPageNextIv;
    private View viewPortraitIv;
    private View viewPageMsgLandspaceTv;
    private View viewPageUpLandspaceIv;
    private View viewPageNextLandspaceIv;
    private View viewPortraitErrorIv;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found; the content view must already be set, or the first required lookup fails.
     */
    @UiThread
    public C_M_Match_Training_List_Activity_ViewBinding(C_M_Match_Training_List_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, one view at a time, in a fixed order; if one lookup throws, the
     * fields after it stay unset and no listener is attached to the views after it.
     */
    @UiThread
    public C_M_Match_Training_List_Activity_ViewBinding(final C_M_Match_Training_List_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when the id is
        // absent under source, so a layout change that drops the view fails here, not later.
        view = Utils.findRequiredView(source, R.id.macth_training_list_collect_stv, "field 'mMacthTrainingListCollectStv' and method 'onViewClicked'");
        // castView checks the found view against SuperTextView and throws, naming the field, if
        // the layout declares another widget type under this id.
        target.mMacthTrainingListCollectStv = Utils.castView(view, R.id.macth_training_list_collect_stv, "field 'mMacthTrainingListCollectStv'", SuperTextView.class);
        // The same View object is stored both on the activity and here, so unbind() still holds it
        // after the activity field is nulled.
        viewCollectStv = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, not this.target, so
                // it keeps calling the activity until unbind() removes the listener.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_back_stv, "field 'mMacthTrainingListBackStv' and method 'onViewClicked'");
        target.mMacthTrainingListBackStv = Utils.castView(view, R.id.macth_training_list_back_stv, "field 'mMacthTrainingListBackStv'", SuperTextView.class);
        viewBackStv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // For views with no click handler, findRequiredViewAsType does the lookup and type check
        // in one call, and no reference is kept in this class.
        target.mMacthTrainingListTb = Utils.findRequiredViewAsType(source, R.id.macth_training_list_tb, "field 'mMacthTrainingListTb'", Toolbar.class);
        target.mMacthTrainingListSearchEt = Utils.findRequiredViewAsType(source, R.id.macth_training_list_search_et, "field 'mMacthTrainingListSearchEt'", ClearEditText.class);
        target.mMacthTrainingListSearchRl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_search_rl, "field 'mMacthTrainingListSearchRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.macth_training_list_landspace_iv, "field 'mMacthTrainingListLandspaceIv' and method 'onViewClicked'");
        target.mMacthTrainingListLandspaceIv = Utils.castView(view, R.id.macth_training_list_landspace_iv, "field 'mMacthTrainingListLandspaceIv'", ImageView.class);
        viewLandspaceIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Exl and ExlBack groups each bind an ExcelCellLayout, a RecyclerView and a
        // HorizontalScrollView; the two sets are separate views with separate ids.
        target.mMacthTrainingListExlEcl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_ecl, "field 'mMacthTrainingListExlEcl'", ExcelCellLayout.class);
        target.mMacthTrainingListExlRlv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_rlv, "field 'mMacthTrainingListExlRlv'", RecyclerView.class);
        target.mMacthTrainingListExlHsv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_hsv, "field 'mMacthTrainingListExlHsv'", HorizontalScrollView.class);
        target.mMacthTrainingListExlBackEcl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_back_ecl, "field 'mMacthTrainingListExlBackEcl'", ExcelCellLayout.class);
        target.mMacthTrainingListExlBackRlv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_back_rlv, "field 'mMacthTrainingListExlBackRlv'", RecyclerView.class);
        target.mMacthTrainingListExlBackHsv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_back_hsv, "field 'mMacthTrainingListExlBackHsv'", HorizontalScrollView.class);
        // The page message text is itself clickable, and its clicks go to the same onViewClicked
        // as the page arrow icons.
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_msg_tv, "field 'mMacthTrainingListPageMsgTv' and method 'onViewClicked'");
        target.mMacthTrainingListPageMsgTv = Utils.castView(view, R.id.macth_training_list_page_msg_tv, "field 'mMacthTrainingListPageMsgTv'", TextView.class);
        viewPageMsgTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_up_iv, "field 'mMacthTrainingListPageUpIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageUpIv = Utils.castView(view, R.id.macth_training_list_page_up_iv, "field 'mMacthTrainingListPageUpIv'", ImageView.class);
        viewPageUpIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_next_iv, "field 'mMacthTrainingListPageNextIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageNextIv = Utils.castView(view, R.id.macth_training_list_page_next_iv, "field 'mMacthTrainingListPageNextIv'", ImageView.class);
        viewPageNextIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The page bar container is bound only as a field, because the clicks are handled by its
        // children above.
        target.mMacthTrainingListPageRl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_page_rl, "field 'mMacthTrainingListPageRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.macth_training_list_portrait_iv, "field 'mMacthTrainingListPortraitIv' and method 'onViewClicked'");
        target.mMacthTrainingListPortraitIv = Utils.castView(view, R.id.macth_training_list_portrait_iv, "field 'mMacthTrainingListPortraitIv'", ImageView.class);
        viewPortraitIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Landspace page controls are separate views with their own ids, and both sets are
        // bound and wired; which set is shown is left to the activity.
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_msg_landspace_tv, "field 'mMacthTrainingListPageMsgLandspaceTv' and method 'onViewClicked'");
        target.mMacthTrainingListPageMsgLandspaceTv = Utils.castView(view, R.id.macth_training_list_page_msg_landspace_tv, "field 'mMacthTrainingListPageMsgLandspaceTv'", TextView.class);
        viewPageMsgLandspaceTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_up_landspace_iv, "field 'mMacthTrainingListPageUpLandspaceIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageUpLandspaceIv = Utils.castView(view, R.id.macth_training_list_page_up_landspace_iv, "field 'mMacthTrainingListPageUpLandspaceIv'", ImageView.class);
        viewPageUpLandspaceIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_next_landspace_iv, "field 'mMacthTrainingListPageNextLandspaceIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageNextLandspaceIv = Utils.castView(view, R.id.macth_training_list_page_next_landspace_iv, "field 'mMacthTrainingListPageNextLandspaceIv'", ImageView.class);
        viewPageNextLandspaceIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The landscape page bar container, like the portrait one, gets no listener.
        target.mMacthTrainingListPageLandspaceRl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_page_landspace_rl, "field 'mMacthTrainingListPageLandspaceRl'", RelativeLayout.class);
        // This is the last clickable view, and it sends its clicks to the same
        // onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.macth_training_list_portrait_error_iv, "field 'mMacthTrainingListPortraitErrorIv' and method 'onViewClicked'");
        target.mMacthTrainingListPortraitErrorIv = Utils.castView(view, R.id.macth_training_list_portrait_error_iv, "field 'mMacthTrainingListPortraitErrorIv'", ImageView.class);
        viewPortraitErrorIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first because the field is nulled right away, yet the
        // activity is still needed to clear its view fields.
        C_M_Match_Training_List_Activity target = this.target;
        // A second unbind() on the same binding finds target null and throws, rather than running
        // the clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the clearing below, so a call that throws partway still
        // leaves the binding marked as cleared.
        this.target = null;

        // All 22 view fields set in the constructor are nulled, so the activity no longer
        // references its views after unbinding.
        target.mMacthTrainingListCollectStv = null;
        target.mMacthTrainingListBackStv = null;
        target.mMacthTrainingListTb = null;
        target.mMacthTrainingListSearchEt = null;
        target.mMacthTrainingListSearchRl = null;
        target.mMacthTrainingListLandspaceIv = null;
        target.mMacthTrainingListExlEcl = null;
        target.mMacthTrainingListExlRlv = null;
        target.mMacthTrainingListExlHsv = null;
        target.mMacthTrainingListExlBackEcl = null;
        target.mMacthTrainingListExlBackRlv = null;
        target.mMacthTrainingListExlBackHsv = null;
        target.mMacthTrainingListPageMsgTv = null;
        target.mMacthTrainingListPageUpIv = null;
        target.mMacthTrainingListPageNextIv = null;
        target.mMacthTrainingListPageRl = null;
        target.mMacthTrainingListPortraitIv = null;
        target.mMacthTrainingListPageMsgLandspaceTv = null;
        target.mMacthTrainingListPageUpLandspaceIv = null;
        target.mMacthTrainingListPageNextLandspaceIv = null;
        target.mMacthTrainingListPageLandspaceRl = null;
        target.mMacthTrainingListPortraitErrorIv = null;

        // Each listener captures the activity, so it is detached from its view before the view
        // reference is dropped; otherwise the view would keep the activity reachable.
        viewCollectStv.setOnClickListener(null);
        viewCollectStv = null;
        viewBackStv.setOnClickListener(null);
        viewBackStv = null;
        viewLandspaceIv.setOnClickListener(null);
        viewLandspaceIv = null;
        viewPageMsgTv.setOnClickListener(null);
        viewPageMsgTv = null;
        viewPageUpIv.setOnClickListener(null);
        viewPageUpIv = null;
        viewPageNextIv.setOnClickListener(null);
        viewPageNextIv = null;
        viewPortraitIv.setOnClickListener(null);
        viewPortraitIv = null;
        viewPageMsgLandspaceTv.setOnClickListener(null);
        viewPageMsgLandspaceTv = null;
        viewPageUpLandspaceIv.setOnClickListener(null);
        viewPageUpLandspaceIv = null;
        viewPageNextLandspaceIv.setOnClickListener(null);
        viewPageNextLandspaceIv = null;
        viewPortraitErrorIv.setOnClickListener(null);
        viewPortraitErrorIv = null;
    }
}
