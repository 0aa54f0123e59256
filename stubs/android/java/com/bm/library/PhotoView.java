// Stand-in for bm PhotoView (not served for this build): an ImageView that, once enable() is called, zooms with pinch and double tap (up to maxScale) and pans while zoomed.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooming here sets the whole view's pivot, scale and translation, while the library's PhotoView
 * moves the image inside the view through its image matrix. Double tap jumps straight to the new
 * scale without the library's animation, and there is no fling or rotation.
 */
public class PhotoView extends ImageView {
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private boolean enabled;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns on the zoom and pan gestures. */
    public void enable() {
        // There is no call here that turns the gestures off again; once enabled, every touch first
        // goes to the two detectors built below.
        enabled = true;
        if (scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    zoomTo(scale > 1f ? 1f : Math.min(DOUBLE_TAP_SCALE, maxScale), e.getX(), e.getY());
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    if (scale <= 1f) {
                        return false;
                    }
                    float limitX = getWidth() * (scale - 1f) / 2f;
                    float limitY = getHeight() * (scale - 1f) / 2f;
                    setTranslationX(clamp(getTranslationX() - dx, -limitX, limitX));
                    setTranslationY(clamp(getTranslationY() - dy, -limitY, limitY));
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return performClick();
                }
            });
        }
    }


    public float getMaxScale() {
        return maxScale;
    }

    /**
     * The scale is not saved or restored with the view's state, so it falls back to 1 when the
     * view is recreated.
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
        if (scale > this.maxScale) {
            zoomTo(this.maxScale, getPivotX(), getPivotY());
        }
    }

    private void zoomTo(float target, float focusX, float focusY) {
        scale = clamp(target, 1f, maxScale);
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }
}
