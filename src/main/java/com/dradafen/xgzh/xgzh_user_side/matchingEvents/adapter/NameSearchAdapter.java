/*
 * Binds each NameSearchBean into a list row that shows the match name and a date range. A tap on
 * the row's select view is forwarded to a NameSearchListener with that bean's match id and name.
 * The listener is stored by setListener and read only when a click happens.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.adapter;

import android.content.Context;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameSearchBean;

import java.util.List;

public class NameSearchAdapter extends CommonAdapter<NameSearchBean> {
    private NameSearchListener listener;

    public NameSearchAdapter(Context mContext, int layoutResId, List<NameSearchBean> mDatas) {
        super(mContext, layoutResId, mDatas);
    }
    public void setListener(NameSearchListener listener){
        this.listener = listener;
    }
    @Override
    public void convert(ViewHolderHelper helper, final NameSearchBean bean, final int position) {
        // The date line is the label followed by start and end joined with " - ", so start 0501
        // and end 0503 show the label then "0501 - 0503".
        helper.setText(R.id.item_name_search_title,
                bean.getName())
                .setText(R.id.item_name_search_date,
                        "比赛日期: " + bean.getStartTime() + " - " + bean.getEndTime());
        helper.setOnClickListener(R.id.item_name_search_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener must have been called before any tap, because the listener is used
                // here without a null check.
                listener.onSelect(bean.getMatchId(),bean.getName());
            }
        });
    }
    public interface NameSearchListener{
        void onSelect(String matchId,String name);
    }
}
