package com.sysavan.patient.ui.workbench.notice

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 卡片式横向滑动: snaps a horizontal RecyclerView one card at a time, draws the cards beside the centre one a little
 * smaller, and reports the card that settles in the centre to [listener].
 */
class ScalableCardHelper(private val listener: OnPageChangeListener?) {

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var lastPosition = RecyclerView.NO_POSITION

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                scaleCards(rv)
            }

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snap = snapHelper.findSnapView(rv.layoutManager) ?: return
                    val position = rv.getChildAdapterPosition(snap)
                    if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                        lastPosition = position
                        listener?.onPageSelected(position)
                    }
                }
            }
        })
    }

    /** Centre card full size, the others down to [MIN_SCALE] by their distance from the centre. */
    private fun scaleCards(rv: RecyclerView) {
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val center = rv.width / 2f
        if (center <= 0f) return
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2f
            val fraction = (abs(center - childCenter) / center).coerceAtMost(1f)
            val scale = 1f - (1f - MIN_SCALE) * fraction
            child.scaleY = scale
        }
    }

    companion object {
        private const val MIN_SCALE = 0.9f
    }
}
