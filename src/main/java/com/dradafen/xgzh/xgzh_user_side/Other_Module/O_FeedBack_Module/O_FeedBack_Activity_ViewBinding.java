/*
 * Binds the feedback screen's views into fields of an O_FeedBack_Activity and routes clicks on
 * four of them to the activity's onViewClicked. The constructor looks each view up by id under a
 * source view, and ButterKnife's Utils throw if a required view is missing or has the wrong type.
 * unbind clears the target's fields and then detaches the listeners, and it may run only once per
 * binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class O_FeedBack_Activity_ViewBinding implements Unbinder {
    private O_FeedBack_Activity target;
    /**
     * Clickable views are kept here, apart from the target's fields, so unbind can still reach
     * them to remove their listeners after it has nulled those fields.
     */
    private View cancelView;
    private View submitView;
    private View takeAPhotoView;
    private View deletePhotoView;

    @UiThread
    public O_FeedBack_Activity_ViewBinding(O_FeedBack_Activity target) {
        // With no source view, the window's decor view is searched, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public O_FeedBack_Activity_ViewBinding(final O_FeedBack_Activity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.O_FeedBack_cancel_tv, "field 'OFeedBackCancelTv' and method 'onViewClicked'");
        target.OFeedBackCancelTv = Utils.castView(view, R.id.O_FeedBack_cancel_tv, "field 'OFeedBackCancelTv'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runnable has run on
        // the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this handler; the passed view is the one clicked,
                // so the handler can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.O_FeedBack_submit_tv, "field 'OFeedBackSubmitTv' and method 'onViewClicked'");
        target.OFeedBackSubmitTv = Utils.castView(view, R.id.O_FeedBack_submit_tv, "field 'OFeedBackSubmitTv'", SuperTextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The content field and the two layouts bound at the end get no listener, so unbind has
        // nothing to detach for them.
        target.OFeedBackContentTv = Utils.findRequiredViewAsType(source, R.id.O_FeedBack_content_tv, "field 'OFeedBackContentTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.O_FeedBack_takeAPhoto_tv, "field 'OFeedBackTakeAPhotoTv' and method 'onViewClicked'");
        target.OFeedBackTakeAPhotoTv = Utils.castView(view, R.id.O_FeedBack_takeAPhoto_tv, "field 'OFeedBackTakeAPhotoTv'", ImageView.class);
        takeAPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.O_FeedBack_deletePhoto_tv, "field 'OFeedBackDeletePhotoTv' and method 'onViewClicked'");
        target.OFeedBackDeletePhotoTv = Utils.castView(view, R.id.O_FeedBack_deletePhoto_tv, "field 'OFeedBackDeletePhotoTv'", ImageView.class);
        deletePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.OFeedBackContentTextInputLayout = Utils.findRequiredViewAsType(source, R.id.O_FeedBack_content_TextInputLayout, "field 'OFeedBackContentTextInputLayout'", TextInputLayout.class);
        target.OFeedBackPhotoLin = Utils.findRequiredViewAsType(source, R.id.O_FeedBack_photo_lin, "field 'OFeedBackPhotoLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        O_FeedBack_Activity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.OFeedBackCancelTv = null;
        target.OFeedBackSubmitTv = null;
        target.OFeedBackContentTv = null;
        target.OFeedBackTakeAPhotoTv = null;
        target.OFeedBackDeletePhotoTv = null;
        target.OFeedBackContentTextInputLayout = null;
        target.OFeedBackPhotoLin = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        takeAPhotoView.setOnClickListener(null);
        takeAPhotoView = null;
        deletePhotoView.setOnClickListener(null);
        deletePhotoView = null;
    }
}
