/*
 * A prescription record whose fields carry patient, order, dosage and diagnosis data, with methods
 * that turn those fields into display strings. getUsageInfo puts the usage route in front of a
 * dosage sentence built from the underscore-separated values in use_limit, and use_limit_id
 * chooses the sentence. The other getters join doctor advice texts or pick diagnosis names by
 * type, and each method reads only the fields.
 */
package com.dralerix.mdt.bean

import android.text.TextUtils
import com.dralerix.common.bean.AilmentBean
import com.fh.baselib.entity.Treatment
import com.fh.baselib.entity.def.MedicinesStateTypeDef

/**
 * use_limit_id and doctor_type have no defaults, so every caller must supply them.
 */
data class WaitInfo(
    var drug_process_id: String = "",
    var id: String = "",
    var prescription_order_id: String = "",
    var order_sn: String = "",
    var drug_money: String = "",
    var use_limit_id: String,
    var use_limit: String = "",
    var doctor_advice: List<DoctorAdviceBean>? = null,
    var physician_sign: String = "",
    var drug_type_id: String = "",
    var yaoid: String = "",
    var consultation: String = "",
    var charge_amount: String = "",
    var patient_name: String = "",
    var patient_sex: String = "",
    var patient_age: String = "",
    var yaofang_type: String = "",
    var confirm: String = "",
    var chief_complaint: String = "",
    var advice: String = "",
    var remind: String = "",
    var charge_amount_all: String = "",
    var dialectical: String = "",
    var dialectical_case: String = "",
    var diagnosis: List<AilmentBean>? = null,
    var sign: String = "",
    var content: String = "",
    var send_time: String = "",
    var isSelect: Boolean = false,
    var typeid: String = "",
    var med_time: String = "",
    var ext_explain: String = "",
    var main_appeals: String = "",
    var prescription_items: PrescriptionItemsDTO? = null,
    val usage: String = "",
    val doctor_type: Int,
    // read by the older treatment plan (TreatmentPlanAdapter): accessories text and the drugs of the card
    var material: String? = null,
    var contentList: List<Treatment.YaoInfoBean.ContentBean> = listOf(),
) {
    /**
     * Only "1" and "2" map to a label; any other value, including "", gives an empty string.
     */
    fun getSexInfo(): String {
        return when (patient_sex) {
            "1" -> "男"
            "2" -> "女"
            else -> ""
        }
    }

    fun yaoType(): String {
        // The text comes from MedicinesStateTypeDef, keyed by drug_process_id.
        return MedicinesStateTypeDef().getDrugTypeDesc(drug_process_id)
    }

    /**
     * Joins the non-empty advice texts with commas: texts "A", "", "B" give "A,B", and a null or
     * empty list gives "".
     */
    fun getDoctorAdvice(): String {
        val sb = StringBuffer()
        if (!doctor_advice.isNullOrEmpty()) {
            doctor_advice!!.forEach {
                if (!it.text.isNullOrEmpty()) {
                    sb.append(it.text).append(",")
                }
            }
        }
        // Drops the trailing comma that each appended text leaves.
        return if (sb.toString().isNotEmpty())
            sb.substring(0, sb.toString().length - 1) else ""
    }

    fun getUsageInfo(): String {
        // drug_type_id "3" to "6" yields no usage text at all.
        return if (TextUtils.equals("3", drug_type_id)
            || TextUtils.equals("4", drug_type_id)
            || TextUtils.equals("5", drug_type_id)
            || TextUtils.equals("6", drug_type_id)
        ) {
            ""
        } else {
            // Example: usage "1", use_limit_id "3" and use_limit "2_10_7" give
            // "内服;每日2次，每次10克，约服7天".
            getUsageInfoBean() + getUseLimitInfo()
        }
    }

    private fun getUsageInfoBean(): String {
        return if (TextUtils.equals("1", usage)) {
            "内服;"
        } else if (TextUtils.equals("2", usage)) {
            "外用;"
        } else {
            ""
        }
    }

    // use_limit holds the dosage values separated by "_"
    private fun getUseLimitInfo(): String {
        var r1 = ""
        var r2 = ""
        var r3 = ""
        var r4 = ""
        // An empty id, id "0" or an empty use_limit returns "" before any parsing.
        if (use_limit_id.isEmpty()
            || use_limit_id == "0"
            || use_limit.isEmpty()
        ) {
            return r1
        }
        // Missing or empty segments become "", so "3__5" leaves r2 empty and the sentence shows a
        // blank there.
        val result = use_limit.split("_").toTypedArray()
        if (result.isNotEmpty()) {
            r1 = if (!TextUtils.isEmpty(result[0])) result[0] else ""
            r2 = if (result.size > 1 && !TextUtils.isEmpty(result[1])) {
                result[1]
            } else {
                ""
            }
            r3 = if (result.size > 2 && !TextUtils.isEmpty(result[2])) {
                result[2]
            } else {
                ""
            }
            r4 = if (result.size > 3 && !TextUtils.isEmpty(result[3])) {
                result[3]
            } else {
                ""
            }
        }
        // Ids "1" and "3" use three values each; any other id, such as "2", falls to the pill
        // sentence, which also uses r4.
        return when {
            TextUtils.equals("1", use_limit_id) -> {
                "共${r1}剂，每日${r2}剂，每剂分${r3}次"
            }
            TextUtils.equals("3", use_limit_id) -> {
                "每日${r1}次，每次${r2}克，约服${r3}天"
            }
            else -> {
                "每日${r1}丸，每丸${r2}克，分${r3}次服用，约服${r4}天"
            }
        }
    }

    fun getDiseaseInfo(): String {
        var sb = StringBuffer()
        if (!diagnosis.isNullOrEmpty()) {
            diagnosis!!.forEach {
                // Only type "1" entries count, each followed by a space, so a non-empty result
                // ends with a space.
                if (TextUtils.equals("1", it.type)) {
                    sb.append(it.name).append(" ")
                }
            }
        }
        return sb.toString()
    }

    fun getSyndromeInfo(): String {
        var sb = StringBuffer()
        if (!diagnosis.isNullOrEmpty()) {
            diagnosis!!.forEach {
                // Same as getDiseaseInfo, but selects entries of type "2".
                if (TextUtils.equals("2", it.type)) {
                    sb.append(it.name).append(" ")
                }
            }
        }
        return sb.toString()
    }

    fun getDrugList(): List<DrugListDTO>? {
        // Null when prescription_items is null.
        return prescription_items?.drugList
    }
}
