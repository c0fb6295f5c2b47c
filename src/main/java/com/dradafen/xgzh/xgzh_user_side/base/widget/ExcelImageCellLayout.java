/*
 * Builds one horizontal row of table cells from cellDatas. Each inflated cell pairs a
 * MarqueeTextView with an ImageView, and both views are cached in parallel lists indexed by data
 * position. When the first item is the string "1", "2" or "3", that cell shows a matching drawable
 * instead of its text. The setters only store values; refreshCells applies them, building the
 * cells on the first call or after a count change and restyling the cached pairs otherwise.
 * initDefaults, run from both constructors, sets the default colors, the text size and the
 * converted width bounds.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 *说明：表单excel中的cell项
 */
public class ExcelImageCellLayout extends LinearLayout {
    /**
     * Both constructors set this; refreshCells needs it to inflate cells.
     */
    private Context context;

    //excel表格内容成员
    private List<String> cellDatas;
    //excel表格每个单元格的宽度成员
    private List<Integer> cellWidths;
    //excel表格所有控件成员，用于内容第一次加载时从新获取和后续更新数据使用
    private List<MarqueeTextView> cellTextViews;
    /**
     * Holds each cell's image view at the same index as its text view in cellTextViews. The
     * refresh branch reads both lists by one index, so they must be filled and cleared together.
     */
    private List<ImageView> cellImageViews;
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
     * DisplayUtil.dip2px, and every computed width is clamped between them.
     */
    private int maxCellWidth;
    private int minCellWidth;


    /**
     * These are the per-character width unit and the row height, in the units given to dip2px; the
     * constructors copy them into cellWidth and cellHeight.
     */
    final int defaultCellWidth = 40;
    final int defaultCellHeight = 36;

    /**
     * Used when the layout is created in code; it applies the same defaults as the two-argument
     * constructor.
     */
    public ExcelImageCellLayout(Context context) {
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
        this.cellTextViews = new ArrayList<>();
        this.cellImageViews = new ArrayList<>();
        this.opColors = new ArrayList<>();
        this.opPositions = new ArrayList<>();
        this.opListeners = new ArrayList<>();
        initDefaults();
    }

    /**
     * Used when the view is inflated from XML; attrs go only to LinearLayout.
     */
    public ExcelImageCellLayout(Context context, @Nullable AttributeSet attrs) {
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
        this.cellTextViews = new ArrayList<>();
        this.cellImageViews = new ArrayList<>();
        this.opColors = new ArrayList<>();
        this.opPositions = new ArrayList<>();
        this.opListeners = new ArrayList<>();
        initDefaults();
    }

    /**
     * Reads context and the raw width bounds, so it must run after the constructor has set them; a
     * second call would convert the bounds again. It empties the row and lays the cells out left
     * to right.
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
     * The first call inflates the cells and caches both views. Later calls reuse the caches by
     * index, or rebuild them when the data count changed.
     */
    public void refreshCells() {
        //获取每行的单元格数，即数据的个数
        if (CollectionUtil.isListNotEmpty(cellDatas)) {
            View cellView;
            // The cells are built when the cache is empty or the cell count changed; the image
            // cache is filled alongside the text-view cache.
            if (cellTextViews.size() != cellDatas.size()) {
                // Both caches and all row children are dropped, so the loop below starts from an
                // empty row.
                removeAllViews();
                cellTextViews.clear();
                cellImageViews.clear();
                for (int i = 0; i < cellDatas.size(); i++) {
                    //加载布局
                    cellView = LayoutInflater.from(context).inflate(R.layout.cell_img_excel, null, true);
                    //获取布局上的控件
                    MarqueeTextView tvCell = cellView.findViewById(R.id.excel_img_cell_tv);
                    // The id must exist in cell_img_excel; findViewById returns null otherwise,
                    // and the setVisibility call below would fail.
                    ImageView ivCell = cellView.findViewById(R.id.excel_img_cell_iv);
                    tvCell.setTextColor(cellTextColor);
                    tvCell.setTextSize(cellTextSize);
                    tvCell.setBackgroundColor(cellBackgroudColor);
                    //设置内容
                    tvCell.setText(cellDatas.get(i));
                    // Each cell starts as text with its image GONE, which takes no layout space,
                    // so only the rank cell below swaps the two.
                    tvCell.setVisibility(VISIBLE);
                    ivCell.setVisibility(GONE);



                    // Only the rank cell (index 0) is tested. When it is "1", "2" or "3", that
                    // cell shows the image and hides its text as INVISIBLE, which keeps the
                    // text's space.
                    if (i == 0 && cellDatas.get(0).equals("1"))
                    {
                        ivCell.setImageResource(R.drawable.icon_match_gold_1small);
                        ivCell.setVisibility(VISIBLE);
                        tvCell.setVisibility(INVISIBLE);
                    }else if(i == 0 && cellDatas.get(0).equals("2"))
                    {
                        ivCell.setImageResource(R.drawable.icon_match_gold_2small);
                        ivCell.setVisibility(VISIBLE);
                        tvCell.setVisibility(INVISIBLE);
                    }else if(i == 0 && cellDatas.get(0).equals("3"))
                    {
                        ivCell.setImageResource(R.drawable.icon_match_gold_3small);
                        ivCell.setVisibility(VISIBLE);
                        tvCell.setVisibility(INVISIBLE);
                    }


                    // Position j of opPositions selects the color and listener at index j, and the
                    // break makes the first match win when a position appears twice. A non-empty
                    // opColors or opListeners needs an entry for every j that matches.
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

                    // Only the text view gets a computed size; the image view keeps the size that
                    // cell_img_excel gives it.
                    ViewGroup.LayoutParams pp = tvCell.getLayoutParams();
                    int tvWidth;
                    // Explicit widths are taken as pixels without conversion, one for each item.
                    // Otherwise the width is the character count times cellWidth before dip2px:
                    // with a unit of 40, "12" gives 80 and stays within the 60 to 160 bounds, and
                    // "1" gives 40 and is raised to the minimum.
                    if (CollectionUtil.isListNotEmpty(cellWidths)) {
                        tvWidth = cellWidths.get(i);
                    } else {
                        tvWidth = DisplayUtil.dip2px(context, (cellDatas.get(i)).length() * cellWidth);
                    }
                    tvWidth = tvWidth > maxCellWidth ? maxCellWidth : tvWidth;
                    tvWidth = tvWidth < minCellWidth ? minCellWidth : tvWidth;
                    pp.width = tvWidth;
                    // The height is set only here, so a new cellHeight shows only after the cells
                    // are rebuilt.
                    pp.height = DisplayUtil.dip2px(context, cellHeight);
                    tvCell.setLayoutParams(pp);

                    // Both caches are appended in the same step, which keeps the index pairing
                    // that the refresh branch relies on.
                    cellTextViews.add(tvCell);
                    cellImageViews.add(ivCell);
                    //添加单元格布局到excel的item布局
                    addView(cellView);
                }
            } else {
                // The count is unchanged, so each cached pair is restyled in place, and the widths
                // and heights from the build are kept.
                for (int i = 0; i < cellDatas.size(); i++) {
                    MarqueeTextView tvCell = cellTextViews.get(i);
                    ImageView ivCell = cellImageViews.get(i);

                    tvCell.setTextColor(cellTextColor);
                    tvCell.setTextSize(cellTextSize);
                    tvCell.setBackgroundColor(cellBackgroudColor);
                    tvCell.setText(cellDatas.get(i));
                    // The reset is needed because the views are reused. A cell that showed the
                    // image for "1" on an earlier call would otherwise keep the image and its
                    // hidden text after the data changed to "4".
                    tvCell.setVisibility(VISIBLE);
                    ivCell.setVisibility(GONE);



                    // The same rank-cell test on item 0 as in the first build, applied again on
                    // each refresh.
                    if (i == 0 && cellDatas.get(0).equals("1"))
                    {
                        ivCell.setImageResource(R.drawable.icon_match_gold_1small);
                        ivCell.setVisibility(VISIBLE);
                        tvCell.setVisibility(INVISIBLE);
                    }else if(i == 0 && cellDatas.get(0).equals("2"))
                    {
                        ivCell.setImageResource(R.drawable.icon_match_gold_2small);
                        ivCell.setVisibility(VISIBLE);
                        tvCell.setVisibility(INVISIBLE);
                    }else if(i == 0 && cellDatas.get(0).equals("3"))
                    {
                        ivCell.setImageResource(R.drawable.icon_match_gold_3small);
                        ivCell.setVisibility(VISIBLE);
                        tvCell.setVisibility(INVISIBLE);
                    }


                    // Listeners are only ever set, so a cell dropped from opPositions keeps any
                    // listener it was given before.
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
     * Keeps the caller's list by reference, so a later change in its size makes the next
     * refreshCells rebuild every cell.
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

    /**
     * Entries are pixel widths used without conversion and still clamped to the bounds.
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
