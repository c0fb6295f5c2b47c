/*
 * Adapts the district list to a RecyclerView, one row per district. Each row shows the area name
 * and a nested Mylistview of that district's sheds, fed by DistrictLoftListAdapter.
 * onCreateViewHolder and onBindViewHolder hand their work to inflateHolder and bindHolder. The
 * adapter keeps the list it is given rather than a copy, so getItemCount follows that same list.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module.dto.DistrictLoftBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

import java.util.List;

public class L_District_Group_Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<DistrictLoftBean> districts ;
    public L_District_Group_Adapter(Context context, List<DistrictLoftBean>districts) {
        this.context = context;
        this.districts = districts;
    }
     /**
      * Caches the row's label and shed list view so binding does not search the views again.
      */
     class GroupViewHolder extends RecyclerView.ViewHolder{

        TextView indexText;
        Mylistview loftListView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.Loft_District_index_tv);
            loftListView = (Mylistview) itemView.findViewById(R.id.Loft_District_Loft_listview);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateHolder is the only place rows are created, and it always
        // returns a GroupViewHolder.
        bindHolder((GroupViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    @NonNull
    public GroupViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent; the RecyclerView attaches it itself later.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_loft_district_group, null);
        return new GroupViewHolder(inflate);
    }

    public void bindHolder(@NonNull GroupViewHolder holder, int position) {
        DistrictLoftBean districtLoftBean = districts.get(position);
        holder.indexText.setText(districtLoftBean.getAreaName());
        // A new inner adapter is built on every bind, so a recycled row shows only the sheds of
        // its current district.
        DistrictLoftListAdapter loftListAdapter = new DistrictLoftListAdapter(context, districtLoftBean.getShedListBeans());
        holder.loftListView.setAdapter(loftListAdapter);
    }
}
