/*
 * PreferenceActivity counterpart of SwipeBackActivity with the same wiring through
 * SwipeBackActivityHelper: it is created in onCreate, attached in onPostCreate, and gesture calls
 * are then delegated to the swipe layout. Calling the gesture methods before onCreate hits a null
 * helper.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.temp;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.SwipeBackLayout;

public class SwipeBackPreferenceActivity extends PreferenceActivity
		implements SwipeBackActivityBase {
	private SwipeBackActivityHelper swipeBackHelper;
	/**
	 * 设置可以拖拽点拖动去关闭界面
	 *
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
		// Falls back to the swipe layout only once the helper exists.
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
	 * 拖动到一定范围外，关闭界面
	 */
	@Override
	public void scrollToFinish() {
		// Unlike SwipeBackActivity, the window is not converted to translucent before scrolling.
		getSwipeBackLayout().scrollToFinishActivity();
	}
}
