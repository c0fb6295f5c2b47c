/*
 * Binds comment records to rows of the item_my_interaction layout, one row per ContentBean in the
 * list passed to the constructor. Avatar and nickname are read from SugarConst, so they are the
 * same on every row. Time, title, comment text and thumbnail come from the item. In select mode
 * each row shows a selection icon whose image follows the item's isIstSelect flag. A tap on that
 * icon only reports the position to the listener, which must flip the flag and refresh the adapter
 * itself.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RImageView;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyCommentBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class MyCommentAdapter extends BaseAdapter {

    private Context context;
    private List<MyCommentBean.ListBean.ContentBean> items;
    private MyInteractionCommonAdapter.selectOnListener listener;
    /**
     * False until setSelectMode is called; getView reads it to show or hide each row's selection
     * icon.
     */
    private boolean selectMode;

    /**
     * Stores the caller's list reference as is, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public MyCommentAdapter(Context context, List<MyCommentBean.ListBean.ContentBean> items, MyInteractionCommonAdapter.selectOnListener listener) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its views; a recycled row reuses the
        // ViewHolder kept in its tag.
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
        // Visibility and icon are set in both branches on every bind, because a recycled row still
        // carries the state of the item it showed before.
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
        // A fresh listener is attached on each bind so a recycled row reports its current
        // position, not the one it was first built for.
        holder.selectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelect(position);
            }
        });
        GlideUtils.loadCircleWithPlaceholder(context, SugarConst.getAvatar(), R.drawable.icon_my_icon_pigeonhead, holder.avatarIv);
        holder.nameTv.setText(SugarConst.getNickname());
        holder.timeTv.setText(items.get(position).getCreateTime());
        //是否是视频类型，0-不是，1-是
        if (items.get(position).getIsVideo() == 0) {
            holder.videoImgIv.setVisibility(View.GONE);
            // With no images titleImgIv is hidden, so the previous row's picture is not shown.
            if (items.get(position).getImgUrlList().size() > 0) {
                holder.titleImgIv.setVisibility(View.VISIBLE);
                // Only the first image URL is shown, loaded with corner radius 5.
                GlideUtils.loadRoundedCorners(items.get(position).getImgUrlList().get(0), 5, context, holder.titleImgIv);
            } else {
                holder.titleImgIv.setVisibility(View.GONE);
            }
        } else if (1 == items.get(position).getIsVideo()) {
            // A video item (flag 1) shows the play overlay and uses its cover URL as the thumbnail
            // instead of an image from the list.
            holder.videoImgIv.setVisibility(View.VISIBLE);
            holder.titleImgIv.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundedCorners(items.get(position).getCoverUrl(), 5, context, holder.titleImgIv);
        }
        // The comment view is made visible on every bind, because this adapter always has comment
        // text to show in the layout it shares with MyInteractionCommonAdapter.
        holder.commentsTv.setVisibility(View.VISIBLE);
        holder.commentsTv.setText("" + items.get(position).getContent());
        holder.titleTv.setText(items.get(position).getTitle());
        return convertView;
    }

    /**
     * Caches a row's views so recycled rows skip findViewById; each row holds one instance in its
     * tag.
     */
    class ViewHolder {
        ImageView avatarIv, selectIv, videoImgIv;
        TextView nameTv, timeTv, titleTv, commentsTv;
        RImageView titleImgIv;

    }

    /**
     * Switches select mode for all rows and redraws them; it does not touch any item's selection
     * flag.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
