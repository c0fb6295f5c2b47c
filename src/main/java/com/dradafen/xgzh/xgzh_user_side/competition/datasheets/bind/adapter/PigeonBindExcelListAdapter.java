/*
 * Binds each row of the read-only pigeon data table; a row is a list of cell strings drawn in one
 * ExcelCellLayout, with the same column widths for every row. The row position also indexes
 * searchPigeonBeans, which supplies the status text and the foot number for that row. Column 0 is
 * the only clickable cell: it opens the pigeon archives screen, or the login screen when no member
 * id is set.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean.SearchPigeonBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.CarrierPigeonArchivesActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* @Description: 竞翔鸽数据表格列表
*/
public class PigeonBindExcelListAdapter extends CommonAdapter<List<String>> {
    /**
     * One width per column, shared by every row so cells line up vertically.
     */
    private List<Integer> cellWidths;
    /**
     * Must hold one bean per row at the same index as the row data; a shorter list throws
     * IndexOutOfBoundsException in convert.
     */
    private List<SearchPigeonBean> searchPigeonBeans = new ArrayList<>();
    /**
     * Passed unchanged to the archives screen under the key "shelId".
     */
    private String shelId;

    public PigeonBindExcelListAdapter(Context context, int layoutId, List<List<String>> mDatas, List<Integer> cellWidths
            , List<SearchPigeonBean> searchPigeonBeans,String shelId) {
        super(context, layoutId, mDatas);
        this.cellWidths = cellWidths;
        this.searchPigeonBeans = searchPigeonBeans;
        this.shelId = shelId;
    }

    @Override
    protected void convert(ViewHolder holder, List<String> list, final int position) {
        int bgColor = mContext.getResources().getColor(R.color.white_f9f9f9);
        // Alternating stripes: even positions keep white_f9f9f9 and odd ones switch to
        // white_ffffff, e.g. position 2 gives f9f9f9 and position 5 gives ffffff.
        if ((position & 1) == 1) {
            bgColor = mContext.getResources().getColor(R.color.white_ffffff);
        }
        // 根据情况展示状态文案，最后一列为状态位置
        if (searchPigeonBeans.get(position).isBindedBySelf()) {
            list.set(list.size()-1,"已绑定");
        } else if (searchPigeonBeans.get(position).isAttentioned()) {
            list.set(list.size()-1,"已关注");
        }

        ExcelCellLayout cellLayout = holder.getView(R.id.excel_cell_item_el);
        cellLayout.setCellDatas(list);
        cellLayout.setCellWidths(cellWidths);
        cellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        cellLayout.setCellBackgroudColor(bgColor);
        // The three singleton lists pair up by index: column 0 is the operation cell, coloured
        // blue_66A6FF and given the listener below.
        cellLayout.setOpPositions(Collections.singletonList(0));
        cellLayout.setOpColors(Collections.singletonList(mContext.getResources().getColor(R.color.blue_66A6FF)));
        //信鸽档案跳转
        cellLayout.setOpListeners(Collections.singletonList(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null member id is treated as not logged in.
                if (SugarConst.getMemberId() != null) {
                    Intent intent = new Intent(mContext, CarrierPigeonArchivesActivity.class);
                    intent.putExtra("title","信鸽档案");
                    intent.putExtra("FootNo",searchPigeonBeans.get(position).getFootNo());
                    intent.putExtra("shelId",shelId);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        }));
        // The setters above only store settings; this call applies them to the cells.
        cellLayout.refreshCells();
    }
}
