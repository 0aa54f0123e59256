/*
 * Sends the two record requests for the medical-record edit screen and reports each outcome to the
 * attached view. Both methods call the chat service with User.token read at call time, and compose
 * getBindToLife() and MyRxScheduler.ioMain(mContext, true) onto the stream. Results reach the view
 * through a BaseObserver. The view is held in a nullable reference, so callbacks are skipped when
 * no view is attached.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.EditMedicalRecordBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class EditMedicalRecordPresenter : EditMedicalRecordContract.EditMedicalRecordPresenter() {

    /**
     * A null body reaching onSuccess is dropped, so in that case the view gets neither the success
     * callback nor the failure callback.
     */
    override fun getEditMedicalRecord(fuzhen_order_id: String) {
        ChatServiceFactory.getService().getEditMedicalRecord(User.token, fuzhen_order_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<EditMedicalRecordBean>() {
                override fun onSuccess(t: EditMedicalRecordBean?) {
                    t?.let {
                        view?.getEditMedicalRecordSuccess(it)
                    }
                }

                override fun onFail(msg: String) {
                    view?.getEditMedicalRecordFailure(msg)
                }
            })
    }

    /**
     * All arguments are Strings and are forwarded in order. A parameter added or reordered here
     * must be matched in the service call below, because the compiler cannot catch a swapped pair
     * of Strings.
     */
    override fun saveMedicalRecord(
        id: String,
        yaofang_order_id: String,
        department_name: String,
        order_sn: String,
        patient_name: String,
        patient_sex: String,
        patient_age: String,
        patient_idcard: String,
        patient_mobile: String,
        see_doc_time: String,
        chief_complaint: String,
        description: String,
        medical_history: String,
        sike: String,
        dealwith: String,
        hand_write_sign_img: String,
        fuzhen_id: String,
        doctor_id: String,
        yaoid: String,
        patient_id: String,
        doctor_name: String,
        edit_status: String,
        order_type: String
    ) {
        ChatServiceFactory.getService().saveMedicalRecord(
            User.token, id,
            yaofang_order_id,
            department_name,
            order_sn,
            patient_name,
            patient_sex,
            patient_age,
            patient_idcard,
            patient_mobile,
            see_doc_time,
            chief_complaint,
            description,
            medical_history,
            sike,
            dealwith,
            hand_write_sign_img,
            fuzhen_id,
            doctor_id,
            yaoid,
            patient_id,
            doctor_name,
            edit_status,
            order_type)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<Any>() {
                // The body is typed Any and ignored, so any success counts as saved, even one with
                // a null body.
                override fun onSuccess(t: Any?) {
                    view?.saveMedicalRecordSuccess()
                }

                override fun onFail(msg: String) {
                    view?.saveMedicalRecordFailure(msg)
                }
            })

    }
}
