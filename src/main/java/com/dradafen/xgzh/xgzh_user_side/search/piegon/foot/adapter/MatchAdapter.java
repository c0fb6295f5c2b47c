/*
 * Feeds a list view with one row per match record, filling each row's text fields from a
 * DataBean.MatchListBean and swapping empty or zero values for placeholder text. Rows are inflated
 * once and then recycled, with their child views cached in a holder stored as the row's tag. Which
 * of two dotted-line images is shown depends on whether the row is the last one.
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

public class MatchAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the row count and contents follow whatever the caller's
     * list holds when the list view next asks.
     */
    private List<DataBean.MatchListBean> dataList;
    public MatchAdapter(Context context, List<DataBean.MatchListBean> dataList){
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
        // The position doubles as the ID, so IDs do not stay with a record if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view ;
        Match_Adapter_ViewHolder viewHolder;
        // Only a fresh inflation looks up child views. A recycled row reuses the holder saved with
        // setTag, so every field below must be set on every call, or an earlier row's values would
        // show through.
        if (convertView == null) {
            viewHolder = new Match_Adapter_ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_match_adapter,null);
            viewHolder.dottedLineIv = view.findViewById(R.id.item_match_dottedLine_iv);
            viewHolder.dottedLine2Iv = view.findViewById(R.id.item_match_dottedLine2_iv);
            viewHolder.dateTv = view.findViewById(R.id.item_match_date_tv);
            viewHolder.rankingTv = view.findViewById(R.id.item_match_ranking_tv);
            viewHolder.speedTv = view.findViewById(R.id.item_match_speed_tv);
            viewHolder.spaceTv = view.findViewById(R.id.item_match_space_tv);
            viewHolder.numberOfPigeonsTv = view.findViewById(R.id.item_match_numberOfPigeons_tv);
            viewHolder.returnTimeTv = view.findViewById(R.id.item_match_returnTime_tv);
            viewHolder.issuedUnitTv = view.findViewById(R.id.item_match_issuedUnit_tv);
            viewHolder.matchNameTv = view.findViewById(R.id.item_match_matchName_tv);
            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (Match_Adapter_ViewHolder) convertView.getTag();
        }
        // An empty fly time shows as blank text rather than the "暂无数据" (no data) placeholder used
        // by the other fields.
        viewHolder.dateTv.setText(TextUtils.isEmpty(dataList.get(position).getFlyTime())?"":dataList.get(position).getFlyTime());
        // A rank of 0 is treated as no rank: 0 shows "名次：-", while 7 shows "名次：7".
        viewHolder.rankingTv.setText(dataList.get(position).getNum()==0?"名次：-":"名次："+dataList.get(position).getNum());
        viewHolder.speedTv.setText(TextUtils.isEmpty(dataList.get(position).getSpeed())?"暂无数据":dataList.get(position).getSpeed());
        // The kilometre suffix is added only when a distance is present, so "350" becomes "350公里".
        viewHolder.spaceTv.setText(TextUtils.isEmpty(dataList.get(position).getUllage())?"暂无数据":dataList.get(position).getUllage()+"公里");
        // Only the exact string "0" counts as missing here. Any other value gets the "羽" suffix,
        // so "120" shows as "120羽".
        viewHolder.numberOfPigeonsTv.setText("0".equals(dataList.get(position).getTotalPigeon())?"暂无数据":dataList.get(position).getTotalPigeon()+"羽");
        viewHolder.returnTimeTv.setText(TextUtils.isEmpty(dataList.get(position).getBacktime())?"暂无数据":dataList.get(position).getBacktime());
        viewHolder.issuedUnitTv.setText(TextUtils.isEmpty(dataList.get(position).getGp_name())?"暂无数据":dataList.get(position).getGp_name());
        viewHolder.matchNameTv.setText(TextUtils.isEmpty(dataList.get(position).getRace_name())?"暂无数据":dataList.get(position).getRace_name());

        // The last row shows the second dotted-line image and hides the first, and every other row
        // does the reverse. Both branches set both images because a recycled row may carry either
        // state.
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
     * Caches a row's child views so findViewById runs only once per inflated row. issuedUnitTv is
     * a MarqueeTextView, unlike the plain text fields.
     */
    static class Match_Adapter_ViewHolder{
        ImageView dottedLineIv,dottedLine2Iv;
        TextView dateTv,rankingTv,speedTv,spaceTv,numberOfPigeonsTv,returnTimeTv;
        MarqueeTextView issuedUnitTv;
        TextView matchNameTv;
    }
}
