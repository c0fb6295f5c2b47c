/*
 * Connects myFocusMatchActivity's view fields and its click handler to the views in a layout. The
 * constructor looks up the list, the two text buttons and the return icon by id in source, and
 * fails if any is missing or of the wrong type. It stores them in the activity's fields and gives
 * the three clickable views DebouncingOnClickListeners that all call onViewClicked. It keeps its
 * own references to those clickable views so that unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class myFocusMatchActivity_ViewBinding implements Unbinder {
  private myFocusMatchActivity target;

  private View viewClearWithOneClick;

  private View viewReturn;

  private View viewUnsubscribe;

  @UiThread
  public myFocusMatchActivity_ViewBinding(myFocusMatchActivity target) {
    // Uses the activity window's decor view as the source, so the activity's content must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public myFocusMatchActivity_ViewBinding(final myFocusMatchActivity target, View source) {
    this.target = target;

    View view;
    target.myFocusMatchRv = Utils.findRequiredViewAsType(source, R.id.myFocusMatch_rv, "field 'myFocusMatchRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.myFocusMatch_clearWithOneClick, "field 'myFocusMatchClearWithOneClick' and method 'onViewClicked'");
    target.myFocusMatchClearWithOneClick = Utils.castView(view, R.id.myFocusMatch_clearWithOneClick, "field 'myFocusMatchClearWithOneClick'", TextView.class);
    viewClearWithOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myFocusMatch_unsubscribe, "field 'myFocusMatchUnsubscribe' and method 'onViewClicked'");
    target.myFocusMatchUnsubscribe = Utils.castView(view, R.id.myFocusMatch_unsubscribe, "field 'myFocusMatchUnsubscribe'", TextView.class);
    viewUnsubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myFocusMatch_return_iv, "method 'onViewClicked'");
    viewReturn = view;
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
    myFocusMatchActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFocusMatchRv = null;
    target.myFocusMatchClearWithOneClick = null;
    target.myFocusMatchUnsubscribe = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // captures as target.
    viewClearWithOneClick.setOnClickListener(null);
    viewClearWithOneClick = null;
    viewUnsubscribe.setOnClickListener(null);
    viewUnsubscribe = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
