/*
 * Form entry row: inflates a name label, an editable field and an arrow icon into itself, sets
 * them up from styled attributes once at construction, and exposes the field's current text.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysavan.patient.R

/**
 * 地址信息条目
 */
class SiteItemView @JvmOverloads constructor(private val mContext: Context,
                   attrs: AttributeSet? = null,
                   defStyleAttr: Int = 0)
        : LinearLayout(mContext,attrs,defStyleAttr) {

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(mContext).inflate(R.layout.view_add_consignee,this,true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SiteItemView)

        findViewById<TextView>(R.id.tv_name).text = attributes.getString(3)
        findViewById<EditText>(R.id.edt_value).hint = attributes.getString(0)
        // When the attribute is absent the field falls back to 1, the value of
        // InputType.TYPE_CLASS_TEXT.
        findViewById<EditText>(R.id.edt_value).inputType = attributes.getInt(1,1)
        findViewById<ImageView>(R.id.img_arrow).visibility = if (attributes.getBoolean(2,false)) View.VISIBLE else View.GONE
        attributes.recycle()

    }

    fun getItemValue(): String {
      // Returns the raw text without trimming, unlike JzrInfoView.getItemValue.
      return findViewById<EditText>(R.id.edt_value).text.toString()
    }

}
