/*
 * Lays out RecyclerView items two per row along a vertical or horizontal axis, optionally in
 * reverse adapter order, and can widen the cells around expandPosition. onLayoutChildren picks a
 * starting adapter position and fill direction, scraps the children, and fill then pulls views
 * from the Recycler. layoutChunk places each view at the coordinate mFillAnchor, which moves by
 * one row only after the row's second cell is placed. Scrolling goes through scrollBy: fillScroll
 * adds views on the side being revealed and clamps the distance at the list ends, then every child
 * is offset and children past the opposite edge are recycled. mStartPosition and mEndPosition,
 * refreshed after each fill, drive scrollToPosition, the re-layout branch and the visible-position
 * getters.
 */
package com.dralerix.prescription.widget

import android.graphics.PointF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor values are fixed per instance: itemMargin is the gap at each outer edge,
 * centerInterval is the gap between the two columns, and expandWidth is the extra width used in
 * the widened geometry.
 */
class HerbalLayoutManager @JvmOverloads constructor(
    private val orientation: Int = VERTICAL,
    private val reverseLayout: Boolean = false,
    private val changeDrawingOrder: Boolean = true,
    private val itemMargin: Int = 2,
    private val expandWidth: Int = 2,
    private val centerInterval: Int = 2
) :
    RecyclerView.LayoutManager(),
    RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * A negative value keeps the plain two-column geometry, and the default of -2 does so; zero or
     * more switches getItemViewLeft/Right to the widened geometry unless isExpanded() holds.
     */
    var expandPosition = -2

    var emptyPosition = 0

    fun closeExpandedView() {
    }

    //当前元素的底部
    private var mFillAnchor: Int = 0
    //当前计算出来的元素位置
    private var mCurrentPosition: Int = 0

    //上一次滑动中的Delta值
    private var mLastScrollDelta: Int = 0

    //重新布局后需要矫正的偏移距离
    private var mFixOffset: Int = 0

    /**
     * Set only by scrollToPosition and reset in onLayoutCompleted, so only the next layout pass
     * starts from this position.
     */
    private var mPendingScrollPosition: Int = RecyclerView.NO_POSITION

    /**
     * Holds either FILL_START_TO_END or FILL_END_TO_START and is recomputed on every layout and
     * scroll; fill reads it to append views or insert them at index 0.
     */
    private var mFillDirection = -1

    //缓存将要从Screen上回收的View
    private val mOutChildren = HashSet<View>()

    //记录第一个可见Item的位置，用于判断显示变化
    private var mStartPosition: Int = -1
    /**
     * Both values stay -1, which equals RecyclerView.NO_POSITION, until the first fill outside a
     * measure pass. After that they hold the adapter positions of the first and last child.
     */
    private var mEndPosition: Int = -1
    /**
     * Both widths are recomputed from the current width in every onLayoutChildren, so these
     * initial values apply only before the first layout.
     */
    var mItemWidth = 2
    var mExpandItemWidth = 2 + expandWidth

    companion object {
        const val VERTICAL = RecyclerView.VERTICAL
        const val HORIZONTAL = RecyclerView.HORIZONTAL

        /**
         * Besides naming the direction, these values are the step that nextView and
         * resetCurrentPosition add to the adapter position, or subtract from it with
         * reverseLayout.
         */
        const val FILL_START_TO_END = 1
        const val FILL_END_TO_START = -1
    }

    /**
     * Children default to MATCH_PARENT on both axes, but layoutDecorated then sets their
     * horizontal bounds from the column geometry rather than from the measured width.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        log("onLayoutChildren")
        //边界情况处理
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // Pre-layout passes for predictive animations place nothing here; only the real layout
        // pass lays out views.
        if (state.isPreLayout) {
            return
        }

        //确认游标位置
        mFillDirection = if (reverseLayout) FILL_END_TO_START else FILL_START_TO_END
        // There are three start points: a pending scrollToPosition target, the current first
        // child's position (the last child's in reverse) once a scroll or visible range is on
        // record, or position 0.
        if (isScrollToCase()) {
            mCurrentPosition = mPendingScrollPosition
            calcLayoutDirectionByScrollToPosition()
        } else if (isKeyBoardCase()) {
            //如果软键盘弹起,重新测量
            mCurrentPosition = getBeginFillPosition()
            // This is read before detachAndScrapAttachedViews, while the old children still hold
            // their coordinates; fixScrollOffset later scrolls by its negation.
            mFixOffset = getFixOffset()
        } else {
            mCurrentPosition = 0
        }

        //每列两个Item，扣除边距和中间间隔后平分宽度
        mItemWidth =
            (width - paddingLeft - paddingRight - itemMargin * 2 - centerInterval) / 2
        // Example: width 1080, no padding, itemMargin 2 and centerInterval 2 give (1080 - 4 - 2) /
        // 2 = 537, so mExpandItemWidth is 539 when expandWidth is 2.
        mExpandItemWidth = mItemWidth + expandWidth

        // Every child goes to scrap so that fill lays out from scratch, and views that are still
        // needed come back out of scrap through getViewForPosition.
        detachAndScrapAttachedViews(recycler)

        fillLayout(recycler, state)
    }

    /**
     * Without reverseLayout, a target at or after mEndPosition fills toward the start from the end
     * edge, so the target lands at the bottom; a target at or before mStartPosition fills forward
     * from the start edge. Example: with 10..19 visible, target 40 is laid out at the bottom and
     * the fill runs upward. If both checks hold, the second one wins, and reverseLayout mirrors
     * the comparisons.
     */
    private fun calcLayoutDirectionByScrollToPosition() {
        if (reverseLayout) {
            if (mPendingScrollPosition >= mStartPosition) {
                mFillDirection = FILL_START_TO_END
            }
            if (mPendingScrollPosition <= mEndPosition) {
                mFillDirection = FILL_END_TO_START
            }
        } else {
            if (mPendingScrollPosition >= mEndPosition) {
                mFillDirection = FILL_END_TO_START
            }
            if (mPendingScrollPosition <= mStartPosition) {
                mFillDirection = FILL_START_TO_END
            }
        }
    }

    //仅当scrollToPosition()时，才使得pendingScrollPosition有效
    private fun isScrollToCase(): Boolean {
        return mPendingScrollPosition != RecyclerView.NO_POSITION
    }

    /**
     * 已经滑动过，或者已经记录了首尾可见位置时，按现有的子View重新布局
     */
    private fun isKeyBoardCase(): Boolean {
        // Once calcStartEndPosition has stored both positions, this stays true for every later
        // layout, because neither field is ever set back to -1.
        return mLastScrollDelta != 0
                ||
                mStartPosition != RecyclerView.NO_POSITION &&
                mEndPosition != RecyclerView.NO_POSITION
    }

    /**
     * Clearing the target here means a scroll request affects exactly one completed layout.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        mPendingScrollPosition = RecyclerView.NO_POSITION
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation == HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return orientation == VERTICAL
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return if (orientation == VERTICAL) {
            0
        } else {
            scrollBy(dx, recycler, state)
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return if (orientation == HORIZONTAL) {
            0
        } else {
            scrollBy(dy, recycler, state)
        }
    }

    /**
     * The order of steps matters: fillScroll lays out new views in pre-scroll coordinates,
     * offsetChildren then moves old and new views together, and recycling runs last so edges are
     * compared after the shift. The returned amount is what was actually consumed, which can be
     * smaller than delta at the list ends.
     */
    private fun scrollBy(
        delta: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // With no children there is nothing to anchor a scroll on, so nothing is consumed.
        if (childCount == 0 || delta == 0) return 0
        //滑动的时候连同缓存和列表中的所有View一起考虑
        val consume = fillScroll(delta, recycler, state)
        offsetChildren(-consume)
        recycleChildren(delta, recycler)
        //记录上一次滑动的距离
        mLastScrollDelta = consume
        return consume
    }

    //定点滚动
    override fun scrollToPosition(position: Int) {
        // Requests are dropped when there are no children, when the position is outside the
        // adapter, or when the visible range is not yet known.
        if (childCount == 0 || position < 0
            || position > itemCount - 1
            || mStartPosition == RecyclerView.NO_POSITION
            || mEndPosition == RecyclerView.NO_POSITION
        ) {
            return
        }

        // A target already between the first and last child needs no new layout.
        if (
            mStartPosition <= position &&
            position <= mEndPosition
        ) {
            return
        }

        mPendingScrollPosition = position
        requestLayout()
    }

    //平滑的滑动
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        // LinearSmoothScroller gets its direction from computeScrollVectorForPosition, because
        // this class implements ScrollVectorProvider.
        val linearSmoothScroller = LinearSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        val firstChildPos = getPosition(getChildAt(0)!!)
        // A negative value points toward the start, and reverseLayout flips it. Example: with the
        // first child at 10 and a target of 3, the result is -1 normally and 1 with reverseLayout.
        val direction = if (targetPosition < firstChildPos != reverseLayout) -1 else 1
        return if (orientation == HORIZONTAL) {
            PointF(direction.toFloat(), 0f)
        } else {
            PointF(0f, direction.toFloat())
        }
    }

    //fill方法可能是在初始化的时候也可能是在滑动的时候调用的
    private fun fill(
        availableSpace: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // no-op if canRemainingSpaceSpace <= 0 or current layout position is out of adapter's range
        //剩余可用空间
        var canRemainingSpaceSpace = Math.abs(availableSpace)
        // Space is consumed in whole rows: a cell subtracts its extent only when it closes a row.
        // So a budget of one row height still places both cells (0 without a subtraction, then 1
        // with one).
        while (canRemainingSpaceSpace > 0 && hasMore(state)) {
            val child = nextView(recycler)
            // Appending when moving forward and inserting at index 0 when moving backward keeps
            // the children in on-screen order from start to end. getStartView, getEndView and the
            // recycle loops rely on that order.
            if (mFillDirection == FILL_START_TO_END) addView(child)
            else addView(child, 0)
            measureChildWithMargins(child, 0, 0)

            layoutChunk(child)

            //一行两个Item，只有换行时才消耗空间
            if (mFillDirection == FILL_END_TO_START) {
                // mCurrentPosition has already been stepped past the placed item, so its column
                // tells whether the placed cell closed the row.
                if (isLeftItem(mCurrentPosition)) continue
                canRemainingSpaceSpace -= getItemSpace(child)
            } else {
                if (!isLeftItem(mCurrentPosition)) continue
                canRemainingSpaceSpace -= getItemSpace(child)
            }
        }

        // This is skipped during the auto-measure pass, so only a real layout or a scroll updates
        // the visible range.
        if (!state.isMeasuring) calcStartEndPosition()
        logChildrenPosition(recycler)

        // When the adapter runs out before the requested space is used, the consumed amount is
        // limited to what brings the outermost child to the edge.
        if (hasMore(state) || childCount == 0) return availableSpace
        return if (mFillDirection == FILL_START_TO_END)
            Math.max(0, Math.min(availableSpace, getDecoratedEnd(getEndView()) - getEnd()))
        else Math.min(0, Math.max(availableSpace, getDecoratedStart(getStartView()) - getStart()))
    }

    /**
     * Places one child at mFillAnchor on the scroll axis and in its column across it, using
     * mCurrentPosition - mFillDirection because nextView has already stepped the cursor. When
     * filling backward in vertical mode, the child sits above the anchor. In horizontal mode the
     * anchor does not set coordinates; each child spans from paddingTop down by its height minus
     * paddingBottom.
     */
    private fun layoutChunk(child: View) {
        var top = 0
        var bottom = 0

        if (orientation == HORIZONTAL) {
            top = paddingTop
            bottom = top + getItemHeight(child) - paddingBottom
        } else {
            top = if (mFillDirection == FILL_END_TO_START) mFillAnchor - getItemHeight(child)
            else mFillAnchor
            bottom = top + getItemHeight(child)
        }
        layoutDecorated(
            child, getItemViewLeft(mCurrentPosition - mFillDirection),
            top, getItemViewRight(mCurrentPosition - mFillDirection), bottom
        )

        //更新填充锚点
        if (mFillDirection == FILL_END_TO_START) {
            // Going forward, the anchor moves after a right cell, so placing 0 and then 1 moves it
            // once, by item 1's height. Going backward, it moves only after an even position of 2
            // or more.
            if (!isLeftItem(mCurrentPosition))
                mFillAnchor -= getItemSpace(child)
        } else {
            if (isLeftItem(mCurrentPosition))
                mFillAnchor += getItemSpace(child)
        }
    }

    /**
     * Sets the anchor at the padded start edge, or at the end edge when filling backward, fills
     * the whole padded extent, and then applies any pending re-layout offset.
     */
    private fun fillLayout(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        mFillAnchor = calcAnchorCoordinate()
        fill(totalSpace, recycler, state)
        fixScrollOffset(recycler, state)
    }

    /**
     * 布局完成后按mFixOffset滚动，矫正重新布局前后的偏移
     */
    private fun fixScrollOffset(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Example: a first child that sat at -120 from the start edge gives scrollBy(120), which
        // moves the fresh layout up to the old spot. The offset is cleared after use so a later
        // layout does not shift again.
        if (mFixOffset != 0) {
            scrollBy(-mFixOffset, recycler, state)
            mFixOffset = 0
        }
    }

    //根据布局方向和排列方向来计算锚点坐标
    private fun calcAnchorCoordinate(): Int {
        return if (orientation == HORIZONTAL) {
            if (mFillDirection == FILL_END_TO_START) width - paddingRight
            else paddingLeft
        } else {
            if (mFillDirection == FILL_END_TO_START) height - paddingBottom
            else paddingTop
        }
    }

    /**
     * 同时考虑Fill和复用
     * dt:将要滑动的距离
     * return: 返回值为实际上的偏移距离
     */
    private fun fillScroll(
        dt: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // The sign of dt also sets mFillDirection, which fill and layoutChunk read to decide on
        // which side new views go.
        return if (dt > 0) {
            mFillDirection = FILL_START_TO_END
            fillEnd(dt, recycler, state)
        } else {
            mFillDirection = FILL_END_TO_START
            fillStart(dt, recycler, state)
        }
    }

    private fun fillStart(
        dt: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        val startView = getStartView()

        //滑动后起始View仍未完全进入，无需填充
        if (getDecoratedEnd(startView) - dt < getStart()) {
            // dt is negative here, so subtracting it moves edges toward the end. If the first
            // child's end is still before the start edge after that shift, no new view can appear
            // and the whole dt is consumed.
            return dt
        }

        val decoratedStart = getDecoratedStart(startView)
        val startPos = getPosition(startView)

        //已经是第一个元素，滑动距离不能越过起始边界
        if (startPos == getFirstPosition(state) && decoratedStart - dt >= getStart()) {
            // At the first adapter item the scroll stops where that item's start meets the start
            // edge. Example: a first child at -30 with dt -50 returns -30, which shifts the list
            // down only 30.
            return decoratedStart - getStart()
        }
        // The fill resumes one position before the start child (after it with reverseLayout),
        // beginning at the start child's leading edge.
        resetCurrentPosition(startPos)
        mFillAnchor = decoratedStart
        return fill(dt, recycler, state)
    }

    private fun fillEnd(
        dt: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        val endView = getEndView()
        //右边延伸填充边界坐标
        if (getDecoratedStart(endView) - dt > getEnd()) {
            // dt is positive here. If the last child still starts past the end edge after the
            // shift, nothing new can show and dt is consumed whole.
            return dt
        }
        val decoratedEnd = getDecoratedEnd(endView)
        val currentPos = getPosition(endView)

        //已经是最后一个元素，滑动距离不能越过结束边界
        if (currentPos == getLastPosition(state) && decoratedEnd - dt <= getEnd()) {
            // Example: a last child ending at 1030 with the end edge at 1000 and dt 50 returns 30;
            // a last child already ending inside the edge returns 0.
            return Math.max(0, decoratedEnd - getEnd())
        }

        // Example: with the end child at position 7 and no reverseLayout, the fill resumes at 8,
        // starting from that child's trailing edge.
        resetCurrentPosition(currentPos)
        mFillAnchor = decoratedEnd

        return fill(dt, recycler, state)
    }

    private fun resetCurrentPosition(position: Int) {
        mCurrentPosition = if (reverseLayout) position - mFillDirection
        else position + mFillDirection
    }

    /**
     * With reverseLayout, the two ends of the adapter swap places on screen.
     */
    private fun getFirstPosition(state: RecyclerView.State): Int {
        return if (reverseLayout) state.itemCount - 1
        else 0
    }

    private fun getLastPosition(state: RecyclerView.State): Int {
        return if (reverseLayout) 0
        else state.itemCount - 1
    }

    /**
     * The side that is trimmed follows the sign of the scroll: scrolling toward the end recycles
     * children off the start, and scrolling toward the start recycles them off the end.
     */
    private fun recycleChildren(consume: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0 || consume == 0) return
        if (consume > 0) recycleStart()
        else recycleEnd()

        //回收View
        recycleOutChildren(recycler)
    }

    /**
     * 注意方向问题,左边收集
     */
    private fun recycleStart() {
        // Because the children are in start-to-end order, the scan stops at the first child still
        // reaching past the start edge. Views are only collected here, so removing them cannot
        // shift the indices during the loop.
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            if (getRecycleStartEdge(child) > getStart()) break
            mOutChildren.add(child)
        }
    }

    private fun recycleEnd() {
        // Mirrors recycleStart: it walks back from the last child and collects each child whose
        // start edge is at or beyond the end edge.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            if (getRecycleEndEdge(child) < getEnd()) break
            mOutChildren.add(child)
        }
    }

    private fun getRecycleStartEdge(child: View): Int {
        return if (orientation == HORIZONTAL) getDecoratedRight(child)
        else getDecoratedBottom(child)
    }

    private fun getRecycleEndEdge(child: View): Int {
        return if (orientation == HORIZONTAL) getDecoratedLeft(child)
        else getDecoratedTop(child)
    }


    private fun recycleOutChildren(recycler: RecyclerView.Recycler) {
        for (view in mOutChildren) {
            removeAndRecycleView(view, recycler)
        }
        mOutChildren.clear()
    }

    /**
     * This also ends backward fills when the cursor reaches -1 and forward fills when it reaches
     * itemCount.
     */
    private fun hasMore(state: RecyclerView.State): Boolean {
        return mCurrentPosition >= 0 && mCurrentPosition < state.itemCount
    }

    private val totalSpace: Int
        get() = if (orientation == HORIZONTAL) width - paddingLeft - paddingRight
        else height - paddingTop - paddingBottom

    private fun calcStartEndPosition() {
        if (childCount == 0) return
        mStartPosition = getPosition(getStartView())
        mEndPosition = getPosition(getEndView())
    }

    private fun offsetChildren(amount: Int) {
        if (orientation == RecyclerView.HORIZONTAL) {
            offsetChildrenHorizontal(amount)
        } else {
            offsetChildrenVertical(amount)
        }
    }

    /**
     * After the view is fetched, the cursor steps one item in the fill direction (negated with
     * reverseLayout), so it points at the next item to place.
     */
    private fun nextView(recycler: RecyclerView.Recycler): View {
        val view = recycler.getViewForPosition(mCurrentPosition)
        log("mfillDirection:$mFillDirection----> " + reverseLayout)
        if (reverseLayout) mCurrentPosition -= mFillDirection
        else mCurrentPosition += mFillDirection
        return view
    }

    private fun getItemWidth(child: View): Int {
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(child) + layoutParams.leftMargin + layoutParams.rightMargin
    }

    private fun getItemHeight(child: View): Int {
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(child) + layoutParams.topMargin + layoutParams.bottomMargin
    }

    /**
     * The measured size plus margins along the scroll axis is the step used both for moving the
     * anchor and for spending the remaining space.
     */
    private fun getItemSpace(child: View): Int {
        return if (orientation == HORIZONTAL) getItemWidth(child)
        else getItemHeight(child)
    }

    private fun getStart(): Int {
        return if (orientation == HORIZONTAL) paddingLeft
        else paddingTop
    }

    private fun getEnd(): Int {
        return if (orientation == HORIZONTAL) width - paddingRight
        else height - paddingBottom
    }

    private fun getDecoratedStart(child: View): Int {
        return if (orientation == HORIZONTAL) getDecoratedLeft(child)
        else getDecoratedTop(child)
    }

    private fun getDecoratedEnd(child: View): Int {
        return if (orientation == HORIZONTAL) getDecoratedRight(child)
        else getDecoratedBottom(child)
    }


    /**
     * 获取最前面的显示view
     */
    private fun getStartView(): View {
        return getChildAt(0)!!
    }

    /**
     * 获取最前面显示View的位置
     */
    private fun getChildStartPosition(): Int {
        return getPosition(getStartView())
    }

    /**
     * 获取最后面的显示View
     */
    private fun getEndView(): View {
        return getChildAt(childCount - 1)!!
    }

    /**
     * 获取后面的显示View的位置
     */
    private fun getChildEndPosition(): Int {
        return getPosition(getEndView())
    }

    /**
     * 获取第一个需要填充View的位置
     */
    private fun getBeginFillPosition(): Int {
        return if (reverseLayout) getChildEndPosition()
        else getChildStartPosition()
    }

    /**
     * 获取锚点坐标在不可靠的场景下
     */
    private fun getFixOffset(): Int {
        // Example: a first child at -120 with paddingTop 0 gives -120. With reverseLayout, it is
        // how far the last child's end lies past the end edge.
        return if (childCount == 0) 0
        else if (reverseLayout) getDecoratedEnd(getEndView()) - getEnd()
        else getDecoratedStart(getStartView()) - getStart()
    }

    private fun logDebug(msg: String) {
        Log.d("StackLayoutManager", msg)
    }

    private fun logChildren(recycler: RecyclerView.Recycler) {
        logDebug("childCount = " + childCount + " -- scrapSize = " + recycler.scrapList.size)
    }

    /**
     * Writes the children's adapter positions in index order, for example "4,5,6,7,".
     */
    private fun logChildrenPosition(recycler: RecyclerView.Recycler) {
        val builder = StringBuilder()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            builder.append(getPosition(child!!))
            builder.append(",")
        }
        logDebug("child position == $builder")
    }

    private fun logOutChildren() {
        val builder = StringBuilder()
        for (view in mOutChildren) {
            builder.append(getPosition(view))
            builder.append(",")
        }
        logDebug("out children == $builder")
    }

    /**
     * When enabled, the drawing order is reversed: with 3 children, draw slot 0 paints index 2, so
     * children with lower indices are drawn on top.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        //倒序绘制子View
        if (changeDrawingOrder) view.setChildDrawingOrderCallback { childCount, i -> childCount - 1 - i }
    }

    /**
     * When an expansion is set and isExpanded() does not cancel it, the columns come from width
     * alone, without padding. Example with width 1080, itemMargin 2 and expandWidth 2: a left
     * expandPosition starts at 2, its right neighbour starts at 544, and other rows start at 2 and
     * 542.
     */
    private fun getItemViewLeft(pos: Int) = if (expandedItem() && !isExpanded()) {
        if (isLeftItem(expandPosition)) {
            when {
                expandPosition + 1 == pos -> {
                    width / 2 + itemMargin + expandWidth
                }
                isLeftItem(pos) -> {
                    itemMargin
                }
                else -> {
                    width / 2 + itemMargin
                }
            }

        } else {
            // A right expandPosition starts at width - itemMargin - mItemWidth - expandWidth, and
            // its left neighbour starts at itemMargin - expandWidth; with mItemWidth 537 these are
            // 539 and 0.
            when (expandPosition) {
                pos -> {
                    width - itemMargin - mItemWidth - expandWidth
                }
                pos + 1 -> {
                    if (isLeftItem(pos)) {
                        itemMargin - expandWidth
                    } else {
                        width - itemMargin - mItemWidth - expandWidth
                    }
                }
                else -> {
                    if (isLeftItem(pos)) {
                        itemMargin
                    } else {
                        width / 2 + itemMargin
                    }
                }
            }
        }
    } else {
        // In the plain geometry, left cells start at paddingLeft + itemMargin and right cells
        // start mItemWidth before width - paddingRight - itemMargin. Example: width 1080, no
        // padding, itemMargin 2 and mItemWidth 537 give left [2, 539] and right [541, 1078].
        if (isLeftItem(pos)) {
            paddingLeft + itemMargin
        } else {
            width - paddingRight - itemMargin - mItemWidth
        }
    }

    /**
     * With a left expandPosition and the numbers above, the expanded cell spans 2..540 and its
     * neighbour spans 544..1080, while other rows span 2..538 and 542..1078.
     */
    private fun getItemViewRight(pos: Int) = if (expandedItem() && !isExpanded()) {
        if (isLeftItem(expandPosition)) {
            when {
                expandPosition == pos -> {
                    width / 2 - itemMargin + expandWidth
                }
                expandPosition + 1 == pos -> {
                    if (isLeftItem(pos)) {
                        itemMargin + mItemWidth + expandWidth
                    } else {
                        width - itemMargin + expandWidth
                    }
                }
                else -> {
                    if (isLeftItem(pos)) {
                        width / 2 - itemMargin
                    } else {
                        width - itemMargin
                    }
                }
            }
        } else {
            // With a right expandPosition, the expanded cell spans 539..1078 and its left
            // neighbour spans 0..537.
            when {
                expandPosition - 1 == pos -> {
                    if (isLeftItem(pos)) {
                        itemMargin + mItemWidth - expandWidth
                    } else {
                        width - itemMargin - expandWidth
                    }
                }
                expandPosition == pos -> {
                    if (isLeftItem(pos)) {
                        itemMargin + mItemWidth
                    } else {
                        width - itemMargin
                    }
                }
                else -> {
                    if (isLeftItem(pos)) {
                        width / 2 - itemMargin
                    } else {
                        width - itemMargin
                    }
                }
            }
        }
    } else {
        if (isLeftItem(pos)) {
            paddingLeft + itemMargin + mItemWidth
        } else {
            width - paddingRight - itemMargin
        }
    }

    /**
     * Even positions form the left column; negative positions also count as left, which matters
     * when a backward fill steps the cursor to -1.
     */
    private fun isLeftItem(pos: Int) = pos < 0 || pos % 2 == 0

    private fun expandedItem() = expandPosition >= 0

    /**
     * True when emptyPosition equals expandPosition or the position after it; in that case the
     * plain geometry applies even though expandPosition is set.
     */
    private fun isExpanded() = expandPosition + 1 == emptyPosition || expandPosition == emptyPosition

    /**
     * Both getters return -1 until a layout outside measuring has run. They report the first and
     * last attached child, which may be only partly on screen.
     */
    fun findFirstVisibleItemPosition(): Int = mStartPosition

    fun findLastVisibleItemPosition(): Int = mEndPosition

    private fun log(str: String) {
        log(str, null)
    }

    private fun log(str: String, recycler: RecyclerView.Recycler?) {
        // Prints the text "null" when no recycler is passed, as the one-argument overload does.
        val scrapSize = recycler?.scrapList?.size ?: "null"
        Log.e(
            "HerbalLayoutManager",
            str + "------------------>" + "childCount = " + childCount + " -- scrapSize = " + scrapSize
        )
    }

    /**
     * With auto-measure, RecyclerView runs the layout while measuring, which is why fill checks
     * state.isMeasuring.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
