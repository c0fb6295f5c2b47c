/*
 * Binds the match training list activity's views by resource id into its fields and routes eleven
 * of them to the activity's single onViewClicked handler. Binding happens once, in the
 * constructor, on the UI thread, against either an explicit root view or the window's decor view.
 * The binding keeps the activity and the eleven clickable views so that unbind can later null the
 * activity's twenty-two view fields and detach every listener. Calls must follow the order bind,
 * then unbind exactly once, since a second unbind throws.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

public class C_M_Match_Training_List_Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and that null is also the marker
     * that makes a repeated unbind fail.
     */
    private C_M_Match_Training_List_Activity target;

    /**
     * Untyped handles to the eleven views that get a click listener, kept only so unbind can
     * remove those listeners; the other eleven bound views get no listener and so need no handle
     * here.
     */
    private View collectStvView;
    private View backStvView;
    private View landspaceIvView;
    private View pageMsgTvView;
    private View pageUpIvView;
    private View pageNextIvView;
    private View portraitIvView;
    private View pageMsgLandspaceTvView;
    private View pageUpLandspaceIvView;
    private View pageNextLandspaceIvView;
    private View portraitErrorIvView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * in the window; otherwise the first required lookup fails.
     */
    @UiThread
    public C_M_Match_Training_List_Activity_ViewBinding(C_M_Match_Training_List_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public C_M_Match_Training_List_Activity_ViewBinding(final C_M_Match_Training_List_Activity target, View source) {
        this.target = target;

        // This one variable is reused for each clickable view: it is cast into the activity field,
        // stored in the matching handle field, then given its listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.macth_training_list_collect_stv, "field 'mMacthTrainingListCollectStv' and method 'onViewClicked'");
        target.mMacthTrainingListCollectStv = Utils.castView(view, R.id.macth_training_list_collect_stv, "field 'mMacthTrainingListCollectStv'", SuperTextView.class);
        collectStvView = view;
        // Every listener forwards to the same target.onViewClicked, so that method has to tell the
        // eleven views apart by the clicked view's id. The debouncing base class ignores a click
        // that arrives before its shared enabled flag is reset on the main thread, so a fast
        // double tap, even across two of these views, fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_back_stv, "field 'mMacthTrainingListBackStv' and method 'onViewClicked'");
        target.mMacthTrainingListBackStv = Utils.castView(view, R.id.macth_training_list_back_stv, "field 'mMacthTrainingListBackStv'", SuperTextView.class);
        backStvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are looked up and cast in one step and get no handle
        // field, since unbind only needs to null the activity's field for them.
        target.mMacthTrainingListTb = Utils.findRequiredViewAsType(source, R.id.macth_training_list_tb, "field 'mMacthTrainingListTb'", Toolbar.class);
        target.mMacthTrainingListSearchEt = Utils.findRequiredViewAsType(source, R.id.macth_training_list_search_et, "field 'mMacthTrainingListSearchEt'", ClearEditText.class);
        target.mMacthTrainingListSearchRl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_search_rl, "field 'mMacthTrainingListSearchRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.macth_training_list_landspace_iv, "field 'mMacthTrainingListLandspaceIv' and method 'onViewClicked'");
        target.mMacthTrainingListLandspaceIv = Utils.castView(view, R.id.macth_training_list_landspace_iv, "field 'mMacthTrainingListLandspaceIv'", ImageView.class);
        landspaceIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Two matching groups of grid views are bound: each has an ExcelCellLayout, a RecyclerView
        // and a HorizontalScrollView, the second distinguished only by the back segment in its
        // ids.
        target.mMacthTrainingListExlEcl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_ecl, "field 'mMacthTrainingListExlEcl'", ExcelCellLayout.class);
        target.mMacthTrainingListExlRlv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_rlv, "field 'mMacthTrainingListExlRlv'", RecyclerView.class);
        target.mMacthTrainingListExlHsv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_hsv, "field 'mMacthTrainingListExlHsv'", HorizontalScrollView.class);
        target.mMacthTrainingListExlBackEcl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_back_ecl, "field 'mMacthTrainingListExlBackEcl'", ExcelCellLayout.class);
        target.mMacthTrainingListExlBackRlv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_back_rlv, "field 'mMacthTrainingListExlBackRlv'", RecyclerView.class);
        target.mMacthTrainingListExlBackHsv = Utils.findRequiredViewAsType(source, R.id.macth_training_list_exl_back_hsv, "field 'mMacthTrainingListExlBackHsv'", HorizontalScrollView.class);
        // The page message text and the up and next buttons appear twice, once plain and once with
        // the landspace segment in their ids; both groups forward to the same click method as
        // every other clickable view.
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_msg_tv, "field 'mMacthTrainingListPageMsgTv' and method 'onViewClicked'");
        target.mMacthTrainingListPageMsgTv = Utils.castView(view, R.id.macth_training_list_page_msg_tv, "field 'mMacthTrainingListPageMsgTv'", TextView.class);
        pageMsgTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_up_iv, "field 'mMacthTrainingListPageUpIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageUpIv = Utils.castView(view, R.id.macth_training_list_page_up_iv, "field 'mMacthTrainingListPageUpIv'", ImageView.class);
        pageUpIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_next_iv, "field 'mMacthTrainingListPageNextIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageNextIv = Utils.castView(view, R.id.macth_training_list_page_next_iv, "field 'mMacthTrainingListPageNextIv'", ImageView.class);
        pageNextIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mMacthTrainingListPageRl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_page_rl, "field 'mMacthTrainingListPageRl'", RelativeLayout.class);
        // The portrait and portrait error image views are clickable too; like the landspace image
        // view, their clicks end up in onViewClicked.
        view = Utils.findRequiredView(source, R.id.macth_training_list_portrait_iv, "field 'mMacthTrainingListPortraitIv' and method 'onViewClicked'");
        target.mMacthTrainingListPortraitIv = Utils.castView(view, R.id.macth_training_list_portrait_iv, "field 'mMacthTrainingListPortraitIv'", ImageView.class);
        portraitIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_msg_landspace_tv, "field 'mMacthTrainingListPageMsgLandspaceTv' and method 'onViewClicked'");
        target.mMacthTrainingListPageMsgLandspaceTv = Utils.castView(view, R.id.macth_training_list_page_msg_landspace_tv, "field 'mMacthTrainingListPageMsgLandspaceTv'", TextView.class);
        pageMsgLandspaceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_up_landspace_iv, "field 'mMacthTrainingListPageUpLandspaceIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageUpLandspaceIv = Utils.castView(view, R.id.macth_training_list_page_up_landspace_iv, "field 'mMacthTrainingListPageUpLandspaceIv'", ImageView.class);
        pageUpLandspaceIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_training_list_page_next_landspace_iv, "field 'mMacthTrainingListPageNextLandspaceIv' and method 'onViewClicked'");
        target.mMacthTrainingListPageNextLandspaceIv = Utils.castView(view, R.id.macth_training_list_page_next_landspace_iv, "field 'mMacthTrainingListPageNextLandspaceIv'", ImageView.class);
        pageNextLandspaceIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mMacthTrainingListPageLandspaceRl = Utils.findRequiredViewAsType(source, R.id.macth_training_list_page_landspace_rl, "field 'mMacthTrainingListPageLandspaceRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.macth_training_list_portrait_error_iv, "field 'mMacthTrainingListPortraitErrorIv' and method 'onViewClicked'");
        target.mMacthTrainingListPortraitErrorIv = Utils.castView(view, R.id.macth_training_list_portrait_error_iv, "field 'mMacthTrainingListPortraitErrorIv'", ImageView.class);
        portraitErrorIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        C_M_Match_Training_List_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty-two activity fields, one for each view bound in the constructor; code
        // that reads these fields after unbind sees null.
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

        // Each listener is removed before its handle is dropped, because the anonymous listener
        // captures the activity, and a view that outlives this binding would otherwise keep the
        // activity reachable.
        collectStvView.setOnClickListener(null);
        collectStvView = null;
        backStvView.setOnClickListener(null);
        backStvView = null;
        landspaceIvView.setOnClickListener(null);
        landspaceIvView = null;
        pageMsgTvView.setOnClickListener(null);
        pageMsgTvView = null;
        pageUpIvView.setOnClickListener(null);
        pageUpIvView = null;
        pageNextIvView.setOnClickListener(null);
        pageNextIvView = null;
        portraitIvView.setOnClickListener(null);
        portraitIvView = null;
        pageMsgLandspaceTvView.setOnClickListener(null);
        pageMsgLandspaceTvView = null;
        pageUpLandspaceIvView.setOnClickListener(null);
        pageUpLandspaceIvView = null;
        pageNextLandspaceIvView.setOnClickListener(null);
        pageNextLandspaceIvView = null;
        portraitErrorIvView.setOnClickListener(null);
        portraitErrorIvView = null;
    }
}
