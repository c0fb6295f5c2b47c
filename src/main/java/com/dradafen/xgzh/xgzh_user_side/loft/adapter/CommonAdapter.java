/*
 * Shows a list of shed entries, inflating one row layout per new view and reusing it through a
 * ViewHolder kept in the view's tag. Each row gets its avatar, name and fan count. The tab string
 * given at construction then picks which one of three badges to show: a follow marker, a hot count
 * or a distance. The chosen badge is placed to the right of the name by adding a RelativeLayout
 * rule in placeLeftOf.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * 棚舍列表的Adapter，按tab显示关注、热度或距离
 */
public class CommonAdapter extends BaseAdapter {
    private Context context;
    /**
     * Fixed for the adapter's life; only "focus", "recommend" and "nearby" show a badge, and any
     * other value or null shows none.
     */
    private String tab;
    /**
     * Held by reference and read directly by getCount and getView, so it must be non-null.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> items;

    public CommonAdapter(Context context, String tab, List<FocusNearbyRecommedResult.PageBean.ListBean> items) {
        this.context = context;
        this.tab = tab;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an entry's id changes whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate once, look up the six views
        // and cache them in the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loft_common, null);
            holder = new ViewHolder();
            holder.recommendNum = (TextView) convertView.findViewById(R.id.Loft_Recommend_num_tv);
            holder.focus = (TextView) convertView.findViewById(R.id.Loft_Focus_tv);
            holder.nearby = (TextView) convertView.findViewById(R.id.Loft_Nearby_tv);
            holder.avatar = (ImageView) convertView.findViewById(R.id.Loft_Avatar_iv);
            holder.fansNum = (TextView) convertView.findViewById(R.id.Loft_FansNum_tv);
            holder.name = (TextView) convertView.findViewById(R.id.Loft_Name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FocusNearbyRecommedResult.PageBean.ListBean listBean = items.get(position);
        GlideUtils.loadCircleWithPlaceholder(context, listBean.getTempLogoUrl(), R.drawable.icon_my_user_small, holder.avatar);
        holder.name.setText(listBean.getShedName());
        // For example, fans 1200 gives "1200粉丝".
        holder.fansNum.setText(listBean.getFans() + "粉丝");
        // All three badges are hidden first because a recycled row may still show the badge from
        // an earlier bind; the branch below then shows at most one.
        holder.focus.setVisibility(View.INVISIBLE);
        holder.recommendNum.setVisibility(View.INVISIBLE);
        holder.nearby.setVisibility(View.INVISIBLE);
        // Calling equals on the literal keeps a null tab from throwing; it falls through with no
        // badge.
        if ("focus".equals(tab)) {
            holder.focus.setVisibility(View.VISIBLE);
            placeLeftOf(holder.name, holder.focus);
        } else if ("recommend".equals(tab)) {
            holder.recommendNum.setVisibility(View.VISIBLE);
            holder.recommendNum.setText(listBean.getHots());
            placeLeftOf(holder.name, holder.recommendNum);
        } else if ("nearby".equals(tab)) {
            holder.nearby.setVisibility(View.VISIBLE);
            placeLeftOf(holder.name, holder.nearby);
            // Distance is shown as given, so "3.5" becomes "距您3.5km"; no unit conversion happens
            // here.
            holder.nearby.setText("距您"+listBean.getDistance()+"km");
        }
        return convertView;
    }

    class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView fansNum;
        TextView focus;
        TextView nearby;
        TextView recommendNum;
    }

    /**
     * Adds a LEFT_OF rule so me sits left of target. me must already have RelativeLayout params or
     * the cast throws ClassCastException, and setLayoutParams makes the new rule take effect.
     */
    private void placeLeftOf(TextView me, TextView target) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) me.getLayoutParams();
        params.addRule(RelativeLayout.LEFT_OF, target.getId());
        me.setLayoutParams(params);
    }
}
