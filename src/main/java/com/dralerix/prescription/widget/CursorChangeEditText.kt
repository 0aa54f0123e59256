/*
 * EditText that reports the caret position whenever the selection collapses to a single point,
 * through both the onCursorMove hook and onCursorMoveListener. Range selections produce no
 * callback. Both secondary constructors delegate to the primary one with editTextStyle.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * 光标位置变化时回调的输入框
 */

class CursorChangeEditText(context: Context, set: AttributeSet?, defStyleAttr: Int) : AppCompatEditText(context, set) {

    /**
     * Gets the caret index each time the cursor moves without a selection.
     */
    var onCursorMoveListener: ((Int) -> Unit)? = null

    /**
     * 光标移动后回调，交给子类处理
     * @param cursorPos 光标移动后，光标所处位置
     */
    protected open fun onCursorMove(cursorPos: Int) {}

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Only a caret counts; e.g. (3,3) reports 3 while (2,5) reports nothing, and the callbacks
        // run before the superclass handles the change.
        if (selStart == selEnd) {
            onCursorMove(selStart)
            if (onCursorMoveListener != null) {
                onCursorMoveListener?.invoke(selStart)
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * 当有文本被选中时，回调此方法
     * @param start 选中文字开始位置
     * @param end 选中文字结束位置
     */
    protected open fun onTextSelected(start: Int, end: Int) {
        text?. subSequence(start, end)?. toString()
    }

    constructor(context: Context) : this(context, null, android.R.attr.editTextStyle)

    constructor(context: Context, set: AttributeSet?) : this(context, set, android.R.attr.editTextStyle)
}
