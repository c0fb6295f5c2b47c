package cn.draterel.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a corner label: a band across the view's top-left corner, at 45 degrees, holding a title
 * and a content line.
 */
public class LabelPainter {
	private final float density;
	private String title = "";
	private String content = "";
	private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LabelPainter(Context context, AttributeSet attrs) {
		density = context.getResources().getDisplayMetrics().density;
		backgroundPaint.setColor(Color.RED);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(10 * density);
	}

	public void setTitle(String title) {
		this.title = title == null ? "" : title;
	}

	public void setContent(String content) {
		this.content = content == null ? "" : content;
	}

	public void setBackgroundColor(int color) {
		backgroundPaint.setColor(color);
	}

	/**
	 * The length of the band's outer edge (the label's diagonal), in pixels.
	 */
	public int getLabelLength() {
		return (int) (40 * density);
	}

	public void draw(View view, Canvas canvas) {
		float side = view.getMeasuredWidth();
		float band = side / 2;
		Path path = new Path();
		path.moveTo(0, band);
		path.lineTo(band, 0);
		path.lineTo(side, 0);
		path.lineTo(0, side);
		path.close();
		canvas.drawPath(path, backgroundPaint);
		canvas.save();
		canvas.rotate(-45, side / 2, side / 2);
		float lineHeight = textPaint.getTextSize();
		// the middle of the band lies a quarter side from the centre, measured across the diagonal
		float centerY = side / 2 - (float) (side / 4 / Math.sqrt(2));
		canvas.drawText(title, side / 2, centerY - lineHeight * 0.2f, textPaint);
		canvas.drawText(content, side / 2, centerY + lineHeight * 0.9f, textPaint);
		canvas.restore();
	}
}
