/*
 * Binds CropActivity's crop view and save button by looking them up under a root view, and clears
 * both fields on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kevin.crop.view.UCropView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CropActivity_ViewBinding implements Unbinder {
	private CropActivity target;

	@UiThread
	public CropActivity_ViewBinding(CropActivity target) {
		// Uses the window's decor view as the root, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CropActivity_ViewBinding(CropActivity target, View source) {
		this.target = target;

		// Throws if the id is missing or the view has another type, so the layout must hold both
		// views.
		target.mUCropView = Utils.findRequiredViewAsType(source, R.id.weixin_act_ucrop, "field 'mUCropView'", UCropView.class);
		target.mSaveFab = Utils.findRequiredViewAsType(source, R.id.crop_act_save_fab, "field 'mSaveFab'", FloatingActionButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CropActivity target = this.target;
		// target is nulled below, so a second unbind lands here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mUCropView = null;
		target.mSaveFab = null;
	}
}
