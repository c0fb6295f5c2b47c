/*
 * Connects FeedBackActivity to its layout. Each annotated field is looked up by id in the source
 * view and cast to its type, and the four clickable views get listeners that forward to
 * onViewClicked. unbind undoes both by clearing the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View cancelClickListenerView;

  private View submitView;

  private View takePhotoView;

  private View deletePhotoView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.O_FeedBack_cancel_tv, "field 'OFeedBackCancelTv' and method 'onViewClicked'");
    target.OFeedBackCancelTv = Utils.castView(view, R.id.O_FeedBack_cancel_tv, "field 'OFeedBackCancelTv'", TextView.class);
    cancelClickListenerView = view;
    // DebouncingOnClickListener drops further clicks until the reset it posts to the main thread
    // has run, so a double tap within one frame reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.O_FeedBack_submit_tv, "field 'OFeedBackSubmitTv' and method 'onViewClicked'");
    target.OFeedBackSubmitTv = Utils.castView(view, R.id.O_FeedBack_submit_tv, "field 'OFeedBackSubmitTv'", SuperTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content field, input layout and photo row have no click handler, so they are only found
    // and cast.
    target.OFeedBackContentTv = Utils.findRequiredViewAsType(source, R.id.O_FeedBack_content_tv, "field 'OFeedBackContentTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.O_FeedBack_takeAPhoto_tv, "field 'OFeedBackTakeAPhotoTv' and method 'onViewClicked'");
    target.OFeedBackTakeAPhotoTv = Utils.castView(view, R.id.O_FeedBack_takeAPhoto_tv, "field 'OFeedBackTakeAPhotoTv'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.O_FeedBack_deletePhoto_tv, "field 'OFeedBackDeletePhotoTv' and method 'onViewClicked'");
    target.OFeedBackDeletePhotoTv = Utils.castView(view, R.id.O_FeedBack_deletePhoto_tv, "field 'OFeedBackDeletePhotoTv'", ImageView.class);
    deletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.OFeedBackContentTextInputLayout = Utils.findRequiredViewAsType(source, R.id.O_FeedBack_content_TextInputLayout, "field 'OFeedBackContentTextInputLayout'", TextInputLayout.class);
    target.OFeedBackPhotoLin = Utils.findRequiredViewAsType(source, R.id.O_FeedBack_photo_lin, "field 'OFeedBackPhotoLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second call fails here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OFeedBackCancelTv = null;
    target.OFeedBackSubmitTv = null;
    target.OFeedBackContentTv = null;
    target.OFeedBackTakeAPhotoTv = null;
    target.OFeedBackDeletePhotoTv = null;
    target.OFeedBackContentTextInputLayout = null;
    target.OFeedBackPhotoLin = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep a
    // path back into the activity.
    cancelClickListenerView.setOnClickListener(null);
    cancelClickListenerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    deletePhotoView.setOnClickListener(null);
    deletePhotoView = null;
  }
}
