/*
 * Adapter that turns a list of pigeons into list rows showing a serial-number cell, the foot ring
 * number and the feather color. Rows are recycled through a holder stored in the view's tag, so
 * each row's text views are looked up once. The serial cell of position 0 shows a fixed caption
 * instead of a number.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.CollectionDetailsBean;

import java.util.List;

public class CollectionDetailListAdapter extends BaseAdapter {
  private Context context;
  /**
   * The list is kept by reference, so getCount and getView always read its current contents.
   */
  List<CollectionDetailsBean.DetailsBean.PigeonsBean> pigeons;

  public CollectionDetailListAdapter(Context context, List<CollectionDetailsBean.DetailsBean.PigeonsBean> pigeons) {
    this.context = context;
    this.pigeons = pigeons;
  }

  @Override
  public int getCount() {
    return pigeons.size();
  }

  @Override
  public Object getItem(int i) {
    return pigeons.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the item id, so ids are not stable if the list is reordered.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    printDetailsViewHolder bucket;
    // A new row is inflated only when no recycled view is supplied, and its holder is saved as the
    // tag so later reuse skips findViewById.
    if (view == null) {
      bucket = new printDetailsViewHolder();
      view = LayoutInflater.from(context).inflate(R.layout.m_m_pr_cpd_detail_adapter, null);
      bucket.serialNumber = (TextView) view.findViewById(R.id.m_m_pr_cpd_detail_serialNumber_tv);
      bucket.footRingNumber = (TextView) view.findViewById(R.id.m_m_pr_cpd_detail_footRingNumber_tv);
      bucket.featherColor = (TextView) view.findViewById(R.id.m_m_pr_cpd_detail_featherColor_tv);
      view.setTag(bucket);
    } else {
      bucket = (printDetailsViewHolder) view.getTag();
    }

    // Position 0 gets the column caption while other positions show their index, so position 3
    // shows "3"; the foot ring and feather of item 0 are still bound below.
    if (i == 0) {
      bucket.serialNumber.setText("序号");
    } else {
      bucket.serialNumber.setText(i + "");
    }
    bucket.footRingNumber.setText(pigeons.get(i).getFootNo());
    bucket.featherColor.setText(pigeons.get(i).getFeather());

    return view;
  }

  static class printDetailsViewHolder {
    TextView serialNumber;
    TextView footRingNumber;
    TextView featherColor;
  }
}
