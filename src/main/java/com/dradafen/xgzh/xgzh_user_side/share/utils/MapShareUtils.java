package com.dradafen.xgzh.xgzh_user_side.share.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ScrollView;

/**
 * Images for sharing a map screen.
 */
public class MapShareUtils {

    /**
     * Draws the whole content of a ScrollView, including the part scrolled out of sight, into
     * one bitmap (white where the content leaves the background empty).
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }
}
