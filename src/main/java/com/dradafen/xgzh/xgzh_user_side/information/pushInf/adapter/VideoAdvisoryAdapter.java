/*
 * Binds message-centre items of type 3 to a row with picture, title and time.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;

/**
 * An article or video message row of the message centre: the picture, title and time, and a dot
 * while it is unread.
 */
public class VideoAdvisoryAdapter implements ItemViewDelegate<InformationBean.RecordsBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_information_video;
    }

    @Override
    public boolean isForViewType(InformationBean.RecordsBean item, int position) {
        return item.getType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, InformationBean.RecordsBean bean, int position) {
        // A null title or time becomes an empty string, which also clears text left in a recycled
        // row.
        holder.setText(R.id.item_information_title, bean.getTitle() == null ? "" : bean.getTitle());
        holder.setText(R.id.item_information_time, bean.getCreateTime() == null ? "" : bean.getCreateTime());
        // The item's image address is handed to the picture view together with the no_data
        // drawable.
        holder.setImageUrl(R.id.item_information_img, bean.getImg(), R.drawable.no_data);
        // The unread dot shows only when isRead is 0.
        holder.setVisible(R.id.item_information_dot, bean.getIsRead() == 0);
    }
}
