// Stand-in for SpeedRecyclerView of RecyclerViewCardGallery (com.view.jameson.library): a
// RecyclerView whose flings are slowed down, so a card gallery moves about one card per swipe.
package com.view.jameson.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SpeedRecyclerView extends RecyclerView {

    private static final float FLING_SCALE_DOWN_FACTOR = 0.5f;
    private static final int FLING_MAX_VELOCITY = 8000;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(slow(velocityX), slow(velocityY));
    }

    private static int slow(int velocity) {
        int scaled = (int) (velocity * FLING_SCALE_DOWN_FACTOR);
        return Math.max(-FLING_MAX_VELOCITY, Math.min(FLING_MAX_VELOCITY, scaled));
    }
}
