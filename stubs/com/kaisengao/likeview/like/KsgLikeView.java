// Stand-in for KsgLikeView (com.kaisengao:likeview): a "like" layer. Each addFavor floats one of
// the given images up from the bottom centre along a random curve, fading out as it rises.
package com.kaisengao.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Floats images up over this frame layout. Each addFavor picks one of the added drawables at
 * random and adds it at the bottom centre, sized by its intrinsic size or else 32 dp. It first
 * scales and fades the image in over 300 ms with an overshoot. It then moves the image for 2500 ms
 * along a cubic Bezier curve whose control points and end are random within the view's width,
 * fading it to nothing, and removes it when the animation ends.
 */
public class KsgLikeView extends FrameLayout {

    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The drawables one float picks from at random. */
    public void addLikeImages(Integer... resIds) {
        Collections.addAll(likeImages, resIds);
    }

    /** Floats one image up. Does nothing before addLikeImages. */
    public void addFavor() {
        if (likeImages.isEmpty()) {
            return;
        }
        final ImageView image = new ImageView(getContext());
        Drawable drawable = getResources().getDrawable(likeImages.get(random.nextInt(likeImages.size())));
        image.setImageDrawable(drawable);
        int size = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth()
                : (int) (32 * getResources().getDisplayMetrics().density);
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        LayoutParams lp = new LayoutParams(size, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(image, lp);

        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(ObjectAnimator.ofFloat(image, "scaleX", 0.2f, 1f),
                ObjectAnimator.ofFloat(image, "scaleY", 0.2f, 1f),
                ObjectAnimator.ofFloat(image, "alpha", 0.3f, 1f));
        enter.setDuration(300);
        enter.setInterpolator(new OvershootInterpolator());

        final float w = getWidth();
        final float h = getHeight();
        final PointF start = new PointF(0, 0);
        final PointF c1 = new PointF((random.nextFloat() - 0.5f) * w, -h * (0.25f + random.nextFloat() * 0.25f));
        final PointF c2 = new PointF((random.nextFloat() - 0.5f) * w, -h * (0.5f + random.nextFloat() * 0.25f));
        final PointF end = new PointF((random.nextFloat() - 0.5f) * w / 2f, -(h - height));
        ValueAnimator rise = ValueAnimator.ofFloat(0f, 1f);
        rise.setDuration(2500);
        rise.setInterpolator(new AccelerateDecelerateInterpolator());
        rise.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // Cubic Bezier point at t.
                float x = u * u * u * start.x + 3 * u * u * t * c1.x + 3 * u * t * t * c2.x + t * t * t * end.x;
                float y = u * u * u * start.y + 3 * u * u * t * c1.y + 3 * u * t * t * c2.y + t * t * t * end.y;
                image.setTranslationX(x);
                image.setTranslationY(y);
                image.setAlpha(1 - t);
            }
        });

        AnimatorSet all = new AnimatorSet();
        all.playSequentially(enter, rise);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(image);
            }
        });
        all.start();
    }
}
