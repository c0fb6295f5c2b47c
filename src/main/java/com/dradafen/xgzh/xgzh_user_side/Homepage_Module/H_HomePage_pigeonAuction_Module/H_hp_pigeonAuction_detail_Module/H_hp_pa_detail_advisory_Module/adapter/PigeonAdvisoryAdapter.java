/*
 * List rows of an auction's advisory articles: each row shows the article's title and date.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pa_detail_advisory_Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.bean.H_hp_PigeonAuction_Info_Resulit;

import java.util.List;

public class PigeonAdvisoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * This must not be null, because getCount calls size on it directly. It is held by reference,
     * so pages the caller appends show after notifyDataSetChanged.
     */
    private List<H_hp_PigeonAuction_Info_Resulit.PageBean.ContentBean> list;

    public PigeonAdvisoryAdapter(Context context, List<H_hp_PigeonAuction_Info_Resulit.PageBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when rows are inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and both text views are rewritten below, so no earlier
        // article's text remains.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pigeon_advisory, parent, false);
        // Reads the bean at the position the list asks for, which is always below getCount.
        H_hp_PigeonAuction_Info_Resulit.PageBean.ContentBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_pigeon_advisory_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.item_pigeon_advisory_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
