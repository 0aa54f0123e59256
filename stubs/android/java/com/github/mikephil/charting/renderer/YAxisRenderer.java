// Stand-in for MPAndroidChart 3.1 (not served for this build): draws a y axis: labels, grid lines and the axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean left() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        preparePaints();
        mAxisLabelPaint.setTextAlign(left() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = Utils.convertDpToPixel(4f);
        // A fixed 4 dp gap with labels always outside the content; the library uses the axis's x
        // offset and its inside or outside label position.
        float x = left() ? mViewPortHandler.contentLeft() - gap : mViewPortHandler.contentRight() + gap;
        float half = (mAxisLabelPaint.descent() + mAxisLabelPaint.ascent()) / 2f;
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            float y = mTrans.pixelY(mYAxis.mEntries[i]);
            c.drawText(mYAxis.getFormattedLabel(i), x, y - half, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        preparePaints();
        for (float v : mYAxis.mEntries) {
            float y = mTrans.pixelY(v);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        preparePaints();
        float x = left() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** the widest label, for the offsets */
    public float requiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        preparePaints();
        float w = 0f;
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            w = Math.max(w, mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(i)));
        }
        return w + Utils.convertDpToPixel(8f);
    }
}
