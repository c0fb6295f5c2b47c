/*
 * Fills each row of a historic-version list from the ListBean entries of the response bean,
 * reusing recycled row views through a holder stored in the view tag. The list is held by
 * reference and read on every getCount and getView call, so it must not be null.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.bean.AboutAppHistoricVersionBean;

import java.util.List;

public class AboutAppHistoricVersionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so getCount and getView always index the caller's current list.
     */
    private List<AboutAppHistoricVersionBean.PageBean.ListBean> items;

    public AboutAppHistoricVersionAdapter(Context context, List<AboutAppHistoricVersionBean.PageBean.ListBean> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        M_M_S_aboutApp_historicVersion_ViewHolder holder;
        if (convertView == null) {
            holder = new M_M_S_aboutApp_historicVersion_ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.m_m_s_aboutapp_historicversion_item, null);
            //版本号
            holder.versionText = (TextView) convertView.findViewById(R.id.M_M_S_aboutApp_historicVersion_item_version_tv);
            //日期
            holder.dateText = (TextView) convertView.findViewById(R.id.M_M_S_aboutApp_historicVersion_item_date_tv);
            holder.contentText = (TextView) convertView.findViewById(R.id.M_M_S_aboutApp_historicVersion_item_tv);
            // Storing the holder in the tag lets recycled views take the else branch and skip the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (M_M_S_aboutApp_historicVersion_ViewHolder) convertView.getTag();
        }
        // 最后一项隐藏该视图
        if ((items.size() - 1) == position) {
            // Both branches set visibility because a recycled view may still carry the state of
            // the row it showed before.
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
        }
        //版本号
        holder.versionText.setText("信鸽纵横" + items.get(position).getVersionName() + "主要更新");

        //日期
        if (!TextUtils.isEmpty(items.get(position).getUpdateTime())) {
            holder.dateText.setVisibility(View.VISIBLE);
            // updateTime is expected to start with yyyy-MM-dd: characters 5 to 9 give MM-dd, the
            // dash becomes 月 and 日 is appended, giving MM月dd日; a non-empty string shorter than 10
            // characters throws StringIndexOutOfBoundsException.
            holder.dateText.setText(items.get(position).getUpdateTime().substring(5, 10).replace("-", "月") + "日");
        } else {
            // Null or empty update times hide the date view, which is reset on every bind for the
            // same recycling reason.
            holder.dateText.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Caches the three row TextViews so each bind avoids repeated view lookups.
     */
    static class M_M_S_aboutApp_historicVersion_ViewHolder {
        /** 版本号 */
        TextView versionText;
        /** 日期 */
        TextView dateText;
        TextView contentText;
    }
}
