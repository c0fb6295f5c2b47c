/*
 * Wires AppointDetailActivity to its layout. The constructor finds each bound id under the root
 * view and stores it in the activity's fields. It attaches debouncing listeners that forward the
 * share and back icons to onClick. unbind undoes all of this and may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class AppointDetailActivity_ViewBinding implements Unbinder {
  private AppointDetailActivity target;

  /**
   * Stored only so unbind can detach the listeners, since the activity has no fields for these two
   * icons.
   */
  private View shareView;
  private View backView;

  @UiThread
  public AppointDetailActivity_ViewBinding(AppointDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDetailActivity_ViewBinding(final AppointDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mAppointDetailTitleTv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_title_tv, "field 'mAppointDetailTitleTv'", TextView.class);
    target.mAppointDetailMatchTitleTv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_match_title_tv, "field 'mAppointDetailMatchTitleTv'", TextView.class);
    target.mAppointDetailScoreTv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_score_tv, "field 'mAppointDetailScoreTv'", TextView.class);
    target.mAppointDetailSpeedTv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_speed_tv, "field 'mAppointDetailSpeedTv'", TextView.class);
    target.mAppointDetailNumTv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_num_tv, "field 'mAppointDetailNumTv'", TextView.class);
    target.mAppointDetailColorTv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_color_tv, "field 'mAppointDetailColorTv'", TextView.class);
    target.mAppointDetailDataRv= Utils.findRequiredViewAsType(source, R.id.appoint_detail_data_rv, "field 'mAppointDetailDataRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.appoint_detail_share_iv, "method 'onClick'");
    shareView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appoint_detail_back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointDetailActivity target = this.target;
    // target is cleared before anything else. A second unbind then throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppointDetailTitleTv= null;
    target.mAppointDetailMatchTitleTv= null;
    target.mAppointDetailScoreTv= null;
    target.mAppointDetailSpeedTv= null;
    target.mAppointDetailNumTv= null;
    target.mAppointDetailColorTv= null;
    target.mAppointDetailDataRv= null;

    // Removing the listeners drops their references to target, so the view tree no longer holds
    // the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
