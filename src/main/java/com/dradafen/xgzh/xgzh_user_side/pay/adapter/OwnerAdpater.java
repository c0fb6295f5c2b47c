/*
 * Shows each OwnerBean as a row with name, total and paid counts, dimming rows whose status is not
 * "1", and toggles a bean's check flag when its row is tapped. Each tap updates the beans and
 * selectedPosition, notifies the listener from setListener, then rebinds every row from those
 * flags.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.pay.bean.OwnerBean;

import java.util.List;

public class OwnerAdpater extends CommonAdapter<OwnerBean>{

    /**
     * Row last tapped; starting at 0 means the first tap also clears the first bean's flag.
     */
    private int selectedPosition = 0;

    DayRefreshListener listener;

    public OwnerAdpater(Context context, int layoutId, List<OwnerBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, OwnerBean bean, int position) {
        CheckBox checkBox = holder.getView(R.id.item_owner_cb);
        holder
            .setText(R.id.item_owner_name_tv, bean.getName())
            .setText(R.id.item_owner_need_tv, "共" + bean.getNumOfAllPigeon() + "羽")
            .setText(R.id.item_owner_paid_tv, "已交费" + bean.getNumOfPaidPigeon() + "羽")
            .setAlpha(R.id.item_owner_rl,bean.getStatus().equals("1") ? 1f : 0.5f);

       // Detached first so setting the state of a recycled checkbox fires no leftover listener.
       checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(bean.isChecked());

            if (!bean.getStatus().equals("1")) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
            }
        // Taps fall through to the row, whose handler owns the toggle.
        checkBox.setClickable(false);

        // 只有可用时 才可以点击
        // 点击时取消上一次点击项的选中状态，切换当前项的选中状态，并通过Listener通知状态改变
        holder.setOnClickListener(R.id.item_owner_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.getStatus().equals("1")) {
                    return;
                }

                // E.g. row 0 checked, tap row 0: its flag is cleared, the box still shows checked,
                // so it flips to unchecked and "1" is reported.
                datas.get(selectedPosition).setChecked(false);

                selectedPosition = position;
                checkBox.setChecked(!checkBox.isChecked());
                bean.setChecked(checkBox.isChecked());

                if (checkBox.isChecked() && listener != null) {
                    listener.onRefresh("0",bean.getId());
                } else {
                    assert listener != null;
                    listener.onRefresh("1",bean.getId());
                }

                // Rebinds all rows so the previously selected one shows its cleared flag.
                notifyDataSetChanged();
            }
        });

    }

    public void setListener(DayRefreshListener listener) {
        this.listener = listener;
    }
}
