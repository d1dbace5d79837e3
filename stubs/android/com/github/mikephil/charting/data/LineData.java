// Stand-in for MPAndroidChart's LineData (no registry serves MPAndroidChart): the lines of a chart and
// the range their entries cover.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** {xMin, xMax, yMin, yMax} over every entry, or null when there is none. */
    public float[] getRange() {
        float[] range = null;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                if (range == null) {
                    range = new float[] {e.getX(), e.getX(), e.getY(), e.getY()};
                }
                range[0] = Math.min(range[0], e.getX());
                range[1] = Math.max(range[1], e.getX());
                range[2] = Math.min(range[2], e.getY());
                range[3] = Math.max(range[3], e.getY());
            }
        }
        return range;
    }
}
