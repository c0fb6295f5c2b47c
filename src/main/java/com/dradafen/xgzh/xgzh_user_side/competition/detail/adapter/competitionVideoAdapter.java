/*
 * Feeds a ListView-style widget with competition video rows, each showing a cover image, a title
 * and a duration. getCount, getItem and getView all read the list passed to the constructor
 * directly. getView reuses recycled row views through a tag-held holder, so each row's child views
 * are looked up only once. A null list makes getCount throw.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.CompetitionVideoBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class competitionVideoAdapter extends BaseAdapter {

    private Context          context;
    private List<CompetitionVideoBean> videos;

    public competitionVideoAdapter(Context context, List<CompetitionVideoBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row's position, so it changes whenever items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        competitionVideo_ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so the row is inflated and its
        // three child views are cached in a holder stored as the view's tag. Otherwise the cached
        // holder is read back, which avoids repeating findViewById.
        if (convertView == null) {
            viewHolder = new competitionVideo_ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.competitionvideo_item, null);

            viewHolder.cover = (ImageView) convertView.findViewById(R.id.competitionVideo_frontCover_iv);
            viewHolder.duration = (TextView) convertView.findViewById(R.id.competitionVideo_time_TV);
            viewHolder.title = (TextView) convertView.findViewById(R.id.competitionVideo_title_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (competitionVideo_ViewHolder) convertView.getTag();
        }

        // The cover is center-cropped with corners rounded by 5dp, converted to pixels for the
        // device's density, and the drawable resource is passed as the fallback image.
        GlideUtils.loadCenterCropRounded(videos.get(position)
                        .getCoverUrl(), DisplayUtil.dip2px(context, 5),
                R.drawable.bg_my_signup_user, context, viewHolder.cover);

        viewHolder.title.setText(TextUtils.isEmpty(videos.get(position).getTitle()) ? "" : videos.get(position).getTitle());
        // An empty or null duration is shown as "00:00", so the time label is never blank.
        viewHolder.duration.setText(TextUtils.isEmpty(videos.get(position).getDuration()) ? "00:00" : videos.get(position)
                .getDuration()+"");

        return convertView;
    }


    /**
     * Holds the child views of one row between getView calls through the row's tag.
     */
    static class competitionVideo_ViewHolder {
        ImageView cover;
        TextView  duration;
        TextView  title;
    }
}
