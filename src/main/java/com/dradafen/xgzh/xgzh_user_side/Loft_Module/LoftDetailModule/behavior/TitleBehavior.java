/*
 * CoordinatorLayout behavior that fades a RelativeLayout title bar as a RelativeLayout sibling
 * moves. On each move of that sibling, updateTitleAlpha works out an alpha from the sibling's Y
 * position. It also registers an offset listener once on the parent's first child, which it casts
 * to AppBarLayout. While that listener reports COLLAPSED, full opacity replaces the computed
 * alpha.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradafen.xgzh.xgzh_user_side.base.utils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.statusbar.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.custom.OnOffsetChangedListener;

public class TitleBehavior extends CoordinatorLayout.Behavior {
    private Context context;
    /**
     * Written by the offset listener and read on the next dependency change, so it reflects the
     * last reported app bar state.
     */
    boolean collapsed;
    private AppBarLayout observedAppBar;

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isRelativeLayoutDependency(parent, (RelativeLayout) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return updateTitleAlpha(parent, (RelativeLayout) child, dependency);
    }

    public TitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isRelativeLayoutDependency(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout titleLayout, @NonNull View dependency) {
        return (dependency instanceof RelativeLayout);
    }

    public boolean updateTitleAlpha(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout titleLayout, @NonNull View dependency) {
        try {
            titleLayout.setVisibility(View.VISIBLE);
            // A tenth of the sibling's height left after the 50dp bar and the status bar; e.g.
            // 1000px minus 150px minus 75px gives 77.5, so a Y of 38.75 yields alpha 0.5.
            float maxOffset = (dependency.getHeight() - DensityUtils.dp2px(context, 50) - StatusBarUtils.getStatusBarHeight(parent.getContext())) * 0.1f;
            float newAlpha = dependency.getY() / maxOffset;
            AppBarLayout appBar = (AppBarLayout) parent.getChildAt(0);
            // The listener is added only when the first child differs from the one already
            // observed, so repeated callbacks do not stack listeners.
            if (appBar != observedAppBar) {
                observedAppBar = appBar;
                appBar.addOnOffsetChangedListener(new OnOffsetChangedListener() {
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
            if (collapsed) {
                titleLayout.setAlpha(1f);
            } else {
                titleLayout.setAlpha(newAlpha);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
