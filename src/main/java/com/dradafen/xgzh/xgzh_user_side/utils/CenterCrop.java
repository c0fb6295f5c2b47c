/*
 * A Glide bitmap transformation that scales an image to cover the requested size and crops the
 * overflow equally from both sides, keeping the center. Glide matches transformations by equality
 * and by their disk cache key. equals, hashCode and updateDiskCacheKey all derive from the fixed
 * ID, so every instance counts as the same transformation.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCrop extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
    /**
     * Encoded once with Glide's key charset, so every cache key update writes identical bytes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * @deprecated Use {@link #CenterCrop()}.
     */
    @Deprecated
    public CenterCrop(Context context) {
        // The argument is unused; both deprecated constructors behave like the no-argument one.
        this();
    }

    /**
     * @deprecated Use {@link #CenterCrop()}.
     */
    @Deprecated
    public CenterCrop(BitmapPool bitmapPool) {
        this();
    }

    public CenterCrop() {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which agrees with the shared hashCode below.
        return o instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
