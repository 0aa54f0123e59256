// Stand-in for MPAndroidChart 3.1 (not served for this build): the chart's content rectangle (the view minus the offsets for axes, legend and extra space).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;

    /**
     * Only stores the sizes; the library also re-applies the current offsets to the content
     * rectangle here.
     */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Clamped to zero width and height; the library doesn't clamp.
        content.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float contentWidth() {
        return content.width();
    }

    public float contentHeight() {
        return content.height();
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }
}
