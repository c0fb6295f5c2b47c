/*
 * Connects LiveCollectFragment to its inflated layout. The constructor looks up each @BindView
 * field by id in source and assigns it, and six of those views (search delete, search cancel, page
 * label, previous, next, back-to-top) get click listeners that forward to the fragment's
 * onViewClicked. unbind undoes all of this, nulling each field and detaching each listener; it
 * works once and throws on a second call. The fragment must not touch its view fields after
 * unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LiveCollectFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private LiveCollectFragment target;

    /**
     * The clickable views are kept here, untyped, only so unbind can remove their listeners.
     */
    private View searchDeleteView;
    private View searchCancelView;
    private View previousView;
    private View pageView;
    private View nextView;
    private View topView;

    /**
     * Each required lookup fails at once if source lacks the id or the view has another type, so a
     * layout change shows up here rather than as a null field later.
     */
    @UiThread
    public LiveCollectFragment_ViewBinding(final LiveCollectFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, which is fetched untyped first so that one instance can
        // be cast into the field, stored for unbind and given a listener.
        View view;
        target.liveCollectShieldIv = Utils.findRequiredViewAsType(source, R.id.live_collect_shield_iv, "field 'liveCollectShieldIv'", ImageView.class);
        target.liveCollectStatus = Utils.findRequiredViewAsType(source, R.id.live_collect_status, "field 'liveCollectStatus'", TextView.class);
        target.liveCollectNumberPigeons = Utils.findRequiredViewAsType(source, R.id.live_collect_number_pigeons, "field 'liveCollectNumberPigeons'", TextView.class);
        target.liveMatchSearchEt = Utils.findRequiredViewAsType(source, R.id.live_match_search_et, "field 'liveMatchSearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.live_match_search_delete, "field 'liveMatchSearchDelete' and method 'onViewClicked'");
        target.liveMatchSearchDelete = Utils.castView(view, R.id.live_match_search_delete, "field 'liveMatchSearchDelete'", ImageView.class);
        searchDeleteView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
        // settled, so a quick double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v on lets onViewClicked tell the six views apart by their ids.
                target.onViewClicked(v);
            }
        });
        target.liveCollectFlickerRl = Utils.findRequiredViewAsType(source, R.id.live_collect_flicker_rl, "field 'liveCollectFlickerRl'", RelativeLayout.class);
        target.liveMatchSearchRl = Utils.findRequiredViewAsType(source, R.id.live_match_search_rl, "field 'liveMatchSearchRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.live_match_search_cancel_tv, "field 'liveMatchSearchCancelTv' and method 'onViewClicked'");
        target.liveMatchSearchCancelTv = Utils.castView(view, R.id.live_match_search_cancel_tv, "field 'liveMatchSearchCancelTv'", TextView.class);
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveCollectSp = Utils.findRequiredViewAsType(source, R.id.live_collect_sp, "field 'liveCollectSp'", ScrollablePanel.class);
        target.liveCollectNoDataRl = Utils.findRequiredViewAsType(source, R.id.live_collect_noData_rl, "field 'liveCollectNoDataRl'", RelativeLayout.class);
        target.liveCollectDataRl = Utils.findRequiredViewAsType(source, R.id.live_collect_data_rl, "field 'liveCollectDataRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.live_collect_page, "field 'liveCollectPage' and method 'onViewClicked'");
        target.liveCollectPage = Utils.castView(view, R.id.live_collect_page, "field 'liveCollectPage'", TextView.class);
        pageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_collect_previous, "field 'liveCollectPrevious' and method 'onViewClicked'");
        target.liveCollectPrevious = Utils.castView(view, R.id.live_collect_previous, "field 'liveCollectPrevious'", ImageView.class);
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_collect_next, "field 'liveCollectNext' and method 'onViewClicked'");
        target.liveCollectNext = Utils.castView(view, R.id.live_collect_next, "field 'liveCollectNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_collect_top_iv, "field 'liveCollectTopIv' and method 'onViewClicked'");
        target.liveCollectTopIv = Utils.castView(view, R.id.live_collect_top_iv, "field 'liveCollectTopIv'", ImageView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveCollectTotalPages = Utils.findRequiredViewAsType(source, R.id.live_collect_total_pages, "field 'liveCollectTotalPages'", TextView.class);
        target.liveCollectPageRl = Utils.findRequiredViewAsType(source, R.id.live_collect_page_rl, "field 'liveCollectPageRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target into a local lets the fields be cleared after this.target is already
        // null.
        LiveCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing it first marks the bindings as gone, so a second unbind reaches the exception
        // above.
        this.target = null;

        // Each view field set in the constructor goes back to null, so the fragment holds nothing
        // from the old view tree.
        target.liveCollectShieldIv = null;
        target.liveCollectStatus = null;
        target.liveCollectNumberPigeons = null;
        target.liveMatchSearchEt = null;
        target.liveMatchSearchDelete = null;
        target.liveCollectFlickerRl = null;
        target.liveMatchSearchRl = null;
        target.liveMatchSearchCancelTv = null;
        target.liveCollectSp = null;
        target.liveCollectNoDataRl = null;
        target.liveCollectDataRl = null;
        target.liveCollectPage = null;
        target.liveCollectPrevious = null;
        target.liveCollectNext = null;
        target.liveCollectTopIv = null;
        target.liveCollectTotalPages = null;
        target.liveCollectPageRl = null;

        // The anonymous listeners hold the fragment through the captured target, so they are
        // detached from the stored views before those references are dropped.
        searchDeleteView.setOnClickListener(null);
        searchDeleteView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        pageView.setOnClickListener(null);
        pageView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        topView.setOnClickListener(null);
        topView = null;
    }
}
