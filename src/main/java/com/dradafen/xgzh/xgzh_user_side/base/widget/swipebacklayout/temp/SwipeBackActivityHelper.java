/*
 * Owns the SwipeBackLayout for one activity and must be driven in order: onActivityCreate, after
 * super.onCreate, inflates it, and onPostCreate attaches it. Calling onPostCreate first throws
 * NullPointerException, and until inflation findViewById and getSwipeBackLayout return null.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.temp;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.SwipeBackLayout;

/**
 * 专门用于处理{@link SwipeBackActivity}的相关工具. 使用此类以减少{@link SwipeBackActivity}的代码
 *
 */
public class SwipeBackActivityHelper {
	private Activity activity;
	private SwipeBackLayout swipeBackLayout;


	public SwipeBackActivityHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 在滑动布局容器中查找View
	 */
	public View findViewById(int id) {
		if (swipeBackLayout != null) {
			return swipeBackLayout.findViewById(id);
		}
		return null;
	}

	/**
	 * 在super.onCreate(Bundle)方法之后调用
	 */
	public void onActivityCreate() {
		// Color 0 is fully transparent, and the decor background is cleared too, so nothing opaque
		// is painted behind the layout.
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		activity.getWindow().getDecorView().setBackgroundDrawable(null);
		// Inflated with a null root, so no parent layout params are applied here.
		swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity)
				.inflate(R.layout.swipeback_layout, null);
	}

	/**
	 * 在super.onPostCreate(Bundle)方法之后调用
	 */
	public void onPostCreate() {
		swipeBackLayout.attachToActivity(activity);
	}

	/**
	 * 返回SwipeBackLayout，可能为null
	 */
	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackLayout;
	}
}
