/*
 * Reports when the soft keyboard is shown or hidden by tracking the visible height of the
 * activity's window. A global layout listener on the decor view compares the current visible
 * height with the last recorded one and calls the registered listener when the difference is more
 * than 200 pixels. The static setListener builds the tracker and then attaches the callback.
 * Because the callback is attached after the layout listener is registered, layout passes in
 * between update the recorded height but notify no one.
 */
package com.dralerix.prescription.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class XSoftKeyBoardListener {
    private final View rootView;
    /**
     * Last visible height that was accepted. It stays 0 until the first layout pass records a
     * height, and changes of 200 pixels or less never replace it.
     */
    int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public XSoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            System.out.println("" + visibleHeight);
            // The first measurement only sets the baseline, so nothing is reported on the first
            // layout pass.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度没有变化，可以看作软键盘显示/隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }

            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                // Moving the baseline to the new height means the matching hide is measured from
                // the shrunken height.
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }

        });
    }

    /**
     * 设置键盘状态监听
     *
     * @param listener
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    /**
     * The instance is not kept here. It stays reachable through the layout listener, whose lambda
     * reads the instance's fields.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        XSoftKeyBoardListener xSoftKeyBoardListener = new XSoftKeyBoardListener(activity);
        xSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    /**
     * 键盘状态监听
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * 键盘显示
         *
         * @param height 键盘显示的高度
         */
        void keyBoardShow(int height);

        /**
         * 键盘隐藏
         *
         * @param height 键盘隐藏的高度
         */
        void keyBoardHide(int height);
    }

}
