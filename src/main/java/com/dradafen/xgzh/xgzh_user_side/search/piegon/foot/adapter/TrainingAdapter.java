/*
 * Builds list rows for training records the same way MatchAdapter does for matches, but from
 * DataBean.TrainListBean with its own item layout and without a distance field. Inflated rows are
 * recycled through a holder kept in the view tag, and the last row gets a different dotted-line
 * image from the rest.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;

import java.util.List;

public class TrainingAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so later changes to the caller's list appear once the list view
     * refreshes.
     */
    private List<DataBean.TrainListBean> dataList;
    public TrainingAdapter(Context context, List<DataBean.TrainListBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the ID, so IDs are not stable if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view ;
        // This is this file's own nested holder, which shares its name with MatchAdapter's holder
        // but has no spaceTv.
        Match_Adapter_ViewHolder viewHolder;
        // Views are looked up only when a new row is inflated. Recycled rows take their holder
        // from getTag, so every field below is overwritten on each call.
        if (convertView == null) {
            viewHolder = new Match_Adapter_ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_training_adapter,null);
            viewHolder.dottedLineIv = view.findViewById(R.id.item_training_dottedLine_iv);
            viewHolder.dottedLine2Iv = view.findViewById(R.id.item_training_dottedLine2_iv);
            viewHolder.dateTv = view.findViewById(R.id.item_training_date_tv);
            viewHolder.rankingTv = view.findViewById(R.id.item_training_ranking_tv);
            viewHolder.speedTv = view.findViewById(R.id.item_training_speed_tv);
            viewHolder.numberOfPigeonsTv = view.findViewById(R.id.item_training_numberOfPigeons_tv);
            viewHolder.returnTimeTv = view.findViewById(R.id.item_training_returnTime_tv);
            viewHolder.issuedUnitTv = view.findViewById(R.id.item_training_issuedUnit_tv);
            viewHolder.matchNameTv = view.findViewById(R.id.item_training_matchName_tv);
            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (Match_Adapter_ViewHolder) convertView.getTag();
        }
        // An empty fly time is left blank rather than replaced with the placeholder.
        viewHolder.dateTv.setText(TextUtils.isEmpty(dataList.get(position).getFlyTime())?"":dataList.get(position).getFlyTime());
        // A zero rank reads as "名次：-", and any other number is appended, for example 3 gives
        // "名次：3".
        viewHolder.rankingTv.setText(dataList.get(position).getNum()==0?"名次：-":"名次："+dataList.get(position).getNum());
        viewHolder.speedTv.setText(TextUtils.isEmpty(dataList.get(position).getSpeed())?"暂无数据":dataList.get(position).getSpeed());
        // Only the literal "0" triggers the placeholder. Other values get "羽" appended, so "45"
        // shows "45羽".
        viewHolder.numberOfPigeonsTv.setText("0".equals(dataList.get(position).getTotalPigeon())?"暂无数据":dataList.get(position).getTotalPigeon()+"羽");
        viewHolder.returnTimeTv.setText(TextUtils.isEmpty(dataList.get(position).getBacktime())?"暂无数据":dataList.get(position).getBacktime());
        viewHolder.issuedUnitTv.setText(TextUtils.isEmpty(dataList.get(position).getGp_name())?"暂无数据":dataList.get(position).getGp_name());
        viewHolder.matchNameTv.setText(TextUtils.isEmpty(dataList.get(position).getRace_name())?"暂无数据":dataList.get(position).getRace_name());

        // Only the final row swaps to the second dotted line. Setting both images in each branch
        // undoes whatever state a recycled row carried.
        if (position == dataList.size()-1){
            viewHolder.dottedLine2Iv.setVisibility(View.VISIBLE);
            viewHolder.dottedLineIv.setVisibility(View.GONE);
        }else {
            viewHolder.dottedLine2Iv.setVisibility(View.GONE);
            viewHolder.dottedLineIv.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Caches child views per inflated row. issuedUnitTv is a MarqueeTextView.
     */
    static class Match_Adapter_ViewHolder{
        ImageView dottedLineIv,dottedLine2Iv;
        TextView dateTv,rankingTv,speedTv,numberOfPigeonsTv,returnTimeTv;
        MarqueeTextView issuedUnitTv;
        TextView matchNameTv;
    }
}
