/*
 * Gives the two visible pages a Y-axis turn of up to angle degrees, plus a vertical squeeze that
 * bottoms out at 0.7 in the middle of a swipe; offscreen pages are left untouched.
 */
package com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.fragment_animation;

import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.BasePageTransformer;

/**
 * 3D回复转场动画
 */
public class PageTransformer3DInTo extends BasePageTransformer {

    private float angle = 30f;              //默认30°


    public PageTransformer3DInTo() {
    }

    public PageTransformer3DInTo(float _angle) {           //  可在0~30之间自行设置
        setAngle(_angle);                   //初始化，设置3D翻转角度
    }

    @Override
    public void transformLeftPage(View page, float position) {
        // alpha only holds the 0.7 floor, which is used as a scale; no transparency is set.
        float alpha  = 0;
        float scaleY = 0.7f;//起始Y轴的缩放比例
        // With d = |position|, d up to 0.3 gives 1 - d, d above 0.3 up to 0.7 gives 0.7, and d
        // above 0.7 gives d, so -0.2 gives 0.8 and -0.9 gives 0.9.
        if(Math.abs(position) <= scaleY && Math.abs(position)>=0){
            alpha = scaleY;
            if( (1- Math.abs(position)) < 0.7f){
                page.setScaleY(alpha);
            }else {
                page.setScaleY(1- Math.abs(position));
            }
        }else if(Math.abs(position) > scaleY ){
            page.setScaleY(Math.abs(position));
        }
        page.setPivotX(page.getMeasuredWidth());
        page.setPivotY(page.getMeasuredHeight() * 0.5f);
        // Here the rotation is +angle·|position|, while the right page uses angle·-position, so
        // the two pages turn in opposite directions.
        page.setRotationY(angle * Math.abs(position));

    }

    @Override
    public void transformRightPage(View page, float position) {

        page.setPivotX(0f);
        page.setPivotY(page.getMeasuredHeight() * 0.5f);
        page.setRotationY(angle * -position);
        // At exactly 0.3 neither branch runs, and scaleY keeps the value from the previous frame;
        // 0.5 gives 0.7 and 0.1 gives 0.9.
        if(position > 0.3 && position < 1){
            page.setScaleY(position < 0.7f ? 0.7f:position);
        }else if(position<0.3){
            page.setScaleY(1- position);
        }

    }

    @Override
    public void transformOffscreenPage(View page, float position) {
    }

    /**
     * 设置3D翻转角度
     */
    public void setAngle(float _angle) {
        if (_angle >= 0 && _angle <= 30) {          //保证角度值的范围
            angle = _angle;
        }
    }
}
