/*
 * Shows one row per sub-record of an earthquake: the origin time with every "-" replaced by ".",
 * so "a-b-c" becomes "a.b.c", and the magnitude with 级 appended, or blank when the magnitude is
 * empty.
 */
package com.dradafen.xgzh.xgzh_user_side.map.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.map.bean.EarthquakeBean;

import java.util.List;

public class EarthquakeHisAdapter extends CommonAdapter<EarthquakeBean.EarthquakeSorceSonVoBean> {

    public EarthquakeHisAdapter(Context context, int layoutId, List<EarthquakeBean.EarthquakeSorceSonVoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, EarthquakeBean.EarthquakeSorceSonVoBean item, int i) {
        helper
                .setText(R.id.item_dialog_earthquake_lv_date, item.getOrigTime().replace("-", "."))
                .setText(R.id.item_dialog_earthquake_lv_grade, TextUtils.isEmpty(item.getNumMag()) ? "" : item.getNumMag() + "级");
    }

}
