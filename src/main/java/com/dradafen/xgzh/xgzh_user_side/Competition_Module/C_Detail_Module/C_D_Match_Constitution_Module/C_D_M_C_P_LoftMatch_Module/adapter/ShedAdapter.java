/*
 * Adapts a list of shed beans to list rows. getView inflates a row only when no recycled view is
 * given and then rebinds the logo and the name. getCount treats a null list as empty, so the host
 * list asks for no rows.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.LoftMatchLoftMsgBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * The sheds of one area, one row each: logo and name.
 */
public class ShedAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes show up after
     * notifyDataSetChanged.
     */
    private List<LoftMatchLoftMsgBean> sheds;

    public ShedAdapter(Context context, List<LoftMatchLoftMsgBean> sheds) {
        this.context = context;
        this.sheds = sheds;
    }

    @Override
    public int getCount() {
        return sheds == null ? 0 : sheds.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws on a null list, but the list never asks for an item while getCount is zero.
        return sheds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false keeps the parent's layout params without adding
            // the row to the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.c_d_m_c_p_loftmatch_shed_item, parent, false);
        }
        LoftMatchLoftMsgBean shed = sheds.get(position);
        ImageView logo = convertView.findViewById(R.id.c_d_m_c_p_loftmatch_shed_logo_iv);
        TextView name = convertView.findViewById(R.id.c_d_m_c_p_loftmatch_shed_name_tv);
        // Both fields are set on every call, so a recycled row never keeps the previous shed's
        // logo or name.
        GlideUtils.loadCircleWithPlaceholder(context, shed.getLogo(), R.drawable.icon_pop_userphoto_default, logo);
        name.setText(shed.getName());
        return convertView;
    }
}
