/*
 * RecyclerView adapter for owners that shows each name, total pigeon count and paid count, with
 * single selection. A row can be used only when its status is "1"; other rows are drawn at half
 * opacity with a disabled checkbox. Tapping a usable row clears the flag of the row tapped before
 * it, toggles the tapped row, reports the owner id to the listener and redraws the list.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OwnerBean;

import java.util.List;

public class OwnerAdpater extends CommonAdapter<OwnerBean> {
    /**
     * Index of the last tapped row. It starts at 0, so the first tap clears item 0's flag.
     */
    private int checkedPosition=0;
    public OwnerAdpater(Context context, int layoutId, List<OwnerBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OwnerBean bean, final int position) {
        holder.setText(R.id.item_owner_name_tv,bean.getName())
                .setText(R.id.item_owner_need_tv,"共"+bean.getNumOfAllPigeon()+"羽")
                .setText(R.id.item_owner_paid_tv,"已交费"+bean.getNumOfPaidPigeon()+"羽")
                .setAlpha(R.id.item_owner_rl, bean.getStatus().equals("1")?1f:0.5f);

        CheckBox checkBox = holder.getView(R.id.item_owner_cb);
        // The listener is removed before setChecked so binding a recycled view triggers no old
        // callback.
        checkBox.setOnCheckedChangeListener(null);

        checkBox.setChecked(bean.isChecked());

        if (!bean.getStatus().equals("1")){
            checkBox.setEnabled(false);
        }else{
            checkBox.setEnabled(true);
        }
        // Not clickable, so only the row click below changes its state.
        checkBox.setClickable(false);

        holder.setOnClickListener(R.id.item_owner_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.getStatus().equals("1")){
                    return;
                }
                mDatas.get(checkedPosition).setChecked(false);
                checkedPosition=position;
                // Tapping the same row again unchecks it, because its flag was just cleared while
                // the view still shows it checked.
                checkBox.setChecked(!checkBox.isChecked());
                bean.setChecked(checkBox.isChecked());

                // Sends "0" when the row ends checked and "1" when it ends unchecked. Example:
                // tapping an already checked row sends "1" with its id.
                if (checkBox.isChecked() && clickListener != null ){
                    clickListener.onClickValues("0",bean.getId());
                }else if (clickListener != null) {
                    clickListener.onClickValues("1",bean.getId());
                }
                // A full refresh redraws the previously checked row with its cleared flag.
                notifyDataSetChanged();
            }
        });
    }
    CommonClickListener clickListener;
    public void setClickListener(CommonClickListener listener){
        clickListener = listener;
    }
}
