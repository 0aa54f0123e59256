/*
 * Caps a RecyclerView's measured height at the value of the layout's maxHeight attribute. The XML
 * constructors read that attribute once. Whenever the value is positive, onMeasure swaps the
 * parent's height spec for an AT_MOST spec of that size.
 */
package com.dralerix.xbaselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.xbaselib.R

class MaxHeightRecyclerView:RecyclerView {
    //定义属性
    private var mMaxHeight:Int = 0

    constructor(context: Context):super(context)

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        initialize(context, attrs)
    }

    constructor(context: Context,attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?){
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // The wrap_content and match_parent keywords come back as negative constants, which
        // onMeasure treats as no limit.
        mMaxHeight = arr.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight)
        arr.recycle()
    }

    /**
     * For example, with maxHeight 300px, content wanting 800px is measured at 300 and scrolls,
     * while content wanting 120px stays at 120.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // 重新计算控件的宽高

        super.onMeasure(widthSpec, if (mMaxHeight > 0)  View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) else heightSpec )

    }
}
