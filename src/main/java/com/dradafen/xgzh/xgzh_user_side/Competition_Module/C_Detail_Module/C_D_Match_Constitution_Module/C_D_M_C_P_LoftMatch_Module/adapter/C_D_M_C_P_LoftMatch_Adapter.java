/*
 * Shows a vertical list of areas, each row giving an area's name and a nested list of its sheds.
 * The adapter keeps the caller's list of LoftMatchLoftInfoBean. For each position it creates a row
 * with createAreaHolder, then bindAreaHolder fills it: the area name goes into the index text, and
 * a new ShedAdapter built from that area's sheds is set on the row's Mylistview. Only one row type
 * exists, so every holder is an AreaViewHolder.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.LoftMatchLoftInfoBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;

import java.util.List;

public class C_D_M_C_P_LoftMatch_Adapter extends RecyclerView.Adapter {
    /**
     * Stored as the caller's own list, not a copy; after changing it the caller must notify the
     * adapter before the rows update.
     */
    private List<LoftMatchLoftInfoBean> infos;
    private Context context;

    public C_D_M_C_P_LoftMatch_Adapter(Context context, List<LoftMatchLoftInfoBean>infos) {
        this.context=context;
        this.infos = infos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is passed along but never used, because every row uses the same layout.
        return createAreaHolder(viewGroup,i);

    }

    @Override
    public int getItemCount() {
        // Throws if the constructor got a null list; an empty list shows no rows.
        return infos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createAreaHolder is the only place holders are created.
        bindAreaHolder((AreaViewHolder) viewHolder,i);
    }
    @NonNull
    public AreaViewHolder createAreaHolder(@NonNull ViewGroup parent, int viewType){
        // Passing false leaves attaching the row to the RecyclerView itself.
        View view= LayoutInflater.from(context).inflate(R.layout.c_d_m_c_p_loftmatch_adapter,parent,false);
        return new AreaViewHolder(view);
    }
    public void bindAreaHolder(@NonNull AreaViewHolder holder, final int position){
        LoftMatchLoftInfoBean bean=infos.get(position);
        holder.indexText.setText(bean.getAreaName());
        // Each bind builds a fresh ShedAdapter, so a recycled row never keeps the sheds of the
        // area it showed before.
        ShedAdapter shedAdapter= new ShedAdapter(context,bean.getSheds());
        holder.shedListView.setAdapter(shedAdapter);
    }

    public interface Callback{};
    //ViewHolder
    class AreaViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        Mylistview shedListView;
        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            indexText=itemView.findViewById(R.id.c_d_m_c_p_loftmatch_index_tv);
            shedListView=itemView.findViewById(R.id.c_d_m_c_p_loftmatch_Loft_listview);
        }
    }
}
