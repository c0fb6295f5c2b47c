/*
 * Adapter that lists registration records from one of two lists, picked by dataMode: 0 reads
 * intentionList, any other value reads submitList. Each constructor assigns only one list, so the
 * other stays null. getCount, getItem and getView all branch on the same mode. Each row shows a
 * name, a date and a count followed by the "羽" suffix. Rows are recycled through a holder kept in
 * the view's tag.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.IntentionResultBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.PigeonSubmitCompleteBean;

import java.util.List;

public class PigeonRegistrationAdapter extends BaseAdapter {

    private Context context;

    private List<IntentionResultBean.ListBean> intentionList;
    /**
     * Only the list matching the constructor used is set; the other is null.
     */
    private List<PigeonSubmitCompleteBean.ListBean> submitList;

    //0: show intentionList, otherwise show submitList
    private int dataMode = 0;

    /**
     * Mode 0 reads intentionList, which this constructor never sets, so it is meant for nonzero
     * modes only.
     */
    public PigeonRegistrationAdapter(Context context, List<PigeonSubmitCompleteBean.ListBean> submitList, int dataMode) {
        this.context = context;
        this.submitList = submitList;
        this.dataMode = dataMode;
    }

    /**
     * dataMode keeps its default of 0, so this adapter always reads intentionList.
     */
    public PigeonRegistrationAdapter(Context context, List<IntentionResultBean.ListBean> intentionList) {
        this.context = context;
        this.intentionList = intentionList;
    }


    @Override
    public int getCount() {
        // The same mode check appears in getItem and getView, so all three methods stay on one
        // list.
        if (dataMode == 0) {
            return intentionList.size();
        } else {
            return submitList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        if (dataMode == 0) {
            return intentionList.get(i);
        } else {
            return submitList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        M_M_PigeonRegistration_ViewHolder holder;
        // Inflation and view lookups happen only for new rows; a recycled row reuses the holder
        // stored in its tag.
        if (view == null) {
            holder = new M_M_PigeonRegistration_ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.m_m_pigeonregistration_adapter, null);
            holder.clubName = view.findViewById(R.id.M_M_PigeonRegistration_clubName_tv);
            holder.date = view.findViewById(R.id.M_M_PigeonRegistration_date_tv);
            holder.quantity = view.findViewById(R.id.M_M_PigeonRegistration_quantity_tv);
            view.setTag(holder);
        } else {
            holder = (M_M_PigeonRegistration_ViewHolder) view.getTag();
        }

        // The two bean types expose different getter names, so each mode binds its own fields to
        // the same three views.
        if (dataMode == 0) {
            holder.clubName.setText(intentionList.get(i).getShedName());
            holder.date.setText(intentionList.get(i).getCreateTime());
            // The count is turned into a string with the suffix appended, so a count of 12 shows
            // as "12羽".
            holder.quantity.setText(intentionList.get(i).getCount() + "羽");
        } else {
            holder.clubName.setText(submitList.get(i).getName());
            holder.date.setText(submitList.get(i).getRegisterDate());
            holder.quantity.setText(submitList.get(i).getCount() + "羽");
        }

        return view;
    }

    static class M_M_PigeonRegistration_ViewHolder {
        TextView clubName;
        TextView date;
        TextView quantity;
    }
}
