/*
 * Binds live match rows, each showing a title split over two views, the flight distance and
 * release time, and pigeon counts. The counts are drawn with an Impact typeface loaded once from
 * assets in the constructor and shared by every row. The title goes into titleView, and after
 * layout any text past its first line moves into moreView. Collected and homed counts of 0 and an
 * empty homing rate show "——". The homed count gets a fade animation that repeats in reverse
 * without end.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchLiveBean;

import java.util.List;

/**
 * 主页面周边比赛直播Adapter
 */

public class HomeRecommendLiveAdapter extends CommonAdapter<HomeMatchLiveBean> {

    /**
     * The typeface is created once per adapter, not once per bind, and reused for every row's
     * number spans.
     */
    private final Typeface typeface;


    public HomeRecommendLiveAdapter(Context context, int layoutId, List<HomeMatchLiveBean> datas) {
        super(context, layoutId, datas);
        // The typeface file must exist in assets as "impact.ttf". If it does not,
        // Typeface.createFromAsset throws when the adapter is built.
        typeface = Typeface.createFromAsset(context.getAssets(), "impact.ttf");
    }

    @Override
    protected void convert(ViewHolder holder, HomeMatchLiveBean homeMatchLive, int position) {
        final TextView titleView = holder.getView(R.id.item_home_competition_title_tv);
        final TextView moreView = holder.getView(R.id.item_home_competition_title_more_tv);
        // The title is the match name joined directly to the round name. A null part becomes the
        // text "null" by string concatenation.
        final String title = homeMatchLive.getMatchName() + homeMatchLive.getRoundName();

        // The title is split only when it differs from the text already shown. A rebind with the
        // same title keeps the earlier split and posts no new work.
        if (!TextUtils.equals(title, titleView.getText().toString())) {
            titleView.setText(title);
            // INVISIBLE keeps moreView's space in the layout while the split is still unknown.
            moreView.setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(title)) {
                // The measurement is posted so it runs after titleView has laid out the new text
                // and getLayout() describes it.
                titleView.post(new Runnable() {
                    @Override
                    public void run() {
                        // getLineEnd(0) is the offset just after the last character on the first
                        // line. For example, with a 20-character title and a first line ending at
                        // 12, moreView shows characters 12 to 19.
                        int length = titleView.getLayout().getLineEnd(0);
                        if (title.length() > length) {
                            moreView.setVisibility(View.VISIBLE);
                            moreView.setText(title.substring(length));
                        } else {
                            moreView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }

        holder.setVisible(R.id.item_home_competition_attention_title_tv, 1 == homeMatchLive.getIsAttention())
                .setText(R.id.item_home_competition_air_distance_tv, "空距: " + homeMatchLive.getUllage() + "km")
                .setText(R.id.item_home_competition_send_time_tv, "司放时间: " + homeMatchLive.getFlyTime());

        SpanUtils.with((TextView) holder.getView(R.id.item_home_competition_collect_tv))
                .append("集鸽: ")
                .append(0 == homeMatchLive.getCollectPigeon() ? "——" : "" + homeMatchLive.getCollectPigeon())
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_FA6400)).setTypeface(typeface)
                .append("羽")
                .create();

        SpanUtils.with((TextView) holder.getView(R.id.item_home_competition_back_tv))
                .append("归巢: ")
                .append(0 == homeMatchLive.getHomingPigeon() ? "——" : "" + homeMatchLive.getHomingPigeon())
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_FA6400)).setTypeface(typeface)
                .append("羽")
                .create();

        SpanUtils.with((TextView) holder.getView(R.id.item_home_competition_back_proportion_tv))
                .append("归巢率: ")
                .append(TextUtils.isEmpty(homeMatchLive.getHomingRate()) ? "——" : homeMatchLive.getHomingRate())
                .setTypeface(typeface)
                .create();

        // A new animation is created on every bind. It fades from transparent to opaque over 500
        // ms, then reverses, so each full blink takes one second.
        AlphaAnimation likeAlpha = new AlphaAnimation(0.0f, 1.0f);
        likeAlpha.setDuration(500);
        likeAlpha.setRepeatCount(Animation.INFINITE);
        likeAlpha.setRepeatMode(Animation.REVERSE);
        likeAlpha.setInterpolator(new DecelerateInterpolator());
        // The animation is attached to the view and started at once, which replaces any animation
        // a recycled row was still running.
        holder.getView(R.id.item_home_competition_back_tv).setAnimation(likeAlpha);
        likeAlpha.start();
    }
}
