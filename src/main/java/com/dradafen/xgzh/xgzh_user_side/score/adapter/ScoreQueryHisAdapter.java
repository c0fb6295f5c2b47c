/*
 * Binds search-history rows for a list view through CommonAdapter. Each row shows the stored
 * keyword and a delete control. Only the last row also shows a clear-all control. Clicks are
 * forwarded to the two listeners given to setClickListeners, and until they are set, clicks do
 * nothing because of the null checks.
 */
package com.dradafen.xgzh.xgzh_user_side.score.adapter;

import android.content.Context;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultHisBean;

import java.util.List;

/**
 * 搜索历史的适配器
 */
public class ScoreQueryHisAdapter extends CommonAdapter<ScoreResultHisBean> {

    /**
     * Both are null until setClickListeners runs, and they are read at click time, not at bind
     * time.
     */
    CommonClickListener deleteListener, clearListener;

    /**
     * The raw List is expected to hold ScoreResultHisBean items, since convert receives them
     * typed.
     */
    public ScoreQueryHisAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, ScoreResultHisBean bean, int position) {
        // Clear-all is visible only where position equals the last index; for 5 entries, that is
        // row 4.
        helper
                .setText(R.id.item_score_query_his_name_tv, bean.getHisStr()) // 搜索关键词
                .setVisible(R.id.item_score_query_his_clear_tv, position == mDatas.size()-1)
                .setOnClickListener(R.id.item_score_query_his_del_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position, captured at bind time, is passed as a string, so the
                        // listener must parse it back to find the entry to remove.
                        if (deleteListener != null)
                            deleteListener.onClickValues(position+"");
                    }
                })
                .setOnClickListener(R.id.item_score_query_his_clear_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear-all passes no values, since it applies to the whole history.
                        if (clearListener !=null)
                            clearListener.onClickValues();
                    }
                })
        ;
    }

    /**
     * 设置监听
     * @param deleteListener 删除某个搜索记录
     * @param clearListener 清空all搜索记录
     */
    public void setClickListeners(CommonClickListener deleteListener, CommonClickListener clearListener) {
        this.deleteListener = deleteListener;
        this.clearListener = clearListener;
    }

}
