/*
 * A RecyclerView that caps its height at a maxHeight read from XML. In onMeasure, the height spec
 * is swapped for an AT_MOST spec of that size, so the view can be shorter than the cap but never
 * taller. When the value is not positive, measuring is left unchanged.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R

class MaxHeightRecyclerView : RecyclerView {

    private var mMaxHeight = 0

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Index 0: the maxHeight attribute of the styleable
        mMaxHeight = ta.getLayoutDimension(0, mMaxHeight)
        ta.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expandSpec =
                if (mMaxHeight > 0) {
                    View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST)
                } else {
                    heightSpec
                }
        super.onMeasure(widthSpec, expandSpec)

    }

}
