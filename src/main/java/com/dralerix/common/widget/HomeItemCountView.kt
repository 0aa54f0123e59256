/*
 * Builds a stat item in code from three TextViews added in order: a name, a count and an initially
 * hidden append line. When the view is inflated from XML, the HomeItemCountView styleable
 * attributes supply the name and the starting count text. After that, assigning tvNumValue
 * reformats the count through withOrderUnit(), and setAppendTextValue() fills the append line.
 */
package com.dralerix.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dralerix.common.R
import com.dralerix.common.utils.ScreenUtils

class HomeItemCountView : LinearLayout {

    private lateinit var mContext: Context
    /**
     * Only usable inside initView(), which recycles it after reading both attribute strings.
     */
    lateinit var mTypedAttributes: TypedArray
    lateinit var tvName: TextView
    lateinit var tvNum: TextView
    lateinit var tvAppend: TextView
    lateinit var tvAppendValue: TextView

    var tvNumValue = 0
        set(value) {
            field = value
            // Every assignment shows the number with the "单" suffix from withOrderUnit(); 12 becomes "12单".
            tvNum.text = withOrderUnit(field.toString())
        }

    /**
     * Both shorter constructors lead to the three-argument one, so initView() runs once on every
     * creation path.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        mTypedAttributes = context.obtainStyledAttributes(attrs, R.styleable.HomeItemCountView)
        tvName = TextView(mContext)
        tvName.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tvName.setTextColor(resources.getColor(R.color.base_text_65))
        tvName.textSize = 14f
        tvName.gravity = Gravity.CENTER
        tvName.text = mTypedAttributes.getString(R.styleable.HomeItemCountView_homeItemCountname_text)
        addView(tvName)
        tvNum = TextView(mContext)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // LayoutParams margins are raw pixels, so this gap does not scale with density.
        layoutParams.topMargin = 6
        tvNum.layoutParams = layoutParams
        tvNum.gravity = Gravity.CENTER
        tvNum.setTextColor(resources.getColor(R.color.base_text_85))
        tvNum.textSize = 26f
        // Falls back to an empty string when the attribute is absent, whereas the name text may
        // stay null.
        tvNum.text = mTypedAttributes.getString(R.styleable.HomeItemCountView_homeItemCountnum_text) ?: ""
        // Both attribute reads happen above this line, so recycling here is the array's last use.
        mTypedAttributes.recycle()
        addView(tvNum)
        tvAppend = TextView(mContext)
        tvAppend.gravity = Gravity.CENTER
        val appendLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        appendLayoutParams.topMargin = 4
        tvAppend.layoutParams = appendLayoutParams
        tvAppend.textSize = 12f
        // Starts GONE; setAppendTextValue() changes only its text, not its visibility.
        tvAppend.visibility = View.GONE
        addView(tvAppend)
    }

    fun setAppendTextValue(num: Int) {
        val content = "新增+$num"
        val builderText = SpannableString(content)
        // For num = 5 the text is "新增+5" (length 4): indices 0–2 take the first color, and 2–4,
        // which cover "+5", take the second.
        builderText.setSpan(ForegroundColorSpan(Color.parseColor("#80000000")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builderText.setSpan(ForegroundColorSpan(Color.parseColor("#FA6400")), 2, builderText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvAppend.text = builderText
    }

    fun setTvNumColor(color: Int) {
        tvNum.setTextColor(color)
    }

    fun withOrderUnit(str: String): SpannableString {
        val builderText = SpannableString(str + "单")
        // Both spans cover only the appended unit character: "12" becomes "12单" of length 3, so
        // index 2 alone gets the lighter color and the 12 dp size.
        builderText.setSpan(ForegroundColorSpan(resources.getColor(R.color.base_text_45)), builderText.length - 1, builderText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builderText.setSpan(AbsoluteSizeSpan(ScreenUtils.dip2px(mContext, 12f)), builderText.length - 1, builderText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builderText
    }

}
