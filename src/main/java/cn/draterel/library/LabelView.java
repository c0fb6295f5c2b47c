package cn.draterel.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A label view whose background and text are drawn by {@link LabelPainter}.
 */
public class LabelView extends View {
	/**
	 * Holds all drawing state; each setter forwards to it and then calls invalidate() so the
	 * change appears on the next onDraw.
	 */
	private LabelPainter labelPainter;

	public LabelView(Context context) {
		this(context, null);
	}

	public LabelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LabelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Receives the same attrs so XML attributes reach the painter; attrs is null when built
		// through the one-argument constructor.
		labelPainter = new LabelPainter(context, attrs);
	}

	public void setTextContent(String text) {
		labelPainter.setContent(text);
		invalidate();
	}

	public void setTextTitle(String title) {
		labelPainter.setTitle(title);
		invalidate();
	}

	public void setLabelBackGroundColor(int color) {
		labelPainter.setBackgroundColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		labelPainter.draw(this, canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// the view is a square whose side is the label length times sqrt(2)
		int width = (int) ((double) labelPainter.getLabelLength() * Math.sqrt(2));
		// Replaces whatever super.onMeasure chose. For example, a label length of 100 gives
		// 141.42, which is truncated to a 141 by 141 view.
		setMeasuredDimension(width, width);
	}

}
