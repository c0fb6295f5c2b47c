// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the data of a pie chart, one
// data set plus how its values are written on the slices.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;

public class PieData extends ChartData<IPieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return (PieDataSet) getDataSetByIndex(0);
    }
}
