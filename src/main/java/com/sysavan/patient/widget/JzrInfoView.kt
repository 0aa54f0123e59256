/*
 * Labeled value row: inflates a layout into itself, fills a label and a value TextView from two
 * styled attributes, and lets callers replace or read the value text.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sysavan.patient.R

class JzrInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_item_jzr_info, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.JzrInfoView)
        findViewById<TextView>(R.id.tv_item).text = attributes.getString(0)
        findViewById<TextView>(R.id.tv_item_value).text = attributes.getString(1)
        attributes.recycle()
    }

    fun setItemValue(str: String) {
        findViewById<TextView>(R.id.tv_item_value).text = str
    }

    fun getItemValue(): String {
        // Trims the ends and also deletes every inner space, so a value shown as " 12 34 " reads
        // back as "1234".
        return findViewById<TextView>(R.id.tv_item_value).text.toString().trim().replace(" ", "")
    }
}
