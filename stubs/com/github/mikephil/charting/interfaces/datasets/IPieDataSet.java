// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a data set a pie chart draws.
package com.github.mikephil.charting.interfaces.datasets;

public interface IPieDataSet {
    int getEntryCount();

    String getLabel();
}
