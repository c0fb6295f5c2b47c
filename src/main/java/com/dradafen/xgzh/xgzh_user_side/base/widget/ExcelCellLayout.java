/*
 * Builds one horizontal row of table cells, one inflated MarqueeTextView for each string in
 * cellDatas. Callers configure the row through the setters, which only store values or list
 * references, and then call refreshCells to apply them; nothing is drawn or restyled until that
 * call. initDefaults, run from both constructors, sets the default colors and text size, and the
 * pixel bounds that every cell width is clamped to. The op lists run in parallel: entry j of
 * opColors and opListeners applies to the cell index held in entry j of opPositions.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * @explain excel excel cell layout.
 */

public class ExcelCellLayout extends LinearLayout {
    /**
     * Set by both constructors; refreshCells uses it when it inflates a cell.
     */
    private Context context;

    //excel表格内容成员
    private List<String> cellDatas;
    //excel表格每个单元格的宽度成员
    private List<Integer> cellWidths;
    //excel表格所有控件成员,用于内容第一次加载时从新获取和后续更新数据使用
    private List<MarqueeTextView> cellViews;
    //excel表格对应位置字体颜色
    private List<Integer> opColors;
    //excel表格需要单独设置颜色和点击事件的位置
    private List<Integer> opPositions;
    //excel表格对应位置的点击事件
    private List<OnClickListener> opListeners;

    //默认excel每个单元格的高度
    private int cellHeight;
    //默认excel每个单元格每个字的宽度
    private int cellWidth;
    //默认字体颜色
    private int cellTextColor;
    //默认控件背景颜色
    private int cellBackgroudColor;
    //默认字体大小
    private float cellTextSize;

    private int maxCellHeight;
    private int minCellHeight;
    /**
     * The width bounds start as 160 and 60 and are converted once by initDefaults through
     * DisplayUtil.dip2px; refreshCells clamps every cell width between the converted values.
     */
    private int maxCellWidth;
    private int minCellWidth;


    /**
     * These are the per-character width unit and the row height, in the units given to dip2px; the
     * constructors copy them into cellWidth and cellHeight, which the setters can change later.
     */
    final int defaultCellWidth = 40;
    final int defaultCellHeight = 36;

    /**
     * This constructor calls initDefaults, like the two-argument constructor.
     */
    public ExcelCellLayout(Context context) {
        super(context, null);
        this.context = context;
        this.cellHeight = defaultCellHeight;
        this.cellWidth = defaultCellWidth;
        this.maxCellWidth = 160;
        this.maxCellHeight = 72;
        this.minCellWidth = 60;
        this.minCellHeight = 36;

        this.cellDatas = new ArrayList<>();
        this.cellWidths = new ArrayList<>();
        this.cellViews = new ArrayList<>();
        this.opColors = new ArrayList<>();
        this.opPositions = new ArrayList<>();
        this.opListeners = new ArrayList<>();
        initDefaults();
    }

    /**
     * Used when the view is inflated from XML; attrs go only to LinearLayout, and the defaults
     * match those of the code constructor.
     */
    public ExcelCellLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.cellHeight = defaultCellHeight;
        this.cellWidth = defaultCellWidth;
        this.maxCellWidth = 160;
        this.maxCellHeight = 72;
        this.minCellWidth = 60;
        this.minCellHeight = 36;

        this.cellDatas = new ArrayList<>();
        this.cellWidths = new ArrayList<>();
        this.cellViews = new ArrayList<>();
        this.opColors = new ArrayList<>();
        this.opPositions = new ArrayList<>();
        this.opListeners = new ArrayList<>();
        initDefaults();
    }

    /**
     * Runs after the constructor has set context and the raw width bounds, because it reads both;
     * a second call would convert the bounds again. removeAllViews leaves the row empty for
     * refreshCells, and HORIZONTAL places the cells left to right.
     */
    private void initDefaults() {
        cellBackgroudColor = context.getResources().getColor(R.color.white_ffffff);
        cellTextColor = context.getResources().getColor(R.color.black_000000);
        cellTextSize = 13;
        maxCellWidth = DisplayUtil.dip2px(context, maxCellWidth);
        minCellWidth = DisplayUtil.dip2px(context, minCellWidth);
        removeAllViews();
        setOrientation(HORIZONTAL);
    }

    /**
     * The first call inflates one cell per data item. Later calls restyle the cached views by
     * index, or rebuild them if the data count changed. Widths are set only when cells are built.
     */
    public void refreshCells() {
        //获取每行的单元格数，即数据的个数
        if (CollectionUtil.isListNotEmpty(cellDatas)) {
            View cellView;
            // The cells are rebuilt when the cache is empty or the cell count changes.
            if (cellViews.size() != cellDatas.size()) {
                cellViews.clear();
                removeAllViews();
            }
            // The cache is empty here either on the first call or right after the clear above.
            if (CollectionUtil.isListEmpty(cellViews)) {
                //数据以个数为循环次数
                for (int i = 0; i < cellDatas.size(); i++) {
                    //加载布局
                    cellView = LayoutInflater.from(context).inflate(R.layout.cell_excel, null, true);
                    //获取布局上的控件
                    MarqueeTextView tvCell = cellView.findViewById(R.id.excel_cell_tv);
                    tvCell.setTextColor(cellTextColor);
                    tvCell.setTextSize(cellTextSize);
                    tvCell.setBackgroundColor(cellBackgroudColor);
                    //设置内容
                    tvCell.setText(cellDatas.get(i));

                    // A cell's position is found by scanning opPositions, and the break means that
                    // only the first match counts when a position is listed twice. A non-empty
                    // opColors or opListeners must have an entry at index j, so those lists need
                    // at least as many entries as opPositions. Cells that are not listed keep
                    // cellTextColor and get no listener.
                    if (CollectionUtil.isListNotEmpty(opPositions)) {
                        for (int j = 0; j < opPositions.size(); j++) {
                            if (i == opPositions.get(j)) {
                                if (CollectionUtil.isListNotEmpty(opColors)) {
                                    tvCell.setTextColor(opColors.get(j));
                                }
                                if (CollectionUtil.isListNotEmpty(opListeners)) {
                                    tvCell.setOnClickListener(opListeners.get(j));
                                }
                                break;
                            }
                        }
                    }

                    // The params come from the inflated text view, so cell_excel must give it
                    // LayoutParams; only the width and height are overwritten.
                    ViewGroup.LayoutParams pp = tvCell.getLayoutParams();
                    int tvWidth;
                    // An explicit width list is used as-is in pixels and needs one entry for each
                    // data item. Otherwise the width is the character count times cellWidth,
                    // converted by dip2px. With cellWidth 40, "abc" gives 3 × 40 = 120, which lies
                    // between the 60 and 160 bounds before conversion. "A" gives 40 and is raised
                    // to the minimum, and a six-character string gives 240 and is capped at the
                    // maximum.
                    if (CollectionUtil.isListNotEmpty(cellWidths)) {
                        tvWidth = cellWidths.get(i);
                    } else {
                        tvWidth = DisplayUtil.dip2px(context, (cellDatas.get(i)).length() * cellWidth);
                    }
                    tvWidth = tvWidth > maxCellWidth ? maxCellWidth : tvWidth;
                    tvWidth = tvWidth < minCellWidth ? minCellWidth : tvWidth;
                    pp.width = tvWidth;
                    // The height is converted only while cells are being built, so a new
                    // setCellHeight takes effect only when the cells are rebuilt.
                    pp.height = DisplayUtil.dip2px(context, cellHeight);
                    tvCell.setLayoutParams(pp);

                    // The cache keeps the text views in data order so later refreshes can reach
                    // them by index, while the inflated parent is what gets added to the row.
                    cellViews.add(tvCell);
                    //添加单元格布局到excel的item布局
                    addView(cellView);
                }
            } else {
                // The count is unchanged, so each cached view is restyled in place. Widths and
                // heights keep their first values, and a listener set earlier stays, because
                // nothing here clears it.
                for (int i = 0; i < cellDatas.size(); i++) {
                    MarqueeTextView tvCell = cellViews.get(i);

                    tvCell.setTextColor(cellTextColor);
                    tvCell.setTextSize(cellTextSize);
                    tvCell.setBackgroundColor(cellBackgroudColor);
                    tvCell.setText(cellDatas.get(i));
                    if (CollectionUtil.isListNotEmpty(opPositions)) {
                        for (int j = 0; j < opPositions.size(); j++) {
                            if (i == opPositions.get(j)) {
                                if (CollectionUtil.isListNotEmpty(opColors)) {
                                    tvCell.setTextColor(opColors.get(j));
                                }
                                if (CollectionUtil.isListNotEmpty(opListeners)) {
                                    tvCell.setOnClickListener(opListeners.get(j));
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the per-character width unit, not a pixel width.
     */
    public int getCellWidthUnit() {
        return cellWidth;
    }

    public void setCellBackgroudColor(int cellBackgroudColor) {
        this.cellBackgroudColor = cellBackgroudColor;
    }

    /**
     * Stores the caller's list itself, so edits the caller makes to it show up on the next
     * refreshCells, and a change in its size there triggers a full rebuild.
     */
    public void setCellDatas(List<String> cellDatas) {
        this.cellDatas = cellDatas;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public void setCellTextColor(int cellTextColor) {
        this.cellTextColor = cellTextColor;
    }

    /**
     * Stored as a float and passed to TextView.setTextSize, which reads the value as sp.
     */
    public void setCellTextSize(int cellTextSize) {
        this.cellTextSize = cellTextSize;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    /**
     * Entries are pixel widths used without conversion; they are still clamped to the bounds.
     */
    public void setCellWidths(List<Integer> cellWidths) {
        this.cellWidths = cellWidths;
    }

    public void setOpColors(List<Integer> opColors) {
        this.opColors = opColors;
    }

    public void setOpListeners(List<OnClickListener> opListeners) {
        this.opListeners = opListeners;
    }

    public void setOpPositions(List<Integer> opPositions) {
        this.opPositions = opPositions;
    }

}
