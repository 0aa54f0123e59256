/*
 * A two-column grid that gives every item fixed margins and tracks which item is being edited.
 * generateLayoutParams adds the margins to params built from item XML. scrollDistance turns a
 * laid-out item's position into the scroll needed to bring its row to the top.
 */
package com.sysavan.patient.ui.editdrug

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 药品编辑页的两列药品网格，每味药四周留 left/top/right/bottom 像素。
 * editPos 为正在输入剂量的一味；scrollDistance 给出把某一味滚到列表顶部的距离。
 */
class CustomLayoutManager(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : GridLayoutManager(null, 2) {

    /**
     * NO_POSITION (-1) means no item is being edited.
     */
    var editPos = RecyclerView.NO_POSITION

    fun clearEditPos() {
        editPos = RecyclerView.NO_POSITION
    }

    /**
     * 0 when the row is not laid out.
     */
    fun scrollDistance(pos: Int): Int {
        val view = findViewByPosition(pos) ?: return 0
        // Example: a decorated top of 340 with top = 20 gives 320, so the item's 20-pixel margin
        // stays visible after the scroll.
        return getDecoratedTop(view) - top
    }

    /**
     * Margins are added to params created from the item's XML attributes.
     */
    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        super.generateLayoutParams(c, attrs).apply { setMargins(left, top, right, bottom) }
}
