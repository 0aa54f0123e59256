/*
 * Arranges RecyclerView items in two columns that scroll vertically: even adapter positions go in
 * the left half, odd ones in the right half, and a row advances only after its odd item. A full
 * layout pass rebuilds the rows from the first attached child, or from a pending scroll target,
 * then shifts them back to the old offset. Each scroll step calls fill to add items at the leading
 * edge and clamp the distance at the ends, shifts all children, then calls recycle to drop the
 * ones that left the screen. Both paths keep children ordered by ascending adapter position, and
 * the edge lookups by child index depend on that order.
 */
package com.dralerix.prescription.widget

import android.graphics.PointF
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class CustomLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    private var mCurrentPosition = 0
    /**
     * Set by scrollToPosition and used as the anchor by the next layout pass; onLayoutCompleted
     * resets it, so later passes anchor on the current first child again.
     */
    private var mPendingPosition = RecyclerView.NO_POSITION
    /**
     * Horizontal inset in pixels applied on both sides of each column, so the two columns are
     * separated by twice this value; it has no effect on vertical spacing.
     */
    var itemMargin=20

    //返回一个默认配置的LayoutParams
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.MATCH_PARENT
    )

    //调用该方法完成布局
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (recycler == null || state == null) return
        layoutChunk(recycler, state)
    }

    private fun layoutChunk(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        layoutVertical(recycler, state)
    }

    /**
     * 具体的布局实现
     */
    private fun layoutVertical(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //用于判断是否继续创建itemview
        var availableSpace = height - paddingTop - paddingBottom
        var anchorPos = 0
        var currentTop = 0
        //如果childcount大于0，从第一个子view的位置和偏移开始重新布局
        if (childCount > 0) {
            val firstChild = getChildAt(0)!!
            anchorPos = getPosition(firstChild)
            currentTop = getDecoratedTop(getChildAt(0)!!)
            // currentTop is zero or negative when the first row is scrolled partly off the top, so
            // subtracting it enlarges the space to fill; e.g. height 1000 with no padding and a
            // top of -150 gives 1150.
            availableSpace -= currentTop
        }
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            // A pending target replaces the anchor position, but the offset applied at the end
            // still comes from the current first child.
            anchorPos = mPendingPosition
        }
        // Every attached view is scrapped before the rebuild so that getViewForPosition can hand
        // the same views back without inflating new ones.
        detachAndScrapAttachedViews(recycler)
        //如果还有剩余空间，就新添加View
        var currentY = 0
        var itemHeight = 0
        while (availableSpace > 0 && anchorPos < state.itemCount) {
            val view = recycler.getViewForPosition(anchorPos)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            itemHeight = getDecoratedMeasuredHeight(view)
            val curBottom = currentY + itemHeight
            layoutDecoratedWithMargins(
                view,
                getItemViewLeft(anchorPos),
                currentY,
                getItemViewRight(anchorPos),
                curBottom
            )
            // 右侧的item布局完成后换行，从剩余空间中减掉该行的高度
            if (!isLeftItem(anchorPos)){
                // Only the right item's height advances the row: with item 0 of height 100 and
                // item 1 of height 120, both start at 0 and the next row starts at 120.
                currentY += getDecoratedMeasuredHeight(view)
                availableSpace -= getDecoratedMeasuredHeight(view)
            }
            anchorPos++
            Log.d("CUSTOMLAYOUTMANAGER", "当前top的值：$currentY")
        }
        // Moves the rebuilt block so the first row lands where the previous first child was, which
        // keeps the scroll position across layout passes.
        offsetChildrenVertical(currentTop)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (recycler == null || state == null) return 0
        //实际滑动的距离， 可能会在边界处被修复
        var realOffset = dy
        // fill returns the distance actually allowed, which equals dy except where the list ends
        // cut it short; that value is what this method reports as consumed.
        val fill = fill(realOffset, recycler);
        //位移child
        offsetChildrenVertical(-fill)
        // Recycling runs after the shift so it tests the children's new positions.
        recycle(fill, recycler)
        return fill
    }

    private fun recycle(dx: Int, recycler: RecyclerView.Recycler) {
        // Views are collected first and removed afterwards because removing them inside the index
        // loop would shift the indices being walked.
        val viewSet = HashSet<View>()
        val childCount = childCount
        if (dx > 0) { //向上滑动  屏幕顶部的回收
            for (i in 0 until childCount) {
                Log.e("aabbeeff", "i---$i")
                val childView = getChildAt(i)!!
                // Scanning stops at the first child that still reaches below the top edge, so
                // every child after it is kept.
                if (getDecoratedBottom(childView) > 0) {
                    break
                } else {
                    viewSet.add(childView)
                }
            }
        }
        if (dx < 0) { // 向下滑动  屏幕底部的回收
            val childCountLastIndex = childCount -1
            if (childCount > 0) {
                for (i in childCountLastIndex downTo 0) {
                    Log.e("aabbeeff", "i---$i")
                    val childView = getChildAt(i)!!
                    // This mirrors the top case: walking back from the last child, children whose
                    // top is at or below the bottom edge are removed until one starts above it.
                    if (getDecoratedTop(childView) < height) {
                        break
                    } else {
                        viewSet.add(childView)
                    }
                }
            }
        }
        if (viewSet.isNotEmpty()) {
            for (view in viewSet) {
                removeAndRecycleView(view, recycler)
            }
            viewSet.clear()
        }
    }

    //进行新增view
    private fun fill(dx: Int, recycler: RecyclerView.Recycler): Int {
        val childCount = childCount
        // Counts down by the height of each completed row; the loop stops once the added rows
        // cover the scroll distance.
        var availableSpace = abs(dx)
        val absDx = abs(dx)
        var anchorPos: Int
        //新增view的顶部
        var anchorTop: Int
        //新增view的底部
        var anchorBottom: Int
        // Set when the first child is a right item, so its left partner, one position earlier, is
        // placed on the same row with the same top.
        var rowTop: Int? = null
        if (dx > 0) { //向上滑动新增布局在底部
            val anchorView = getChildAt(childCount - 1)
                ?: return dx

            //从最后一个view的下一个位置开始填充
            val lastPos = getPosition(anchorView)
            anchorTop = getDecoratedBottom(anchorView)
            anchorPos = lastPos + 1
            Log.e("aabbddccff", "---______-->anchorBottom:$anchorTop");
            // At the end of the data the scroll is cut so the last bottom meets the bottom edge;
            // e.g. last bottom 1100, height 1000 and dy 300 return 100, and 0 is returned if the
            // bottom is already inside.
            if (anchorPos >= itemCount && anchorTop - absDx < height) {
                return maxOf(anchorTop - height, 0)//移动多少距离，view滑动
            } else if (anchorTop - absDx > height) {
                //滑动后最后一个view仍超出屏幕，无需新增
                return dx
            }
        } else {
            // With dx of 0 the position stays -1, the loop never runs and 0 is returned.
            anchorPos = -1
            anchorTop = 0
        }
        if (dx < 0) {//向下滑动新增布局在顶部,从第一个view开始向上填充
            val anchorView = getChildAt(0)
            if (anchorView == null) {
                return dx
            }
            //从第一个view的上一个位置开始填充
            val firstPos = getPosition(anchorView)
            anchorBottom = getDecoratedTop(anchorView)
            anchorPos = firstPos - 1
            if (!isLeftItem(firstPos)) rowTop = anchorBottom
            Log.e("aabbddccff", "______________-______-->anchorBottom:$anchorBottom");
            // At the start of the data this returns the first child's top, which is zero or
            // negative, so the shift puts it exactly at 0; e.g. a top of -50 with dy -200 returns
            // -50.
            if (anchorPos < 0 && anchorBottom + absDx > 0) {
                return anchorBottom//表示滚动到头了
            } else if (rowTop == null && anchorBottom + absDx < 0) {
                //滑动后第一个view仍超出屏幕，无需新增
                return dx
            }
        } else {
            anchorBottom = 0
        }
        while ( availableSpace > 0 && anchorPos >= 0 && anchorPos < itemCount) {
            val view = recycler.getViewForPosition(anchorPos)
            Log.e("aabbddccff", "----->anchorTop:$anchorPos<=========$height")
            if (dx > 0) {
                addView(view)
            } else {
                // Views added above go to child index 0, so child order stays ascending by adapter
                // position.
                addView(view, 0)
            }
            measureChild(view, 0, 0)
            if (dx > 0) {
                anchorBottom = anchorTop + getDecoratedMeasuredHeight(view)
            } else if (rowTop != null) {
                anchorTop = rowTop
                anchorBottom = rowTop + getDecoratedMeasuredHeight(view)
                rowTop = null
            } else {
                // Otherwise a view added above hangs from the current bottom edge, so when filling
                // upward the items of a row share their bottom edge rather than their top.
                anchorTop = anchorBottom - getDecoratedMeasuredHeight(view)
            }
            layoutDecorated(
                view,
                getItemViewLeft(anchorPos),
                anchorTop,
                getItemViewRight(anchorPos),
                anchorBottom
            )
            logChildCount(
                "----->anchorTop:" + anchorPos + "---------->:top:" + anchorTop + "============>bottom:"
                        + anchorBottom, recycler
            )
            // Downward, the top advances only after a right item finishes the row; upward, the
            // bottom moves up only after a left item, which is the first of its row.
            if (dx > 0) {
                if (!isLeftItem(anchorPos)){
                    anchorTop=anchorBottom
                }
                anchorPos++;
            } else {
                if (isLeftItem(anchorPos)){
                    Log.e("aabbddcc","fillposition: $anchorPos")
                    anchorBottom=anchorTop
                }
                anchorPos--;
            }
            //换行时可用高度需要减去前面新增itemview的高度
            if (dx > 0) {
                // anchorPos has already moved on, so a left position here means a right item just
                // ended its row. Only then is the row height taken from the space: with dx 100 and
                // a row of height 200, space goes to -100 and the loop stops.
                if (isLeftItem(anchorPos)){
                    availableSpace -= getDecoratedMeasuredHeight(view)
                }
            }else{
                if (!isLeftItem(anchorPos)){
                    availableSpace -= getDecoratedMeasuredHeight(view)
                }
            }
        }
        // The full dx is returned whenever no end was reached, even if the added rows extend past
        // it.
        return dx
    }

    override fun scrollToPosition(position: Int) {
        if (position >= 0 && position < itemCount) {
            mPendingPosition = position
            requestLayout()
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // LinearSmoothScroller asks this manager for a direction through
        // computeScrollVectorForPosition until the target view is attached.
        val linearSmoothScroller = LinearSmoothScroller(recyclerView!!.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    //布局完成后回调
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        mPendingPosition = RecyclerView.NO_POSITION
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) {
            return null
        }
        val firstChildPos = getPosition(getChildAt(0)!!)
        // Only the sign matters: (0,-1) heads toward earlier positions and (0,1) toward later
        // ones, including targets that are already attached.
        val direction = if (targetPosition < firstChildPos) -1 else 1
        return PointF(0f, direction.toFloat());
    }

    override fun canScrollVertically(): Boolean {
        return true;
    }

    private fun getItemViewLeft(pos: Int): Int {
        // With width 1080 and itemMargin 20, a left item spans 20 to 520 and a right item 560 to
        // 1060.
        return if (isLeftItem(pos)) itemMargin else width / 2 + itemMargin
    }

    private fun getItemViewRight(pos: Int): Int {
        return if (isLeftItem(pos)) width / 2 - itemMargin else width - itemMargin
    }

    /**
     *  pos是否是左边的item
     */
    private fun isLeftItem(pos: Int): Boolean {
        // Parity alone decides the column, so inserting or removing an item moves every later item
        // to the other column.
        return pos % 2 == 0
    }

    /**
     * Lets RecyclerView size itself for wrap_content by running a layout pass.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    private fun logChildCount(tag: String, recycler: RecyclerView.Recycler) {
        Log.e("aabbcc", "$tag--->childCount:$childCount-----scrapSize=${recycler.scrapList.size}")
    }
}
