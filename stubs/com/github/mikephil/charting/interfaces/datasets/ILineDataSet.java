// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a data set a line chart draws.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getEntryCount();

    String getLabel();
}
