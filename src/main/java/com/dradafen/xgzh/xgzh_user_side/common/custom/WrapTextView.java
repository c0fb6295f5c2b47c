/*
 * A text view draws its own text by breaking it into lines character by character rather than at
 * word boundaries. splitLines measures growing substrings with the view's paint and starts a new
 * line once one exceeds the width. onDraw then draws each piece at x 0, one line height plus
 * leading apart.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.util.Arrays;

import androidx.appcompat.widget.AppCompatTextView;

public class WrapTextView extends AppCompatTextView {
    public WrapTextView(Context context) {
        this(context, null);
    }

    public WrapTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Text that fits in full returns one line; otherwise a line is closed when its width plus 8 px
     * exceeds width. The character that crosses the limit stays on that line. For example, "abcde"
     * at 30 px a character with width 100 gives "abcd", then "e".
     */
    private String[] splitLines(String text, Paint paint, float width){
        int textLength = text.length();
        float allWidth = paint.measureText(text);

        if(allWidth <= width){
            return new String[]{text};
        }
        //按行数分配空间
        int line = (int)Math.ceil((double) (allWidth/width));
        // The line count is total width divided by line width. Because of the 8 px margin,
        // more lines may be needed than this count. For example, 250 px of text at width 100 gives
        // 3. The array therefore has one slot per character plus one.
        String[] splitText = new String[Math.max(line, textLength + 1)];
        //定义上一行结束位置
        int preIndex = 0;
        int lineIndex = 0;
        for ( int index = 0;index<textLength;index++){
            float lineWidth =8f+ paint.measureText(text,preIndex,index+1);
            if(lineWidth > width){
                splitText[lineIndex] = (String)text.subSequence(preIndex,index+1);
                preIndex = index+1;
                lineIndex = lineIndex+1;
            }
            if(index+1 == textLength){
                splitText[lineIndex] = (String)text.subSequence(preIndex,index+1);
            }
        }
        // Trims the buffer to the lines actually filled.
        return Arrays.copyOf(splitText, lineIndex + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so this is the full glyph height, used both as the first baseline
        // and as the line step.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;        //line height
        float y = textHeight;   //first line baseline

        // With the 8 px taken off here and the 8 px added in splitLines, a 200 px view breaks
        // lines past 184 px.
        String[] multiText = splitLines(getText().toString(),paint,getWidth()-8);

        for (String item : multiText){
            canvas.drawText(item, 0, y, paint);
            // Each following baseline moves down by the glyph height plus the font's leading.
            y += textHeight + fontMetrics.leading;
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
