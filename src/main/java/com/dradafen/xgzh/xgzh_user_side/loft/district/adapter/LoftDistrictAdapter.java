/*
 * A list-view adapter for the lofts of one area that reuses row views through a holder stored in
 * each view's tag. Each row shows the loft name, a round logo with a placeholder, and a VIP badge
 * chosen from the operation level. Tapping the row of a loft that is not a system loft opens the
 * loft detail screen for a result, passing its shed id.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.district.bean.RegionalSearchResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class LoftDistrictAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the same list as the group's bean, not a copy; a null list makes getCount throw.
     */
    private List<RegionalSearchResult.ListBean.ShedListBean> shedList;

    public LoftDistrictAdapter(Context context,
                               List<RegionalSearchResult.ListBean.ShedListBean> shedList) {
        this.context = context;
        this.shedList = shedList;
    }

    @Override
    public int getCount() {
        return shedList.size();
    }

    @Override
    public Object getItem(int position) {
        return shedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoftDistrictAdapter.ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; on reuse, the holder kept in
        // the tag avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loft_district, null);
            holder = new LoftDistrictAdapter.ViewHolder();
            holder.avatarView = convertView.findViewById(R.id.Loft_District_Avatar_iv);
            holder.vipView = convertView.findViewById(R.id.Loft_District_Avatar_vip_iv);
            holder.nameView = convertView.findViewById(R.id.Loft_District_Name_tv);
            holder.divider = convertView.findViewById(R.id.loft_district_line);
            convertView.setTag(holder);
        } else {
            holder = (LoftDistrictAdapter.ViewHolder) convertView.getTag();
        }

        final RegionalSearchResult.ListBean.ShedListBean shed = shedList.get(position);
        // Level 2 shows the yellow badge and level 3 the red one. Any other value, including null,
        // hides the badge, which a recycled row needs so it does not keep the previous row's
        // badge.
        if ("2".equals(shed.getOperationLevel())) {
            holder.vipView.setVisibility(View.VISIBLE);
            holder.vipView.setImageResource(R.drawable.icon_searchbob_vip_yellow);
        } else if ("3".equals(shed.getOperationLevel())) {
            holder.vipView.setVisibility(View.VISIBLE);
            holder.vipView.setImageResource(R.drawable.icon_searchbob_vip_red2);
        } else {
            holder.vipView.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row always opens the loft now at this
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loft whose isSystem value is anything other than 0 does nothing when tapped.
                if (shed.getIsSystem() == 0) {
                    Intent intent = new Intent(context, LoftDetailActivity.class);
                    FocusNearbyRecommedResult.PageBean.ListBean listBean = new FocusNearbyRecommedResult.PageBean.ListBean();
                    listBean.setShedId(shed.getShedId());
                    listBean.setShedName(shed.getShedName());
                    listBean.setTempLogoUrl(shed.getTempLogoUrl());
                    listBean.setNotice(shed.getNotice());
                    listBean.setIsAttention(shed.getIsAttention() + "");
                    listBean.setShed_type(shed.getShed_type());
                    listBean.setFans(shed.getFans());
                    // The detail screen receives only the shed id, and request code 301 marks the
                    // result that comes back. The cast below requires the context to be an
                    // Activity.
                    intent.putExtra("shedId", listBean.getShedId());
                    ((Activity) context).startActivityForResult(intent, 301);
                }
            }
        });
        if (position != shedList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        holder.nameView.setText(shed.getShedName());
        GlideUtils.loadCircleWithPlaceholder(context, shed.getTempLogoUrl(), R.drawable.icon_my_user_small, holder.avatarView);

        return convertView;
    }

    class ViewHolder {
        ImageView avatarView;
        ImageView vipView;
        TextView nameView;
        TextView divider;
    }

}
