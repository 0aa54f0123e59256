/*
 * Clips every draw of the image to an oval that fills the view's bounds, so a square view shows a
 * circle.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Avatar image view: draws its picture clipped to a circle.
 */
public class EaseImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is 0 and no clip is set; a 100x60 view gets an ellipse 100 wide
        // and 60 tall, since the oval follows the bounds.
        if (getWidth() > 0 && getHeight() > 0) {
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addOval(bounds, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
