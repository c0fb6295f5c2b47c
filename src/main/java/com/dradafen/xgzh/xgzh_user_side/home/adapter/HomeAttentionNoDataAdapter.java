/*
 * Lists suggested authors to follow, with an intro line above the first row only, each author's
 * avatar, name and description, and a follow-state label. A tap on the follow label goes to the
 * listener given to setListener as the row's position in string form, for example "2" for the
 * third row. With no listener set, the tap does nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeAuthorBean;

import java.util.List;

public class HomeAttentionNoDataAdapter extends CommonAdapter<HomeAuthorBean> {

    public HomeAttentionNoDataAdapter(Context t, int layoutID, List<HomeAuthorBean> mData) {
        super(t, layoutID, mData);
    }

    /**
     * Set after construction through setListener. It may stay null, which the click handler checks
     * before each call.
     */
    private DayRefreshListener listener;

    /**
     * isAttention "-1" shows the follow label and "1" the followed label; any other value hides
     * both. The position is captured when the row is bound, so the listener receives the position
     * the row had at its last bind.
     */
    @Override
    protected void convert(ViewHolder holder, HomeAuthorBean HomeAuthorBean, final int position) {

        //导语
        holder.setVisible(R.id.item_home_attention_no_data_tv,position == 0)

                //驯养师相关信息处理
                .setImageUrl(R.id.item_home_attention_no_data_head_iv, HomeAuthorBean.getAvatar(), R.drawable.my_icon_pigeonhead)
                .setText(R.id.item_home_attention_no_data_shed_tv,HomeAuthorBean.getUsername())
                .setText(R.id.item_home_attention_no_data_character_tv,HomeAuthorBean.getAuthorship())

                .setVisible(R.id.item_home_attention_no_data_attention_tv,TextUtils.equals("-1",HomeAuthorBean.getIsAttention()))
                .setVisible(R.id.item_home_attention_no_data_attentioned_tv,TextUtils.equals("1",HomeAuthorBean.getIsAttention()))

                .setOnClickListener(R.id.item_home_attention_no_data_attention_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRefresh("" + position);
                        }
                    }
                });
    }

    public void setListener(DayRefreshListener listener) {
        this.listener = listener;
    }
}
