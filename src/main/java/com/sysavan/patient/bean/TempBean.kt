/*
 * Holds one prescription template with its drugs; only content, name and classicInfo have non-null
 * defaults.
 */
package com.sysavan.patient.bean

import com.sysavan.patient.ui.editdrug.DrugsBean
import java.io.Serializable

/**
 * 处方模板：名称、剂型（用药方式）、经典方/常用模板说明和药品明细；isSelected 为列表中的勾选状态（仅本地）。
 */
class TempBean : Serializable {
    var id: Int = 0
    var name: String = ""
    var classic: String? = null
    var classicInfo: String = ""
    var drug_process_id: String? = null
    var drug_process_name: String? = null
    /**
     * Starts as an empty mutable list, so a template without drugs can still be iterated.
     */
    var content: MutableList<DrugsBean> = mutableListOf()
    var isSelected: Boolean = false
}
