/*
 * Builds a Glide bitmap transformation that centre-crops to the target size and redraws the result
 * through a bitmap shader with rounded corners. ALL keeps every corner rounded. LEFT squares the
 * right-hand corners and TOP the bottom ones by filling them back in. equals, hashCode and
 * updateDiskCacheKey all derive from the radius and corner type, so Glide's memory and disk caches
 * treat two instances with the same values as the same transformation.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the target size and rounds the chosen corners
 * by the given radius in pixels.
 */
public class RoundCornersTransformation extends BitmapTransformation {

    /**
     * Prefixes the cache key so it cannot collide with keys of other transformations.
     */
    private static final String ID = "com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation";

    public enum CornerType {
        ALL, LEFT, TOP
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop may return the input itself when it already fits, which is why the pooled
        // copy is returned only when it is a different bitmap.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha keeps the rounded corners transparent instead of filled.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // The whole image is drawn rounded, then the corners that stay square are filled back in.
        canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
        switch (cornerType) {
            case LEFT:
                // A strip r wide on the right edge covers both right corners; for width 200 and r
                // 20 it spans x 180 to 200, leaving only the left corners rounded.
                canvas.drawRect(new RectF(width - r, 0, width, height), paint);
                break;
            case TOP:
                // A strip r high along the bottom squares the two bottom corners, leaving only the
                // top ones rounded.
                canvas.drawRect(new RectF(0, height - r, width, height), paint);
                break;
            default:
                break;
        }
        // The intermediate crop goes back to the pool for reuse, never the caller's input bitmap.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality must match hashCode and the disk key, which all depend on radius and cornerType
        // alone.
        return o instanceof RoundCornersTransformation
                && ((RoundCornersTransformation) o).radius == radius
                && ((RoundCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // For the same ID, a different radius or corner usually gives a different hash, which
        // keeps transformations apart in Glide's memory cache.
        return ID.hashCode() + radius * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key text joins the ID, the radius and the enum name, so ALL and TOP with one
        // radius give different keys.
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
