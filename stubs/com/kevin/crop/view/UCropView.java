// Stand-in for the kevin fork of uCrop (com.kevin.crop): the crop area of a crop screen. It shows
// an image from a Uri under a fixed crop window of the target aspect ratio, lets the user move
// and pinch-zoom the image under the window (the image always covers it), and cuts out what the
// window shows, scaled down to the largest result size.
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class UCropView extends View {

    private static final float MAX_SCALE_MULTIPLIER = 10f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path dimPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private Bitmap bitmap;
    private float targetAspectRatio = 1f;
    private int maxResultWidth;
    private int maxResultHeight;
    private float minScale = 1f;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float target = Math.max(minScale, Math.min(minScale * MAX_SCALE_MULTIPLIER, current * detector.getScaleFactor()));
                float factor = target / current;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepImageCoveringCrop();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                keepImageCoveringCrop();
                return true;
            }
        });
    }

    /** Loads the image to crop, sampled down to about twice the view size. */
    public void setImageUri(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + uri);
        }
        int limit = Math.max(2048, 2 * Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels));
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > limit) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + uri);
        }
        bitmap = decoded;
        layoutCrop();
    }

    /** Width divided by height of the crop window. */
    public void setTargetAspectRatio(float ratio) {
        if (ratio > 0) {
            targetAspectRatio = ratio;
            layoutCrop();
        }
    }

    public void setMaxResultImageSizeX(int width) {
        maxResultWidth = width;
    }

    public void setMaxResultImageSizeY(int height) {
        maxResultHeight = height;
    }

    /** The part of the image inside the crop window, no larger than the max result size. */
    public Bitmap cropImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        float scale = 1f;
        if (maxResultWidth > 0 && width > maxResultWidth) {
            scale = Math.min(scale, maxResultWidth / (float) width);
        }
        if (maxResultHeight > 0 && height > maxResultHeight) {
            scale = Math.min(scale, maxResultHeight / (float) height);
        }
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
            if (scaled != cropped) {
                cropped.recycle();
            }
            cropped = scaled;
        }
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCrop();
    }

    /** Centres the crop window in the view and fits the image to cover it. */
    private void layoutCrop() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float margin = Math.min(w, h) * 0.05f;
        float cw = w - 2 * margin;
        float ch = cw / targetAspectRatio;
        if (ch > h - 2 * margin) {
            ch = h - 2 * margin;
            cw = ch * targetAspectRatio;
        }
        float left = getPaddingLeft() + (w - cw) / 2f;
        float top = getPaddingTop() + (h - ch) / 2f;
        cropRect.set(left, top, left + cw, top + ch);
        if (bitmap != null) {
            minScale = Math.max(cw / bitmap.getWidth(), ch / bitmap.getHeight());
            imageMatrix.reset();
            imageMatrix.postScale(minScale, minScale);
            imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * minScale / 2f,
                    cropRect.centerY() - bitmap.getHeight() * minScale / 2f);
        }
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void keepImageCoveringCrop() {
        if (bitmap == null) {
            return;
        }
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageRect);
        float dx = 0;
        float dy = 0;
        if (imageRect.left > cropRect.left) {
            dx = cropRect.left - imageRect.left;
        } else if (imageRect.right < cropRect.right) {
            dx = cropRect.right - imageRect.right;
        }
        if (imageRect.top > cropRect.top) {
            dy = cropRect.top - imageRect.top;
        } else if (imageRect.bottom < cropRect.bottom) {
            dy = cropRect.bottom - imageRect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    /**
     * uCrop's gesture crop view also turns the image with a two-finger rotation and zooms on a
     * double tap; this stub passes touches only to a pinch detector and a drag detector, so the
     * image is only moved and scaled, never rotated.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
