package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sysavan.patient.R

class MineItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    init {
        initView(attrs)
    }

    /**
     * 未读数角标：大于 0 时显示数字，否则隐藏。
     */
    var tipValue: Int = 0
        set(value) {
            field = value
            val tip = findViewById<TextView>(R.id.tv_tip)
            tip.text = value.toString()
            tip.visibility = if (value > 0) VISIBLE else GONE
        }

    private fun initView(attrs: AttributeSet?) {
        // Attaching to this lets findViewById below locate tv_name and img.
        LayoutInflater.from(mContext).inflate(R.layout.layout_mine_item, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView)
        // 属性索引1为名称，索引0为图标
        findViewById<TextView>(R.id.tv_name).text = typedArray.getString(1)
        // Falls back to resource 0 when the icon attribute is missing, which leaves the ImageView
        // without an image.
        findViewById<ImageView>(R.id.img).setImageResource(typedArray.getResourceId(0, 0))
        typedArray.recycle()
    }
}
