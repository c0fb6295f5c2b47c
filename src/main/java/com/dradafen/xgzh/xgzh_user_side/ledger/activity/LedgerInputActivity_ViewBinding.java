/*
 * Connects LedgerInputActivity to its layout. It finds the msg text view and the start and stop
 * buttons by id, stores them in the activity's fields, and routes both buttons' clicks through
 * debouncing listeners to onViewClicked, which tells them apart by id. unbind reverses this
 * exactly once, nulling the fields and removing the listeners; a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LedgerInputActivity_ViewBinding implements Unbinder {
  private LedgerInputActivity target;

  private View viewStart;

  private View viewStop;

  @UiThread
  public LedgerInputActivity_ViewBinding(LedgerInputActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerInputActivity_ViewBinding(final LedgerInputActivity target, View source) {
    this.target = target;

    View view;
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    // Throws if the id is missing; the description names both the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start, "field 'mStart'", Button.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'mStop' and method 'onViewClicked'");
    target.mStop = Utils.castView(view, R.id.stop, "field 'mStop'", Button.class);
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so a repeated unbind hits the check above.
    this.target = null;

    target.mMsg = null;
    target.mStart = null;
    target.mStop = null;

    // Removing the listeners releases the activity reference they captured.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
  }
}
