/*
 * Builds one horizontal row of plain TextView cells from cellDatas. The setters store
 * configuration; refreshCells inflates cell_txt_excel once for each item and caches the text
 * views, and later calls restyle the cache by index. A rebuilt cell gets only a computed width,
 * and its height stays as the inflated layout defines it. Entry j of opColors and opListeners goes
 * to the cell whose index is entry j of opPositions.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * @explain excel excel cell layout.
 */

public class ExcelTextCellLayout extends LinearLayout {
    /**
     * Set by both constructors, and refreshCells needs it to inflate cells.
     */
    private Context context;

    /**
     * Strings shown left to right, one for each cell; the size of this list decides whether
     * refreshCells rebuilds the row.
     */
    private List<String>     cellDatas;
    /**
     * Pixel widths for each cell; when non-empty, this list needs an entry for each item in
     * cellDatas.
     */
    private List<Integer>    cellWidths;
    /**
     * Cached text views in data order, reused by index when the item count stays the same.
     */
    private List<TextView>   cellViews;
    /**
     * These three lists run in parallel: opColors and opListeners are read at the index where
     * opPositions holds a cell's position.
     */
    private List<Integer>    opColors;
    private List<Integer>    opPositions;
    private List<OnClickListener> opListeners;


    private int   cellHeight;
    /**
     * The per-character width unit that gets multiplied by the text length when no explicit widths
     * are given.
     */
    private int   cellWidth;
    private int   cellTextColor;
    private int   cellBackgroudColor;
    private float cellTextSize;

    private int   maxCellHeight;
    private int   minCellHeight;
    /**
     * Converted once by initDefaults through DisplayUtil.dip2px, so they are compared with pixel
     * widths.
     */
    private int   maxCellWidth;
    private int   minCellWidth;


    /**
     * These defaults are copied into cellWidth and cellHeight by the constructors.
     */
    final int defaultCellWidth = 40;
    final int defaultCellHeight = 36;

    public ExcelTextCellLayout(Context context) {
        super(context, null);
        this.context          = context;
        this.cellHeight       = defaultCellHeight;
        this.cellWidth        = defaultCellWidth;
        this.maxCellWidth     = 160;
        this.maxCellHeight    = 72;
        this.minCellWidth     = 60;
        this.minCellHeight    = 36;

        this.cellDatas        = new ArrayList<>();
        this.cellWidths       = new ArrayList<>();
        this.cellViews        = new ArrayList<>();
        this.opColors        = new ArrayList<>();
        this.opPositions     = new ArrayList<>();
        this.opListeners     = new ArrayList<>();
    }

    /**
     * Used when the view is inflated from XML; attrs go only to LinearLayout.
     */
    public ExcelTextCellLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context          = context;
        this.cellHeight       = defaultCellHeight;
        this.cellWidth        = defaultCellWidth;
        this.maxCellWidth     = 160;
        this.maxCellHeight    = 72;
        this.minCellWidth     = 60;
        this.minCellHeight    = 36;

        this.cellDatas        = new ArrayList<>();
        this.cellWidths       = new ArrayList<>();
        this.cellViews        = new ArrayList<>();
        this.opColors        = new ArrayList<>();
        this.opPositions     = new ArrayList<>();
        this.opListeners     = new ArrayList<>();
        initDefaults();
    }

    /**
     * Reads context and the raw width bounds, so it must follow their assignment; a second call
     * would convert the bounds again.
     */
    private void initDefaults(){
        cellBackgroudColor = context.getResources().getColor(R.color.white_ffffff);
        cellTextColor      = context.getResources().getColor(R.color.black_000000);
        cellTextSize       = 13;
        maxCellWidth       = DisplayUtil.dip2px(context, maxCellWidth);
        minCellWidth       = DisplayUtil.dip2px(context, minCellWidth);
        removeAllViews();
        setOrientation(HORIZONTAL);
    }

    /**
     * The first call builds and caches the cells. Later calls restyle the cached cells by index,
     * and rebuild them when the item count changes.
     */
    public void refreshCells() {
        //获取每行的单元格数，即数据的个数
        if (CollectionUtil.isListNotEmpty(cellDatas)) {
            View cellView;
            // Rebuilds when nothing is cached yet or the item count has changed; an empty cache
            // has nothing to remove, so the removal is skipped.
            if(CollectionUtil.isListEmpty(cellViews) || cellViews.size() != cellDatas.size()) {
                if (CollectionUtil.isListNotEmpty(cellViews)) {
                    removeAllViews();
                    cellViews.clear();
                }
                for (int i = 0; i < cellDatas.size(); i++) {
                    //加载布局
                    cellView = LayoutInflater.from(context).inflate(R.layout.cell_txt_excel, null, true);
                    //获取布局上的控件
                    TextView tvCell = cellView.findViewById(R.id.excel_cell_tv);
                    tvCell.setTextColor(cellTextColor);
                    tvCell.setTextSize(cellTextSize);
                    tvCell.setBackgroundColor(cellBackgroudColor);
                    //设置内容
                    tvCell.setText(cellDatas.get(i));

                    // The first entry of opPositions that equals i wins, and a non-empty opColors
                    // or opListeners must have an entry at that j.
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

                    // The params come from the inflated text view, so cell_txt_excel must give it
                    // LayoutParams.
                    ViewGroup.LayoutParams pp    = tvCell.getLayoutParams();
                    int tvWidth;
                    // With a unit of 40, "abc" gives 3 × 40 = 120 before dip2px, which lies inside
                    // the 60 to 160 bounds; a one-character string gives 40 and is raised to the
                    // minimum.
                    if (CollectionUtil.isListNotEmpty(cellWidths)) {
                        tvWidth = cellWidths.get(i);
                    } else {
                        tvWidth = DisplayUtil.dip2px(context, (cellDatas.get(i)).length() * cellWidth);
                    }
                    tvWidth   = tvWidth > maxCellWidth ? maxCellWidth : tvWidth;
                    tvWidth   = tvWidth < minCellWidth ? minCellWidth : tvWidth;
                    // Only the width is written; the height stays as the layout inflated it.
                    pp.width  = tvWidth;
                    tvCell.setLayoutParams(pp);

                    // The text views are cached in data order for the index-based refresh below.
                    cellViews.add(tvCell);
                    addView(cellView);
                }
            } else {
                // The count is unchanged, so each cached view is restyled in place, and widths
                // stay as first computed; listeners set earlier are never cleared.
                for (int i = 0; i < cellDatas.size(); i++) {
                    TextView tvCell = cellViews.get(i);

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
    public int getCellWidthUnit(){
        return cellWidth;
    }

    public void setCellBackgroudColor(int cellBackgroudColor) {
        this.cellBackgroudColor = cellBackgroudColor;
    }

    /**
     * Stores the caller's list itself; a change in its size makes the next refreshCells rebuild
     * the row.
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
     * Stored as a float and passed to TextView.setTextSize, which reads it as sp.
     */
    public void setCellTextSize(int cellTextSize) {
        this.cellTextSize = cellTextSize;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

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
