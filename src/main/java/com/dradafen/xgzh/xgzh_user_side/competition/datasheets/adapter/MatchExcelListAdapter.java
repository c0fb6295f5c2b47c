/*
 * Binds each table row, given as a list of cell strings, to an ExcelCellLayout in a RecyclerView
 * list, giving every row the same column widths and a background that alternates by row position.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

import java.util.List;

public class MatchExcelListAdapter extends CommonAdapter<List<String>> {
    /**
     * Column widths shared by all rows; the same list reference is handed to each row's layout.
     */
    private List<Integer> cellWidths;

    public MatchExcelListAdapter(Context context, int layoutId, List<List<String>> datas, List<Integer> cellWidths) {
        super(context, layoutId, datas);
        this.cellWidths = cellWidths;
    }

    @Override
    protected void convert(ViewHolder holder, List<String> item, int position) {
        int oddColor = mContext.getResources().getColor(R.color.white_f9f9f9);
        int evenColor = mContext.getResources().getColor(R.color.white_ffffff);
        int cellsBgColor;
        // Tests the lowest bit of the position: position 3 gives 1 and the white_ffffff
        // background, while position 0 gives 0 and the white_f9f9f9 tint.
        if ((position & 1) == 1) {// 奇数
            cellsBgColor = evenColor;
        } else {// 偶数
            cellsBgColor = oddColor;
        }

        ExcelCellLayout excelCellLayout = (ExcelCellLayout) holder.getView(R.id.excel_cell_item_el);
        excelCellLayout.setCellDatas(mDatas.get(position));
        excelCellLayout.setCellWidths(this.cellWidths);
        excelCellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        excelCellLayout.setCellBackgroudColor(cellsBgColor);
        // Called after all the setters, so it runs with this row's data, widths and colors.
        excelCellLayout.refreshCells();

    }
}
