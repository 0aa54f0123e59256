/*
 * Marker popup for a highlighted point, whose layout TextView shows the entry's Y value; a null
 * entry leaves the previous text in place.
 */
package com.quanonix.record.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.quanonix.record.R
import com.dralerix.common.utils.DisplayUtils
import com.dralerix.xbaselib.ext.toPrettyString

/**
 * 自定义 MarkerView 用于显示标签
 * 当用户点击数据点时显示该视图，在此示例中显示 Y 轴值。
 */
class ChartMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    val tv: TextView = findViewById(R.id.tvValue)

    // 每次 MarkerView 重绘（显示刷新）时回调
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e ?: return
        tv.text = e.y.toPrettyString().toString()
    }

    // 获取绘制位置的偏移坐标，返回负坐标使图标绘制在目标点的上方
    override fun getOffset(): MPPointF {
        // Shifts the view left by half its width and up by its height plus 5 dp, so it sits
        // centered just above the point; with width 80 px it moves 40 px left.
        return MPPointF(-(width / 2).toFloat(), (-height.toFloat() - DisplayUtils.dp2px(context, 5f)))
    }
}
