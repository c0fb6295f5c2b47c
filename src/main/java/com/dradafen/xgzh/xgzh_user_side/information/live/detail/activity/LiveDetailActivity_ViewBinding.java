/*
 * Wires LiveDetailActivity's layout to its fields and click handler. The constructor looks up each
 * view id under a root view, casts it to the field's declared type and stores it on the activity.
 * For clickable ids it also installs a debouncing listener that forwards every click to the single
 * method target.onViewClicked(View). Clickable views are kept in this object's own fields so
 * unbind can later detach their listeners. unbind reverses the constructor exactly once: it nulls
 * every activity field, clears the listeners and drops the target, and a second call fails.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private LiveDetailActivity target;
    /**
     * Every view that got a click listener, kept so unbind can call setOnClickListener(null) on
     * each. The five views bound last in the constructor have no activity field, so these fields
     * are the only references to them here.
     */
    private View viewLiveDetailBackIv;
    private View viewLiveDetailVerBackIv;
    private View viewLiveDetailVerZoomIv;
    private View viewLiveDetailVerShareIv;
    private View viewLiveSwitchPorIv;
    private View viewLiveDetailLiveAuctionIv;
    private View viewLiveDetailMessageInputIv;
    private View viewLiveAnchorInfo;
    private View viewLiveDetailLikeIv;
    private View viewLiveDetailLiveShareIv;
    private View viewLiveDetailTxcv;
    private View viewLiveEndFinishPorStv;

    /**
     * Uses the window's decor view as the search root, so each id is searched for across the whole
     * window. The activity's layout must already be set, or the required lookups below throw.
     */
    @UiThread
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, and every lookup is required. ButterKnife's findRequiredView
     * throws IllegalStateException, quoting the description string, when an id is absent. castView
     * and findRequiredViewAsType throw when the view is not of the expected class. So a layout
     * change that removes or retypes an id fails here at bind time, not later inside the activity.
     */
    @UiThread
    public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
        this.target = target;

        View view;
        // Pattern for a view that is both a field and clickable: find it once, cast it into the
        // activity field, remember the raw view, then attach the listener. The description names
        // both the field and the method, so a failure message points at both uses.
        view = Utils.findRequiredView(source, R.id.live_detail_txcv, "field 'mLiveDetailTxcv' and method 'onViewClicked'");
        target.mLiveDetailTxcv = Utils.castView(view, R.id.live_detail_txcv, "field 'mLiveDetailTxcv'", TXCloudVideoView.class);
        viewLiveDetailTxcv = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a fast double tap reaches onViewClicked once. Every listener in
        // this class calls that same method, and the clicked view v is the only thing that tells
        // the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_ver_back_iv, "field 'mLiveDetailVerBackIv' and method 'onViewClicked'");
        target.mLiveDetailVerBackIv = Utils.castView(view, R.id.live_detail_ver_back_iv, "field 'mLiveDetailVerBackIv'", ImageView.class);
        viewLiveDetailVerBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_back_iv, "field 'mLiveDetailBackIv' and method 'onViewClicked'");
        target.mLiveDetailBackIv = Utils.castView(view, R.id.live_detail_back_iv, "field 'mLiveDetailBackIv'", ImageView.class);
        viewLiveDetailBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_ver_zoom_iv, "field 'mLiveDetailVerZoomIv' and method 'onViewClicked'");
        target.mLiveDetailVerZoomIv = Utils.castView(view, R.id.live_detail_ver_zoom_iv, "field 'mLiveDetailVerZoomIv'", ImageView.class);
        viewLiveDetailVerZoomIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_ver_share_iv, "field 'mLiveDetailVerShareIv' and method 'onViewClicked'");
        target.mLiveDetailVerShareIv = Utils.castView(view, R.id.live_detail_ver_share_iv, "field 'mLiveDetailVerShareIv'", ImageView.class);
        viewLiveDetailVerShareIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not stored in this
        // class. unbind then only has to null their activity fields.
        target.mLiveDetailVerRl = Utils.findRequiredViewAsType(source, R.id.live_detail_ver_rl, "field 'mLiveDetailVerRl'", RelativeLayout.class);
        target.mLiveDetailErrorRl = Utils.findRequiredViewAsType(source, R.id.live_detail_error_rl, "field 'mLiveDetailErrorRl'", RelativeLayout.class);
        target.mLiveDetailMsgLv = Utils.findRequiredViewAsType(source, R.id.live_detail_msg_lv, "field 'mLiveDetailMsgLv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.live_detail_live_switch_screen_por_iv, "field 'mLiveSwitchPorIv' and method 'onViewClicked'");
        target.mLiveSwitchPorIv = Utils.castView(view, R.id.live_detail_live_switch_screen_por_iv, "field 'mLiveSwitchPorIv'", ImageView.class);
        viewLiveSwitchPorIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLiveDetailLikeHeartKv = Utils.findRequiredViewAsType(source, R.id.live_detail_like_heart_kv, "field 'mLiveDetailLikeHeartKv'", KsgLikeView.class);
        view = Utils.findRequiredView(source, R.id.live_detail_live_auction_iv, "field 'mLiveDetailLiveAuctionIv' and method 'onViewClicked'");
        target.mLiveDetailLiveAuctionIv = Utils.castView(view, R.id.live_detail_live_auction_iv, "field 'mLiveDetailLiveAuctionIv'", ImageView.class);
        viewLiveDetailLiveAuctionIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAnchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'mAnchorIvHeadIcon'", ImageView.class);
        target.mAnchorTvShedname = Utils.findRequiredViewAsType(source, R.id.anchor_tv_shedname, "field 'mAnchorTvShedname'", TextView.class);
        target.mLiveDetailHorMsgRl = Utils.findRequiredViewAsType(source, R.id.live_detail_hor_msg_rl, "field 'mLiveDetailHorMsgRl'", RelativeLayout.class);
        target.mLiveDetailBackgroundIv = Utils.findRequiredViewAsType(source, R.id.live_detail_background_iv, "field 'mLiveDetailBackgroundIv'", ImageView.class);
        target.mLiveEndRl = Utils.findRequiredViewAsType(source, R.id.live_end_rl, "field 'mLiveEndRl'", LinearLayout.class);
        target.mLiveDetailDv = Utils.findRequiredViewAsType(source, R.id.live_detail_dv, "field 'mLiveDetailDv'", DanmakuView.class);
        target.mLiveDetailHorRl = Utils.findRequiredViewAsType(source, R.id.live_detail_hor_rl, "field 'mLiveDetailHorRl'", RelativeLayout.class);
        target.mLiveDetailXtl = Utils.findRequiredViewAsType(source, R.id.live_detail_xtl, "field 'mLiveDetailXtl'", XTabLayout.class);
        target.mLiveDetailVp = Utils.findRequiredViewAsType(source, R.id.live_detail_vp, "field 'mLiveDetailVp'", ViewPager.class);
        target.mLiveDetailBackgroundPorIv = Utils.findRequiredViewAsType(source, R.id.live_detail_background_por_iv, "field 'mLiveDetailBackgroundPorIv'", ImageView.class);
        target.mLiveEndBgPorIv = Utils.findRequiredViewAsType(source, R.id.live_end_bg_por_iv, "field 'mLiveEndBgPorIv'", ImageView.class);
        target.mLiveEndLogoPorIv = Utils.findRequiredViewAsType(source, R.id.live_end_logo_por_iv, "field 'mLiveEndLogoPorIv'", CircleImageView.class);
        target.mLiveEndTimePorTv = Utils.findRequiredViewAsType(source, R.id.live_end_time_por_tv, "field 'mLiveEndTimePorTv'", TextView.class);
        target.mLiveEndPorRl = Utils.findRequiredViewAsType(source, R.id.live_end_por_rl, "field 'mLiveEndPorRl'", RelativeLayout.class);
        target.mLiveDetailVerMatchNameTv = Utils.findRequiredViewAsType(source, R.id.live_detail_ver_match_name_tv, "field 'mLiveDetailVerMatchNameTv'", MarqueeTextView.class);
        target.mLiveDetailVerMatchMemberNumTv = Utils.findRequiredViewAsType(source, R.id.live_detail_ver_match_member_num_tv, "field 'mLiveDetailVerMatchMemberNumTv'", TextView.class);
        target.mLiveDetailVerMatchMemberNumVp = Utils.findRequiredViewAsType(source, R.id.live_detail_ver_match_member_num_vp, "field 'mLiveDetailVerMatchMemberNumVp'", LinearLayout.class);
        target.mLiveDetailMatchNameTv = Utils.findRequiredViewAsType(source, R.id.live_detail_match_name_tv, "field 'mLiveDetailMatchNameTv'", MarqueeTextView.class);
        target.mLiveDetailMatchMemberNumTv = Utils.findRequiredViewAsType(source, R.id.live_detail_match_member_num_tv, "field 'mLiveDetailMatchMemberNumTv'", TextView.class);
        target.mLiveDetailMatchMemberNumVp = Utils.findRequiredViewAsType(source, R.id.live_detail_match_member_num_vp, "field 'mLiveDetailMatchMemberNumVp'", LinearLayout.class);
        target.ScorePromptGif = Utils.findRequiredViewAsType(source, R.id.live_match_score_prompt_gif, "field 'ScorePromptGif'", RelativeLayout.class);
        // From here on the views are click-only: the description names only the method, nothing is
        // assigned on the activity, and the view is kept solely so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.live_detail_message_input_iv, "method 'onViewClicked'");
        viewLiveDetailMessageInputIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_live_share_iv, "method 'onViewClicked'");
        viewLiveDetailLiveShareIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_anchor_info, "method 'onViewClicked'");
        viewLiveAnchorInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_like_iv, "method 'onViewClicked'");
        viewLiveDetailLikeIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_end_finish_por_stv, "method 'onViewClicked'");
        viewLiveEndFinishPorStv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads and clears target before doing anything else. A second call therefore sees null
        // and throws, instead of calling setOnClickListener on view fields that were already set
        // to null below.
        LiveDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity fields lets the views be released even if the activity object
        // outlives its layout. Activity code that touches these fields after unbind will see null.
        target.mLiveDetailTxcv = null;
        target.mLiveDetailVerBackIv = null;
        target.mLiveDetailBackIv = null;
        target.mLiveDetailVerZoomIv = null;
        target.mLiveDetailVerShareIv = null;
        target.mLiveDetailVerRl = null;
        target.mLiveDetailErrorRl = null;
        target.mLiveDetailMsgLv = null;
        target.mLiveSwitchPorIv = null;
        target.mLiveDetailLikeHeartKv = null;
        target.mLiveDetailLiveAuctionIv = null;
        target.mAnchorIvHeadIcon = null;
        target.mAnchorTvShedname = null;
        target.mLiveDetailHorMsgRl = null;
        target.mLiveDetailBackgroundIv = null;
        target.mLiveEndRl = null;
        target.mLiveDetailDv = null;
        target.mLiveDetailHorRl = null;
        target.mLiveDetailXtl = null;
        target.mLiveDetailVp = null;
        target.mLiveDetailBackgroundPorIv = null;
        target.mLiveEndBgPorIv = null;
        target.mLiveEndLogoPorIv = null;
        target.mLiveEndTimePorTv = null;
        target.mLiveEndPorRl = null;
        target.mLiveDetailVerMatchNameTv = null;
        target.mLiveDetailVerMatchMemberNumTv = null;
        target.mLiveDetailVerMatchMemberNumVp = null;
        target.mLiveDetailMatchNameTv = null;
        target.mLiveDetailMatchMemberNumTv = null;
        target.mLiveDetailMatchMemberNumVp = null;
        target.ScorePromptGif = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures the final target. A view still reachable elsewhere would otherwise keep the
        // activity reachable through its listener.
        viewLiveDetailTxcv.setOnClickListener(null);
        viewLiveDetailTxcv = null;
        viewLiveDetailVerBackIv.setOnClickListener(null);
        viewLiveDetailVerBackIv = null;
        viewLiveDetailBackIv.setOnClickListener(null);
        viewLiveDetailBackIv = null;
        viewLiveDetailVerZoomIv.setOnClickListener(null);
        viewLiveDetailVerZoomIv = null;
        viewLiveDetailVerShareIv.setOnClickListener(null);
        viewLiveDetailVerShareIv = null;
        viewLiveSwitchPorIv.setOnClickListener(null);
        viewLiveSwitchPorIv = null;
        viewLiveDetailLiveAuctionIv.setOnClickListener(null);
        viewLiveDetailLiveAuctionIv = null;
        viewLiveDetailMessageInputIv.setOnClickListener(null);
        viewLiveDetailMessageInputIv = null;
        viewLiveDetailLiveShareIv.setOnClickListener(null);
        viewLiveDetailLiveShareIv = null;
        viewLiveAnchorInfo.setOnClickListener(null);
        viewLiveAnchorInfo = null;
        viewLiveDetailLikeIv.setOnClickListener(null);
        viewLiveDetailLikeIv = null;
        viewLiveEndFinishPorStv.setOnClickListener(null);
        viewLiveEndFinishPorStv = null;
    }
}
