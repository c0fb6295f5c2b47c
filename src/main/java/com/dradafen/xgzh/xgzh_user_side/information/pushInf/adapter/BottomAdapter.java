/*
 * Renders the end row for message-centre items whose type is 100, using a fixed layout.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;

/**
 * The row after the last message of the last page.
 */
public class BottomAdapter implements ItemViewDelegate<InformationBean.RecordsBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_information_bottom;
    }

    @Override
    public boolean isForViewType(InformationBean.RecordsBean item, int position) {
        // Only type 100 matches, so it cannot clash with types 1 to 5, which the other delegates
        // take.
        return item.getType() == 100;
    }

    /**
     * Nothing to bind; the layout shows the same content for every such item.
     */
    @Override
    public void convert(ViewHolder holder, InformationBean.RecordsBean bean, int position) {
    }
}
