/*
 * Base activity that plugs a SwipeBackActivityHelper into the lifecycle: onCreate builds the
 * helper and inflates the swipe layout, onPostCreate attaches it, and the SwipeBackActivityBase
 * methods then delegate to that layout. The gesture methods need onCreate to have run, because the
 * helper is null before it.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.temp;

import android.os.Bundle;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.SwipeBackLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.Utils;

/**
 * 类说明 :框架的基类Activity，类继承BaseNetActivity，该类主要实现对Activity滑动到左侧隐藏和finish关闭当前activity
 */
public abstract class SwipeBackActivity extends BaseNetActivity
		implements SwipeBackActivityBase {
	
	private SwipeBackActivityHelper swipeBackHelper;

    /**
     * 是否支持滑动返回
     * @param enable
     */
	@Override
	public void setSwipeGestureEnabled(boolean enable) {
		getSwipeBackLayout().setEnableGesture(enable);
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackHelper.getSwipeBackLayout();
	}

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		// The helper check covers lookups made before onCreate assigns it; after that, ids the
		// activity cannot find are searched again in the swipe layout.
		if (v == null && swipeBackHelper != null)
			return swipeBackHelper.findViewById(id);
		return v;
	}

		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeBackHelper = new SwipeBackActivityHelper(this);
		swipeBackHelper.onActivityCreate();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		swipeBackHelper.onPostCreate();
	}

    /**
     * 向左滑动隐藏当前activity，并且finishActivity
     */
	@Override
	public void scrollToFinish() {
		// The activity is converted to translucent before the layout is asked to scroll away.
		Utils.convertActivityToTranslucent(this);
		getSwipeBackLayout().scrollToFinishActivity();
	}
}
