/*
 * Binds the five view fields of H_H_ArticleClassificationFragment to views found by id in the
 * inflated layout, and sets them to null again on unbind. The fragment creates this binding
 * through ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module;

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

public class H_H_ArticleClassificationFragment_ViewBinding implements Unbinder {
  private H_H_ArticleClassificationFragment target;

  @UiThread
  public H_H_ArticleClassificationFragment_ViewBinding(
      H_H_ArticleClassificationFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or its view has a different type. A
    // layout missing any of these five ids therefore cannot be bound.
    target.articleTablayout = Utils.findRequiredViewAsType(source, R.id.H_Home_article_Tablayout, "field 'articleTablayout'", XTabLayout.class);
    target.articleViewPager = Utils.findRequiredViewAsType(source, R.id.H_Home_article_ViewPager, "field 'articleViewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.articleClassificationNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_article_classification_no_data_rl, "field 'articleClassificationNoDataRl'", RelativeLayout.class);
    target.articleClassificationDataLin = Utils.findRequiredViewAsType(source, R.id.H_article_classification_data_lin, "field 'articleClassificationDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_ArticleClassificationFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws. unbind must be called
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTablayout = null;
    target.articleViewPager = null;
    target.nestedScrollView = null;
    target.articleClassificationNoDataRl = null;
    target.articleClassificationDataLin = null;
  }
}
