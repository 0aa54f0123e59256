/*
 * Places the content child and the menu children side by side, and reveals the menu by scrolling
 * the whole layout horizontally. menuWidth is computed in onMeasure and caps the scroll. The touch
 * hooks move scrollX between 0, which is closed, and menuWidth, which is fully open.
 */
package com.fh.baselib.widget.swipedelete

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

/**
 * A list row whose first child is the content and whose other children are menu buttons hidden at
 * its end; swiping left shows them, swiping right or a tap elsewhere hides them.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private var swipeEnable = true
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        if (!enable) quickClose()
    }

    fun quickClose() {
        scrollTo(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        // Resets the total on each pass so that it covers only the menus measured in this pass.
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Child 0 is the content, and its measured height fixes the menu buttons' height.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                height = child.measuredHeight
            } else {
                // Menu buttons take their natural width at exactly the content's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
                menuWidth += child.measuredWidth
            }
        }
        // The layout is only as wide as the content, so the menus lie beyond its right edge.
        val width = if (childCount > 0) getChildAt(0).measuredWidth else 0
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Lays the children end to end from x 0, so the first menu starts at the content's
            // width.
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With swiping off, the children keep every event.
        if (!swipeEnable) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            // A horizontal move of more than 10 px from the down point takes the gesture from the
            // children, so a plain tap still reaches them.
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.x - downX) > 10) return true
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left gives a positive dx, which scrolls the menu further open.
                val dx = (lastX - ev.x).toInt()
                // The clamp keeps the row from scrolling past closed or past fully open.
                scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // On release the row snaps fully open if it is past half the menu, otherwise closed.
            // For example, with menuWidth 200 and scrollX 120 it opens to 200.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
