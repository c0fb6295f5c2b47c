/*
 * Shows a list of match cards, one row per MatchCardBean.ListBean, with the match name, the shed
 * name and a payment summary. getView reuses recycled rows through a ViewHolder kept in the view
 * tag. It then picks one of two color themes by row position and paints the text with horizontal
 * gradients through applyGradient. The constructor stores the caller's list itself, so getCount
 * and getView read that list.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardBean;

import java.util.List;

/**
 * 我的卡片适配器
 */
public class MatchCardAdapter extends BaseAdapter {
    /**
     * Backing list; getCount calls size() on it, so it must not be null.
     */
    private List<MatchCardBean.ListBean> items;
    private Context context;

    public MatchCardAdapter(Context context, List<MatchCardBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and the looked-up views are
        // cached in the tag so scrolling does not repeat findViewById; the else branch relies on
        // every reused view carrying a ViewHolder tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_match_card, null);
            holder.infoBg = view.findViewById(R.id.match_card_info_bg);
            holder.matchNameView = view.findViewById(R.id.match_card_info_matchName);
            holder.shedNameView = view.findViewById(R.id.match_card_info_shedName);
            holder.payView = view.findViewById(R.id.match_card_info_pay);
            holder.detailsGoButton = view.findViewById(R.id.match_card_info_details_go);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MatchCardBean.ListBean infoBean = items.get(i);
        // Odd positions get the red-orange theme and even positions the blue-purple one, so row 0
        // is blue and row 1 is red; both branches set every themed view, so a recycled row never
        // keeps the other theme.
        if (i % 2 != 0) {
            holder.infoBg.setBackgroundResource(R.drawable.bg_my_card_bg2);
            applyGradient(holder.matchNameView, "#F46969", "#DB683F");
            applyGradient(holder.payView, "#F46969", "#DB683F");
            applyGradient(holder.shedNameView, "#F46969", "#DB683F");
            holder.detailsGoButton.setBackgroundResource(R.drawable.bg_match_card_yellow);

        } else {
            holder.infoBg.setBackgroundResource(R.drawable.bg_my_card_bg1);
            applyGradient(holder.matchNameView, "#AD9DF1", "#6683E4");
            applyGradient(holder.payView, "#AD9DF1", "#6683E4");
            applyGradient(holder.shedNameView, "#AD9DF1", "#6683E4");
            holder.detailsGoButton.setBackgroundResource(R.drawable.bg_match_card_blue);
        }
        // Equal counts mean fully paid: 3 of 3 shows "完成交费（3/3)", while 2 of 3 shows "部分交费（2/3)".
        if (infoBean.getAllCount() == infoBean.getPayCount()) {
            holder.payView.setText("完成交费（" + infoBean.getPayCount() + "/" + infoBean.getAllCount() + ")");
        } else {
            holder.payView.setText("部分交费（" + infoBean.getPayCount() + "/" + infoBean.getAllCount() + ")");
        }
        holder.matchNameView.setText(infoBean.getMatchName());
        holder.shedNameView.setText(infoBean.getShedName());
        return view;
    }

    /**
     * The gradient runs from x=0 to the view's measured width at the time of the call. It is set
     * on the text paint, so it colors the glyphs rather than the background, and invalidate() asks
     * for a redraw with the new shader.
     */
    private void applyGradient(TextView textView, String startColor, String endColor) {
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getMeasuredWidth(), 0, Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    class ViewHolder {
        RelativeLayout infoBg;
        TextView matchNameView;
        TextView shedNameView;
        TextView detailsGoButton;
        TextView payView;
    }
}
