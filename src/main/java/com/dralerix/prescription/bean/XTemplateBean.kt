/*
 * Describes one saved prescription template, with its drug list, process, storage date and a
 * mutable selection flag.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.XDrugBean

/**
 * Desc:模板信息
 */
data class XTemplateBean(
    val classic: Int,
    val id: Int,
    val name: String, //模板名称
    val drug_process_id: String,
    val drug_process_name: String,
    val content: MutableList<XDrugBean>, //药物列表
    var selected: Boolean = false, //是否被选中
    val date: String, //存储的日期
) {
    /**
     * Codes other than 0 or 1 fall back to 模板.
     */
    fun getClassicInfo(): String {
        return when (classic) {
            0 -> "模板方"
            1 -> "经典方"
            else -> "模板"
        }
    }
}
