/*
 * Connects AuthorContentActivity's annotated fields to views found by id and sends clicks on the
 * follow button and both back buttons to its onViewClicked. The constructor resolves every view
 * and fails if any is missing or has the wrong type. The three clickable views are kept so unbind
 * can remove their listeners; unbind also nulls every field and refuses to run a second time.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class AuthorContentActivity_ViewBinding implements Unbinder {
    private AuthorContentActivity target;

    /**
     * Kept only so unbind can detach the click listeners; the other views need no listener
     * removal.
     */
    private View attentionStvView;
    private View returnIvView;
    private View toolbarBackIvView;

    /**
     * Uses the window's decor view as the root for every id lookup.
     */
    @UiThread
    public AuthorContentActivity_ViewBinding(AuthorContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorContentActivity_ViewBinding(final AuthorContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view has another type, so layout and fields must stay in sync.
        target.authorContentHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.authorContent_headPortrait_iv, "field 'authorContentHeadPortraitIv'", ImageView.class);
        target.authorContentAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.authorContent_authorName_tv, "field 'authorContentAuthorNameTv'", TextView.class);
        target.authorContentFanTv = Utils.findRequiredViewAsType(source, R.id.authorContent_fan_tv, "field 'authorContentFanTv'", TextView.class);
        target.authorContentInformationTv = Utils.findRequiredViewAsType(source, R.id.authorContent_information_tv, "field 'authorContentInformationTv'", TextView.class);
        target.authorContentVideoTv = Utils.findRequiredViewAsType(source, R.id.authorContent_video_tv, "field 'authorContentVideoTv'", TextView.class);
        // The description names both the field and the method because this view serves as a field
        // and as a click source.
        view = Utils.findRequiredView(source, R.id.authorContent_attention_Stv, "field 'authorContentAttentionStv' and method 'onViewClicked'");
        target.authorContentAttentionStv = Utils.castView(view, R.id.authorContent_attention_Stv, "field 'authorContentAttentionStv'", SuperTextView.class);
        attentionStvView = view;
        // The debouncing listener drops a repeat click that comes before the main thread's next
        // pass, before onViewClicked applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.authorContentAttentionLottie = Utils.findRequiredViewAsType(source, R.id.authorContent_attention_Lottie, "field 'authorContentAttentionLottie'", LottieAnimationView.class);
        target.authorContentAuthenticateTv = Utils.findRequiredViewAsType(source, R.id.authorContent_authenticate_tv, "field 'authorContentAuthenticateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.authorContent_return_iv, "field 'authorContentReturnIv' and method 'onViewClicked'");
        target.authorContentReturnIv = Utils.castView(view, R.id.authorContent_return_iv, "field 'authorContentReturnIv'", ImageView.class);
        returnIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.authorContentXtl = Utils.findRequiredViewAsType(source, R.id.authorContent_xtl, "field 'authorContentXtl'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.authorContent_toolbar_back_iv, "field 'authorContentToolbarBackIv' and method 'onViewClicked'");
        target.authorContentToolbarBackIv = Utils.castView(view, R.id.authorContent_toolbar_back_iv, "field 'authorContentToolbarBackIv'", ImageView.class);
        toolbarBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.authorContentToolbarHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.authorContent_toolbar_headPortrait_iv, "field 'authorContentToolbarHeadPortraitIv'", ImageView.class);
        target.authorContentToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.authorContent_toolbar_title_tv, "field 'authorContentToolbarTitleTv'", TextView.class);
        target.authorContentVP = Utils.findRequiredViewAsType(source, R.id.authorContent_VP, "field 'authorContentVP'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A target of null means unbind already ran, so a second call throws instead of failing on
        // the nulled views below.
        AuthorContentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        target.authorContentHeadPortraitIv = null;
        target.authorContentAuthorNameTv = null;
        target.authorContentFanTv = null;
        target.authorContentInformationTv = null;
        target.authorContentVideoTv = null;
        target.authorContentAttentionStv = null;
        target.authorContentAttentionLottie = null;
        target.authorContentAuthenticateTv = null;
        target.authorContentReturnIv = null;
        target.authorContentXtl = null;
        target.authorContentToolbarBackIv = null;
        target.authorContentToolbarHeadPortraitIv = null;
        target.authorContentToolbarTitleTv = null;
        target.authorContentVP = null;

        // Removing the listeners drops the anonymous classes that capture target, so views no
        // longer refer back to the activity.
        attentionStvView.setOnClickListener(null);
        attentionStvView = null;
        returnIvView.setOnClickListener(null);
        returnIvView = null;
        toolbarBackIvView.setOnClickListener(null);
        toolbarBackIvView = null;
    }
}
