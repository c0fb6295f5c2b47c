package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.temp;

import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.SwipeBackLayout;

/**
 * 类说明 : 控制SwipeBackLayout
 */
public interface SwipeBackActivityBase {

	/**
	 * 设置是否支持滑动返回
	 * @param enable
	 */
	void setSwipeGestureEnabled(boolean enable);
	
	
	/**
	 * 根据控制的SwipeBackActivity，返回控制的SwipeBackLayout
	 *
	 * @return 返回用于控制SwipeBackActivity的SwipeBackLayout
	 */
	SwipeBackLayout getSwipeBackLayout();
	
	/**
	 * 滚动关闭当前界面
	 */
	void scrollToFinish();
}
