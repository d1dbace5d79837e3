// Stand-in for MPAndroidChart's MPPointF (no registry serves MPAndroidChart): a point in pixels, used
// as the marker's offset from the touched entry.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
