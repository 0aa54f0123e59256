/*
 * Holds one consultation form's fields as strings with empty defaults, except tongue_face_photo,
 * which has no default and must always be passed. The methods turn coded flags into display text.
 * Past, personal and family history show their detail only when the flag is "2", and "无"
 * otherwise. Marriage and child codes map to fixed labels that can be joined, e.g. "已婚/" + "已育"
 * gives "已婚/已育".
 */
package com.dralerix.mdt.bean

import android.text.TextUtils

/**
 * 问诊单
 */
data class ConsData (

        //个人史
        val is_personal:String = "", //是否存在个人史
        val personal_detail:String = "", //个人史详情

        //婚育史
        val is_child:String = "", //是否存在婚育史(1-已育，2-未育)
        val is_marriage:String = "", //是否存在婚育史(1-已婚，2-未婚)

        //家族史
        val is_family:String = "", //是否存在家族史
        val family_detail:String = "", //家族史详情

        //现病史
        val present_history:String = "",

        //其他
        val patient_disease_detail:String = "",

        //既往史
        val is_past:String = "", //是否存在既往史
        val past_detail:String = "", //既往史详情

        val register_order_id:String = "", //挂号单号
        val address:String = "", //地址
        val allergy_detail:String = "", //过敏详情
        val created_at:String = "", //创建时间
        val dis_intro:String = "", //疾病简介
        val edit_status:String = "", //编辑状态
        val fuzhen_order_id:String = "", //复诊单号

        val height:String = "", //身高
        val id:String = "", //问诊单id
        val is_allergy:String = "", //是否存在过敏
        val is_special:String = "", //是否特殊过敏
        val patient_id:String = "", //患者id
        val special_detail:String = "", //特殊过敏详情
        val suggest_lock:String = "", //嘱托禁忌

        val tongue_face_photo:List<String>, //舌象照

        val updated_at:String = "", //更新时间
        val patient_appeal:String = "", //患者诉求

        val weight:String = "" //体重
    ) {

    //既往史字段拼接
    fun getPastDetail ():String {
        // Only "2" returns the detail; "1", "" or any other value returns "无", so is_past "1"
        // hides a filled past_detail.
        return if (TextUtils.equals("2", is_past)) {
            past_detail
        } else "无"
    }

    //个人史字段拼接
    fun getPersonalDetail ():String {
        return if (TextUtils.equals("2", is_personal)) {
            personal_detail
        } else "无"
    }

    //婚姻史字段拼接
    fun getMarriageDetail ():String {
        // The trailing slash on each label separates it from the child label that may follow.
        when (is_marriage) {
            "1" -> return "已婚/"
            "2" -> return "未婚/"
        }
        // Unknown or empty codes give "", so nothing is shown.
        return ""
    }

    //生育史字段拼接
    fun getChildDetail ():String {
        when (is_child) {
            "1" -> return "已育"
            "2" -> return "未育"
        }
        // Any code except "1" or "2" gives "", as in getMarriageDetail.
        return ""
    }

    //家族史字段拼接
    fun getFamilyDetail ():String {
        // Same rule as getPastDetail: only "2" returns family_detail.
        return if (TextUtils.equals("2", is_family)) {
            family_detail
        } else "无"
    }
}
