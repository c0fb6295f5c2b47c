/*
 * Moves a RelativeLayout title whenever a dependent RelativeLayout changes, keeping it 30dp to
 * 58dp from the top. The first callback attaches a listener to the parent's AppBarLayout, which
 * records the collapse state and restyles the bar's second child. Later callbacks use that state
 * to pick a fixed or scroll-proportional offset.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bthavior;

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

/**
 * 赛事广场 - 拖动底部列表, ContentView联动效果
 */
public class CompetitionTitleBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    private int whiteColor;
    private Context context;
    /**
     * 折叠状态: 0 折叠, 1 展开, 2 中间状态
     */
    private int appBarState;
    /**
     * Created on the first dependency change; once non-null it is not attached again.
     */
    private AppBarStateChangeListener stateListener;

    public CompetitionTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        whiteColor = this.context.getResources().getColor(R.color.white_ffffff);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        try {
            child.setVisibility(View.VISIBLE);
            final float y = dependency.getY();
            final float height = dependency.getHeight();
            float offsetter = DisplayUtil.dip2px(context, 64) * 1f;
            // Fraction of the dependency's travel with 64dp reserved, e.g. y 136px, height 400px
            // and 128px for 64dp give 0.5.
            float fadeOffset = y / (height - offsetter);

            // Assumes the parent's first child is an AppBarLayout with a second child; otherwise
            // the exception is caught below.
            final View appBarChild = ((AppBarLayout) parent.getChildAt(0)).getChildAt(1);
            if (stateListener == null) {
                stateListener = new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout bar, State state) {
                    if (state == State.COLLAPSED) {
                        //改变标题栏颜色
                        appBarChild.setBackgroundColor(whiteColor);
                        appBarState = 0;
                    } else if (state == State.EXPANDED) {
                        appBarState = 1;
                    } else {
                        appBarChild.setBackgroundResource(R.drawable.bg_white_radius_top_20);
                        appBarState = 2;
                    }
                }
                };
                ((AppBarLayout) parent.getChildAt(0)).addOnOffsetChangedListener(stateListener);
            }

            float offs;
            // Until the listener first fires, appBarState keeps its default 0 and the title sits
            // as if collapsed.
            if (appBarState == 0) {
                offs = 0;
            } else if (1 == appBarState) {
                offs = 1;
            } else {
                offs = 1 - fadeOffset;
            }
            int extraY = (int) (DisplayUtil.dip2px(context, 28) * offs);
            // With 2px per dp and offs 0.5, extraY is 28 and the title lands at 60 + 28 = 88px;
            // Math.max stops a negative offs from lifting it above 30dp.
            child.setY(Math.max(DisplayUtil.dip2px(context, 30) + extraY, DisplayUtil.dip2px(context, 30)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        // Every RelativeLayout sibling counts as a dependency.
        return dependency instanceof RelativeLayout;
    }
}
