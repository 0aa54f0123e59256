/*
 * Declares the contract for editing a medical record: the presenter loads one record by fuzhen_id
 * and saves a record from many string fields, and the view gets a success or failure callback for
 * each of these two operations.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.EditMedicalRecordBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class EditMedicalRecordContract {
    interface EditMedicalRecordView : BaseView {
        /**
         * Failure callbacks carry a message string rather than an error object.
         */
        fun getEditMedicalRecordFailure(msg:String)
        fun getEditMedicalRecordSuccess(t: EditMedicalRecordBean)
        fun saveMedicalRecordFailure(msg:String)
        fun saveMedicalRecordSuccess()
    }


    abstract class EditMedicalRecordPresenter : BasePresenter<EditMedicalRecordView>() {
        abstract fun getEditMedicalRecord(fuzhen_id:String)
        /**
         * Every parameter is a String, so a swapped pair of arguments still compiles and values
         * such as patient_age arrive unconverted; keep callers in this exact order.
         */
        abstract fun saveMedicalRecord(
                id:String,
                yaofang_order_id:String,
                department_name:String,
                order_sn:String,
                patient_name:String,
                patient_sex:String,
                patient_age:String,
                patient_idcard:String,
                patient_mobile:String,
                see_doc_time:String,
                chief_complaint:String,
                description:String,
                medical_history:String,
                sike:String,
                dealwith:String,
                hand_write_sign_img:String,
                fuzhen_id:String,
                doctor_id:String,
                yaoid:String,
                patient_id:String,
                doctor_name:String,
                edit_status:String,
                order_type:String
        )
    }
}
