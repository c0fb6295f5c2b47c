/*
 * Fills each table row, given as a list of cell strings, into an ExcelCellLayout, with every row
 * using the same column widths list and alternating background shades, then refreshes the layout.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

import java.util.List;

public class MatchExcelListAdapter extends CommonAdapter<List<String>> {
    /**
     * One widths list shared by every row, so the columns line up from row to row.
     */
    private List<Integer> cellWidths;

    public MatchExcelListAdapter(Context context, int layoutId, List<List<String>> datas, List<Integer> cellWidths) {
        super(context, layoutId, datas);
        this.cellWidths = cellWidths;
    }

    @Override
    protected void convert(ViewHolder viewHolder, List<String> strings, int position) {
        int colorA = mContext.getResources().getColor(R.color.white_f9f9f9);
        int colorB = mContext.getResources().getColor(R.color.white_ffffff);
        // Even positions get f9f9f9 and odd positions get ffffff, so position 0 is colorA and
        // position 1 is colorB.
        int backgroudColor = position % 2 == 1 ? colorB : colorA;
        ExcelCellLayout excelCellLayout = viewHolder.getView(R.id.excel_cell_item_el);
        excelCellLayout.setCellDatas(mDatas.get(position));
        excelCellLayout.setCellWidths(cellWidths);
        excelCellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        excelCellLayout.setCellBackgroudColor(backgroudColor);
        // refresh() comes after all the setters, so the layout redraws once with the new data,
        // widths and colors.
        excelCellLayout.refresh();
    }
}
