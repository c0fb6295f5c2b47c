/*
 * Shows a narrow drop-down list of cities with optional counts and one selected entry. addCities
 * fills it with a short preview: up to two cities plus a trailing entry built from "-1" values.
 * resetCities swaps in the full list, and selectCity marks an entry and moves it to the top.
 * shownCities is what the adapter renders and allCities keeps the full set. Both hold the same
 * bean objects, so count and checked changes made through one list show in the other.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BaseBottomAlphaPop;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.ShedCityBean;

import java.util.ArrayList;
import java.util.List;

public class ShedCityPopBottom extends BaseBottomAlphaPop {

    private CommonAdapter<ShedCityBean> adapter;
    private int offsetX;
    @BindView(R.id.date_lv)
    ListView mDateLv;
    private List<ShedCityBean> shownCities = new ArrayList<>();
    /**
     * Replaced by each addCities call.
     */
    private List<ShedCityBean> allCities = new ArrayList<>();
    private List<ShedCityBean> previewCities = new ArrayList<>();
    /**
     * The last entry chosen by selectCity; resetCities looks up its code to select it again.
     */
    private ShedCityBean selected;
    private LayoutInflater inflater;
    private View contentView;


    public ShedCityPopBottom(Context context) {
        super(context);

        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_loft_city, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Horizontal offset from the anchor used by showAsDropDown, computed once from the screen
        // width at construction.
        offsetX = DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(115f);

        setWidth(DisplayUtil.dip2px(100f));
        setHeight(DisplayUtil.dip2px(206f));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets PopupWindow close on outside touches on older platform
        // versions.
        setBackgroundDrawable(new BitmapDrawable());
        update();

        setupAdapter();
    }

    private void setupAdapter() {
        final int normalColor = context.getResources().getColor(R.color.black_333333);
        final int selectedColor = context.getResources().getColor(R.color.blue_447EFD);

        // The adapter renders shownCities itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        adapter = new CommonAdapter<ShedCityBean>(context, R.layout.item_city_pop, shownCities) {
            @Override
            @SuppressLint("SetTextI18n")
            public void convert(ViewHolderHelper helper, ShedCityBean item, int position) {
                TextView itemCityPopTv = (TextView) helper.getView(R.id.item_city_tv);
                // Rows whose code or num is "-1", such as the trailing preview entry, show only
                // the name; the rest show name(num), e.g. a num of 12 reads name(12).
                if ("-1".equals(shownCities.get(position).getCode()) || "-1".equals(shownCities.get(position).getNum())) {
                    itemCityPopTv.setText(shownCities.get(position).getName());
                } else {
                    itemCityPopTv.setText(shownCities.get(position).getName() + "(" + shownCities.get(position).getNum() + ")");
                }


                // Checked rows use the blue color and all others the dark normal color.
                if (shownCities.get(position).isChecked()) {
                    itemCityPopTv.setTextColor(selectedColor);
                } else {
                    itemCityPopTv.setTextColor(normalColor);
                }
            }
        };

        mDateLv.setAdapter(adapter);

    }

    public void addCities(List<ShedCityBean> cities) {
        if (CollectionUtil.isListNotEmpty(cities)) {
            this.allCities.clear();
            this.allCities.addAll(cities);
            // Three or more cities give a preview of the first two, and one or two cities are all
            // kept. For five cities, shownCities becomes [c0, c1, trailing entry].
            previewCities.clear();
            if (cities.size() > 2) {
                previewCities.add(cities.get(0));
                previewCities.add(cities.get(1));
            } else {
                previewCities.addAll(cities);
            }
            previewCities.add(new ShedCityBean("-1", "显示更多", "-1", true));
            shownCities.clear();
            shownCities.addAll(previewCities);
            adapter.notifyDataSetChanged();
        }
    }

    public void resetCities() {
        shownCities.clear();
        // Replaces the preview with the full list, which drops the trailing "-1" entry.
        shownCities.addAll(allCities);
        if (selected != null) {
            // Indexes into allCities are valid for selectCity because shownCities was just filled
            // from allCities in the same order.
            for (int i = 0; i < allCities.size(); i++) {
                if (selected.getCode().equals(allCities.get(i).getCode())) {
                    selectCity(i);
                    break;
                }
            }
        } else {
            // Only needed when nothing is selected, since selectCity refreshes the adapter itself.
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        if (listener != null && mDateLv != null) {
            mDateLv.setOnItemClickListener(listener);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        //每次弹出的时候都要选中第0个
        mDateLv.setSelection(0);
        setBackgroundAlpha(1f);
        // Shows below the anchor, shifted right by offsetX.
        super.showAsDropDown(anchor, offsetX, 0);
    }

    public void updateCounts(List<ShedCityBean> cities) {
        if (CollectionUtil.isListNotEmpty(cities)) {

            // Matches by code in both lists and copies num across; unmatched codes are ignored.
            // Beans shared by both lists simply get the same value twice.
            for (int i = 0; i < cities.size(); i++) {
                for (int j = 0; j < shownCities.size(); j++) {

                    if (cities.get(i).getCode().equals(this.shownCities.get(j).getCode())) {
                        this.shownCities.get(j).setNum(cities.get(i).getNum());
                    }
                }
                for (int j = 0; j < allCities.size(); j++) {

                    if (cities.get(i).getCode().equals(this.allCities.get(j).getCode())) {
                        this.allCities.get(j).setNum(cities.get(i).getNum());
                    }
                }
            }


            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list the adapter renders, not a copy.
     */
    public List<ShedCityBean> getShownCities() {
        return shownCities;
    }

    public void selectCity(int position) {

        try {
            for (int i = 0; i < shownCities.size(); i++) {
                // Clears every checked flag except on entries whose code and num are both "-1",
                // which are set checked.
                shownCities.get(i).setChecked("-1".equals(shownCities.get(i).getCode()) && "-1".equals(shownCities.get(i).getNum()));
            }
            // The chosen entry is checked and moved to the front, e.g. [A, B, C] with position 2
            // becomes [C, A, B] with C checked.
            shownCities.get(position).setChecked(true);
            selected = shownCities.get(position);
            shownCities.remove(position);
            shownCities.add(0, selected);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectCityByCode(String code) {
        // Stays 0 when no entry has the code, so an unknown code selects the first row.
        int position = 0;
        try {
            for (int i = 0; i < shownCities.size(); i++) {
                if (shownCities.get(i).getCode().equals(code)) {
                    position = i;
                    break;
                }
            }
            selectCity(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
