// Stand-in for MPAndroidChart 3.1 (not served for this build): a point in pixels (double), as Transformer returns it.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
