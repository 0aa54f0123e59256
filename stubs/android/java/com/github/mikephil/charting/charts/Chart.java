// Stand-in for MPAndroidChart 3.1 (not served for this build): the base chart view: data, description, legend, marker and highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected Highlight mHighlight;
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        // A null data object is still stored and still reaches notifyDataSetChanged in this stub,
        // whereas MPAndroidChart's setData returns early on null.
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public abstract void notifyDataSetChanged();

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** null clears the highlight. */
    public void highlightValue(Highlight highlight) {
        // Any highlight is kept here, while MPAndroidChart clears a highlight whose entry cannot
        // be found in the chart data.
        mHighlight = highlight;
        invalidate();
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    /** in dp */
    public void setExtraTopOffset(float offset) {
        // The dp value is kept as given, so getExtraTopOffset returns dp in this stub;
        // MPAndroidChart converts it to pixels on set.
        mExtraTopOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    /** in dp */
    public void setExtraBottomOffset(float offset) {
        // Also kept in dp here, unlike the library's pixel conversion.
        mExtraBottomOffset = offset;
    }

    /** Grows the values from the bottom over the given time. */
    public void animateY(int durationMillis) {
        android.animation.ValueAnimator anim = android.animation.ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(durationMillis);
        anim.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator a) {
                mPhaseY = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        anim.start();
    }
}
