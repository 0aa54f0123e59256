// Stand-in for MPAndroidChart 3.1 (not served for this build): an axis: range (fixed or from the data), granularity, label count, grid and axis line, formatter; computes its label values.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean customMin;
    protected boolean customMax;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected float[] gridDash;
    protected int gridColor = Color.GRAY;
    protected float gridLineWidth = 1f;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected boolean centerAxisLabels;
    protected ValueFormatter valueFormatter;
    /** the label values of the last computeLabels */
    public float[] mEntries = new float[0];

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        // Stored as given here; MPAndroidChart converts grid and axis line widths from dp to
        // pixels on set.
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // With no formatter set, this stub falls back to the base ValueFormatter rather than
            // the library's DefaultAxisValueFormatter, which picks its decimals from the label
            // interval.
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    /** Sets the range from the data where no fixed minimum/maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? mAxisMinimum : dataMin;
        float max = customMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** The label values between min and max: labelCount evenly spaced when forced, else a rounded interval. */
    public void computeLabels(float min, float max) {
        float range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            mEntries = new float[0];
            return;
        }
        if (forceLabels) {
            float step = range / (labelCount - 1);
            mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = min + step * i;
            }
            return;
        }
        double interval = range / labelCount;
        if (granularityEnabled && interval < granularity) {
            interval = granularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double norm = interval / magnitude;
        if (norm > 5) {
            interval = Math.floor(10 * magnitude);
        } else if (!granularityEnabled || interval > granularity) {
            // The leading digit is rounded up here, so a range of 0 to 7 with 6 labels gives an
            // interval of 1.17, then 2, and labels 0, 2, 4, 6; the library keeps one rounded
            // significant digit, giving 1.
            interval = Math.ceil(norm) * magnitude;
        }
        double first = Math.ceil(min / interval) * interval;
        if (centerAxisLabels) {
            first -= interval;
        }
        int n = 0;
        for (double v = first; v <= max + interval * 1e-6 && n < 100; v += interval) {
            n++;
        }
        mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + interval * i;
            // Centered values go into mEntries itself here, whereas the library keeps mEntries
            // uncentered and writes the shifted values to a separate array.
            mEntries[i] = (float) (centerAxisLabels ? v + interval / 2 : v);
        }
    }
}
