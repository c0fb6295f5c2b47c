/*
 * Fills a ListView of search history entries. Each row shows the stored history string and a
 * delete icon. Tapping the icon reports the row's position to a listener that the screen sets, so
 * removing the entry and refreshing the list is left to that listener.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonPosClickListener;
import com.dradafen.xgzh.xgzh_user_side.competition.search.bean.CompetitionHisBean;

import java.util.List;

/**
 * <p>
 * 描述：搜索历史列表适配器
 * <p>
 */

public class CompetitionSearchHisAdapter extends CommonAdapter<CompetitionHisBean> {
    /**
     * Stays null until setPosClickListener is called. Until then, taps on the delete icon are
     * ignored.
     */
    CommonPosClickListener posClickListener;
    public CompetitionSearchHisAdapter(Context context, int layoutId, List<CompetitionHisBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, final CompetitionHisBean searchHistoryBean, final int position) {
        helper.setText(R.id.competition_search_his_tv,searchHistoryBean.getHisStr())
                .setOnClickListener(R.id.competition_search_his_del_iv, v -> {
            // The position was captured when the row was bound, so the listener gets the index in
            // the adapter's data list at that moment.
            if(null != posClickListener){
                posClickListener.onPositionClick(position);
            }
        });
    }

    public void setPosClickListener(CommonPosClickListener posClickListener) {
        this.posClickListener = posClickListener;
    }
}
