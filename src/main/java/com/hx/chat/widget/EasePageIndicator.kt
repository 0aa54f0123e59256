/*
 * Shows a horizontal row of small bar views: setup decides how many there are, and setItemChecked
 * decides which single one is highlighted. Each bar is added both to the indicators list and to
 * this layout as a child at the same index. Removal depends on that match. Highlighting works
 * through the view's selected state against a selector background, and checkedPosition remembers
 * the current bar so it can be cleared later.
 */
package com.hx.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.hx.chat.R
import com.hx.chat.utils.DisplayUtils

class EasePageIndicator : LinearLayout {
    private val indicators: MutableList<View>

    constructor(context: Context) : super(context) {
        indicators = ArrayList()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        indicators = ArrayList()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleRes: Int) : super(context, attributeSet, defStyleRes) {
        indicators = ArrayList()
    }

    // Adds or removes indicators from the end so that exactly num remain
    fun setup(num: Int) {
        var num = num
        if (num < 0) {
            num = 0
        }
        val dif = num - indicators.size
        if (dif > 0) {
            for (i in 0 until dif) {
                indicators.add(createIndicator())
            }
        } else if (dif < 0) {
            var i = indicators.size - 1
            // end is the first index to drop. With 5 bars and num 3, end is 3, so indices 4 and 3
            // are removed from both the list and the layout, keeping the two aligned.
            val end = indicators.size + dif
            while (i >= end) {
                indicators.removeAt(i)
                removeViewAt(i)
                i--
            }
        }
    }

    /**
     * Starts at 0 and is not adjusted when setup shrinks the row, so setItemChecked range-checks
     * it before clearing it.
     */
    private var checkedPosition = 0

    fun setItemChecked(position: Int) {
        // Positions outside the current range are ignored, and the previous highlight stays.
        if (position < indicators.size && position >= 0) {
            if (checkedPosition > -1 && checkedPosition < indicators.size) {
                indicators[checkedPosition].isSelected = false
            }
            checkedPosition = position
            indicators[position].isSelected = true
        }
    }

    fun getCheckedPosition(): Int {
        return checkedPosition
    }

    private fun createIndicator(): View {
        val view = View(context)
        val w = DisplayUtils.dp2px(context, 16.0f)
        val h = DisplayUtils.dp2px(context, 4.0f)
        view.layoutParams = ViewGroup.LayoutParams(w, h)
        view.background = context.resources.getDrawable(R.drawable.em_indicator_selector)
        addView(view)
        // addView converted the plain LayoutParams to LinearLayout's own margin-capable type,
        // which is why this cast succeeds after addView and not before it.
        val params = view.layoutParams as MarginLayoutParams
        val margin = DisplayUtils.dp2px(context, 5.0f)
        params.setMargins(margin, 0, margin, 0)
        view.requestLayout()
        return view
    }

    companion object {
        val TAG = "PageIndicator"
    }
}
