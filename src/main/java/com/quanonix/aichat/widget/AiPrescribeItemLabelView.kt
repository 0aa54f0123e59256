/*
 * A horizontal, vertically centered row that inflates a label TextView and a value TextView, then
 * configures them from XML attributes. The constructor reads both texts, an optional fixed label
 * width and optional text colors, applying each only when present, and then recycles the attribute
 * array. After construction, the setters replace either text and getValue reads back the displayed
 * value.
 */
package com.quanonix.aichat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.quanonix.aichat.R

class AiPrescribeItemLabelView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvLabel: TextView
    private val tvValue: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val view = LayoutInflater.from(context).inflate(R.layout.view_ai_prescribe_item_label, this, true)

        tvLabel = view.findViewById(R.id.tvLabel)
        tvValue = view.findViewById(R.id.tvValue)

        // attrs may be null here; the array then holds only defaults, so the texts become empty
        // and no width or colors are applied.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiPrescribeItemLabelView, 0, 0)

        val labelText = typedArray.getString(R.styleable.AiPrescribeItemLabelView_aiLabelText)
        val valueText = typedArray.getString(R.styleable.AiPrescribeItemLabelView_aiValueText)
        // The default of -1 marks "not given"; the positive-width check below also ignores an
        // explicit zero.
        val labelWidth = typedArray.getDimensionPixelSize(R.styleable.AiPrescribeItemLabelView_aiLabelWidth, -1)

        // When no color is given, the layout's own text color stays.
        val labelTextColor = typedArray.getColor(R.styleable.AiPrescribeItemLabelView_aiLabelTextColor, -1)
        val valueTextColor = typedArray.getColor(R.styleable.AiPrescribeItemLabelView_aiValueTextColor, -1)

        // A missing text attribute becomes an empty string instead of null.
        tvLabel.text = labelText?: ""
        tvValue.text = valueText?: ""

        // 设置标签宽度（如果提供）
        if (labelWidth > 0) {
            // The params come from the inflated layout, so only the width changes and any margins
            // and weight are kept.
            val params = tvLabel.layoutParams
            params.width = labelWidth
            tvLabel.layoutParams = params
        }
        // hasValue is checked instead of comparing with -1, because -1 is also a real color
        // (opaque white, 0xFFFFFFFF) that a caller could specify.
        if (typedArray.hasValue(R.styleable.AiPrescribeItemLabelView_aiLabelTextColor)) {
            tvLabel.setTextColor(labelTextColor)
        }

        if (typedArray.hasValue(R.styleable.AiPrescribeItemLabelView_aiValueTextColor)) {
            tvValue.setTextColor(valueTextColor)
        }

        typedArray.recycle()
    }

    fun setLabel(text: CharSequence?) {
        tvLabel.text = text
    }

    fun setValue(text: CharSequence?) {
        tvValue.text = text
    }

    /**
     * Returns the text as displayed, which is an empty string when no value was ever given.
     */
    fun getValue(): String {
        return tvValue.text.toString()
    }
}
