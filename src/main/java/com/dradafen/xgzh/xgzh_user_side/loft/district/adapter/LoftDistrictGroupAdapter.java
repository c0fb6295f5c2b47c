/*
 * A RecyclerView adapter with one row per area. Each row shows the area name and fills an embedded
 * list view with a LoftDistrictAdapter over that area's lofts. The list of groups is the one the
 * fragment built, so adapter positions match its indices.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.loft.district.bean.DistrictLoftBean;

import java.util.List;

public class LoftDistrictGroupAdapter extends RecyclerView.Adapter<LoftDistrictGroupAdapter.ViewHolder> {

    private Context context;
    private List<DistrictLoftBean> groups;

    public LoftDistrictGroupAdapter(Context context, List<DistrictLoftBean> groups) {
        this.context = context;
        this.groups = groups;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DistrictLoftBean districtLoftBean = groups.get(i);
        viewHolder.indexView.setText(districtLoftBean.getAreaName());
        // A fresh inner adapter is made on every bind, so a recycled row shows the lofts of its
        // new area.
        viewHolder.listView.setAdapter(new LoftDistrictAdapter(context, districtLoftBean.getShedListBeans()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the layout parameters of the XML root are not applied to the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_loft_district_group, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView indexView;
        Mylistview listView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.Loft_District_index_tv);
            listView = itemView.findViewById(R.id.Loft_District_Loft_listview);
        }


    }
}
