/*
 * Turns the two visible pages about the Y axis in proportion to their position. Each page hinges
 * on the edge it shares with the other, so a swipe looks like turning a cube. Offscreen pages are
 * left as they are.
 */
package com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.fragment_animation;

import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.BasePageTransformer;

/**
 * 3D效果Transformer
 */
public class PageTransformer3D extends BasePageTransformer {

    private float angle = 90f;              //默认90°

    public PageTransformer3D() {
    }

    public PageTransformer3D(float _angle) {           //  可在0~90之间自行设置
        setAngle(_angle);                   //初始化，设置3D翻转角度
    }

    @Override
    public void transformLeftPage(View page, float position) {
        // The left page hinges on its right edge; at position -0.5 with the default 90 degrees it
        // turns to -45 degrees.
        page.setPivotX(page.getMeasuredWidth());
        page.setPivotY(page.getMeasuredHeight() * 0.5f);
        page.setRotationY(angle * position);
    }

    @Override
    public void transformRightPage(View page, float position) {
        // The right page hinges on its left edge; at position 0.5 it turns to +45 degrees with the
        // default angle.
        page.setPivotX(0f);
        page.setPivotY(page.getMeasuredHeight() * 0.5f);
        page.setRotationY(angle * position);
    }

    @Override
    public void transformOffscreenPage(View page, float position) {

    }

    /**
     * 设置3D翻转角度
     */
    public void setAngle(float _angle) {
        // Values outside 0 to 90 are ignored, and the previous angle is kept.
        if (_angle >= 0 && _angle <= 90) {          //保证角度值范围
            angle = _angle;
        }
    }
}
