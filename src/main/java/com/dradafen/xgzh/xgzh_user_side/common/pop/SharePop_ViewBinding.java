/*
 * ButterKnife binding for SharePop. The constructor finds the four share views and the cancel view
 * in the popup's content view and assigns them to SharePop's fields. It routes each view's clicks
 * through a debouncing listener to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.common.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class SharePop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private SharePop target;

  /**
   * Each bound view is kept so unbind can detach its click listener.
   */
  private View viewWeChatCircle;

  private View viewWeChatFriend;

  private View viewQQFriend;

  private View viewQQSpace;

  private View viewCancel;

  @UiThread
  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and this text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.share_WeChatfriend_tv, "field 'mShareWeChatfriendTv' and method 'onViewClicked'");
    // castView checks that the view is a TextView and names the field if the type does not match.
    target.mShareWeChatfriendTv = Utils.castView(view, R.id.share_WeChatfriend_tv, "field 'mShareWeChatfriendTv'", TextView.class);
    viewWeChatFriend = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a double tap does not share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_WeChatcircleOfFriends_tv, "field 'mShareWeChatcircleOfFriendsTv' and method 'onViewClicked'");
    target.mShareWeChatcircleOfFriendsTv = Utils.castView(view, R.id.share_WeChatcircleOfFriends_tv, "field 'mShareWeChatcircleOfFriendsTv'", TextView.class);
    viewWeChatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_QQfriend_tv, "field 'mShareQQfriendTv' and method 'onViewClicked'");
    target.mShareQQfriendTv = Utils.castView(view, R.id.share_QQfriend_tv, "field 'mShareQQfriendTv'", TextView.class);
    viewQQFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_QQspace_tv, "field 'mShareQQspaceTv' and method 'onViewClicked'");
    target.mShareQQspaceTv = Utils.castView(view, R.id.share_QQspace_tv, "field 'mShareQQspaceTv'", TextView.class);
    viewQQSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel_tv, "field 'mShareCancelTv' and method 'onViewClicked'");
    // The cancel view is cast to SuperTextView to match the type of its field.
    target.mShareCancelTv = Utils.castView(view, R.id.share_cancel_tv, "field 'mShareCancelTv'", SuperTextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePop target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareWeChatfriendTv = null;
    target.mShareWeChatcircleOfFriendsTv = null;
    target.mShareQQfriendTv = null;
    target.mShareQQspaceTv = null;
    target.mShareCancelTv = null;

    // Removing the listeners stops the views from calling into the released popup.
    viewWeChatFriend.setOnClickListener(null);
    viewWeChatFriend = null;
    viewWeChatCircle.setOnClickListener(null);
    viewWeChatCircle = null;
    viewQQFriend.setOnClickListener(null);
    viewQQFriend = null;
    viewQQSpace.setOnClickListener(null);
    viewQQSpace = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
