/*
 * Holds one entry of the prescription review list as an immutable record and derives display text
 * from its fields. Time, sex and chief complaint come from fallback choices: updated_at falls back
 * to send_doc_at, any patient_sex other than "1" maps to the second label, and doc_ass_stu_appeal
 * wins over patient_appeal. The three diagnosis methods each join the names from one AilmentBean
 * list, so no call order or shared mutable state is involved.
 */
package com.dralerix.prescription.bean

import android.text.TextUtils
import com.dralerix.common.bean.AilmentBean

//审方页面列表数据
data class RevieweMedicalData (
        /* 病历ID */
        val register_order_id: String = "",
        /* 症候*/
        val diagnosis_illness:List<AilmentBean>,
        /* 病症 */
        val diagnosis_disease: List<AilmentBean>,
        /* 疾病 */
        val diagnosis_sickness: List<AilmentBean>,
        /* 诊疗去向 */
        val disposition: String = "",
        /* 开方医生名 */
        val doctor_name:String = "",
        /* 开方的医生类型 */
        val doctor_type: Int,
        /* 电子病历 得到的医生修改情况 */
        val edit_status: String = "",
        /* 电子病历生成情况 ARCHIVED已生成 UNARCHIVED未生成*/
        val emr_status: String = "",
        /*  病历ID */
        val id: String = "",
        /*  现病史 */
        val new_medical_history: String = "",
        /*  手术 */
        val operation_name:String = "",
        /*   患者年龄 */
        val patient_age: Int ,
        /*  主诉 */
        val patient_appeal: String = "",
        /*   病患ID */
        val patient_id: String = "",
        /*   病患电话号码 */
        val patient_info: String = "",
        /*   病患姓名*/
        val patient_name: String = "",
        /*   病患性别 1:男03:女*/
        val patient_sex: String = "",
        /*  开始审方时间 或者开方时间*/
        val send_doc_at: String = "",
        /*  最后操作时间*/
        val updated_at: String = "",
        /*   开方医生已审方的主诉(药师已审方则主诉不为空) */
        val doc_ass_stu_appeal:String = ""
){
    /*最后操作时间如果为空显示审方时间*/
    fun getLastOperationTime() = if(this.updated_at.isEmpty()) send_doc_at else updated_at
    /*性别 1男3女  显示男女*/
    fun getSexInfo() = if (TextUtils.equals("1", this.patient_sex)) "男" else "女"
    /*主诉 采用 开方时医生修改(已审方)的主诉 或者 新增病历主诉 */
    fun appealInfo() = if(this.doc_ass_stu_appeal.isNotEmpty()) doc_ass_stu_appeal else if(this.patient_appeal.isEmpty()) "" else patient_appeal
    /* 疾病信息 */
    fun getDiagnoseInfo():String{
        // The buffer collects each name followed by a space, so names "A" and "B" give "A B " with
        // a trailing space.
        val info = StringBuffer()
        for( ailmentBean in diagnosis_sickness){
            info.append(ailmentBean.name).append(" ")
        }
        // An empty diagnosis_sickness list leaves the buffer empty, and the method then returns an
        // empty string.
        if(info.toString().isEmpty()) return ""
        return info.toString()
    }
    /* 辩证信息 */
    fun getDalecticalInfo():String{
        // The same joining is applied to diagnosis_disease, and each name again gets its trailing
        // space.
        val info = StringBuffer()
        for( ailmentBean in diagnosis_disease){
            info.append(ailmentBean.name).append(" ")
        }
        if(info.toString().isEmpty()) return ""
        return info.toString()
    }
    /* c-icd信息 */
    fun getICD10Info():String{
        // This method reads diagnosis_illness, and an empty list again gives an empty string.
        val info = StringBuffer()
        for( ailmentBean in diagnosis_illness){
            info.append(ailmentBean.name).append(" ")
        }
        if(info.toString().isEmpty()) return ""
        return info.toString()
    }
}
