/*
 * Builds a home-screen count tile in code as a LinearLayout holding three TextViews: a name, a
 * large number and a small line under them. The name and the first number come from the
 * HomeItemCountView styleable attributes when the view is inflated. Afterwards callers set the
 * number through tvNumValue and setTvNumColor, and fill the bottom line with setAppendTextValue,
 * which colours the label and the count differently.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sysavan.patient.R

class HomeItemCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var mTypedAttributes: TypedArray
    lateinit var tvName: TextView
    lateinit var tvNum: TextView
    lateinit var tvAppend: TextView
    lateinit var tvAppendValue: TextView
    private lateinit var mContext: Context

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        // Attributes are read by index in the order the HomeItemCountView styleable declares them,
        // so index 0 is the name and index 1 is the number; an attribute missing from the XML
        // yields null and an empty text.
        mTypedAttributes = context.obtainStyledAttributes(attrs, R.styleable.HomeItemCountView)
        // 第一个item的名称
        tvName = TextView(mContext)
        var params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvName.layoutParams = params
        tvName.setTextColor(resources.getColor(R.color.color_80000000))
        tvName.textSize = 14f
        tvName.gravity = Gravity.CENTER
        tvName.text = mTypedAttributes.getString(0)
        addView(tvName)

        // 第一个item的数量
        tvNum = TextView(mContext)
        var paramsNum = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvNum.layoutParams = paramsNum
        tvNum.gravity = Gravity.CENTER
        tvNum.setTextColor(resources.getColor(R.color.color_595959))
        tvNum.textSize = 26f
        tvNum.text = mTypedAttributes.getString(1)
        // The array is recycled right after its last read, so mTypedAttributes must not be read
        // again after initView.
        mTypedAttributes.recycle()
        addView(tvNum)

        // 第一个item底部的文字和数量
        tvAppend = TextView(mContext)
        tvAppend.gravity = Gravity.CENTER
        var paramsAppend = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margin of 4 is in pixels, not dp, so the visible gap shrinks on denser screens.
        paramsAppend.topMargin = 4
        tvAppend.layoutParams = paramsAppend
        tvAppend.textSize = 12f
        addView(tvAppend)
    }

    /**
     * The initial 0 goes to the backing field without calling the setter, and it is assigned after
     * the init block has run, so the number from XML stays on screen until this property is first
     * assigned.
     */
    var tvNumValue: Int = 0
        set(value) {
            field = value
            tvNum.text = field.toString()
        }

    fun setAppendTextValue(num: Int) {
        // For num = 5 the text is "新增+5": characters 0 and 1 (the two-character label) are painted
        // half-transparent black, and everything from index 2 on ("+5") is painted orange.
        val builder = SpannableString("新增+$num")
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#80000000")),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA6400")),
            2,
            builder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tvAppend.text = builder
    }

    /**
     * Overrides the default colour_595959 set in initView and is not restored when tvNumValue
     * changes.
     */
    fun setTvNumColor(color: Int) {
        tvNum.setTextColor(color)
    }
}
