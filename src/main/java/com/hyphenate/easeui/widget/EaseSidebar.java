/*
 * Draws the 26 letters and '#' in one column, centred across the view and spread evenly down its
 * height.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The A-Z index beside a contact list: draws the letters.
 */
public class EaseSidebar extends View {
    private static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, e.g. 24 px on a display whose scaledDensity is 2.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = (float) getHeight() / SECTIONS.length;
        for (int i = 0; i < SECTIONS.length; i++) {
            // Each entry's baseline sits at the bottom of its own slot: with a height of 540 each
            // of the 27 slots is 20 tall, so 'A' sits at 20 and '#' at 540.
            canvas.drawText(SECTIONS[i], getWidth() / 2f, height * (i + 1), paint);
        }
    }
}
