/*
 * Binds each row, a list of strings, into an ExcelCellLayout inside a list item. Every row gets
 * the same column widths and black text, and the background alternates between two colours by row
 * index.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;

import java.util.List;

public class TestAdapter extends CommonAdapter<List<String>> {
    private List<Integer> cellWidths;
    public TestAdapter(Context context, int layoutId, List<List<String>> datas, List<Integer> cellWidths) {
        super(context, layoutId, datas);
        this.cellWidths = cellWidths;
    }

    @Override
    protected void convert(ViewHolder holder, List<String> item, int position) {
        // Odd positions use the ffffff colour and even positions keep f9f9f9; for example,
        // position 3 gives 1, so that row is white, and position 4 gives 0.
        int isSingle = position % 2;
        int cellBg = mContext.getResources().getColor(R.color.white_f9f9f9);
        if (isSingle == 1) {
            cellBg = mContext.getResources().getColor(R.color.white_ffffff);
        }
        ExcelCellLayout excelCellLayout = (ExcelCellLayout) holder.getView(R.id.excel_cell_item_el);
        excelCellLayout.setCellDatas(mDatas.get(position));
        excelCellLayout.setCellWidths(cellWidths);
        excelCellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        excelCellLayout.setCellBackgroudColor(cellBg);
        // Called after the data, widths and colours are set on the layout, so the cells are built
        // from this row's values.
        excelCellLayout.refreshCells();
    }

}
