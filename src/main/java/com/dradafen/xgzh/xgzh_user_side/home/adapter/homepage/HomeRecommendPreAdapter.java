/*
 * Binds upcoming-match rows with a title split over two views, a followed marker, the flight
 * distance and the release time. After layout, any text past the first line of titleView is moved
 * into moreView.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchPreviewBean;

import java.util.List;

/**
 * 主页面周边比赛预告Adapter
 */

public class HomeRecommendPreAdapter extends CommonAdapter<HomeMatchPreviewBean> {

    public HomeRecommendPreAdapter(Context context, int layoutId, List<HomeMatchPreviewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeMatchPreviewBean homeMatchPre, int position) {
        final TextView titleView = holder.getView(R.id.item_home_competition_pre_title_tv);
        final TextView moreView = holder.getView(R.id.item_home_competition_pre_title_more_tv);
        final String title = homeMatchPre.getMatchName() + homeMatchPre.getRoundName();

        // The title is set and split again on every bind, even if it has not changed.
        titleView.setText(title);
        // moreView stays INVISIBLE, keeping its space, until the posted measurement decides
        // between VISIBLE and GONE.
        moreView.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(title)) {
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    // The posted task reads the first line's end offset after layout. If the title
                    // is longer, the remainder goes to moreView. For example, 18 characters with
                    // the first line ending at 10 leaves 8 characters for moreView.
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

        holder.setVisible(R.id.item_home_competition_pre_attention_title_tv, 1 == homeMatchPre.getIsAttention())
                .setText(R.id.item_home_competition_pre_air_distance_tv, "空距: " + homeMatchPre.getUllage() + "km")
                .setText(R.id.item_home_competition_pre_send_time_tv, "司放时间: " + homeMatchPre.getFlyTime());
    }
}
