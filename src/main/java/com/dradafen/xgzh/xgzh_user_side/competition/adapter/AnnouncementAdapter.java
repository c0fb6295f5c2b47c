/*
 * Binds each AnnouncementBean into one row of a RecyclerView list through the shared CommonAdapter
 * base, which calls convert once per row with that row's holder and item. Every text field falls
 * back to an empty string when its value is empty, so a recycled row does not keep text from the
 * item it showed before.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.custom.CornerConfig;

import java.util.List;

public class AnnouncementAdapter extends CommonAdapter<AnnouncementBean> {
    public AnnouncementAdapter(Context context, int layoutId, List<AnnouncementBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AnnouncementBean announcementBean, final int position) {
        //赛事汇信息
        ImageLoader.load(mContext, announcementBean.getImageUrl(), 5, R.drawable.my_signup_user,
                CornerConfig.CornerType.ALL, ((ImageView) holder.getView(R.id.competitionAnnouncement_info_IV)));
        // With a non-empty dynamic-sign list the "new" badge is shown and the title gets a leading
        // space and two ideographic spaces (U+3000), so its text starts further right while the
        // badge is visible. With no signs the badge is hidden and the title is set unpadded, so
        // both views are reset on every bind.
        if (CollectionUtils.isEmpty(announcementBean.getDynamicSign())) {
            holder.setVisible(R.id.competitionAnnouncement_new_STV, false);
            holder.setText(R.id.competitionAnnouncement_title_tv, TextUtils.isEmpty(announcementBean.getTitle()) ? "" : announcementBean.getTitle());
        } else {
            holder.setVisible(R.id.competitionAnnouncement_new_STV, true);
            holder.setText(R.id.competitionAnnouncement_title_tv, TextUtils.isEmpty(announcementBean.getTitle()) ? "" : " \u3000\u3000" + announcementBean.getTitle());
        }
        // The release time is cut to at most its first five characters; a shorter value is shown
        // whole.
        holder.setText(R.id.competitionAnnouncement_shelfName_tv, TextUtils.isEmpty(announcementBean.getShedName()) ? "" : announcementBean.getShedName())
                .setText(R.id.competitionAnnouncement_watchNum_tv, TextUtils.isEmpty(announcementBean.getReadNum()) ? "" : announcementBean.getReadNum())
                .setText(R.id.competitionAnnouncement_time_tv, TextUtils.isEmpty(announcementBean.getReleaseTime()) ? "" : announcementBean.getReleaseTime().substring(0, Math.min(5, announcementBean.getReleaseTime().length())));

    }
}
