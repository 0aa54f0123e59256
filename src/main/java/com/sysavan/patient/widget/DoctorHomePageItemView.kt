/*
 * Builds a titled section header whose title and optional see-more link come from XML attributes.
 * Those attributes are read once, while the layout is inflated straight into this LinearLayout,
 * and callers then attach a click listener to the see-more text.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sysavan.patient.R

/**
 * Description: 医生主页模块组件
 */

class DoctorHomePageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initViews(context, attrs)
    }


    /**
     * 初始化布局
     */
    private fun initViews(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_doctor_home_page_item, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoctorHomePageItemView)
        // 属性索引1为标题，索引0为是否显示查看更多
        findViewById<TextView>(R.id.tv_title).text = typedArray.getString(1)
        // This defaults to false when the attribute is absent or attrs is null, which hides both
        // the arrow and the see-more text.
        val isNeedSeeMore = typedArray.getBoolean(0, false)
        typedArray.recycle()
        findViewById<ImageView>(R.id.img_arrow_right).visibility = if (isNeedSeeMore) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_see_more).visibility = if (isNeedSeeMore) View.VISIBLE else View.GONE
    }

    /**
     * Only tv_see_more gets the listener, so taps on the arrow icon are not handled here.
     */
    fun setSeeMoreListener(listener: OnClickListener) {
        findViewById<TextView>(R.id.tv_see_more).setOnClickListener(listener)
    }

}
