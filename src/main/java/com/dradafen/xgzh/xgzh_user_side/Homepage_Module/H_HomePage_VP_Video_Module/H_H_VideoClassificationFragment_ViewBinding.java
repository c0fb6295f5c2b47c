/*
 * Binds the five view fields of H_H_VideoClassificationFragment by resource id and releases them
 * again. The constructor finds each view in the inflated layout and casts it, so binding fails at
 * once if a view is missing or has the wrong type. unbind nulls the fields and the stored target,
 * so calling it a second time throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_VideoClassificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and it also marks whether unbind has already
   * run.
   */
  private H_H_VideoClassificationFragment target;

  @UiThread
  public H_H_VideoClassificationFragment_ViewBinding(H_H_VideoClassificationFragment target,
      View source) {
    this.target = target;

    // Lookups run in this fixed order, and the first missing id stops binding with an exception
    // that names its field.
    target.videoTablayout = Utils.findRequiredViewAsType(source, R.id.H_Home_video_Tablayout, "field 'videoTablayout'", XTabLayout.class);
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.H_Home_video_ViewPager, "field 'videoViewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestVideoScrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.videoClassificationNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_video_classification_no_data_rl, "field 'videoClassificationNoDataRl'", RelativeLayout.class);
    target.videoClassificationDataLin = Utils.findRequiredViewAsType(source, R.id.H_video_classification_data_lin, "field 'videoClassificationDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_VideoClassificationFragment target = this.target;
    // The target is checked and cleared before the fields, so a repeated unbind fails at once
    // instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTablayout = null;
    target.videoViewPager = null;
    target.nestedScrollView = null;
    target.videoClassificationNoDataRl = null;
    target.videoClassificationDataLin = null;
  }
}
