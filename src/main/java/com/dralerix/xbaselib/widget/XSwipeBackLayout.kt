/*
 * Wraps an activity's decor content so a drag starting at the left edge slides it right. Once the
 * content settles fully off screen, the activity finishes with no exit animation. attachToActivity
 * must run first, because both the content view and the activity to finish come from it.
 * ViewDragHelper turns touches into drags, and computeScroll drives the settle animation after
 * release.
 */
package com.dralerix.xbaselib.widget

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * 滑动返回：从屏幕左边缘向右拖动页面，拖过一半（或快速甩动）就关闭页面
 */
class XSwipeBackLayout(context: Context) : FrameLayout(context) {

    private var activity: Activity? = null
    private var content: View? = null
    private var swipeBack = true

    private val dragCallback = object : ViewDragHelper.Callback() {
        // Plain touches never capture the content; only onEdgeDragStarted does, through
        // captureChildView.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = false

        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
            content?.let { dragHelper.captureChildView(it, pointerId) }
        }

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(0, width)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // E.g. with width 1080, a release past 540, or a fling faster than 1000 px per second,
            // slides out; otherwise the content slides back to 0.
            val finish = xvel > 1000 || releasedChild.left > width / 2
            dragHelper.settleCapturedViewAt(if (finish) width else 0, 0)
            invalidate()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // The width check stops a layout that is not yet laid out, where 0 >= 0, from
            // finishing.
            if (left >= width && width > 0) {
                activity?.finish()
                activity?.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Declared after the callback, which reads dragHelper only when touch events arrive after
     * construction.
     */
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, dragCallback).apply {
        setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
    }

    /**
     * 把页面的内容放进本布局，本布局放进 DecorView
     */
    fun attachToActivity(activity: Activity) {
        this.activity = activity
        val decor = activity.window.decorView as ViewGroup
        // With no decor child nothing is moved and content stays null, so no edge drag can capture
        // anything.
        val decorChild = decor.getChildAt(0) ?: return
        decor.removeView(decorChild)
        addView(decorChild)
        content = decorChild
        decor.addView(this)
    }

    fun setSwipeBack(swipeBack: Boolean) {
        this.swipeBack = swipeBack
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeBack && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeBack) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }
}
