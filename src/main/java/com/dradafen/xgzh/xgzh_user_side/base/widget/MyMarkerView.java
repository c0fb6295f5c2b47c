/*
 * A chart marker for a tapped point that shows the week range and count carried by the entry,
 * drawn centered above the point.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.WeeklyDataBean;

/**
 * 自定义MarkerView以显示图表上点击处点的具体信息
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView dateTextView, featherNumTextView;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTextView = findViewById(R.id.pigeon_date_tv);
        featherNumTextView = findViewById(R.id.pigeon_num_tv);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Every entry given to the chart must carry a WeeklyDataBean as its data; any other type
        // throws a ClassCastException here.
        WeeklyDataBean weeklyDataBean = (WeeklyDataBean) e.getData();
        dateTextView.setText(weeklyDataBean.getWeekStartDate() + "-" + weeklyDataBean.getWeekEndDate());
        featherNumTextView.setText("收鸽" + weeklyDataBean.getFeatherNum() + "羽");

        // Called after the text is set, so the marker is measured with its new content before
        // getOffset reads its size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so a 200 by 80 px
        // marker gets (-100, -80) and sits centered above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
