/*
 * Adds a left gap before every item except the first.
 */
package com.fh.baselib.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** space pixels between the items of a list */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap. A view with no adapter position reports -1 and gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space
        }
    }
}
