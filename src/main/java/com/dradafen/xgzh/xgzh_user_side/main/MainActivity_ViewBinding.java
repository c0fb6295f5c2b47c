/*
 * Connects five Lottie animation views in MainActivity's layout to fields on the activity and
 * sends a click on any of them to the activity's single onViewClicked handler. The constructor
 * looks up each view by id, casts it, stores it on the activity, keeps its own reference and
 * attaches a debouncing click listener. unbind later undoes all of this. Binding needs the
 * activity's layout to be in place already, and unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null here is what makes a second unbind
     * throw.
     */
    private MainActivity targetActivity;

    /**
     * These five references are kept apart from the activity fields they mirror, so unbind can
     * still detach each click listener after it has nulled those fields.
     */
    private View homeView;

    private View shedView;

    private View eventView;

    private View pigeonWorldView;

    private View myView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        // Searches from the window's decor view, so the lookup covers the whole activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity targetActivity, View view) {
        this.targetActivity = targetActivity;

        // findRequiredView throws an exception naming this description if the id is absent from
        // the tree, and castView does the same if the view is not a LottieAnimationView; the four
        // blocks below repeat this pattern for their own ids.
        View homeLottie = Utils.findRequiredView(view, R.id.main_lottie_home, "field 'mainLottieHome' and method 'onViewClicked'");
        targetActivity.mainLottieHome = Utils.castView(homeLottie, R.id.main_lottie_home, "field 'mainLottieHome'", LottieAnimationView.class);
        homeView = homeLottie;
        // The debouncing listener lets one tap through to onViewClicked and drops quick repeats;
        // the handler receives the clicked view, so it must tell the five apart by their ids.
        homeLottie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                targetActivity.onViewClicked(v);
            }
        });

        View shedLottie = Utils.findRequiredView(view, R.id.main_lottie_shed, "field 'mainLottieShed' and method 'onViewClicked'");
        targetActivity.mainLottieShed = Utils.castView(shedLottie, R.id.main_lottie_shed, "field 'mainLottieShed'", LottieAnimationView.class);
        shedView = shedLottie;
        shedLottie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                targetActivity.onViewClicked(v);
            }
        });

        View eventLottie = Utils.findRequiredView(view, R.id.main_lottie_event, "field 'mainLottieEvent' and method 'onViewClicked'");
        targetActivity.mainLottieEvent = Utils.castView(eventLottie, R.id.main_lottie_event, "field 'mainLottieEvent'", LottieAnimationView.class);
        eventView = eventLottie;
        eventLottie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                targetActivity.onViewClicked(v);
            }
        });

        View pigeonWorldLottie = Utils.findRequiredView(view, R.id.main_lottie_pigeonWorld, "field 'mainPigeonWorld' and method 'onViewClicked'");
        targetActivity.mainPigeonWorld = Utils.castView(pigeonWorldLottie, R.id.main_lottie_pigeonWorld, "field 'mainPigeonWorld'", LottieAnimationView.class);
        pigeonWorldView = pigeonWorldLottie;
        pigeonWorldLottie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                targetActivity.onViewClicked(v);
            }
        });

        View myLottie = Utils.findRequiredView(view, R.id.main_lottie_my, "field 'mainLottieMy' and method 'onViewClicked'");
        targetActivity.mainLottieMy = Utils.castView(myLottie, R.id.main_lottie_my, "field 'mainLottieMy'", LottieAnimationView.class);
        myView = myLottie;
        myLottie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                targetActivity.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity targetActivity = this.targetActivity;
        // Activity fields are cleared first, then each listener is detached and dropped, so
        // neither object keeps the other's views reachable.
        if (targetActivity != null) {
            this.targetActivity = null;
            targetActivity.mainLottieHome = null;
            targetActivity.mainLottieShed = null;
            targetActivity.mainLottieEvent = null;
            targetActivity.mainPigeonWorld = null;
            targetActivity.mainLottieMy = null;
            this.homeView.setOnClickListener(null);
            this.homeView = null;
            this.shedView.setOnClickListener(null);
            this.shedView = null;
            this.eventView.setOnClickListener(null);
            this.eventView = null;
            this.pigeonWorldView.setOnClickListener(null);
            this.pigeonWorldView = null;
            this.myView.setOnClickListener(null);
            this.myView = null;
            return;
        }
        // Reached on a second call, because the first call already nulled targetActivity.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
