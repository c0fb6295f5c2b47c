/*
 * Bottom list popup: the constructor inflates a list layout, fills it through CommListPopAdapter
 * with the given items, and makes the popup full width, focusable and closable by an outside tap.
 * showPopup refreshes the list and shows it through showAtBottom, and item clicks go straight to
 * the listener set on the ListView.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.adapter.CommListPopAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;

import java.util.List;

/**
 * 通用底部列表弹窗：按传入的条目列出标题，点击条目回调选中监听
 */
public class CommListPopupWindow extends BaseBottomAlphaPop {

    private ListView listView;
    private CommListPopAdapter adapter;

    public CommListPopupWindow(Context context, List<? extends CommListPopBean> items) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_common_list, null);
        setContentView(contentView);
        listView = contentView.findViewById(R.id.common_list_pop_lv);
        adapter = new CommListPopAdapter(context, items, false);
        listView.setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside touchable lets a tap outside the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, here fully transparent, is needed for outside touches to dismiss
        // the popup; the layout draws its own look.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * 刷新条目后在底部显示
     */
    public void showPopup() {
        // Picks up any change to the adapter's data since the last showing.
        adapter.notifyDataSetChanged();
        showAtBottom();
    }
}
