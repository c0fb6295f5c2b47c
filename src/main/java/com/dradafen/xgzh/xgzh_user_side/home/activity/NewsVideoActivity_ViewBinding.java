/*
 * Connects NewsVideoActivity's annotated fields and back-button handler to views found under a
 * root view, and undoes that link in unbind. The one-argument constructor searches the window's
 * decor view. Each lookup is required, so a missing id fails during construction. unbind may run
 * once only and throws on a second call.
 */
package com.dradafen.xgzh.xgzh_user_side.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class NewsVideoActivity_ViewBinding implements Unbinder {
	private NewsVideoActivity target;

	private View backView;

	@UiThread
	public NewsVideoActivity_ViewBinding(NewsVideoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewsVideoActivity_ViewBinding(final NewsVideoActivity target, View source) {
		this.target = target;

		View view;
		target.newsVideoXTablayout = Utils.findRequiredViewAsType(source, R.id.news_video_xTablayout, "field 'newsVideoXTablayout'", XTabLayout.class);
		target.newsVideoVp = Utils.findRequiredViewAsType(source, R.id.news_video_vp, "field 'newsVideoVp'", ViewPager.class);
		view = Utils.findRequiredView(source, R.id.news_video_back, "method 'onViewClicked'");
		// Kept so unbind can detach the click listener and drop the view reference.
		backView = view;
		// The debouncing listener ignores taps that arrive in quick succession, so rapid repeated
		// taps on back do not each call onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsVideoActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.newsVideoXTablayout = null;
		target.newsVideoVp = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
