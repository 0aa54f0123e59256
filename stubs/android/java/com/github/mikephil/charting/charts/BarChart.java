// Stand-in for MPAndroidChart 3.1 (not served for this build): a bar chart: bars of the data's bar width centred on their x, values on top when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each entry as a rectangle one bar width wide, running from zero to its y scaled by
 * mPhaseY, with its value 3dp above the bar's upper edge.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final ValueFormatter VALUE_FORMAT = new ValueFormatter() {
    };
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Widens the x range by half a bar on each side so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float yFloor() {
        return 0f;
    }

    @Override
    protected float[] xPadding() {
        float half = fitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
        return new float[]{half, half};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            barPaint.setColor(set.getColor());
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = mLeftTransformer.pixelX(e.getX() - half);
                float right = mLeftTransformer.pixelX(e.getX() + half);
                float top = mLeftTransformer.pixelY(e.getY() * mPhaseY);
                float bottom = mLeftTransformer.pixelY(0f);
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), barPaint);
                if (set.isDrawValuesEnabled()) {
                    // Values always use a default formatter, unlike MPAndroidChart, which uses
                    // each data set's own formatter.
                    String text = VALUE_FORMAT.getFormattedValue(e.getY());
                    canvas.drawText(text, (left + right) / 2f, Math.min(top, bottom) - Utils.convertDpToPixel(3f), valuePaint);
                }
            }
        }
    }
}
