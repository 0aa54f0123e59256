/*
 * Draws three dots and lights one of them at a time, advancing every 400 ms while the view is
 * attached to a window. A self-reposting runnable moves the lit index and redraws. Attaching
 * starts the loop and detaching removes it, so no step runs on a detached view.
 */
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots lit one after the other while a call is ringing.
 */
public class ThreeDotView extends View {
    private static final long STEP_MS = 400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lit;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Cycles 0, 1, 2, 0 and so on.
            lit = (lit + 1) % 3;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public ThreeDotView(Context context) {
        this(context, null);
    }

    public ThreeDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = Utils.dip2px(getContext(), 8);
        // The default size is 8dp high and five times that wide. For example, at density 2 that is
        // 16 by 80 px.
        setMeasuredDimension(resolveSize(h * 5, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each dot sits at the centre of one third of the width. For example, at 80 by 16 px: r =
        // min(8, 8) = 8, and the centres are at about 13.3, 40 and 66.7 px.
        float r = Math.min(getHeight() / 2f, getWidth() / 10f);
        float gap = getWidth() / 3f;
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == lit ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(gap * i + gap / 2f, getHeight() / 2f, r, paint);
        }
    }
}
