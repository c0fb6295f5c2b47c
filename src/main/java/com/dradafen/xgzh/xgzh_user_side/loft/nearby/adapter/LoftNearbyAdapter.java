/*
 * Supplies ListView rows for a list of nearby sheds, each showing a rounded cover photo, a
 * distance in km and the shed name. getView reuses rows through a ViewHolder kept as the row's
 * tag. It hides all four name-related views and then picks which to show from the value
 * TextViewUtils.measureTextRatio returns for the name. It also moves the distance views down to
 * match. The list is held by reference, so a caller that changes it must then call
 * notifyDataSetChanged.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.nearby.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.TextViewUtils;

import java.util.List;

public class LoftNearbyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; getCount and getView read it directly, so it must not be
     * null.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> beans;

    public LoftNearbyAdapter(Context context, List<FocusNearbyRecommedResult.PageBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the root of
            // item_loft_nearby are not applied from the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loft_nearby, null);
            viewHolder = new ViewHolder();
            viewHolder.distance = (TextView) convertView.findViewById(R.id.loft_nearby_distance_tv);
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.loft_nearby_avatar_iv);
            viewHolder.name = (TextView) convertView.findViewById(R.id.loft_nearby_name_tv);
            viewHolder.distanceLayout = (LinearLayout) convertView.findViewById(R.id.loft_nearby_distance_lin);
            viewHolder.distanceTag = (TextView) convertView.findViewById(R.id.loft_nearby_distance_tag);
            viewHolder.oneline = (TextView) convertView.findViewById(R.id.loft_nearby_name_oneline_tv);
            viewHolder.subline = (TextView) convertView.findViewById(R.id.loft_nearby_name_subline_tv);

            // The holder is cached as the tag so recycled rows skip the findViewById lookups; the
            // else branch relies on every row having been created here.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FocusNearbyRecommedResult.PageBean.ListBean bean = beans.get(position);
        GlideUtils.loadCenterCropRounded(bean.getCoverPhoto(), SizeUtils.dp2px(10f), R.drawable.bg_pop_img_pigeon, context, viewHolder.avatar);

        // The unit is appended straight to the bean's distance value, e.g. a distance of 3.5 shows
        // as 3.5km.
        viewHolder.distance.setText(bean.getDistance() + "km");

        // Everything is hidden first because a recycled row keeps the visibility it had for its
        // previous item.
        viewHolder.subline.setVisibility(View.GONE);
        viewHolder.oneline.setVisibility(View.GONE);
        viewHolder.distanceTag.setVisibility(View.GONE);
        viewHolder.name.setVisibility(View.GONE);
        // The existing LayoutParams objects are changed in place and set back at the end; both
        // casts require these views to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.distanceLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHolder.distanceTag.getLayoutParams();
        // The context must be an Activity or these casts throw. The ratio picks the layout: below
        // 0.8 uses subline with a 55 top margin, 0.8 up to 1 uses oneline with 85, and above
        // 1 uses name with 85. For example, 0.5 shows subline, 0.9 shows oneline and 1.2 shows
        // name.
        if (TextViewUtils.measureTextRatio((Activity) context, viewHolder.name, bean.getShedName()) < 0.8) {
            layoutParams.topMargin = SizeUtils.dp2px(55f);
            layoutParams1.topMargin = SizeUtils.dp2px(55f);
            viewHolder.subline.setVisibility(View.VISIBLE);
            viewHolder.subline.setText(bean.getShedName());
        } else if (TextViewUtils.measureTextRatio((Activity) context, viewHolder.name, bean.getShedName()) >= .8 && TextViewUtils.measureTextRatio((Activity) context, viewHolder.name, bean.getShedName()) <= 1) {
            layoutParams.topMargin = SizeUtils.dp2px(85f);
            layoutParams1.topMargin = SizeUtils.dp2px(85f);

            viewHolder.oneline.setVisibility(View.VISIBLE);
            viewHolder.oneline.setText(bean.getShedName());

        } else if (TextViewUtils.measureTextRatio((Activity) context, viewHolder.name, bean.getShedName()) > 1) {
            layoutParams.topMargin = SizeUtils.dp2px(85f);
            layoutParams1.topMargin = SizeUtils.dp2px(85f);
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.name.setText(bean.getShedName());
            // Only a ratio above 1.7 also shows distanceTag, e.g. 2.0 shows it and 1.2 keeps it
            // hidden.
            if (TextViewUtils.measureTextRatio((Activity) context, viewHolder.name, bean.getShedName()) > 1.7) {
                viewHolder.distanceTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.distanceTag.setVisibility(View.GONE);
            }

        }
        // Setting the params again makes the view lay out with the changed top margins.
        viewHolder.distanceLayout.setLayoutParams(layoutParams);
        viewHolder.distanceTag.setLayoutParams(layoutParams1);

        return convertView;
    }

    /**
     * Caches a row's child views; one instance lives in each inflated row's tag.
     */
    class ViewHolder {
        ImageView avatar;
        TextView distance;
        LinearLayout distanceLayout;
        TextView distanceTag;
        TextView name;
        TextView oneline;
        TextView subline;
    }
}
