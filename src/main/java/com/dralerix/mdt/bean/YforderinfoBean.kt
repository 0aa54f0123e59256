/*
 * Holds one order record as immutable string fields plus a diagnosis list, with equality, hashing
 * and copy generated from all the fields.
 */
package com.dralerix.mdt.bean

/**
 * Every field except diagnosis defaults to an empty string, so a caller may leave it out;
 * diagnosis has no default and must always be passed.
 */
data class YforderinfoBean(
    val all_money: String = "",
    val content: String = "",
    val cook: String = "",
    val ctime: String = "",
    val diagnosis: List<String>,
    val dialectical: String = "",
    val dialectical_case: String = "",
    val docid: String = "",
    val ext_explain: String = "",
    val id: String = "",
    val is_icd: String = "",
    val material: String = "",
    val med_time: String = "",
    val pid: String = "",
    val pre_total: String = "",
    val remind: String = "",
    val servier_money: String = "",
    val sign: String = "",
    val sike: String = "",
    val typeid: String = "",
    val usage: String = "",
    val use_limit: String = "",
    val yao_money: String = "",
    val yao_sn: String = "",
    val yaodian: String = "",
    val yaodian_id: String = "",
    val yaofang_type: String = ""
)
