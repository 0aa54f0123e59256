/*
 * A wheel of strings drawn around a middle row and scrolled by dragging. Touch moves add up in
 * offset; each time the drag passes half a row, selectedIndex moves one step and offset gives back
 * a full row, so the selection changes during the drag while offset stays near the centre. On
 * release, settle brings offset back to 0, animated unless animation is turned off, and reports
 * the selected text. With looping on, indices wrap around the list; with it off, the ends stop the
 * wheel.
 */
package com.dralerix.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 滚轮选择器: a vertical wheel of texts; the middle row is the selected one. Drag to scroll, the
 * wheel snaps to the nearest row on release and reports it through OnSelectListener.
 */
class PickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnSelectListener {
        fun onSelect(view: View, selected: String)
    }

    private val density = context.resources.displayMetrics.density
    private val maxTextSize = 18 * density
    private val minTextSize = 13 * density
    private val rowHeight = 40 * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private val dataList = mutableListOf<String>()
    /**
     * Index in dataList of the middle row.
     */
    private var selectedIndex = 0
    /** Drag offset of the middle row, in px (positive = moved down). */
    private var offset = 0f
    private var lastY = 0f
    /**
     * Holds only the settle animation, which is cancelled on the next press and on detach.
     */
    private var animator: ValueAnimator? = null

    private var canScroll = true
    private var canScrollLoop = true
    private var canShowAnim = true
    private var onSelectListener: OnSelectListener? = null

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    fun setDataList(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        // Any earlier selection is lost, so setSelected must be called after setDataList.
        selectedIndex = 0
        offset = 0f
        invalidate()
    }

    fun getDataList(): List<String> = dataList

    fun setSelected(index: Int) {
        if (index < 0 || index >= dataList.size) return
        selectedIndex = index
        offset = 0f
        invalidate()
    }

    /** Selects the row with this text; a text not in the list changes nothing. */
    fun setSelected(text: String) {
        setSelected(dataList.indexOf(text))
    }

    fun getSelectedIndex(): Int = selectedIndex

    fun getSelectedItem(): String? = dataList.getOrNull(selectedIndex)

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setCanScrollLoop(canLoop: Boolean) {
        canScrollLoop = canLoop
    }

    fun setCanShowAnim(canShowAnim: Boolean) {
        this.canShowAnim = canShowAnim
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize((80 * density).toInt(), widthMeasureSpec)
        // Five rows high unless the parent sets the height.
        val h = resolveSize((rowHeight * 5).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    /**
     * Maps a row relative to the middle to a list index, or null past the ends when not looping;
     * the double modulo keeps negative values in range, e.g. -1 with 5 items gives 4.
     */
    private fun indexAt(relative: Int): Int? {
        val i = selectedIndex + relative
        if (dataList.isEmpty()) return null
        return if (canScrollLoop) {
            ((i % dataList.size) + dataList.size) % dataList.size
        } else {
            if (i in dataList.indices) i else null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) return
        val centerY = height / 2f
        // One extra row is drawn beyond each half of the view, so rows sliding in with offset are
        // shown; with a 200 dp height and 40 dp rows this draws rows -3..3.
        val rows = (height / rowHeight / 2).toInt() + 1
        for (r in -rows..rows) {
            val index = indexAt(r) ?: continue
            val y = centerY + r * rowHeight + offset
            val distance = abs(y - centerY) / (height / 2f)
            // Text shrinks and fades with distance from the centre: 18 dp at alpha 255 in the
            // middle, 13 dp at alpha 80 at the edge.
            val scale = (1 - distance).coerceIn(0f, 1f)
            paint.textSize = minTextSize + (maxTextSize - minTextSize) * scale
            // Only the middle row, while it is less than half a row off centre, gets the dark
            // colour; the alpha set next is applied on top of either colour.
            paint.color = if (r == 0 && abs(offset) < rowHeight / 2) Color.parseColor("#333333") else Color.parseColor("#999999")
            paint.alpha = (80 + 175 * scale).toInt()
            val fm = paint.fontMetrics
            canvas.drawText(dataList[index], width / 2f, y - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With scrolling off or at most one item, touches go to View's default handling.
        if (!canScroll || dataList.size <= 1) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                // Moving one whole row shifts the selection by one.
                while (offset > rowHeight / 2 && (canScrollLoop || selectedIndex > 0)) {
                    offset -= rowHeight
                    selectedIndex = indexAt(-1) ?: selectedIndex
                }
                while (offset < -rowHeight / 2 && (canScrollLoop || selectedIndex < dataList.size - 1)) {
                    offset += rowHeight
                    selectedIndex = indexAt(1) ?: selectedIndex
                }
                // Without looping, the drag is held to at most half a row past the first or last
                // item.
                if (!canScrollLoop) {
                    if (selectedIndex == 0) offset = offset.coerceAtMost(rowHeight / 2)
                    if (selectedIndex == dataList.size - 1) offset = offset.coerceAtLeast(-rowHeight / 2)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        return true
    }

    /**
     * The selection is reported at once, while the animation may still be running.
     */
    private fun settle() {
        if (canShowAnim && offset != 0f) {
            animator = ValueAnimator.ofFloat(offset, 0f).apply {
                duration = 150
                addUpdateListener {
                    offset = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            offset = 0f
            invalidate()
        }
        performSelect()
    }

    /**
     * Nothing is reported when the list is empty.
     */
    private fun performSelect() {
        val item = dataList.getOrNull(selectedIndex) ?: return
        onSelectListener?.onSelect(this, item)
    }

    /**
     * Stops a running settle animation so it no longer updates the view after detach.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
