/*
 * Periods a chart covers; DAY switches x positions to bean time.
 */
package com.quanonix.record.chart

enum class ChartDateType {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
