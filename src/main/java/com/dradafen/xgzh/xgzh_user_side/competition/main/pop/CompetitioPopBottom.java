/*
 * Shows a bottom popup with a four-entry single-choice list of match categories and keeps exactly
 * one entry checked. The constructor inflates the layout, binds the ListView, sets up the window
 * and then builds the list and adapter, so the view must be bound before the data step runs.
 * Callers attach a click listener and call selectItem with the clicked position to move the check
 * mark. They read the entries back through getItems.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BaseBottomAlphaPop;
import com.dradafen.xgzh.xgzh_user_side.main.home.pop.bean.ItemMarryBean;

import java.util.ArrayList;
import java.util.List;

public class CompetitioPopBottom extends BaseBottomAlphaPop {
    @BindView(R.id.date_lv)
    ListView mDateLv;
    /**
     * Single list read by the adapter rows and changed by selectItem; the check flags live on its
     * entries.
     */
    private List<ItemMarryBean> items;
    private CommonAdapter<ItemMarryBean> adapter;
    private LayoutInflater inflater;
    private View contentView;

    public CompetitioPopBottom(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_home_marry, null);
        setContentView(contentView);
        // Binding has to happen before initData, because initData calls setAdapter on mDateLv.
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        update();
        initData();
    }

    private void initData() {
        items = new ArrayList<>();
        items.add(new ItemMarryBean("全部比赛", 0, true));
        items.add(new ItemMarryBean("公棚赛", 1, false));
        items.add(new ItemMarryBean("俱乐部赛", 2, false));
        items.add(new ItemMarryBean("协会赛", 3, false));
        adapter = new CommonAdapter<ItemMarryBean>(context, R.layout.item_home_marry_pop, items) {

            @Override
            public void convert(ViewHolderHelper helper, ItemMarryBean item, int position) {
                helper.setVisible(R.id.item_marry_state_iv, item.isChecked());
                // The label is read from the popup's own list by position rather than from item,
                // so row text is right only while that list and the adapter's data line up.
                helper.setText(R.id.item_marry_year_tv, CompetitioPopBottom.this.items.get(position).getName());
            }
        };
        mDateLv.setAdapter(adapter);
    }

    public List<ItemMarryBean> getItems() {
        return items;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener onItemClickListener) {
        // A null listener is ignored, which leaves any earlier listener attached.
        if (onItemClickListener != null && mDateLv != null) {
            mDateLv.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Runs only after the base class has shown the popup, passing 0.6 to the base class's
        // alpha setter.
        setBackgroundAlpha(0.6f);
    }

    // Marks only the item at the given position as checked
    public void selectItem(int position) {
        // Clearing every flag first keeps the check unique: selectItem(2) leaves only "俱乐部赛"
        // checked. A position outside 0 to 3 throws after the flags are already cleared, which
        // leaves nothing checked.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(false);
        }
        items.get(position).setChecked(true);
        // Without this the visible rows would not run convert again and would keep showing the old
        // check mark.
        adapter.notifyDataSetChanged();
    }
}
