package com.dralerix.prescription.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * LinearLayout that can keep touches from its children: while [mIsIntercept] is true, a touch goes to
 * this layout (its own click listener) instead of the views inside it.
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mIsIntercept = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mIsIntercept) true else super.onInterceptTouchEvent(ev)
    }
}
