/*
 * Renders each row of a pigeon table into an ExcelCellLayout, one string per cell, with column
 * widths shared by all rows. Rows alternate between two background colours by position. When the
 * operate mode is "1" or "5", the second column becomes a blue clickable link. The link opens the
 * pigeon's archive screen, or the login screen when no member is signed in. All settings are
 * pushed into the layout before refreshCells redraws it.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.CarrierPigeonArchivesActivity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;

import java.util.ArrayList;
import java.util.List;

public class PigeonCollectionAdapter extends CommonAdapter<List<String>> {
    private String operateMode ;
    private List<Integer> cellWidths;
    /**
     * Parallel to the row data: the bean at a row's index supplies the shed id for that row's
     * link, so both lists must keep the same order and length.
     */
    private List<C_D_M_C_pigeonCollectionListBean.ListBean> pigeonBeans = new ArrayList<>();
    public PigeonCollectionAdapter(Context context, int layoutId, List<List<String>> datas, List<Integer> cellWidths, String operateMode, List<C_D_M_C_pigeonCollectionListBean.ListBean> pigeonBeans){
        super(context, layoutId, datas);
        this.cellWidths = cellWidths;
        this.operateMode = operateMode;
        this.pigeonBeans = pigeonBeans;
    }

    @Override
    protected void convert(ViewHolder holder, List<String> list, final int position) {
        int bgColor1 = mContext.getResources().getColor(R.color.white_f9f9f9);
        // Even positions keep the light grey shade and odd ones use plain white, e.g. row 0 gets
        // white_f9f9f9 and row 1 gets white_ffffff, which gives striped rows.
        int bgColor2 =
                position % 2 == 1 ?
                        mContext.getResources().getColor(R.color.white_ffffff) :
                        bgColor1;
        ExcelCellLayout excelCellLayout = (ExcelCellLayout) holder.getView(R.id.excel_cell_item_el);
        excelCellLayout.setCellDatas(mDatas.get(position));
        excelCellLayout.setCellWidths(cellWidths);
        excelCellLayout.setCellTextColor(mContext.getResources().getColor(R.color.black_000000));
        excelCellLayout.setCellBackgroudColor(bgColor2);
        // Only these two modes get a clickable column; in any other mode the cells are refreshed
        // without operation settings.
        if (TextUtils.equals(operateMode, "1") || TextUtils.equals(operateMode, "5")){
            List<Integer> iconPositions = new ArrayList<>();// 没有操作的列为-1
            List<Integer> iconColors = new ArrayList<>();
            List<View.OnClickListener> itemClickListeners = new ArrayList<>();
            // Builds one entry per column for columns 0 and 1, keeping the three lists
            // index-aligned: column 0 gets -1, colour 0 and a null listener, while column 1 gets
            // its own index, blue and a click handler.
            for (int i = 0; i <= 1; i++) {
                if (i == 1) {
                    iconPositions.add(i);
                    iconColors.add(mContext.getResources().getColor(R.color.blue_66A6FF));
                    itemClickListeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null member id means no user is signed in, so the tap goes to
                            // login instead of the archive.
                            if (SugarConst.getMemberId() != null) {
                                Intent intent = new Intent(mContext, CarrierPigeonArchivesActivity.class);// 进入
                                intent.putExtra("title",   "信鸽档案");
                                // The foot number is read from the row's second cell, the same
                                // column that carries the link.
                                intent.putExtra(   "FootNo",   mDatas.get(position).get(1));
                                intent.putExtra(   "shelId",   pigeonBeans.get(position).getShedId());
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    iconPositions.add(-1);// 没有操作的列为-1
                    iconColors.add(0);
                    itemClickListeners.add(null);
                }
            }
            excelCellLayout.setOpPositions(iconPositions);
            excelCellLayout.setOpColors(iconColors);
            excelCellLayout.setOpListeners(itemClickListeners);
        }
        excelCellLayout.refreshCells();
    }
}
