/*
 * Connects MLB_MatchScore_Fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and writes it into the fragment's non-private fields. It then routes clicks
 * on the search-delete and own-score views to onClickView through DebouncingOnClickListener.
 * unbind undoes this by nulling the fields and detaching both listeners, and it can succeed only
 * once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchScore_Module;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MLB_MatchScore_Fragment_ViewBinding implements Unbinder {

    /**
     * Set from construction until unbind; once it is null, the bindings count as already cleared.
     */
    private MLB_MatchScore_Fragment target;
    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View searchDeleteView;
    private View userScoreView;

    @UiThread
    public MLB_MatchScore_Fragment_ViewBinding(final MLB_MatchScore_Fragment target, View source) {
        this.target = target;

        // If a view is missing from the layout or has the wrong type, binding fails here, and the
        // error message carries the quoted field description.
        target.matchScoreScrollablePanel = Utils.findRequiredViewAsType(source, R.id.match_score_ScrollablePanel, "field 'matchScoreScrollablePanel'", ScrollablePanel.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.match_score_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.matchOrientationIv = Utils.findRequiredViewAsType(source, R.id.match_orientation_iv, "field 'matchOrientationIv'", ImageView.class);
        target.matchScoreTitlePanel = Utils.findRequiredViewAsType(source, R.id.match_score_title_panel, "field 'matchScoreTitlePanel'", RelativeLayout.class);
        target.matchSearchEt = Utils.findRequiredViewAsType(source, R.id.match_search_et, "field 'matchSearchEt'", EditText.class);
        View searchDeleteView1;
        // The description names both the field and onClickView because this one view serves both
        // bindings.
        searchDeleteView1 = Utils.findRequiredView(source, R.id.match_search_delete, "field 'matchSearchDelIv' and method 'onClickView'");
        target.matchSearchDelIv = Utils.castView(searchDeleteView1, R.id.match_search_delete, "field 'matchSearchDelIv'", ImageView.class);
        this.searchDeleteView = searchDeleteView1;
        // DebouncingOnClickListener keeps rapid repeated taps from reaching onClickView several
        // times in a row.
        searchDeleteView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        View userScoreView1;
        userScoreView1 = Utils.findRequiredView(source, R.id.match_user_score_iv, "field 'matchUserScoreIv' and method 'onClickView'");
        target.matchUserScoreIv = Utils.castView(userScoreView1, R.id.match_user_score_iv, "field 'matchUserScoreIv'", ImageView.class);
        this.userScoreView = userScoreView1;
        userScoreView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // Both text views are looked up after the click wiring; their order among the lookups has
        // no effect on the result.
        target.matchScoreNoDataTv = Utils.findRequiredViewAsType(source, R.id.match_score_noData_tv, "field 'matchScoreNoDataTv'", TextView.class);
        target.matchScoreTipsTv = Utils.findRequiredViewAsType(source, R.id.match_score_tips_tv, "field 'matchScoreTipsTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MLB_MatchScore_Fragment target = this.target;
        // A second call to unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.matchScoreScrollablePanel = null;
        target.smartRefreshLayout = null;
        target.matchOrientationIv = null;
        target.matchScoreTitlePanel = null;
        target.matchSearchEt = null;
        target.matchSearchDelIv = null;
        target.matchUserScoreIv = null;
        target.matchScoreNoDataTv = null;
        target.matchScoreTipsTv = null;

        // Removes the listeners so these views no longer reference the anonymous classes that call
        // back into the fragment.
        searchDeleteView.setOnClickListener(null);
        searchDeleteView = null;
        userScoreView.setOnClickListener(null);
        userScoreView = null;
    }
}
