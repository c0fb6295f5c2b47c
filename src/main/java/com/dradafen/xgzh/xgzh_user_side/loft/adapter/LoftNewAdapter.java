/*
 * Binds ShedMsgBean items through the project's generic base adapter, passing the context, row
 * layout id and data list straight to its constructor, with convert receiving each holder, item
 * and position.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.ShedMsgBean;

import java.util.List;

public class LoftNewAdapter
        extends com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter<ShedMsgBean> {

    public LoftNewAdapter(Context context, int layoutId, List<ShedMsgBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShedMsgBean shedMsgBean, int position) {

    }
}
