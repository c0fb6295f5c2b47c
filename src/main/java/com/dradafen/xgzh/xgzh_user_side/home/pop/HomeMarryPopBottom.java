/*
 * Shows a full-width drop-down list of three year filters, each row drawn with its name and a
 * check icon. Selection is single-choice but not automatic: clicks go to the listener given to
 * setOnItemSelectedListener, and the caller then calls selectItem to move the check mark. getItems
 * returns the same list the adapter draws, so changes to its beans show on the next redraw.
 */
package com.dradafen.xgzh.xgzh_user_side.home.pop;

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
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.AdapterViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter2;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BasePop;
import com.dradafen.xgzh.xgzh_user_side.home.pop.bean.ItemMarryBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeMarryPopBottom extends BasePop {

    private LayoutInflater inflater;
    private View contentView;

    @BindView(R.id.date_lv)
    ListView mDateLv;

    private List<ItemMarryBean> items;
    private CommonAdapter2<ItemMarryBean> adapter;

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
        // With outside touches enabled, a non-null background lets a tap outside dismiss the popup
        // on platform versions that require one; update applies all these settings to the window.
        setBackgroundDrawable(new BitmapDrawable());
        update();

        initData();
    }

    private void initData() {
        items = new ArrayList<>();
        // Three fixed entries in this order: 全部, the current calendar year followed by 年, and 往年;
        // the integers 0 to 2 follow list order.
        items.add(new ItemMarryBean("全部", 0, true));
        items.add(new ItemMarryBean(Calendar.getInstance().get(Calendar.YEAR) + "年", 1, false));
        items.add(new ItemMarryBean("往年", 2, false));

        adapter = new CommonAdapter2<ItemMarryBean>(context, R.layout.item_home_marry_pop, items) {
            @Override
            public void convert(AdapterViewHolder holder, ItemMarryBean itemMarryBean, int position) {
                // The icon follows each bean's checked flag, so it reflects selectItem once
                // notifyDataSetChanged redraws the rows.
                holder.setVisible(R.id.item_marry_state_iv, itemMarryBean.isChecked());
                holder.setText(R.id.item_marry_year_tv, items.get(position).getName());
            }
        };

        mDateLv.setAdapter(adapter);
    }


    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        // A null listener is ignored, so an installed listener cannot be removed through this
        // method.
        if (listener != null && mDateLv != null) {
            mDateLv.setOnItemClickListener(listener);
        }
    }


    public List<ItemMarryBean> getItems() {
        return items;
    }


    /**
     * <p>描述：修改items</p>
     *
     * @param position
     */
    public void selectItem(int position) {
        // Clears every flag before setting one, keeping at most one entry checked. Position must
        // be 0 to 2; an out-of-range value throws from items.get after all flags have already been
        // cleared.
        for (int i = 0; i < items.size(); i++) {
            ItemMarryBean itemMarryBean = items.get(i);
            itemMarryBean.setChecked(false);
        }
        ItemMarryBean itemMarryBean = items.get(position);
        itemMarryBean.setChecked(true);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showAsDropDown(View view) {
        super.showAsDropDown(view);
        setBackgroundAlpha(0.6f);
    }
}
