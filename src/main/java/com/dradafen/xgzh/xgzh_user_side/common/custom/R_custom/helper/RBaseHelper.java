/*
 * Gives its view a rounded-rectangle background of a single colour, with a fixed 4 dp corner
 * radius.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Styles the background of an R_custom view in code: a rounded rectangle of the normal colour.
 */
public class RBaseHelper<T extends View> {

    protected final T mView;
    private final GradientDrawable mBackgroundNormal = new GradientDrawable();
    private float mCornerRadius;

    public RBaseHelper(T view) {
        this.mView = view;
        this.mCornerRadius = 4 * view.getResources().getDisplayMetrics().density;
    }

    /**
     * The same drawable is reused on every call, so only the colour changes, and returning this
     * lets calls be chained.
     */
    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundNormal.setShape(GradientDrawable.RECTANGLE);
        mBackgroundNormal.setCornerRadius(mCornerRadius);
        mBackgroundNormal.setColor(color);
        mView.setBackground(mBackgroundNormal);
        return this;
    }
}
