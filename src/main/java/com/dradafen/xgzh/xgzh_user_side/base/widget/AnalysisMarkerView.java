package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.SpeedLineChartBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker of the race analysis speed chart: the rank and speed of the tapped pigeon (each Entry
 * carries its SpeedLineChartBean), shown above the point. The variant of MyMarkerView for that
 * chart.
 */
@SuppressLint("ViewConstructor")
public class AnalysisMarkerView extends MarkerView {
    private final TextView rankTextView, speedTextView;

    public AnalysisMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        rankTextView = findViewById(R.id.pigeon_date_tv);
        speedTextView = findViewById(R.id.pigeon_num_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        SpeedLineChartBean bean = (SpeedLineChartBean) e.getData();
        rankTextView.setText("第" + bean.getRank() + "名");
        speedTextView.setText("分速" + bean.getSpeed());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
