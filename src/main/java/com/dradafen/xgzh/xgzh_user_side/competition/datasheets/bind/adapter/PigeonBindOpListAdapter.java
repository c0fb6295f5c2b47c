/*
 * Binds the operation column of the pigeon table: one row per pigeon, with a checkbox and the text
 * of cell 1 sized to the second column width. The checkbox state comes from the bean at the same
 * position, and user changes leave this adapter only through CheckListener. Rows already bound by
 * the user get a disabled checkbox, which neither a tap on it nor a click on the row can toggle.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean.SearchPigeonBean;

import java.util.List;

/**
* @Description: 竞翔鸽数据表格可操作列表
*/
public class PigeonBindOpListAdapter extends CommonAdapter<List<String>> {
    /**
     * One bean per row, at the same index as the row data.
     */
    private List<SearchPigeonBean> searchPigeonBeans;
    /**
     * Only index 1 is read, so the list needs at least two entries.
     */
    private List<Integer> cellWidths;
    /**
     * May be null; checkbox changes are then not reported anywhere.
     */
    private CheckListener checkListener;

    public PigeonBindOpListAdapter(Context context, int layoutId, List<List<String>> mDatas
                        , List<Integer> cellWidths, List<SearchPigeonBean> searchPigeonBeans) {
        super(context, layoutId, mDatas);
        this.cellWidths = cellWidths;
        this.searchPigeonBeans = searchPigeonBeans;
    }

    @Override
    protected void convert(ViewHolder holder, List<String> strings, int position) {
        int bgColor = mContext.getResources().getColor(R.color.white_f9f9f9);
        if ((position & 1) == 1) {
            bgColor = mContext.getResources().getColor(R.color.white_ffffff);
        }

        LinearLayout opTitleLl = holder.getView(R.id.op_cell_item_ll);
        RelativeLayout opTitleRl = holder.getView(R.id.op_cell_item_rl);
        AppCompatCheckBox opCellItemCb = holder.getView(R.id.op_cell_item_cb);
        MarqueeTextView opCellItemMemberMtv = holder.getView(R.id.op_cell_item_member_mtv);

        opTitleLl.setBackgroundColor(bgColor);
        ViewGroup.LayoutParams layoutParams = opCellItemMemberMtv.getLayoutParams();
        // E.g. widths [120, 200, ...] make the member text 200 pixels wide, matching the second
        // column of the data table.
        layoutParams.width = cellWidths.get(1);
        opCellItemMemberMtv.setLayoutParams(layoutParams);

        opCellItemMemberMtv.setText(strings.get(1));
        // Clears the recycled holder's old listener first, so restoring this row's state does not
        // report a change for the row the holder showed before.
        opCellItemCb.setOnCheckedChangeListener(null);
        opCellItemCb.setChecked(searchPigeonBeans.get(position).isChecked());
        // Re-enabled on every bind because holders are recycled; one last used for a bound row
        // would otherwise stay disabled.
        opCellItemCb.setEnabled(true);
        if (searchPigeonBeans.get(position).isBindedBySelf()) {
            opCellItemCb.setEnabled(false);
        }
        // A row click toggles the checkbox, which then fires the listener below, so both paths
        // report changes the same way.
        opTitleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (opCellItemCb.isEnabled()) {
                    opCellItemCb.setChecked(!opCellItemCb.isChecked());
                }
            }
        });
        // The adapter never writes isChecked back to the bean; the selection survives scrolling
        // only if the listener updates it.
        opCellItemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (checkListener != null) {
                    checkListener.onItemChecked(position, isChecked);
                }
            }
        });
    }

    /**
     * 添加Item被选中监听
     * @param checkListener 监听器
     */
    public void setCheckListener(CheckListener checkListener) {
        // The listener is read when a change happens, so it can be set or replaced after the
        // adapter is attached.
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void onItemChecked(int position, boolean isChecked);
    }
}
