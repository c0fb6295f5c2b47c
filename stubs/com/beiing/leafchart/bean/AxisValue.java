// Stand-in for LeafChart (com.beiing.leafchart, github beiing/LeafChart), which the registry does not
// serve: one label on an axis of a LeafLineChart. Written from the app's calls.
package com.beiing.leafchart.bean;

public class AxisValue {

    private String label;

    public AxisValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }
}
