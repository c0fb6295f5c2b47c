/*
 * Renders each recommended loft as one row showing an avatar, a tier badge, the name, the fee, a
 * type label and a hotness rating. The adapter holds the caller's list itself rather than a copy,
 * so the owner changes that list and calls notifyDataSetChanged to redraw. getView reuses a
 * recycled row and its ViewHolder from the view tag when one is given, and otherwise inflates a
 * fresh row and caches its child views.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.recommed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class LoftRecommendAdapter extends BaseAdapter {
    /**
     * The very list passed to the constructor, so getCount and getItem follow the caller's
     * changes.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> items;
    private Context context;

    public LoftRecommendAdapter(
            Context context, List<FocusNearbyRecommedResult.PageBean.ListBean> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Child views are looked up once per inflated row and stored in the tag, so recycled rows
        // skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recommend_loft_fix, null);
            holder = new ViewHolder();
            holder.avatarIv = view.findViewById(R.id.Loft_Recommend_avatar_iv);
            holder.vipIv = view.findViewById(R.id.Loft_Recommend_loft_vip_iv);
            holder.nameTv = view.findViewById(R.id.Loft_Recommend_name_tv);
            holder.costTv = view.findViewById(R.id.Loft_Recommend_loft_cost_tv);
            holder.hotRatingBar = view.findViewById(R.id.Loft_Recommend_loft_hot_ratingbar);
            holder.typeTv = view.findViewById(R.id.Loft_Recommend_loft_type_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FocusNearbyRecommedResult.PageBean.ListBean shed = items.get(i);
        GlideUtils.loadCircleWithPlaceholder(context, shed.getTempLogoUrl() , R.drawable.icon_my_user_small, holder.avatarIv);
        // Operation level "2" shows the yellow badge and "3" the red one. Any other value, null
        // included, hides the badge.
        if ("2".equals(items.get(i).getOperationLevel())) {
            holder.vipIv.setImageResource(R.drawable.icon_searchbob_vip_yellow);
            holder.vipIv.setVisibility(View.VISIBLE);
        } else if ("3".equals(items.get(i).getOperationLevel())) {
            holder.vipIv.setImageResource(R.drawable.icon_searchbob_vip_red2);
            holder.vipIv.setVisibility(View.VISIBLE);
        } else {
            holder.vipIv.setVisibility(View.GONE);
        }
        holder.nameTv.setText(shed.getShedName());
        // A fee of exactly zero shows fixed text. Any other fee is rounded to a whole number, so
        // 12.6 becomes "13元".
        if (0.0 == shed.getFee()) {
            holder.costTv.setText("一");
        } else {
            holder.costTv.setText(String.format("%.0f元", shed.getFee()));
        }
        // Each of the three known type strings sets its own background colour, green, yellow or
        // red in that order. Any other type sets no colour.
        if ("春棚".equals(shed.getShed_type()))
            holder.typeTv
                    .getHelper()
                    .setBackgroundColorNormal(ContextCompat.getColor(context, R.color.green_67C23A));
        else if ("春秋棚".equals(shed.getShed_type()))
            holder.typeTv
                    .getHelper()
                    .setBackgroundColorNormal(ContextCompat.getColor(context, R.color.yellow_F8AE20));
        else if ("秋棚".equals(shed.getShed_type()))
            holder.typeTv
                    .getHelper()
                    .setBackgroundColorNormal(ContextCompat.getColor(context, R.color.red_F56C6C));
        holder.typeTv.setText(shed.getShed_type());
        // The hotness text is parsed as an integer and bucketed in steps of 20. For example, "65"
        // is above 60 and gives 4 stars, "80" gives 4 and "81" gives 5. Zero or below, or empty
        // text, sets no rating.
        if (!TextUtils.isEmpty(shed.getHots())) {
            int hots = Integer.parseInt(shed.getHots());
            if (hots > 80) holder.hotRatingBar.setRating(5);
            else if (hots > 60) holder.hotRatingBar.setRating(4);
            else if (hots > 40) holder.hotRatingBar.setRating(3);
            else if (hots > 20) holder.hotRatingBar.setRating(2);
            else if (hots > 0) holder.hotRatingBar.setRating(1);
        }
        return view;
    }

    /**
     * Holds one row's child views so that getView can refill a recycled row without looking them
     * up again.
     */
    class ViewHolder {
        ImageView avatarIv;
        ImageView vipIv;
        TextView nameTv;
        TextView costTv;
        RatingBar hotRatingBar;
        RTextView typeTv;
    }
}
