/*
 * Shows a full-width bottom popup whose list offers three fixed choices: all, the current calendar
 * year, and past years. The constructor inflates the layout, binds the ListView, sets the window
 * flags, and only then builds the items and adapter, because initData sets the adapter on the
 * bound list. Callers attach a row click listener through setOnItemSelectedListener and call
 * selectItem to move the single check mark, which redraws through the shared items list. Showing
 * it as a drop-down dims the background to 0.6.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.pop;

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
import java.util.Calendar;
import java.util.List;

public class HomeMarryPopBottom extends BaseBottomAlphaPop {

    private View contentView;
    private LayoutInflater inflater;

    @BindView(R.id.date_lv)
    ListView mDateLv;

    private List<ItemMarryBean> items;

    private CommonAdapter<ItemMarryBean> adapter;

    public HomeMarryPopBottom(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_home_marry, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background drawable is what lets the outside-touch setting dismiss the popup
        // on older platform releases.
        setBackgroundDrawable(new BitmapDrawable());

        update();
        initData();
    }

    private void initData() {
        items = new ArrayList<>();
        // Item codes 0, 1 and 2 follow list order, and only the first item starts checked.
        items.add(new ItemMarryBean("全部",0,true));
        // The year is read from Calendar once, at construction, so the label does not change while
        // this popup instance lives.
        items.add(new ItemMarryBean(Calendar.getInstance().get(Calendar.YEAR) + "年",1,false));
        items.add(new ItemMarryBean("往年",2,false));

        adapter = new CommonAdapter<ItemMarryBean>(context,R.layout.item_home_marry_pop,items) {
            @Override
            public void convert(ViewHolderHelper helper, ItemMarryBean itemMarryBean, int position) {
                helper.setVisible(R.id.item_marry_state_iv,itemMarryBean.isChecked());
                // The label is read from the outer items list by position rather than from the
                // bean passed in, so the adapter's rows must keep the same order as items.
                helper.setText(R.id.item_marry_year_tv, HomeMarryPopBottom.this.items.get(position).getName());
            }
        };

        mDateLv.setAdapter(adapter);
    }

    public List<ItemMarryBean> getItems() {
        return items;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        // A null listener is ignored rather than clearing a listener set earlier.
        if (listener != null && mDateLv != null) {
            mDateLv.setOnItemClickListener(listener);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        setBackgroundAlpha(0.6f);
    }

    /**
     * 设置选中状态.
     *
     * @param selectPos 选中的条目
     */
    public void selectItem(int selectPos) {
        // Every flag is cleared first so that exactly one item ends up checked; a selectPos
        // outside 0 to 2 throws IndexOutOfBoundsException after the flags are already cleared.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(false);
        }
        items.get(selectPos).setChecked(true);
        // Makes the list rebind its rows so that convert redraws each check icon from the new
        // flags.
        adapter.notifyDataSetChanged();
    }

}
