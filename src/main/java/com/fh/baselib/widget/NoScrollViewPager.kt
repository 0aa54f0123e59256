/*
 * Blocks paging gestures by answering false to both touch hooks while scrolling is off, so touches
 * pass on to the pages' own views.
 */
package com.fh.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** a ViewPager whose swiping can be turned off (setScroll(false)) */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var scroll = true

    fun setScroll(scroll: Boolean) {
        this.scroll = scroll
    }

    /**
     * With scroll false the superclass never sees the event, so no drag can start.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = scroll && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = scroll && super.onInterceptTouchEvent(ev)
}
