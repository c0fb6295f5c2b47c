/*
 * Connects LiveAdvanceActivity's view fields to its layout and sends taps on the title and shed
 * logo to onViewClicked. The constructor looks up every view by id inside source and throws if one
 * is missing or has the wrong type. unbind undoes this once: it nulls the fields and removes the
 * two listeners kept in titleView and shedLogoView.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

/**
* @function 直播预告页面
*/
public class LiveAdvanceActivity_ViewBinding implements Unbinder {
  private LiveAdvanceActivity target;

  private View titleView;

  private View shedLogoView;

  @UiThread
  public LiveAdvanceActivity_ViewBinding(LiveAdvanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAdvanceActivity_ViewBinding(final LiveAdvanceActivity target, View source) {
    this.target = target;

    View view;
    target.mLiveAdvanceCoverIv = Utils.findRequiredViewAsType(source, R.id.live_advance_cover_iv, "field 'mLiveAdvanceCoverIv'", ImageView.class);
    target.mLiveAdvanceNameTv = Utils.findRequiredViewAsType(source, R.id.live_advance_name_tv, "field 'mLiveAdvanceNameTv'", TextView.class);
    target.mLiveAdvanceTimeTv = Utils.findRequiredViewAsType(source, R.id.live_advance_time_tv, "field 'mLiveAdvanceTimeTv'", TextView.class);
    // The view is fetched as a plain View first because it is needed both for the typed field and
    // for the click listener. The description names both, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.live_advance_title_tv, "field 'mLiveAdvanceTitleTv' and method 'onViewClicked'");
    target.mLiveAdvanceTitleTv = Utils.castView(view, R.id.live_advance_title_tv, "field 'mLiveAdvanceTitleTv'", TextView.class);
    titleView = view;
    // The debouncing listener collapses rapid repeated taps, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_advance_shed_logo_iv, "field 'mLiveAdvanceShedLogoIv' and method 'onViewClicked'");
    target.mLiveAdvanceShedLogoIv = Utils.castView(view, R.id.live_advance_shed_logo_iv, "field 'mLiveAdvanceShedLogoIv'", CircleImageView.class);
    shedLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLiveAdvanceShedNameTv = Utils.findRequiredViewAsType(source, R.id.live_advance_shed_name_tv, "field 'mLiveAdvanceShedNameTv'", TextView.class);
    target.mLiveAdvanceShedIdentityTv = Utils.findRequiredViewAsType(source, R.id.live_advance_shed_identity_tv, "field 'mLiveAdvanceShedIdentityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdvanceActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveAdvanceCoverIv = null;
    target.mLiveAdvanceNameTv = null;
    target.mLiveAdvanceTimeTv = null;
    target.mLiveAdvanceTitleTv = null;
    target.mLiveAdvanceShedLogoIv = null;
    target.mLiveAdvanceShedNameTv = null;
    target.mLiveAdvanceShedIdentityTv = null;

    // Listeners are removed because each anonymous listener holds target, and the views could
    // otherwise keep the activity reachable.
    titleView.setOnClickListener(null);
    titleView = null;
    shedLogoView.setOnClickListener(null);
    shedLogoView = null;
  }
}
