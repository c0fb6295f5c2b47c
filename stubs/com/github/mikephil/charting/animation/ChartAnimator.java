// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the animation phases the
// renderers scale by; the stand-in draws charts fully (phase 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
