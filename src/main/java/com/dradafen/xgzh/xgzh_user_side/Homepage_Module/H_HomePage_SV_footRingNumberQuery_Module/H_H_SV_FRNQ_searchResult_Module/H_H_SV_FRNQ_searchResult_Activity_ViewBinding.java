/*
 * Butter Knife binding for the search result activity: the constructor looks up each required view
 * by id under the source view and stores it in the activity's fields, then routes clicks on the
 * share image to target.share. unbind clears those fields and the click listener; because it nulls
 * target first, a second call throws IllegalStateException instead of running twice.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.custom.ScrollChangeScrollView;

public class H_H_SV_FRNQ_searchResult_Activity_ViewBinding implements Unbinder {
	/**
	 * Non-null only while the bindings are live; unbind uses it to detect a repeated call.
	 */
	private H_H_SV_FRNQ_searchResult_Activity target;

	/**
	 * Kept only so unbind can remove the click listener it set.
	 */
	private View shareView;

	@UiThread
	public H_H_SV_FRNQ_searchResult_Activity_ViewBinding(H_H_SV_FRNQ_searchResult_Activity
			                                                     target) {
		// Searches the whole window by starting from the decor view, so the activity's content
		// must already be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public H_H_SV_FRNQ_searchResult_Activity_ViewBinding(final H_H_SV_FRNQ_searchResult_Activity
			                                                     target, View source) {
		this.target = target;

		// Each lookup fails with an exception if the id is missing or the view has another type;
		// the quoted text names the field for that message.
		target.HHSVFRNQSearchResultXTab = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_XTab, "field 'HHSVFRNQSearchResultXTab'", XTabLayout
				.class);
		target.HHSVFRNQSearchResultSubscriptSTV = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_subscript_STV, "field 'HHSVFRNQSearchResultSubscriptSTV'", SuperTextView.class);
		target.HHSVFRNQSearchResultToolbar = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_Toolbar, "field 'HHSVFRNQSearchResultToolbar'", Toolbar
				.class);
		target.HHSVFRNQSearchResultScrollView = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_ScrollView, "field 'HHSVFRNQSearchResultScrollView'", ScrollChangeScrollView.class);
		target.HHSVFRNQSearchResultXTab2 = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_XTab2, "field 'HHSVFRNQSearchResultXTab2'", XTabLayout
				.class);
		target.HHSVFRNQSearchResultSubscriptSTV2 = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_subscript_STV2, "field 'HHSVFRNQSearchResultSubscriptSTV2'", SuperTextView.class);
		target.HHSVFRNQSearchResultTempLineTv = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_tempLine_tv, "field 'HHSVFRNQSearchResultTempLineTv'", TextView.class);
		target.FRNQSearchResultBestPlaceTv = Utils.findRequiredViewAsType(source, R.id
				.FRNQ_searchResult_bestPlace_tv, "field 'FRNQSearchResultBestPlaceTv'", TextView.class);
		target.FRNQSearchResultFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id
				.FRNQ_searchResult_footRingNumber_tv, "field 'FRNQSearchResultFootRingNumberTv'", TextView.class);
		target.FRNQSearchResultFeatherColorTv = Utils.findRequiredViewAsType(source, R.id
				.FRNQ_searchResult_featherColor_tv, "field 'FRNQSearchResultFeatherColorTv'", MarqueeTextView.class);
		target.FRNQSearchResultNameTv = Utils.findRequiredViewAsType(source, R.id
				.FRNQ_searchResult_name_tv, "field 'FRNQSearchResultNameTv'", MarqueeTextView.class);
		target.FRNQSearchResultSessionsTv = Utils.findRequiredViewAsType(source, R.id
				.FRNQ_searchResult_sessions_tv, "field 'FRNQSearchResultSessionsTv'", TextView
				.class);
		target.matchTrainingFrameLayout = Utils.findRequiredViewAsType(source, R.id
				.match_training_FrameLayout, "field 'matchTrainingFrameLayout'", FrameLayout
				.class);
		target.HHSVFRNQSearchResultTempRL = Utils.findRequiredViewAsType(source, R.id
				.H_H_SV_FRNQ_searchResult_temp_RL, "field 'HHSVFRNQSearchResultTempRL'", RelativeLayout.class);
		View view;
		// The description names the method share, so a missing search_result_iv is reported
		// against it.
		view = Utils.findRequiredView(source, R.id.search_result_iv, "method 'share'");
		shareView = view;
		// A DebouncingOnClickListener drops a further click that arrives before the first one has
		// been handled, so a quick double tap opens the share popup once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.share(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		H_H_SV_FRNQ_searchResult_Activity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so a second unbind hits the check above even if something
		// below fails.
		this.target = null;

		target.HHSVFRNQSearchResultXTab = null;
		target.HHSVFRNQSearchResultSubscriptSTV = null;
		target.HHSVFRNQSearchResultToolbar = null;
		target.HHSVFRNQSearchResultScrollView = null;
		target.HHSVFRNQSearchResultXTab2 = null;
		target.HHSVFRNQSearchResultSubscriptSTV2 = null;
		target.HHSVFRNQSearchResultTempLineTv = null;
		target.FRNQSearchResultBestPlaceTv = null;
		target.FRNQSearchResultFootRingNumberTv = null;
		target.FRNQSearchResultFeatherColorTv = null;
		target.FRNQSearchResultNameTv = null;
		target.FRNQSearchResultSessionsTv = null;
		target.matchTrainingFrameLayout = null;
		target.HHSVFRNQSearchResultTempRL = null;

		// Removing the listener drops the view's reference to the activity held through target.
		shareView.setOnClickListener(null);
		shareView = null;
	}
}
