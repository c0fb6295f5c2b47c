/*
 * Binds the seven view fields of a CompetitionIntroductionFragment from an inflated layout. Clicks
 * on the loft logo and the follow button go to the fragment's onViewClicked(View), which receives
 * the clicked view so it can switch on its id. unbind reverses this once: it nulls every bound
 * field and removes both listeners, and a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;

public class CompetitionIntroductionFragment_ViewBinding implements Unbinder {
    private CompetitionIntroductionFragment target;

    /**
     * The two clickable views are kept apart from the target so unbind can still reach them to
     * remove their listeners after the target's fields are nulled.
     */
    private View shelfLogoView;
    private View shelfFocusView;

    @UiThread
    public CompetitionIntroductionFragment_ViewBinding(final CompetitionIntroductionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, and the quoted string names the field in that error.
        target.IntroductionSupervisionUnitTv = Utils.findRequiredViewAsType(source, R.id.Introduction_supervisionUnit_tv, "field 'IntroductionSupervisionUnitTv'", TextView.class);
        target.IntroductionCoOrganiserTv = Utils.findRequiredViewAsType(source, R.id.Introduction_coOrganiser_tv, "field 'IntroductionCoOrganiserTv'", TextView.class);
        target.IntroductionTotalBonusTv = Utils.findRequiredViewAsType(source, R.id.Introduction_totalBonus_tv, "field 'IntroductionTotalBonusTv'", TextView.class);
        target.IntroductionRegisteryFeeTv = Utils.findRequiredViewAsType(source, R.id.Introduction_registeryFee_tv, "field 'IntroductionRegisteryFeeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Introduction_shelfLogo_Riv, "field 'IntroductionShelfLogoRiv' and method 'onViewClicked'");
        target.IntroductionShelfLogoRiv = Utils.castView(view, R.id.Introduction_shelfLogo_Riv, "field 'IntroductionShelfLogoRiv'", RoundImageView.class);
        shelfLogoView = view;
        // butterknife's DebouncingOnClickListener drops repeat clicks that arrive before the main
        // thread re-enables it, then doClick forwards the view to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.IntroductionShelfNameTV = Utils.findRequiredViewAsType(source, R.id.Introduction_shelfName_TV, "field 'IntroductionShelfNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Introduction_shelfFocus_STV, "field 'IntroductionShelfFocusSTV' and method 'onViewClicked'");
        target.IntroductionShelfFocusSTV = Utils.castView(view, R.id.Introduction_shelfFocus_STV, "field 'IntroductionShelfFocusSTV'", SuperTextView.class);
        shelfFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionIntroductionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind fails at the check above instead of
        // touching the views again.
        this.target = null;

        target.IntroductionSupervisionUnitTv = null;
        target.IntroductionCoOrganiserTv = null;
        target.IntroductionTotalBonusTv = null;
        target.IntroductionRegisteryFeeTv = null;
        target.IntroductionShelfLogoRiv = null;
        target.IntroductionShelfNameTV = null;
        target.IntroductionShelfFocusSTV = null;

        shelfLogoView.setOnClickListener(null);
        shelfLogoView = null;
        shelfFocusView.setOnClickListener(null);
        shelfFocusView = null;
    }
}
