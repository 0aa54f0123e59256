/*
 * Groups BasicListBean records into one mutable list per health metric; each list defaults to a
 * fresh empty list, so no two instances share a list.
 */
package com.quanonix.record.bean

data class BasicListAllBean(
    var blood_pressure: MutableList<BasicListBean> = mutableListOf(),///血压
    var blood_glucose: MutableList<BasicListBean> = mutableListOf(),///血糖
    var heart_rate: MutableList<BasicListBean> = mutableListOf(), //心率
    var blood_oxygen: MutableList<BasicListBean> = mutableListOf(), //血氧
    var height: MutableList<BasicListBean> = mutableListOf(), //身高
    var step: MutableList<BasicListBean> = mutableListOf(), //步数
)
