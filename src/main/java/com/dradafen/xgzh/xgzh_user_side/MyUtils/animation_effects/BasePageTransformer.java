/*
 * Sorts the scroll position ViewPager passes for each page into three cases and hands the page to
 * one abstract hook: positions below -1 or from 1 up count as offscreen, (-1, 0) as the left page,
 * and [0, 1) as the right page.
 */
package com.dradafen.xgzh.xgzh_user_side.MyUtils.animation_effects;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position >= 1) {                                   //超出左右范围
            transformOffscreenPage(page, position);
        } else if (position < 1) {                                              //在右页可见范围内
            // A page at exactly -1 passes the outer checks but matches neither inner range, so no
            // hook runs for it.
            if (position > -1 && position < 0) {                                //在左页可见范围内
                transformLeftPage(page, position);
            } else if (position >= 0 && position < 1) {
                transformRightPage(page, position);
            }
        }
    }

    /**
     * 转变左页面
     */
    public abstract void transformLeftPage(View page, float position);

    /**
     * 转变右页面
     */
    public abstract void transformRightPage(View page, float position);

    /**
     * 离屏的页面转变处理
     */
    public abstract void transformOffscreenPage(View page, float position);
}
