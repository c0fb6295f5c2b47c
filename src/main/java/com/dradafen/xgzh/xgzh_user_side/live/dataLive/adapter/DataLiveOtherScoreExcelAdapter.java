/*
 * Binds each row of a score table, given as a list of cell strings, into one ExcelTextCellLayout,
 * and stripes the row backgrounds by position parity. The first two cells of every row are set up
 * as clickable, and a click hands that cell's text to the listener from setSearchClick. The click
 * handler calls that listener directly, so it has to be set before any of these cells is clicked.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter;

import android.content.Context;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonAdapterOneListener;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelTextCellLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他项成绩的表格数据的适配器
 */
public class DataLiveOtherScoreExcelAdapter extends CommonAdapter<List<String>> {
    /**
     * Stored as given by the constructor and handed unchanged to every row's layout.
     */
    private List<Integer> cellWidths;
    private CommonAdapterOneListener searchListener;

    public DataLiveOtherScoreExcelAdapter(Context context, int layoutId, List<List<String>> datas, List<Integer> cellWidths) {
        super(context, layoutId, datas);
        this.cellWidths = cellWidths;
    }

    public void setSearchClick(CommonAdapterOneListener listener) {
        this.searchListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, List<String> strings, int position) {
        // Even positions are gray and odd ones white, so position 0 is gray and position 3 is
        // white.
        int color = mContext.getResources().getColor(R.color.gray_F5F6FA);
        if ((position & 1) == 1) {
            color = mContext.getResources().getColor(R.color.white_ffffff);
        }

        ExcelTextCellLayout excelTextCellLayout = holder.getView(R.id.excel_img_cell_item_el);
        excelTextCellLayout.setCellDatas(mDatas.get(position));
        excelTextCellLayout.setCellWidths(cellWidths);
        excelTextCellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        excelTextCellLayout.setCellBackgroudColor(color);

        // These three lists are built in step, so index i of each one refers to the same column i.
        List<Integer> positions = new ArrayList<>();
        List<View.OnClickListener> listeners = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Covers columns 0 and 1 only: column 0 is tinted blue, column 1 black, and each reports
        // its own cell text.
        for (int i = 0; i <= 1; i++) {
            positions.add(i);
            // The lambda needs an effectively final copy of the loop index, and the row is read
            // from mDatas when the click happens.
            final int finalI = i;
            listeners.add(v -> searchListener.onItemSelected(mDatas.get(position).get(finalI)));
            if (i == 0) {
                colors.add(mContext.getResources().getColor(R.color.blue_447EFD));
            }else {
                colors.add(mContext.getResources().getColor(R.color.black_000000));
            }
        }
        excelTextCellLayout.setOpColors(colors);
        excelTextCellLayout.setOpPositions(positions);
        excelTextCellLayout.setOpListeners(listeners);
        excelTextCellLayout.refreshCells();
    }


}
