/*
 * Binds MyInteractionBean page entries to rows of the item_my_interaction layout. Each row shows
 * the item's getShedLogo image and getShedName text, its assess date and title, and a thumbnail
 * taken from either its first image or its video cover. Selection is driven from outside: getView
 * draws the icon from isIstSelect, and a tap only calls selectOnListener.onItemSelect with the row
 * position. The owner must flip the flag and call notifyDataSetChanged. setSelectMode shows or
 * hides those icons on every row at once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RImageView;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyInteractionBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class MyInteractionCommonAdapter extends BaseAdapter {

    private Context context;
    /**
     * Same list object the caller passed in, so the caller's additions, removals and flag changes
     * show after a notify.
     */
    private List<MyInteractionBean.PageBean.ContentBean> items;
    private selectOnListener listener;
    /**
     * False until setSelectMode is called; read on every bind.
     */
    private boolean selectMode;

    public MyInteractionCommonAdapter(Context context, List<MyInteractionBean.PageBean.ContentBean> items, selectOnListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its views; a recycled row takes its
        // ViewHolder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_interaction, null);
            holder.avatarIv = convertView.findViewById(R.id.my_interaction_avatar_iv);
            holder.selectIv = convertView.findViewById(R.id.my_interaction_select_iv);
            holder.nameTv = convertView.findViewById(R.id.my_interaction_name_tv);
            holder.timeTv = convertView.findViewById(R.id.my_interaction_titme_tv);
            holder.titleTv = convertView.findViewById(R.id.my_interaction_title_tv);
            holder.titleImgIv = convertView.findViewById(R.id.my_interaction_title_img_iv);
            holder.videoImgIv = convertView.findViewById(R.id.my_interaction_video_img_iv);
            holder.commentsTv = convertView.findViewById(R.id.my_interaction_comments_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the icon's visibility and image on each bind, so a recycled row never
        // keeps the previous item's selection state.
        if (selectMode) {
            holder.selectIv.setVisibility(View.VISIBLE);
        } else {
            holder.selectIv.setVisibility(View.GONE);
        }
        if (items.get(position).isIstSelect()) {
            holder.selectIv.setImageResource(R.drawable.icon_usercenter_icon_choose_sel);
        } else {
            holder.selectIv.setImageResource(R.drawable.icon_usercenter_icon_choose_default);
        }
        // A new listener is set on each bind, so a recycled row reports the position it now shows.
        holder.selectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelect(position);
            }
        });
        // With an empty logo the avatar is reset to the placeholder, so a recycled row does not
        // keep another item's image.
        if (!TextUtils.isEmpty(items.get(position).getShedLogo())) {
            GlideUtils.loadCircleWithPlaceholder(context, items.get(position).getShedLogo(), R.drawable.icon_my_user_small, holder.avatarIv);
        } else {
            holder.avatarIv.setImageResource(R.drawable.icon_my_user_small);
        }
        holder.nameTv.setText(items.get(position).getShedName());
        // Name and date are always overwritten, so recycled rows carry no stale text.
        holder.timeTv.setText(items.get(position).getAssessDate());
        //是否是视频类型，0-不是，1-是
        if (items.get(position).getIsVideo() == 0) {
            holder.videoImgIv.setVisibility(View.GONE);
            // An image post with an empty image list hides the thumbnail; otherwise only the first
            // URL is shown, with corner radius 5.
            if (items.get(position).getImgUrlList().size() > 0) {
                holder.titleImgIv.setVisibility(View.VISIBLE);
                GlideUtils.loadRoundedCorners(items.get(position).getImgUrlList().get(0), 5, context, holder.titleImgIv);
            } else {
                holder.titleImgIv.setVisibility(View.GONE);
            }
        } else if (1 == items.get(position).getIsVideo()) {
            // For video items (flag 1) both the thumbnail and the play overlay are shown, and the
            // cover URL fills the thumbnail.
            holder.titleImgIv.setVisibility(View.VISIBLE);
            holder.videoImgIv.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundedCorners(items.get(position).getCoverUrl(), 5, context, holder.titleImgIv);
        }
        holder.titleTv.setText(items.get(position).getTitle());
        return convertView;
    }


    /**
     * Callback for taps on a row's selection icon; position is the adapter position of that row.
     */
    public interface selectOnListener {
        void onItemSelect(int position);
    }

    /**
     * Holds a row's looked-up views; one instance is stored in each row's tag.
     */
    class ViewHolder {
        ImageView avatarIv, selectIv, videoImgIv;
        TextView nameTv, timeTv, titleTv,commentsTv;
        RImageView titleImgIv;

    }

    /**
     * Returns the value last passed to setSelectMode, or false before any call.
     */
    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Changes select mode for every row and redraws them; selection flags on the items are left as
     * they are.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
