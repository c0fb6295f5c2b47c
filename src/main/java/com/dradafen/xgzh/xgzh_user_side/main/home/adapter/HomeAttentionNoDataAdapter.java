/*
 * Binds suggested authors into list rows, each with an avatar, name, role text and follow state.
 * Tapping the follow button reports the row's position to a listener set through setClickListener.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAuthorBean;

import java.util.List;

public class HomeAttentionNoDataAdapter extends CommonAdapter<HomeAuthorBean> {

   private CommonClickListener clickListener;
    public HomeAttentionNoDataAdapter(final Context context, final int layoutId, List<HomeAuthorBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeAuthorBean bean, final int position) {
        // The heading text shows only on the first row. isAttention "-1" shows the follow button
        // and "1" shows the followed label; any other value hides both.
        holder.setVisible(R.id.item_home_attention_no_data_tv, position == 0 ? true : false)
                .setImageUrl(R.id.item_home_attention_no_data_head_iv, bean.getAvatar(), R.drawable.icon_my_icon_pigeonhead)
                .setText(R.id.item_home_attention_no_data_shed_tv, bean.getUsername())
                .setText(R.id.item_home_attention_no_data_character_tv, bean.getAuthorship())
                .setVisible(R.id.item_home_attention_no_data_attention_tv, TextUtils.equals("-1", bean.getIsAttention()))
                .setVisible(R.id.item_home_attention_no_data_attentioned_tv, TextUtils.equals("1", bean.getIsAttention()))

        ;
        holder.setOnClickListener(R.id.item_home_attention_no_data_attention_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored; otherwise the position is sent as a
                // decimal string, such as "3" for the fourth row.
                if (clickListener != null) {
                    clickListener.onClickValues(position + "");
                }
            }
        });
    }
    public void setClickListener(CommonClickListener clickListener) {
        this.clickListener = clickListener;
    }





}
