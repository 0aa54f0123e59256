/*
 * Collapses and expands a vertical layout by animating its measured height between a collapsed
 * height, read from the packUpSize attribute, and the full height of its children. toggle flips
 * isOpen and starts a short animator. Every update of that animator stores a fraction and requests
 * layout. onMeasure then replaces the height LinearLayout measured with a value interpolated by
 * that fraction. The view starts open at fraction 1, so it first shows at the children's full
 * height.
 */
package com.dralerix.prescription.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dralerix.prescription.R

class ExpandLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mTypedAttributes: TypedArray
    /**
     * Sum of the children's measured heights, their top and bottom margins, and this view's
     * vertical padding, recomputed on every measure pass.
     */
    var allChildHeight = 0
        private set
    private var packUpHeight = 300 //收起高度
    private var animPercent = 0f //动画百分比

    var isOpen = true
        private set

    /**
     * The animator in startAnim calls this setter on each update. Every step re-runs onMeasure.
     */
    private fun setAnimPercent(percent: Float) {
        animPercent = percent
        requestLayout()
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        orientation = VERTICAL
        mTypedAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandLinearLayout, 0, 0)
        try {
            // The 200 pixel default replaces the field's initial 300 whenever the attribute is not
            // set.
            packUpHeight = mTypedAttributes.getDimensionPixelSize(R.styleable.ExpandLinearLayout_packUpSize, 200)
        } finally {
            mTypedAttributes.recycle()
        }
        setAnimPercent(1f)
        isOpen = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        allChildHeight = 0
        //计算所有子View高度的总和
        if (childCount > 0) {
            for (i in 0 until childCount) {
                allChildHeight += getChildAt(i).measuredHeight + ((getChildAt(i).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((getChildAt(i).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                if (i == childCount - 1) {
                    allChildHeight = allChildHeight + paddingTop + paddingBottom
                }
            }
            if (isOpen) {
                // Opening grows from the collapsed height: with children totalling 500 and a
                // collapsed height of 200, fraction 0.5 gives 200 + 150 = 350, and fraction 1
                // gives 500.
                setMeasuredDimension(measuredWidth, packUpHeight + ((allChildHeight - packUpHeight) * animPercent).toInt())
            } else {
                // Closing shrinks from the full height by the same step, so fraction 1 ends at the
                // collapsed height of 200.
                setMeasuredDimension(measuredWidth, allChildHeight - ((allChildHeight - packUpHeight) * animPercent).toInt())
            }
        }
    }


    fun toggle(): Boolean {
        isOpen = !isOpen
        startAnim()
        return isOpen
    }

    private fun startAnim() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.apply {
            addUpdateListener { setAnimPercent(it.animatedValue as Float) }
            duration = 100
            start()
        }
    }

}
