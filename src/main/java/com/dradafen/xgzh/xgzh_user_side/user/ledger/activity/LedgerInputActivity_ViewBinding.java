/*
 * Binds LedgerInputActivity's message text and its start and stop buttons, sending both button
 * clicks to onViewClicked. unbind undoes this and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LedgerInputActivity_ViewBinding implements Unbinder {
  private LedgerInputActivity target;

  private View startView;

  private View stopView;

  @UiThread
  public LedgerInputActivity_ViewBinding(LedgerInputActivity target) {
    // Searches from the window's decor view, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerInputActivity_ViewBinding(final LedgerInputActivity target, View source) {
    this.target = target;

    View view;
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    // The button is found once and then cast, so the field and the click listener share one view.
    // A missing id or a view that is not a Button throws here.
    view = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start, "field 'mStart'", Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'mStop' and method 'onViewClicked'");
    target.mStop = Utils.castView(view, R.id.stop, "field 'mStop'", Button.class);
    stopView = view;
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
    LedgerInputActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsg = null;
    target.mStart = null;
    target.mStop = null;

    // Removing the listeners drops their captured reference to the activity.
    startView.setOnClickListener(null);
    startView = null;
    stopView.setOnClickListener(null);
    stopView = null;
  }
}
