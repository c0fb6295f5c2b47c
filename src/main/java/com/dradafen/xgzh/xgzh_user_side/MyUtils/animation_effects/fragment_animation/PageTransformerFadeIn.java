/*
 * Fades pages as they slide. The right page's alpha is 1 - position. The left page uses 1 -
 * |position| until |position| reaches maxAlpha, and then holds at maxAlpha. Pivots are centred;
 * offscreen pages are untouched.
 */
package com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.fragment_animation;

import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects.BasePageTransformer;

/**
 * 淡入淡出效果Transformer
 */
public class PageTransformerFadeIn extends BasePageTransformer {

    private float maxAlpha = 1f;                //默认1f

    public PageTransformerFadeIn() {
    }

    public PageTransformerFadeIn(float _maxAlpha) {
        setMaxAlpha(_maxAlpha);
    }

    @Override
    public void transformLeftPage(View page, float position) {
        page.setPivotX(page.getMeasuredWidth() * 0.5f);
        page.setPivotY(page.getMeasuredHeight() * 0.5f);

        // With maxAlpha 0.6, position -0.2 gives 0.8 and -0.8 gives 0.6; with the default of 1 the
        // else branch is never reached, since |position| < 1 here.
        if (Math.abs(position) < maxAlpha) {
            page.setAlpha(1 - Math.abs(position));
        } else {
            page.setAlpha(maxAlpha);
        }
    }

    @Override
    public void transformRightPage(View page, float position) {
        page.setPivotX(page.getMeasuredWidth() * 0.5f);
        page.setPivotY(page.getMeasuredHeight() * 0.5f);
        // maxAlpha plays no part on the right page.
        page.setAlpha(1 - position);
    }

    @Override
    public void transformOffscreenPage(View page, float position) {
    }

    /**
     * 透明度最大值设置（0~1）
     */
    public void setMaxAlpha(float _maxAlpha) {
        // Out-of-range values leave the previous maxAlpha in place.
        if (_maxAlpha >= 0 && _maxAlpha <= 1) {     //保证透明度的范围
            maxAlpha = _maxAlpha;
        }
    }
}
