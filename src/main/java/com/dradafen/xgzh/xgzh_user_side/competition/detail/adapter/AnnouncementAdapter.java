/*
 * Binds each announcement to one RecyclerView row built from the layout id handed to
 * CommonAdapter, with convert filling a single row from a single bean. Each row shows a
 * round-cornered image, a title with an optional "new" badge, the shed name, the read count and a
 * shortened release time.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class AnnouncementAdapter extends CommonAdapter<AnnouncementBean> {

    public AnnouncementAdapter(Context context, int layoutId, List<AnnouncementBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AnnouncementBean announcementBean, int position) {
        ImageView imageView = holder.getView(R.id.competitionAnnouncement_info_IV);
        // The image is passed to GlideUtils with 5 as the rounding argument and CornerType.ALL, so
        // all four corners are treated alike; bg_my_signup_user is passed alongside the URL.
        GlideUtils.loadRoundCorners(mContext, announcementBean.getImageUrl(), 5, R.drawable.bg_my_signup_user, RoundCornersTransformation.CornerType.ALL, imageView);

        // An empty dynamic sign hides the badge and shows the title unchanged. Any non-empty sign
        // shows the badge and puts one ordinary space and two ideographic spaces (U+3000) before
        // the title. An empty title stays "" in both cases, so no bare indentation is ever shown.
        if (ObjectUtils.isEmpty(announcementBean.getDynamicSign())) {
            holder.setVisible(R.id.competitionAnnouncement_new_STV, false);
            holder.setText(R.id.competitionAnnouncement_title_tv, TextUtils.isEmpty(announcementBean.getTitle()) ? "" : announcementBean.getTitle());
        } else {
            holder.setVisible(R.id.competitionAnnouncement_new_STV, true);
            holder.setText(R.id.competitionAnnouncement_title_tv, TextUtils.isEmpty(announcementBean.getTitle()) ? "" : " \u3000\u3000" + announcementBean.getTitle());
        }

        // setText returns the holder, which lets the three fields be chained. Null or empty values
        // become "". The release time is cut to its first five characters, so a value such as
        // "abcdefgh" is shown as "abcde".
        holder.setText(R.id.competitionAnnouncement_shelfName_tv, TextUtils.isEmpty(announcementBean.getShedName()) ? "" : announcementBean.getShedName())
                .setText(R.id.competitionAnnouncement_watchNum_tv, TextUtils.isEmpty(announcementBean.getReadNum()) ? "" : announcementBean.getReadNum())
                .setText(R.id.competitionAnnouncement_time_tv, TextUtils.isEmpty(announcementBean.getReleaseTime()) ? "" : announcementBean.getReleaseTime().substring(0, 5));
    }
}
