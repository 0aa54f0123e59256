/*
 * Draws divider lines between the cells of a RecyclerView grid. getItemOffsets reserves
 * dividerWidth px to the right of and below each cell that is not in the last column or the last
 * row. onDraw paints the lines into that room using the same tests, so the two must be changed
 * together. The span count comes from a GridLayoutManager; with any other layout manager it is 1,
 * and every cell then counts as being in the last column.
 */
package com.dralerix.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines of dividerWidth px in dividerColor between the cells of a GridLayoutManager list:
 * every cell but the last column gets a line on its right, every cell but the last row one below.
 */
class GridDividerItemDecoration(private val dividerWidth: Int, dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Each item counts as one span; e.g. with 3 spans, position 5 is in the last column
        // because 6 % 3 == 0.
        val isLastColumn = (position + 1) % spanCount == 0
        // The last row holds the remainder of the items, or a full row when the count divides
        // evenly: 7 items in 3 spans give a start of 6, and 6 items give 3.
        val lastRowStart = itemCount - if (itemCount % spanCount == 0) spanCount else itemCount % spanCount
        val isLastRow = position >= lastRowStart
        outRect.set(0, 0, if (isLastColumn) 0 else dividerWidth, if (isLastRow) 0 else dividerWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = parent.getChildAdapterPosition(child)
            val spanCount = spanCount(parent)
            val itemCount = parent.adapter?.itemCount ?: 0
            val isLastColumn = (position + 1) % spanCount == 0
            val lastRowStart = itemCount - if (itemCount % spanCount == 0) spanCount else itemCount % spanCount
            val isLastRow = position >= lastRowStart
            // right line
            val left = child.right + params.rightMargin
            // The line extends dividerWidth below the cell, so vertical and horizontal lines meet
            // at the corners.
            if (!isLastColumn) c.drawRect(
                left.toFloat(), child.top.toFloat(),
                (left + dividerWidth).toFloat(), (child.bottom + dividerWidth).toFloat(), paint
            )
            // bottom line
            val top = child.bottom + params.bottomMargin
            if (!isLastRow) c.drawRect(
                child.left.toFloat(), top.toFloat(),
                (child.right + dividerWidth).toFloat(), (top + dividerWidth).toFloat(), paint
            )
        }
    }
}
