package com.quanonix.record.chart

/**
 * 拉取chart数据接口的时间类型，用于控制接口入参开始、结束时间
 */
enum class GetChartTimeType {

    //当前时间，及上面Tab选择的时间区间
    CURRENT,

    //上一个时间区间
    PREV,

    //下一个时间区间
    NEXT,
}
