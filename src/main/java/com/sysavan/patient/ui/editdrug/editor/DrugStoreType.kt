/*
 * Mutable holder for one dosage-form category; the ids default to 0, the names to null, and
 * hospitals starts as an empty mutable list.
 */
package com.sysavan.patient.ui.editdrug.editor

import com.sysavan.patient.bean.ResponseDrugStoreType

/**
 * 药态（药房分类）：typeid / type / 名称，isYstatus 为当前选中的分类，hospitals 为该分类下的药房
 */
class DrugStoreType {
    var typeid: Int = 0
    var type: Int = 0
    var typename: String? = null
    var typeidname: String? = null
    var isYstatus: Boolean = false
    var hospitals: MutableList<ResponseDrugStoreType.HospitalsBean> = mutableListOf()
}
