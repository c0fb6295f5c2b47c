/*
 * Each animate call adds the view, measures a newly built path, and maps the animator's fraction
 * to a distance along that path. One Random is shared by all calls, so successive hearts take
 * different curves.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * 沿路径飘动并渐隐, 结束后从父布局移除
 */
public class HeartAnimatorImpl extends HeartAnimator {

    /**
     * One generator for every heart this animator launches, so their paths differ.
     */
    private final Random random = new Random();

    public HeartAnimatorImpl(HeartPathEvaluator evaluator) {
        super(evaluator);
    }

    @Override
    public void animate(final View view, final ViewGroup parent) {
        // The size comes from the evaluator, not from the view; the path below uses the parent's
        // current height, so the parent should already be laid out.
        parent.addView(view, new ViewGroup.LayoutParams(evaluator.heartWidth, evaluator.heartHeight));
        final PathMeasure measure = new PathMeasure(evaluator.createPath(random, parent), false);
        final float[] point = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(evaluator.duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // The fraction picks a distance along the curve, so 0.5 of a 1000-pixel path is
                // 500; getPosTan writes that point's x and y into point, and the tangent is not
                // needed.
                measure.getPosTan(measure.getLength() * fraction, point, null);
                view.setX(point[0]);
                view.setY(point[1]);
                // Opacity falls linearly with progress and reaches fully clear at the end.
                view.setAlpha(1f - fraction);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart here keeps finished views from piling up in the parent.
                parent.removeView(view);
            }
        });
        animator.start();
    }
}
