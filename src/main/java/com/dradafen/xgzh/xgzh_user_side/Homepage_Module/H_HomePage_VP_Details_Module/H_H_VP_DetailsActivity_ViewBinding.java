/*
 * Puts the views of H_H_VP_DetailsActivity's layout into its fields and sends four clickable views
 * to the activity's single onViewClicked handler, then undoes both in unbind. The constructor
 * looks up each id under one root view and casts it to the type the field declares. The four
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind must run at most once, after binding, and it leaves every bound field of the activity
 * null, so the activity must not use those fields afterwards.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

/** @noinspection all*/
public class H_H_VP_DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and a null value is how a second
     * unbind call is caught.
     */
    private H_H_VP_DetailsActivity target;
    
    /**
     * Clickable views, kept only so unbind can remove the listeners put on them; each is null
     * again after unbind.
     */
    private View commentReplyBottomRlView;
    
    private View commentWriteView;
    
    private View commentReplyCloseView;
    
    private View commentRlView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or
     * every required lookup fails.
     */
    @UiThread
    public H_H_VP_DetailsActivity_ViewBinding(H_H_VP_DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. An id that is missing, or a view of another type,
     * makes the lookup throw with the quoted field name in the message, so the layout and these
     * ids must stay in step.
     */
    @UiThread
    public H_H_VP_DetailsActivity_ViewBinding(final H_H_VP_DetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mHomePageSml = Utils.findRequiredViewAsType(source, R.id.home_content_detail_sml, "field 'mHomePageSml'", SmartRefreshLayout.class);
        target.mHomePageDetailsCommentRl = Utils.findRequiredViewAsType(source, R.id.home_content_details_comment_rl, "field 'mHomePageDetailsCommentRl'", RecyclerView.class);
        target.mHomeDetailCommentNumRtv = Utils.findRequiredViewAsType(source, R.id.home_detail_comment_num_rtv, "field 'mHomeDetailCommentNumRtv'", RTextView.class);
        target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'mCommentNumTv'", TextView.class);
        target.mCommentReplyContentSv = Utils.findRequiredViewAsType(source, R.id.comment_reply_content_sv, "field 'mCommentReplyContentSv'", ContentScrollView.class);
        target.mCommentrl = Utils.findRequiredViewAsType(source, R.id.comment_reply_rl, "field 'mCommentrl'", NoScrollListView.class);
        target.mCommentSl = Utils.findRequiredViewAsType(source, R.id.comment_sl, "field 'mCommentSl'", ScrollLayout.class);
        target.mCommentBgV = Utils.findRequiredView(source, R.id.comment_bg_v, "field 'mCommentBgV'");
        target.mCommentReplyBgV = Utils.findRequiredView(source, R.id.comment_reply_bg_v, "field 'mCommentReplyBgV'");
        target.mCommentReplySml = Utils.findRequiredViewAsType(source, R.id.comment_reply_sml, "field 'mCommentReplySml'", SmartRefreshLayout.class);
        target.mHomeVideoNoCommentLl = Utils.findRequiredViewAsType(source, R.id.home_content_no_comment_ll, "field 'mHomeVideoNoCommentLl'", LinearLayout.class);
        target.mCommentReplyBottomTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_bottom_tv, "field 'mCommentReplyBottomTv'", TextView.class);
        // This view is needed both as a field and as a click target. It is found untyped first,
        // then cast for the field, and the raw reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.comment_reply_bottom_rl, "field 'mCommentReplyBottomRl' and method 'onViewClicked'");
        target.mCommentReplyBottomRl = Utils.castView(view, R.id.comment_reply_bottom_rl, "field 'mCommentReplyBottomRl'", RelativeLayout.class);
        commentReplyBottomRlView = view;
        // The debouncing listener drops clicks that follow each other too quickly. It passes the
        // clicked view on, so onViewClicked can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mCommentReplyIv = Utils.findRequiredViewAsType(source, R.id.comment_reply_iv, "field 'mCommentReplyIv'", CircleImageView.class);
        target.mCommentReplyMemberTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_member_tv, "field 'mCommentReplyMemberTv'", TextView.class);
        target.mCommentReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_time_tv, "field 'mCommentReplyTimeTv'", TextView.class);
        target.mCommentReplyContentTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_content_tv, "field 'mCommentReplyContentTv'", TextView.class);
        target.mCommentTitleV = Utils.findRequiredView(source, R.id.home_content_comment_title_v, "field 'mCommentTitleV'");
        target.mCommentTitle = Utils.findRequiredViewAsType(source, R.id.home_content_comment_title_rl, "field 'mCommentTitle'", RelativeLayout.class);
        target.mCharacterStv = Utils.findRequiredViewAsType(source, R.id.home_detail_character_stv, "field 'mCharacterStv'", SuperTextView.class);
        // The next three views are click targets only. No activity field holds them, so the
        // private reference is the only handle unbind has.
        view = Utils.findRequiredView(source, R.id.home_detail_comment_write, "method 'onViewClicked'");
        commentWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_reply_close_iv, "method 'onViewClicked'");
        commentReplyCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_detail_comment_rl, "method 'onViewClicked'");
        commentRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears target first, so any later call throws. It then nulls every bound field of the
     * activity and removes the four click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        H_H_VP_DetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomePageSml = null;
        target.mHomePageDetailsCommentRl = null;
        target.mHomeDetailCommentNumRtv = null;
        target.mCommentNumTv = null;
        target.mCommentReplyContentSv = null;
        target.mCommentrl = null;
        target.mCommentSl = null;
        target.mCommentBgV = null;
        target.mCommentReplyBgV = null;
        target.mCommentReplySml = null;
        target.mHomeVideoNoCommentLl = null;
        target.mCommentReplyBottomTv = null;
        target.mCommentReplyBottomRl = null;
        target.mCommentReplyIv = null;
        target.mCommentReplyMemberTv = null;
        target.mCommentReplyTimeTv = null;
        target.mCommentReplyContentTv = null;
        target.mCommentTitleV = null;
        target.mCommentTitle = null;
        target.mCharacterStv = null;

        // Listeners are removed before the references are dropped. The anonymous listeners capture
        // target, so if they stayed attached the views would keep the activity reachable.
        commentReplyBottomRlView.setOnClickListener(null);
        commentReplyBottomRlView = null;

        commentWriteView.setOnClickListener(null);
        commentWriteView = null;
        commentReplyCloseView.setOnClickListener(null);
        commentReplyCloseView = null;
        commentRlView.setOnClickListener(null);
        commentRlView = null;
    }
}
