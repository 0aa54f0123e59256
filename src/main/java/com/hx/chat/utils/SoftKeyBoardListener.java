/*
 * Watches the decor view's layout passes and compares the window's visible frame height with the
 * last height it recorded. The first pass only records the height. After that, a drop of more than
 * 200 px calls keyBoardShow with the drop, and a rise of more than 200 px calls keyBoardHide with
 * the rise. Either way the new height becomes the reference. setListener builds a watcher and
 * attaches the callback.
 */
package com.hx.chat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Infers soft keyboard show and hide from changes of the window's visible height (more than 200 px).
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // A zero reference means nothing has been recorded yet, so the first pass reports
            // nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // For example, a recorded 1800 and a visible 1000 is a drop of 800, above 200, so
            // keyBoardShow(800) is called and 1000 is recorded. A change of 200 or less is ignored
            // and the reference stays.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener keyBoardListener = new SoftKeyBoardListener(activity);
        // The callback is set after the layout listener is registered, so a layout pass that runs
        // before this line reports to nobody.
        keyBoardListener.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
