// Stand-in for MPAndroidChart 3.1 (not served for this build): the base of line and bar charts: axes, offsets, the visible x window (drag to scroll), tap to highlight, and drawing of axes, legend, data and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Each onDraw recomputes everything through calculateOffsets: axis ranges from the data, the
 * visible window from viewX to viewX plus visibleSpan, the labels, and content offsets from axis
 * widths, x label height, legend and extra offsets. It then prepares both transformers for that
 * window. Data is drawn clipped to the content rect, with axes, legend and highlight drawn on top.
 * A drag beyond touch slop shifts viewX by the pixel delta over pixelsPerX, clamped to the axis. A
 * tap without a drag highlights the nearest entry, and a second tap on it clears it.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean dragEnabled = true;
    /**
     * scaleEnabled, pinchZoom and doubleTapToZoom are never read here, so nothing zooms, unlike
     * MPAndroidChart, which zooms by pinch and double tap.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    /** widest visible x span; 0: everything */
    private float visibleXMax;
    /** left edge of the visible x window */
    private float viewX = Float.NaN;
    private float lastTouchX;
    private float downX;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightTransformer);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** At most maxXRange x units are shown at once; drag scrolls the rest. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored, unlike MPAndroidChart, which also uses it to limit how far the
        // view can zoom in.
        visibleXMax = maxXRange;
        invalidate();
    }

    /** Puts x at the left edge of the visible window (kept inside the axis range). */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
        invalidate();
    }

    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        float[] xPad = xPadding();
        mXAxis.calculate(xMin - xPad[0], xMax + xPad[1]);
        mAxisLeft.calculate(Math.min(yFloor(), mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(yFloor(), mData.getYMin()), mData.getYMax());
    }

    /** bars start from 0; lines from their lowest value */
    protected float yFloor() {
        return Float.MAX_VALUE;
    }

    protected float[] xPadding() {
        return new float[]{0f, 0f};
    }

    private float visibleSpan() {
        float full = mXAxis.mAxisRange;
        return visibleXMax > 0f && visibleXMax < full ? visibleXMax : full;
    }

    private float clampViewX(float x) {
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum - visibleSpan();
        if (Float.isNaN(x)) {
            return min;
        }
        return Math.max(min, Math.min(max, x));
    }

    /** Works out the offsets and the transformers for the current size, data and window. */
    public void calculateOffsets() {
        calcMinMax();
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float span = visibleSpan();
        viewX = clampViewX(viewX);
        mXAxis.computeLabels(viewX, viewX + span);
        mAxisLeft.computeLabels(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeLabels(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        float pad = Utils.convertDpToPixel(10f);
        float left = pad + (mAxisLeft.isEnabled() ? mAxisRendererLeft.requiredWidth() : 0f);
        float right = pad + (mAxisRight.isEnabled() ? mAxisRendererRight.requiredWidth() : 0f);
        Paint.FontMetrics fm = new Paint.FontMetrics();
        Paint p = new Paint();
        p.setTextSize(mXAxis.getTextSize());
        p.getFontMetrics(fm);
        float xLabels = mXAxis.isEnabled() ? (fm.descent - fm.ascent) * 2 + Utils.convertDpToPixel(4f) : 0f;
        float legend = mLegend.isEnabled() ? legendHeight() : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float top = pad + Utils.convertDpToPixel(mExtraTopOffset) + (xTop ? xLabels : 0f) + (legendTop ? legend : 0f);
        float bottom = pad + Utils.convertDpToPixel(mExtraBottomOffset) + (xTop ? 0f : xLabels) + (legendTop ? 0f : legend);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float yMinL = mAxisLeft.mAxisMinimum;
        float yMinR = mAxisRight.mAxisMinimum;
        mLeftTransformer.prepare(viewX, span, yMinL, mAxisLeft.mAxisRange);
        mRightTransformer.prepare(viewX, span, yMinR, mAxisRight.mAxisRange);
    }

    private float legendHeight() {
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return mLegendPaint.getFontSpacing() + Utils.convertDpToPixel(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calculateOffsets();
        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(save);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawLegend(canvas);
        drawHighlight(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null || mLegend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        float form = mLegend.getFormSizePx();
        float gap = Utils.convertDpToPixel(6f);
        float total = 0f;
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            total += form + gap / 2 + mLegendPaint.measureText(set.getLabel()) + gap;
        }
        if (total == 0f) {
            return;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - total - gap;
                break;
            default:
                x = mViewPortHandler.contentLeft();
                break;
        }
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float baseline = top ? Utils.convertDpToPixel(4f) - mLegendPaint.ascent()
                : getHeight() - Utils.convertDpToPixel(4f) - mLegendPaint.descent();
        float centerY = baseline + (mLegendPaint.ascent() + mLegendPaint.descent()) / 2f;
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            mLegendPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, centerY, form / 2, mLegendPaint);
            } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, centerY - 1, x + form, centerY + 1, mLegendPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, mLegendPaint);
            }
            x += form + gap / 2;
            mLegendPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x, baseline, mLegendPaint);
            x += mLegendPaint.measureText(set.getLabel()) + gap;
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mData == null) {
            return;
        }
        // Highlight and marker always use the left axis transformer, even for a set on the right
        // axis, unlike MPAndroidChart, which uses the set's own axis.
        Transformer t = mLeftTransformer;
        float px = t.pixelX(mHighlight.getX());
        float py = t.pixelY(mHighlight.getY());
        drawHighlightLines(canvas, px, py);
        if (mDrawMarkers && mMarker != null && px >= mViewPortHandler.contentLeft() && px <= mViewPortHandler.contentRight()) {
            Entry e = entryFor(mHighlight);
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, px, py);
            }
        }
    }

    /**
     * Draws no highlight lines here, and BarChart does not override it, unlike MPAndroidChart,
     * whose renderers mark the highlighted entry.
     */
    protected void drawHighlightLines(Canvas canvas, float px, float py) {
    }

    private Entry entryFor(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** The entry nearest to a touch x (in pixels), as a highlight; null when there is none. */
    protected Highlight highlightAt(float touchX, float touchY) {
        if (mData == null) {
            return null;
        }
        // Any tap picks some entry however far away it is, unlike MPAndroidChart, which ignores
        // taps beyond its maximum highlight distance.
        float best = Float.MAX_VALUE;
        Highlight result = null;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(mLeftTransformer.pixelX(e.getX()) - touchX);
                float dy = Math.abs(mLeftTransformer.pixelY(e.getY()) - touchY);
                float d = dx * 4 + dy;
                if (d < best) {
                    best = d;
                    result = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                downX = event.getX();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging && dragEnabled && visibleSpan() < mXAxis.mAxisRange) {
                    float dxValues = (event.getX() - lastTouchX) / Math.max(1e-6f, mLeftTransformer.pixelsPerX());
                    viewX = clampViewX(viewX - dxValues);
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (!dragging) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    if (h != null && mHighlight != null && h.getX() == mHighlight.getX()
                            && h.getDataSetIndex() == mHighlight.getDataSetIndex()) {
                        h = null; // a second tap on the same entry clears it
                    }
                    highlightValue(h);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
