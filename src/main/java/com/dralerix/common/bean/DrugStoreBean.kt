/*
 * Describes one store shown below the add-drug screen, with status codes, tip texts and a
 * selection flag. Equality rests on drugstore_id alone, so two entries for the same store count as
 * one in list searches.
 */
package com.dralerix.common.bean

import android.text.TextUtils

/**
 *
 * 高级-添加药品-下方药号
 */
class DrugStoreBean {
    var drugstore_id: String? = null//药号id
    var drugstore_name: String? = null//药号
    var drugstore_status = 0//药号状态
    var drugstore_type_status = 0//药号类型
    var show_status = 0 //是否展示此处方中药品 1:是
    var drugLack: String? = null//缺货描述tips
    var close_tips: String? = null//状态调节窗提示
    var tips: String? = null//说明文案
    var show_tips: String? = null//是否显示提示
    var selected = false//是否选中
    var standard_tips:String?=null// 是否按照标准开具("1"为按照标准)

    fun standardTipsBool()="1"==standard_tips
    /**
     * Only show_status of 1 returns true, so the default 0 gives false.
     */
    fun storeToAllocate() = show_status == 1

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        return if (other is DrugStoreBean)
            // Compares only drugstore_id, so beans with null ids are equal to each other.
            TextUtils.equals(other.drugstore_id, drugstore_id)
        else {
            false
        }
    }

    override fun toString(): String {
        return "DrugStoreBean(drugstore_id=$drugstore_id, drugstore_name=$drugstore_name, " +
                "drugstore_status=$drugstore_status, drugstore_type_status=$drugstore_type_status, " +
                "show_status=$show_status, drugLack=$drugLack, close_tips=$close_tips, " +
                "tips=$tips, show_tips=$show_tips, selected=$selected, standard_tips=$standard_tips)"
    }
}
