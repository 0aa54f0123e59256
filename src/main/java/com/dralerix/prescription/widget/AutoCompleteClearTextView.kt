/*
 * An AutoCompleteTextView whose input connection is wrapped. When the soft keyboard deletes
 * exactly one character before the cursor and none after, the wrapper sends a DEL key down/up pair
 * instead, so the view's key handling sees a normal delete. Every other deletion passes unchanged
 * to the wrapped connection. Both deletion entry points, by chars and by code points, share the
 * same check.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.AutoCompleteTextView

/**
 * 软键盘删除单个字符时改为发送删除按键事件的联想输入框
 */

class AutoCompleteClearTextView : AutoCompleteTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // The wrapper is marked mutable, so the target it wraps can be replaced later.
        return MyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class MyInputConnection(target: InputConnection?, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return checkSurroundingText(beforeLength, afterLength) ?: super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
            return checkSurroundingText(beforeLength, afterLength) ?: super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)
        }

        /**
         * Returns null for "not handled", so the callers' ?: falls back to the wrapped delete;
         * e.g. (1,0) becomes key events, while (2,0) or (1,1) go through unchanged. Because &&
         * short-circuits, the up event is not sent if the down event fails, and the result is true
         * only when both sends succeed.
         */
        private fun checkSurroundingText(beforeLength: Int, afterLength: Int): Boolean? {
            // 监测删除的只是一个字符，并且是软键盘的删除键
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return null
        }
    }
}
