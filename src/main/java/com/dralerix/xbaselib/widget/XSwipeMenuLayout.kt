/*
 * Slides a row's menu buttons in from the right by scrolling the whole layout horizontally between
 * 0 and the menus' total width. onLayout places the menus past the right edge and sums menuWidth.
 * The intercept step takes a horizontal drag from the children, and onTouchEvent follows the
 * finger and snaps open or shut on release.
 */
package com.dralerix.xbaselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 侧滑菜单条目：第一个子 View 是条目内容，其余子 View 是藏在右侧的菜单按钮；
 * 向左滑出菜单，向右滑收起。setSwipeEnable(false) 时不能滑动（菜单保持收起）。
 */
class XSwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var swipeEnable = true
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        if (!enable) scrollTo(0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // content fills the row; the menu children line up to the right of it, off screen
        val width = right - left
        var x = width
        // E.g. width 1000 with menus 200 and 150 wide: they sit at 1000-1200 and 1200-1350, and
        // menuWidth is 350; GONE menus add nothing.
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) {
                child.layout(paddingLeft, paddingTop, paddingLeft + child.measuredWidth, paddingTop + child.measuredHeight)
            } else if (child.visibility != GONE) {
                child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
                x += child.measuredWidth
                menuWidth += child.measuredWidth
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
            }
            // Once the finger moves past the touch slop, the gesture is taken from the children.
            // lastX is still the down point, so the first move scrolls the whole distance.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) return true
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left makes dx positive and opens the menu.
                val dx = (lastX - ev.x).toInt()
                scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // E.g. with menuWidth 350, a release at scrollX 176 or more snaps open.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // snap open when more than half of the menu shows
                scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
            }
        }
        return true
    }
}
