/*
 * Holds one store option tied to a drug process and a dosage form, plus its rate limits, stock
 * info, usage notes and a selection flag. The helper methods turn the string flags into booleans.
 * Equality compares only drug_process_id, so list lookups such as contains or indexOf match on
 * that id alone.
 */
package com.dralerix.common.bean

import android.text.TextUtils

class DrugStateStoreBean {
    var doctor_id: String? = null
    var drugstore_id: String? = null//药号id
    var drugstore_name: String? = null//药号
    var drug_process_id: String? = null//先煎ID
    var old_drug_process_id: String? = null//上一条先煎数据ID
    var drug_process_name: String? = null//先煎命名
    var drug_type_id: String? = null//剂型ID
    var old_drug_type_id: String? = null//上一条剂型数据ID
    var drug_type_name: String? = null//剂型名称
    var rate_max: String? = null//制药倍率最大值
    var rate_min: String? = null//制药倍率最小值
    var use_limit: UseLimitBean? = null//库存信息
    var had_auxiliary: String? = null//是否有辅料 "1":是
    var had_decoction: String? = null//是否有代煎 "1":是
    var drugstore_remark: String? = null//药号备注
    var drugstoreList: MutableList<DrugStoreBean>? =
        null //药号列表,结构与 DrugStoreBean 一致
    var selected = false//是否选中
    var prescription_items: StateStorePrescriptionItems? = null//选中先煎所关联的药品
    var usage: Int = 0//饮片用法
    var usage_arr: MutableList<UsageBean?>? = null //饮片用法说明集合
    var show_tips: String? = null//是否显示
    var standard_tips:String?=null// 是否按照标准开具("1"为按照标准)
    fun hadAuxiliaryValue(): Boolean {
        // Only the exact string "1" counts as true. Null falls back to "2" and gives false, as
        // does any other value.
        return (had_auxiliary ?: "2") == "1"
    }

    fun hadDecoctionValue(): Boolean {
        return (had_decoction ?: "2") == "1"
    }

    /**
     * Null or any value other than "1" gives false, with no default substitution needed.
     */
    fun standardTipsBool()="1"==standard_tips

    override fun toString(): String {
        return "DrugStateStoreBean(drugstore_id=$drugstore_id, drugstore_name=$drugstore_name, drug_process_id=$drug_process_id, drug_process_name=$drug_process_name, drug_type_id=$drug_type_id, drug_type_name=$drug_type_name, rate_max=$rate_max, rate_min=$rate_min, use_limit=$use_limit, had_auxiliary=$had_auxiliary, had_decoction=$had_decoction, drugstore_remark=$drugstore_remark, drugStoreList=$drugstoreList, selected=$selected)"
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        return if (other is DrugStateStoreBean)
            // Beans with the same drug_process_id are equal even when store or dosage form differ.
            // Two null ids also compare equal through TextUtils.equals.
            TextUtils.equals(other.drug_process_id, drug_process_id)
        else false
    }
}
