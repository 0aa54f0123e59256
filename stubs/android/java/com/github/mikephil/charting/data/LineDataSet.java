// Stand-in for MPAndroidChart 3.1 (not served for this build): a line's entries and look (width, mode, circles, highlight lines).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /**
     * MPAndroidChart's default line width is 2.5, not 1.
     */
    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private float circleRadius = 8f;
    private int circleColor = Color.rgb(140, 234, 255);
    private boolean drawCircleHole = true;
    private float circleHoleRadius = 4f;
    private int circleHoleColor = Color.WHITE;
    private boolean verticalHighlight = true;
    private boolean horizontalHighlight = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** in dp, 0.2..10 */
    public void setLineWidth(float width) {
        // The library stores the width converted to pixels, so its getLineWidth returns pixels;
        // here it stays in dp and LineChart converts it when drawing.
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /** in dp */
    public void setCircleRadius(float radius) {
        // Any radius is accepted and kept in dp here; MPAndroidChart converts to pixels and
        // ignores radii below 1.
        circleRadius = radius;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        // Kept in dp without a check here; MPAndroidChart converts to pixels and ignores hole
        // radii below 0.5.
        circleHoleRadius = radius;
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        verticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        horizontalHighlight = enabled;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return verticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return horizontalHighlight;
    }

}
