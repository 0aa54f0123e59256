/*
 * Holds one dosage form with its pharmacies as received. toStoreType converts it into the
 * DrugStoreType the editor works with, filling the nullable parts. Each nested HospitalsBean
 * describes one pharmacy, its state and the drugs it lacks.
 */
package com.sysavan.patient.bean

import com.sysavan.patient.ui.editdrug.editor.DrugStoreType

/**
 * 药态与药房（getDrugStoreType 返回的一项）：一个药态及其下可选的药房
 */
class ResponseDrugStoreType {
    var typeid: Int = 0
    var type: Int = 0
    var typename: String? = null
    var typeidname: String? = null
    /** 当前选中的药态 */
    var isYstatus: Boolean = false
    var hospitals: MutableList<HospitalsBean>? = null

    /**
     * Builds a new DrugStoreType and copies each field across. The hospitals list is shared, not
     * copied, whenever it is non-null.
     */
    fun toStoreType(): DrugStoreType = DrugStoreType().also {
        it.typeid = typeid
        it.type = type
        it.typename = typename
        // Falls back to typename when typeidname is null. For example, typeidname null and
        // typename "X" give "X" for both.
        it.typeidname = typeidname ?: typename
        it.isYstatus = isYstatus
        // A null hospitals list becomes a new empty mutable list, so the editor can iterate or add
        // without a null check.
        it.hospitals = hospitals ?: mutableListOf()
    }

    /**
     * 一家药房：pharmacy_status 3 为关闭（close_tips 说明），less 为缺的药，isHstatus 为当前选中
     */
    class HospitalsBean {
        var id: String? = null
        var name: String? = null
        var nikename: String? = null
        /**
         * Defaults to "0", so isPack reads false when the field is absent.
         */
        var is_pack: String = "0"
        var pharmacy_status: Int = 0
        var close_tips: String? = null
        var less: List<String>? = null
        var isHstatus: Boolean = false

        /** 只有 "1" 表示药包 */
        val isPack: Boolean
            get() = "1" == is_pack
    }
}
