/*
 * Link movement for a TextView that swallows finger-drag events while the shared static flag
 * canScroll is false, so the text cannot be scrolled by dragging. Taps and all other events still
 * go to LinkMovementMethod, so link clicks keep working. One lazily created instance is handed out
 * by getInstance.
 */
package com.dralerix.mdt.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {

    /**
     * Static, so one change affects every TextView using this movement method at once.
     */
    public static boolean canScroll = false;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    private static OverLinkMovementMethod sInstance;

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Returning true marks the move as consumed, so the parent class never scrolls; only
        // ACTION_MOVE is blocked.
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance() {
        // Created on first call; later calls return that same object.
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();

        return sInstance;
    }
}
