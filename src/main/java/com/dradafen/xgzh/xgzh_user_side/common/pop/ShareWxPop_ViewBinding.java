/*
 * Binds three views found inside a source view into the fields of a ShareWxPop target and sends
 * their clicks to the target's onViewClicked; unbind undoes all of it. The constructor looks up
 * each id, casts the view, stores it in the target's field and keeps its own reference so unbind
 * can later detach the listener. Each binding can be unbound once, because the target reference is
 * cleared on the first call.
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

public class ShareWxPop_ViewBinding implements Unbinder {
  private ShareWxPop target;

  /**
   * Held apart from the target's fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View shareWeChatfriendView, shareWeChatcircleOfFriendsView, shareCancelView;

  @UiThread
  public ShareWxPop_ViewBinding(ShareWxPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.share_WeChatfriend_tv, "field 'mShareWeChatfriendTv' and method 'onViewClicked'");
    target.mShareWeChatfriendTv = Utils.castView(view, R.id.share_WeChatfriend_tv, "field 'mShareWeChatfriendTv'", TextView.class);
    shareWeChatfriendView = view;
    // The three views share one click handler, so onViewClicked must tell them apart by the
    // clicked view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_WeChatcircleOfFriends_tv, "field 'mShareWeChatcircleOfFriendsTv' and method 'onViewClicked'");
    target.mShareWeChatcircleOfFriendsTv = Utils.castView(view, R.id.share_WeChatcircleOfFriends_tv, "field 'mShareWeChatcircleOfFriendsTv'", TextView.class);
    shareWeChatcircleOfFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel_tv, "field 'mShareCancelTv' and method 'onViewClicked'");
    // The cancel view is cast to SuperTextView, while the other two are cast to TextView.
    target.mShareCancelTv = Utils.castView(view, R.id.share_cancel_tv, "field 'mShareCancelTv'", SuperTextView.class);
    shareCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWxPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareWeChatfriendTv = null;
    target.mShareWeChatcircleOfFriendsTv = null;
    target.mShareCancelTv = null;

    // Removing the listeners stops the views from holding a reference to the target through the
    // anonymous handlers.
    shareWeChatfriendView.setOnClickListener(null);
    shareWeChatfriendView = null;
    shareWeChatcircleOfFriendsView.setOnClickListener(null);
    shareWeChatcircleOfFriendsView = null;
    shareCancelView.setOnClickListener(null);
    shareCancelView = null;
  }
}
