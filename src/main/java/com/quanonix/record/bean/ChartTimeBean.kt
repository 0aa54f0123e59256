/*
 * Pairs a start and end date as strings, with no format enforced.
 */
package com.quanonix.record.bean

/**
 * ChartBaseBean uses this for its previous and next page ranges.
 */
data class ChartTimeBean(
   var start_date:String ,
   var end_date:String
)
