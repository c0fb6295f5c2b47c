/*
 * Moves a RelativeLayout child up and down whenever a sibling RelativeLayout changes, easing it
 * between two offsets as the app bar collapses. updateTitlePosition attaches one
 * AppBarStateChangeListener per AppBarLayout. That listener writes offsetState and swaps the
 * toolbar background, and each later position update reads offsetState to decide how far down the
 * child sits. The parent's first child must be an AppBarLayout whose second child is the toolbar.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bthavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.AppBarStateChangeListener;

public class CompetitionTitleBehavior extends CoordinatorLayout.Behavior {

    /**
     * AppBarLayout状态：0折叠，1展开，2中间
     */
    private int offsetState ;
    /**
     * Kept to convert dp values inside updateTitlePosition.
     */
    private Context context;
    private int collapsedColor;
    /**
     * The AppBarLayout that offsetListener is currently attached to, compared by reference so a
     * different AppBarLayout gets the listener moved over instead of stacking duplicates.
     */
    private AppBarLayout listenedAppBar;
    private AppBarStateChangeListener offsetListener;

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The child is cast to RelativeLayout, so attaching this behavior to any other view type
        // throws ClassCastException here.
        return isDependentView(parent, (RelativeLayout) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return updateTitlePosition(parent, (RelativeLayout) child, dependency);
    }

    /**
     * CoordinatorLayout uses this two-argument constructor when a behavior is named in layout XML;
     * collapsedColor is resolved once here.
     */
    public CompetitionTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        collapsedColor = this.context.getResources().getColor(R.color.white_ffffff)  ;
    }

    public boolean isDependentView(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        // Any RelativeLayout sibling counts as a dependency, so more than one view can trigger
        // updates.
        return dependency instanceof RelativeLayout;
    }


    public boolean updateTitlePosition(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        try {
            child.setVisibility(View.VISIBLE);
            float dependencyY = dependency.getY();
            float dependencyHeight = dependency.getHeight();

            //文字距离上面
            float collapsingText = DisplayUtil.dip2px(context, 64.0F);
            // Share of the scrollable distance the dependency has moved; e.g. a dependency at y 50
            // with height 300 and collapsingText 200 gives 50 / 100 = 0.5.
            float fraction = (1.0f * dependencyY) / (dependencyHeight - 1.0f * (collapsingText));

            float distanceY = DisplayUtil.dip2px(context, 28.0F);
            float marginTop = DisplayUtil.dip2px(context, 30.0F);
            // Relies on layout order: if child 0 is not an AppBarLayout or it has no child 1, the
            // failure is caught below and the child is not moved.
            AppBarLayout appBar = (AppBarLayout) parent.getChildAt(0);
            View toolbarView = appBar.getChildAt(1);
            if (appBar != listenedAppBar) {
                if (listenedAppBar != null) {
                    listenedAppBar.removeOnOffsetChangedListener(offsetListener);
                }
                listenedAppBar = appBar;
            // The listener captures toolbarView from the call that created it, so every background
            // change goes to that view.
            offsetListener = new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    if (state == State.COLLAPSED) {
                        //将ActionBar颜色改为指定颜色
                        toolbarView.setBackgroundColor(collapsedColor);
                        offsetState = 0;
                    } else if (state == State.EXPANDED) {
                        // Expanded leaves the toolbar background as it was.
                        offsetState = 1;
                    }else {
                        // Any state other than collapsed or expanded counts as intermediate and
                        // puts the drawable background back.
                        toolbarView.setBackgroundResource(R.drawable.bg_white_radius_top_20);
                        offsetState = 2;
                    }
                }
            };
                appBar.addOnOffsetChangedListener(offsetListener);
            }

            // Expanded keeps fraction2 at 1 (full offset), collapsed uses 0, and intermediate uses
            // 1 - fraction; offsetState starts at 0, so until the first state callback the child
            // sits at marginTop.
            float fraction2 = 1;
            if(offsetState==0){
                fraction2 = 0;
            }else if(1!=offsetState){
                fraction2 = 1.0f - fraction;
            }
            // Y is marginTop plus distanceY * fraction2 truncated to int; with fraction2 0.5 the
            // child sits half of distanceY below marginTop, and Math.max stops a fraction above 1
            // from lifting it above marginTop.
            child.setY(Math.max(marginTop+(int)(distanceY * fraction2), marginTop));
        } catch (Exception e) {
            // Failures are only logged, and the child keeps its previous position.
            e.printStackTrace();
        }


        // Always reports a change, so CoordinatorLayout treats the child as moved.
        return true;
    }

}
