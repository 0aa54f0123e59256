/*
 * Holds one page of chart data: its type, day title, neighbouring page ranges and data points.
 */
package com.quanonix.record.bean

data class ChartBaseBean(
    var type: String,
    var day_title: String,
    var prev_page: ChartTimeBean,
    var next_page: ChartTimeBean,
    var charts: ArrayList<ChartDataBean>
)
