/*
 * Computes table column widths in pixels from text measured with a Paint at a given sp size, plus
 * fixed horizontal padding, and edits view layout params directly. Both width methods share
 * createPaint and measure, and measure counts a null cell as zero width.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量与布局参数工具：表格列宽计算、设置 view 的外边距与高度
 */
public class MeasureUtil {

    /**
     * 单元格左右两侧留白之和（dp）
     */
    private static final int CELL_PADDING_DP = 20;

    /**
     * 设置 view 的外边距（px），父布局需使用 MarginLayoutParams
     */
    public static void setMargins2(View view, int left, int top, int right, int bottom) {
        // With any other LayoutParams type the view is left unchanged and no error is raised.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 设置 view 的高度（px）
     */
    public static void setViewHeight(View view, int height) {
        // The view must already have layout params. Assigning them back with setLayoutParams
        // triggers a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 计算表格每一列的宽度（px）：取该列标题与各行文字中最宽者，再加上留白
     *
     * @param titles     各列标题
     * @param rows       各行数据，每行按列排列
     * @param textSizeSp 单元格字号（sp）
     */
    public static List<Integer> calculateColumnWidths(Context context, List<String> titles, List<List<String>> rows, int textSizeSp) {
        List<Integer> widths = new ArrayList<>();
        Paint paint = createPaint(context, textSizeSp);
        int padding = DisplayUtil.dip2px(context, CELL_PADDING_DP);
        // There is one width per title. Rows with fewer cells than column i are skipped for that
        // column, and cells beyond the last title are ignored.
        for (int i = 0; i < titles.size(); i++) {
            float max = measure(paint, titles.get(i));
            if (rows != null) {
                for (List<String> row : rows) {
                    if (row != null && i < row.size()) {
                        max = Math.max(max, measure(paint, row.get(i)));
                    }
                }
            }
            // Rounding up keeps text from being clipped by a fraction of a pixel. For example, a
            // widest text of 41.3px becomes 42, and a dip2px padding of 40px makes 82.
            widths.add((int) Math.ceil(max) + padding);
        }
        return widths;
    }

    /**
     * 计算单独一列的宽度（px）：该列标题与各行第一个单元格中最宽者，再加上留白
     */
    public static int calculateColumnWidth(Context context, String title, List<List<String>> rows, int textSizeSp) {
        Paint paint = createPaint(context, textSizeSp);
        float max = measure(paint, title);
        if (rows != null) {
            for (List<String> row : rows) {
                if (row != null && !row.isEmpty()) {
                    // Only the first cell of each row is measured. Empty or null rows are skipped.
                    max = Math.max(max, measure(paint, row.get(0)));
                }
            }
        }
        return (int) Math.ceil(max) + DisplayUtil.dip2px(context, CELL_PADDING_DP);
    }

    private static Paint createPaint(Context context, int textSizeSp) {
        Paint paint = new Paint();
        // applyDimension converts sp to px using the display density and the user's font scale, so
        // measurements match text drawn at the same sp size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
        return paint;
    }

    private static float measure(Paint paint, String text) {
        return text == null ? 0 : paint.measureText(text);
    }
}
