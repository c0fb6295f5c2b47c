/*
 * A Glide bitmap transformation that redraws the source bitmap with rounded corners of a fixed
 * pixel radius. Glide calls transform, which hands off to roundCrop. That method draws into a
 * pooled or new ARGB_8888 bitmap the size of the source. The radius is also folded into
 * getCacheKey.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

	/**
	 * Per-instance corner radius in pixels, also used by getCacheKey.
	 */
	private float radius = 0f;

	public GlideRoundTransform(Context context) {
		this(context, 4);
	}

	public GlideRoundTransform(Context context, int dp) {
		// Converts dp to px with the system display density. For example, density 3.0 with the
		// default 4 dp gives 12 px.
		radius = Resources.getSystem().getDisplayMetrics().density * dp;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return roundCrop(pool, toTransform);
	}

	/**
	 * The result is always the source's size; outWidth and outHeight are not used. A null source
	 * returns null.
	 */
	private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
		if (source == null)
			return null;
		// Reuses a bitmap from Glide's pool when one fits and allocates a new one only when none
		// is returned.
		Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
		// Only the rounded rectangle is painted through the CLAMP shader, so corner pixels keep
		// the result bitmap's initial contents.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {

	}

	public String getCacheKey() {
		// A 12 px radius gives the class name followed by "12". Radii that round to the same whole
		// pixel share a key.
		return GlideRoundTransform.class.getName() + Math.round(radius);
	}
}
