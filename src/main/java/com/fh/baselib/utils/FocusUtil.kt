/*
 * Handles a screen's touch events: a press outside the focused text field drops its focus and
 * closes the keyboard.
 */
package com.fh.baselib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object FocusUtil {
    /** a touch outside the focused EditText clears its focus and hides the keyboard */
    @JvmStatic
    fun edtFocusClear(event: MotionEvent, activity: Activity) {
        // Only the press is checked, so a drag that starts inside the field keeps the keyboard
        // open.
        if (event.action != MotionEvent.ACTION_DOWN) return
        val v = activity.currentFocus
        if (v is EditText) {
            val r = Rect()
            // The visible rectangle and rawX/rawY are both in screen coordinates, so they compare
            // directly.
            v.getGlobalVisibleRect(r)
            if (!r.contains(event.rawX.toInt(), event.rawY.toInt())) {
                v.clearFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }
}
