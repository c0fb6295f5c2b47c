/*
 * Binds the text message rows of the message centre for types 1, 2, 4 and 5, leaving type 3 and
 * the end row to the other delegates.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;

/**
 * A text message row of the message centre (match news, training, events, system notices): title,
 * text, time, and a dot while it is unread.
 */
public class RaceSystemMovableAdapter implements ItemViewDelegate<InformationBean.RecordsBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_information_message;
    }

    @Override
    public boolean isForViewType(InformationBean.RecordsBean item, int position) {
        // Each type must be claimed by exactly one delegate; adding a type here means checking
        // that no other delegate also accepts it.
        int type = item.getType();
        return type == 1 || type == 2 || type == 4 || type == 5;
    }

    @Override
    public void convert(ViewHolder holder, InformationBean.RecordsBean bean, int position) {
        // Null fields become empty strings, so a recycled row never keeps a previous item's text.
        holder.setText(R.id.item_information_title, bean.getTitle() == null ? "" : bean.getTitle());
        holder.setText(R.id.item_information_content, bean.getContent() == null ? "" : bean.getContent());
        holder.setText(R.id.item_information_time, bean.getCreateTime() == null ? "" : bean.getCreateTime());
        // Only isRead 0 shows the dot; any other value hides it.
        holder.setVisible(R.id.item_information_dot, bean.getIsRead() == 0);
    }
}
