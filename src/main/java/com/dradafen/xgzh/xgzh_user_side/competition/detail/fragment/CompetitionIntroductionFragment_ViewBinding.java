/*
 * Binds the introduction fragment to its inflated layout. The constructor resolves seven views by
 * id into fields on the fragment. It also gives the shelf logo and shelf focus views debounced
 * click handlers that both call onViewClicked, which must tell them apart by the view passed in.
 * unbind nulls those fields and detaches both listeners, and it may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;

public class CompetitionIntroductionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value as its only already-cleared
     * check.
     */
    private CompetitionIntroductionFragment fragment;
    private View shelfLogoView;
    private View shelfFocusView;

    /**
     * Must run on the main thread. Any required lookup throws IllegalStateException naming the
     * quoted field, for example 'IntroductionTotalBonusTv' when Introduction_totalBonus_tv is
     * absent under view.
     */
    @UiThread
    public CompetitionIntroductionFragment_ViewBinding(final CompetitionIntroductionFragment fragment, View view) {
        this.fragment = fragment;
        fragment.IntroductionSupervisionUnitTv = Utils.findRequiredViewAsType(view, R.id.Introduction_supervisionUnit_tv, "field 'IntroductionSupervisionUnitTv'", TextView.class);
        fragment.IntroductionCoOrganiserTv = Utils.findRequiredViewAsType(view, R.id.Introduction_coOrganiser_tv, "field 'IntroductionCoOrganiserTv'", TextView.class);
        fragment.IntroductionTotalBonusTv = Utils.findRequiredViewAsType(view, R.id.Introduction_totalBonus_tv, "field 'IntroductionTotalBonusTv'", TextView.class);
        fragment.IntroductionRegisteryFeeTv = Utils.findRequiredViewAsType(view, R.id.Introduction_registeryFee_tv, "field 'IntroductionRegisteryFeeTv'", TextView.class);
        // Fetched untyped and then cast, so the same instance goes into the fragment field and
        // into shelfLogoView, where it is kept for later listener removal.
        View view1 = Utils.findRequiredView(view, R.id.Introduction_shelfLogo_Riv, "field 'IntroductionShelfLogoRiv' and method 'onViewClicked'");
        fragment.IntroductionShelfLogoRiv = Utils.castView(view1, R.id.Introduction_shelfLogo_Riv, "field 'IntroductionShelfLogoRiv'", RoundImageView.class);
        shelfLogoView = view1;
        // The debouncing listener drops a tap that arrives before the main thread re-enables
        // clicks, so a quick double tap calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.IntroductionShelfNameTV = Utils.findRequiredViewAsType(view, R.id.Introduction_shelfName_TV, "field 'IntroductionShelfNameTV'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.Introduction_shelfFocus_STV, "field 'IntroductionShelfFocusSTV' and method 'onViewClicked'");
        fragment.IntroductionShelfFocusSTV = Utils.castView(view2, R.id.Introduction_shelfFocus_STV, "field 'IntroductionShelfFocusSTV'", SuperTextView.class);
        shelfFocusView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionIntroductionFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.IntroductionSupervisionUnitTv = null;
        fragment.IntroductionCoOrganiserTv = null;
        fragment.IntroductionTotalBonusTv = null;
        fragment.IntroductionRegisteryFeeTv = null;
        fragment.IntroductionShelfLogoRiv = null;
        fragment.IntroductionShelfNameTV = null;
        fragment.IntroductionShelfFocusSTV = null;
        // The listeners capture the fragment, so removing them stops the view tree from
        // referencing it. The binding's own fields are used here because the fragment's fields
        // were already nulled above.
        shelfLogoView.setOnClickListener(null);
        shelfLogoView = null;
        shelfFocusView.setOnClickListener(null);
        shelfFocusView = null;
    }
}
