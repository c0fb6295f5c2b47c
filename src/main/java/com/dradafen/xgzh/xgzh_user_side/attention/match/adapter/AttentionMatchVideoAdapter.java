/*
 * Backs a list of match videos held as AttentionMatchVideoBean. Each cell shows a rounded cover, a
 * rounded shed avatar, the shed name and an optional tag label. Row views are reused through a
 * holder stored in the view's tag, so the child lookups run once per inflated view.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchVideoBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class AttentionMatchVideoAdapter extends BaseAdapter {

    private Context context;
    private List<AttentionMatchVideoBean> items;

    public AttentionMatchVideoAdapter(Context context, List<AttentionMatchVideoBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so changes to it reach the screen only after
        // notifyDataSetChanged.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AttentionMatchVideo_ViewHolder holder = null;
        View view = convertView;
        if(view == null){
            holder = new AttentionMatchVideo_ViewHolder();
            // Inflating with a null parent drops the root's layout params from the item layout.
            view = LayoutInflater.from(this.context).inflate(R.layout.item_match_video, null);
            holder.backgroundImage = (ImageView) view.findViewById(R.id.match_video_bg);
            holder.avatarImage = (ImageView) view.findViewById(R.id.match_video_avatar);
            holder.shelfNameView = (TextView) view.findViewById(R.id.match_video_shelf_name);
            holder.labelView = (SuperTextView) view.findViewById(R.id.match_video_label);
            view.setTag(holder);
        }else{
            holder = (AttentionMatchVideo_ViewHolder) view.getTag();
        }

        // The cover uses a 5dp corner radius, converted to pixels for the screen density, and
        // falls back to the default video image. The avatar below uses 50dp with a default user
        // photo.
        GlideUtils.loadCenterCropRounded(this.items.get(position).getCoverUrl(),
                DisplayUtil.dip2px(this.context, 5), R.drawable.bg_def_video, this.context, holder.backgroundImage);

        GlideUtils.loadCenterCropRounded(this.items.get(position).getShedLogo(),
                DisplayUtil.dip2px(this.context, 50), R.drawable.icon_home_userphoto_default, this.context, holder.avatarImage);
        // A null or empty shed name becomes an empty string, so a reused view never keeps the
        // previous name.
        holder.shelfNameView.setText(TextUtils.isEmpty(this.items.get(position).getShedName())?"":this.items.get(position).getShedName());

        // An empty tag hides the label with GONE, freeing its space. It is set visible again
        // otherwise because the view may come from a row where it was hidden.
        if(!TextUtils.isEmpty(this.items.get(position).getTag())){
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setText(this.items.get(position).getTag());
        }else {
            holder.labelView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Caches the four child views of one inflated cell.
     */
    static class AttentionMatchVideo_ViewHolder {
        ImageView backgroundImage, avatarImage;
        TextView shelfNameView;
        SuperTextView labelView;
    }
}
