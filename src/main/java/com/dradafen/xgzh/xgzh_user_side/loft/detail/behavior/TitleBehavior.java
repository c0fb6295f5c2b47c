/*
 * CoordinatorLayout behavior that fades a title bar in as a sibling RelativeLayout moves, and
 * holds it fully opaque while the app bar at child index 0 is collapsed. Each dependency change
 * computes an alpha from the dependency's Y and registers a state listener once per app bar
 * instance. It then applies either 1 or that alpha, and it swallows any exception, such as a
 * failed cast of child 0.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ScreenUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.AppBarStateChangeListener;

public class TitleBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    private Context context;
    
    /**
     * Set from the app bar listener's callback and read on later dependency changes; it is false
     * until that listener reports COLLAPSED.
     */
    boolean collapsed;
    private AppBarLayout observedAppBar;

    public TitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        return dependency instanceof RelativeLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        try {
            child.setVisibility(View.VISIBLE);
            float alpha;
            // Y is divided by a tenth of the height left after subtracting 50 dip and the status
            // bar; if that remainder is 200, a Y of 10 gives alpha 0.5.
            alpha = dependency.getY() / ((dependency.getHeight() - DisplayUtil.dip2px(context, 50) - ScreenUtil.getStatusBarHeight(parent.getContext())) * 0.1f);

            AppBarLayout appBar = (AppBarLayout) parent.getChildAt(0);
            // Comparing with the last observed instance adds the listener once per app bar instead
            // of on every dependency change.
            if (appBar != observedAppBar) {
                observedAppBar = appBar;
                appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        if (state == State.COLLAPSED) {
                            collapsed = true;

                        } else {
                            collapsed = false;
                        }
                    }
                });
            }

            if (collapsed){
                child.setAlpha(1);
            }else {
                child.setAlpha(alpha);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
