/*
 * Holds one visit's fields as text, plus the numeric inquiry_status and a locally set unread
 * count, and derives display strings from them. It travels as a Java Serializable and also as an
 * Android Parcel. writeToParcel writes nineteen strings and then inquiry_status, and the Parcel
 * constructor reads them back in that same order, so a new field has to go in at the same position
 * in both. unReadNum is not written to the parcel, so a copy rebuilt from a Parcel starts with 0
 * unread messages.
 */
package com.dralerix.common.bean

import com.dralerix.common.bean.def.InquiryMethodDef
import com.dralerix.common.bean.def.SexDef
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 就诊患者: one visit (registration) in the day's visit list and the video-ended lists.
 */
class VisitPatientBean() : Serializable, Parcelable {
    var id: String = ""
    var reg_id: String = ""
    var group_id: String = ""
    var hxgroupid: String = ""
    var doctor_id: String = ""
    var patient_id: String = ""
    var user_info_id: String = ""
    var doctor_patient_id: String = ""
    var patient_name: String = ""
    var nickname: String = ""
    var patient_sex: String = ""
    var patient_age: String = ""
    var remark: String = ""
    var arrange_date: String = ""
    /** 问诊状态: 1待问诊 2问诊中 8已问诊 */
    var inquiry_status: Int = 0
    /** 问诊方式, see InquiryMethodDef */
    var inquiry_method: String = ""
    var emr_id: String = ""
    var room_id: String = ""
    var new_medical_history: String = ""
    var patient_appeal: String = ""
    /** 未读消息数: set from the visit's chat conversation (WorkbenchFragment), not sent by the server */
    var unReadNum: Int = 0

    /** e.g. "男 35岁" */
    val patientSexAge: String
        get() = "${SexDef.getSexValue(patient_sex)} ${patient_age}岁"

    /** 就诊时间和问诊状态, e.g. "2021-06-01 09:00 问诊中" */
    val arrangeDateInquiryStatus: String
        get() = "$arrange_date ${when (inquiry_status) { 1 -> "待问诊"; 2 -> "问诊中"; 8 -> "已问诊"; else -> "" }}".trim()

    /**
     * The text and the background are both looked up in InquiryMethodDef from the same
     * inquiry_method code.
     */
    val inquiryMethodText: String
        get() = InquiryMethodDef.getInquiryMethodDesc(inquiry_method)

    val inquiryBgResource: Int
        get() = InquiryMethodDef.getVisitTypeBg(inquiry_method)

    /**
     * Reads the fields in exactly the order writeToParcel writes them. This order differs from the
     * declaration order, since inquiry_method comes straight after arrange_date. A null string
     * read back becomes "", so the non-null properties keep their rule.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        reg_id = parcel.readString() ?: ""
        group_id = parcel.readString() ?: ""
        hxgroupid = parcel.readString() ?: ""
        doctor_id = parcel.readString() ?: ""
        patient_id = parcel.readString() ?: ""
        user_info_id = parcel.readString() ?: ""
        doctor_patient_id = parcel.readString() ?: ""
        patient_name = parcel.readString() ?: ""
        nickname = parcel.readString() ?: ""
        patient_sex = parcel.readString() ?: ""
        patient_age = parcel.readString() ?: ""
        remark = parcel.readString() ?: ""
        arrange_date = parcel.readString() ?: ""
        inquiry_method = parcel.readString() ?: ""
        emr_id = parcel.readString() ?: ""
        room_id = parcel.readString() ?: ""
        new_medical_history = parcel.readString() ?: ""
        patient_appeal = parcel.readString() ?: ""
        // inquiry_status is read last because writeToParcel writes it last, after the nineteen
        // strings.
        inquiry_status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reg_id)
        parcel.writeString(group_id)
        parcel.writeString(hxgroupid)
        parcel.writeString(doctor_id)
        parcel.writeString(patient_id)
        parcel.writeString(user_info_id)
        parcel.writeString(doctor_patient_id)
        parcel.writeString(patient_name)
        parcel.writeString(nickname)
        parcel.writeString(patient_sex)
        parcel.writeString(patient_age)
        parcel.writeString(remark)
        parcel.writeString(arrange_date)
        parcel.writeString(inquiry_method)
        parcel.writeString(emr_id)
        parcel.writeString(room_id)
        parcel.writeString(new_medical_history)
        parcel.writeString(patient_appeal)
        parcel.writeInt(inquiry_status)
    }

    /**
     * No file descriptors are written into the parcel, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
     * Android's Parcelable lookup expects. newArray returns an array of nulls for the framework to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<VisitPatientBean> {
        override fun createFromParcel(parcel: Parcel): VisitPatientBean = VisitPatientBean(parcel)

        override fun newArray(size: Int): Array<VisitPatientBean?> = arrayOfNulls(size)
    }
}
