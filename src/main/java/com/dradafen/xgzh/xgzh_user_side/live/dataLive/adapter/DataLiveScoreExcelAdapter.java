/*
 * Binds score-table rows into an ExcelTextCellLayout with alternating gray and white backgrounds,
 * and makes only the first cell of each row clickable. A click on that blue cell passes its text
 * to the listener from setNameClick, and with no listener set the click does nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter;

import android.content.Context;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonAdapterOneListener;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelTextCellLayout;

import java.util.Collections;
import java.util.List;

/**
 * 数据成绩的表格数据的适配器
 */
public class DataLiveScoreExcelAdapter extends CommonAdapter<List<String>> {
    private List<Integer> cellWidths;
    /**
     * Optional: it is checked for null when a click happens, so it may be set or replaced after
     * rows are bound.
     */
    private CommonAdapterOneListener nameListener;

    public DataLiveScoreExcelAdapter(Context context, int layoutId, List<List<String>> datas
            , List<Integer> cellWidths) {
        super(context, layoutId, datas);
        this.cellWidths = cellWidths;
    }
    public void setNameClick(CommonAdapterOneListener listener){
        this.nameListener = listener;

    }

    @Override
    protected void convert(ViewHolder holder, List<String> strings, int position) {
        // Row striping puts even positions on gray and odd ones on white, e.g. position 2 is gray
        // and position 5 is white.
        int color = mContext.getResources().getColor(R.color.gray_F5F6FA);
        if ((position & 1) == 1) {
            color = mContext.getResources().getColor(R.color.white_ffffff);
        }

        ExcelTextCellLayout excelTextCellLayout = holder.getView(R.id.excel_img_cell_item_el);
        excelTextCellLayout.setCellDatas(mDatas.get(position));
        excelTextCellLayout.setCellWidths(cellWidths);
        excelTextCellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        excelTextCellLayout.setCellBackgroudColor(color);
        // Single-element lists keep the positions, colors and listeners aligned on column 0.
        excelTextCellLayout.setOpPositions(Collections.singletonList(0));
        excelTextCellLayout.setOpColors(Collections.singletonList(mContext.getResources().getColor(R.color.blue_447EFD)));
        excelTextCellLayout.setOpListeners(Collections.singletonList((View.OnClickListener) v -> {
            // Read into a local once, so the null check and the call use the same listener.
            CommonAdapterOneListener listener = nameListener;
            if (listener != null){
                listener.onItemSelected(mDatas.get(position).get(0));
            }
        }));
        excelTextCellLayout.refreshCells();
    }

}
