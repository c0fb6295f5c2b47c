/*
 * Binds InformationDetailsActivity's views by id into its fields and wires four click targets to
 * its onViewClicked; unbind() undoes all of it. The constructor looks up every view under one root
 * and fails fast on a missing id or a wrong type. It keeps the clickable views in private fields,
 * because only they need their listeners removed later. unbind() runs once, after binding; it
 * clears the activity's view fields and detaches the listeners, which hold the activity.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content.ContentScrollView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
     * cleared.
     */
    private InformationDetailsActivity target;

    /**
     * These four fields hold the clickable views only so that unbind() can detach their listeners;
     * three of those views have no matching activity field.
     */
    private View commentReplyBottomRlView;

    private View commentRlView;

    private View commentReplyCloseView;

    private View commentWriteView;

    @UiThread
    public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window; the content view has to be in place already, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationDetailsActivity_ViewBinding(final InformationDetailsActivity target, View source) {
        this.target = target;

        // Reused as a scratch holder for each clickable view before that view is stored and given
        // a listener.
        View view;
        // Each lookup throws if the id is absent under source or the view has another type; the
        // quoted text names the field in that error message.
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
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.comment_reply_bottom_rl, "field 'mCommentReplyBottomRl' and method 'onViewClicked'");
        target.mCommentReplyBottomRl = Utils.castView(view, R.id.comment_reply_bottom_rl, "field 'mCommentReplyBottomRl'", RelativeLayout.class);
        commentReplyBottomRlView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, and each handler forwards the
        // clicked view so that onViewClicked can tell the targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCommentReplyIv = Utils.findRequiredViewAsType(source, R.id.comment_reply_iv, "field 'mCommentReplyIv'", CircleImageView.class);
        target.mCommentReplyMemberTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_member_tv, "field 'mCommentReplyMemberTv'", TextView.class);
        target.mCommentReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_time_tv, "field 'mCommentReplyTimeTv'", TextView.class);
        target.mCommentReplyContentTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_content_tv, "field 'mCommentReplyContentTv'", TextView.class);
        target.mCommentTitleV = Utils.findRequiredView(source, R.id.home_content_comment_title_v, "field 'mCommentTitleV'");
        target.mCommentTitle = Utils.findRequiredViewAsType(source, R.id.home_content_comment_title_rl, "field 'mCommentTitle'", RelativeLayout.class);
        target.mCharacterStv = Utils.findRequiredViewAsType(source, R.id.home_detail_character_stv, "field 'mCharacterStv'", SuperTextView.class);
        // A click-only view: no activity field is assigned, so the private field is the only place
        // it is tracked for unbinding.
        view = Utils.findRequiredView(source, R.id.home_detail_comment_write, "method 'onViewClicked'");
        commentWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_reply_close_iv, "method 'onViewClicked'");
        commentReplyCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_detail_comment_rl, "method 'onViewClicked'");
        commentRlView = view;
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
        // Takes a local copy before nulling the field, so the rest of the method can still clear
        // the activity's fields.
        InformationDetailsActivity target = this.target;
        // A second call to unbind() fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step throws, the binding already counts as released.
        this.target = null;

        // Nulling these stops the activity from holding its old views after unbind().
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

        // Each anonymous listener holds the target activity, so the listener is detached before
        // the stored view reference is dropped.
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
