/*
 * Renders a grid of text keys from a list of rows and reports each tap by the key's label. setKeys
 * stores the rows and calls buildKeys. buildKeys discards every child and adds one horizontal
 * LinearLayout per row, so repeated calls never stack keys. Each key's click lambda reads
 * onKeyClickListener at tap time, so the listener can be set before or after the keys are built.
 */
package com.dralerix.prescription.keyboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 自定义键盘的按键面板：按行排列的按键，点击后把按键值交给 [onKeyClickListener]
 */
class MyKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val KEY_DELETE = "删除"
        const val KEY_COMPLETE = "完成"
        const val KEY_CANCEL = "收起"
    }

    var onKeyClickListener: ((String) -> Unit)? = null

    private var rows: List<List<String>> = emptyList()

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#D1D5DB"))
        val pad = dp(3)
        setPadding(pad, pad, pad, pad)
    }

    /**
     * 设置按键（每个元素为一行），并重新生成按键
     */
    fun setKeys(keys: List<List<String>>) {
        rows = keys
        buildKeys()
    }

    /**
     * 按当前的按键重新生成布局（如屏幕旋转后）
     */
    fun buildKeys() {
        removeAllViews()
        rows.forEach { row ->
            val line = LinearLayout(context)
            line.orientation = HORIZONTAL
            row.forEach { key ->
                val keyView = TextView(context)
                keyView.text = key
                keyView.gravity = Gravity.CENTER
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                keyView.setTextColor(Color.parseColor("#333333"))
                keyView.setBackgroundColor(
                    if (key == KEY_COMPLETE) Color.parseColor("#4A90E2") else Color.WHITE
                )
                // Any key whose label equals KEY_COMPLETE gets the blue fill and white text; every
                // other key is white with dark text.
                if (key == KEY_COMPLETE) keyView.setTextColor(Color.WHITE)
                keyView.setOnClickListener { onKeyClickListener?.invoke(key) }
                // Zero width with weight 1 splits a row evenly: each of the ten top letter keys
                // takes a tenth of the width, and the two keys of a bottom row take half each.
                val lp = LayoutParams(0, dp(46), 1f)
                lp.setMargins(dp(3), dp(3), dp(3), dp(3))
                line.addView(keyView, lp)
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; at density 2.75, 3
     * dp is 8.25 and becomes 8 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
