/*
 * Contract for the prescription-taking screen, pairing the view callbacks with the presenter
 * operations that trigger them. The presenter side takes the raw form values and reports each
 * outcome back through the matching methods on the view, mostly as a Success/Fail pair carrying
 * either a result bean or a message string.
 */
package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.bean.BuildFastBean
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.MatchPatientsBean
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.SubmitOrder
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class TakeMedicineContract {
    /**
     * Callbacks the presenter uses to deliver results; the view reacts to these instead of getting
     * return values.
     */
    interface TakeMedicineView : BaseView {
        fun updateContentSuccess(drugsBeans: List<DrugsBean>)
        /**
         * The Int passed alongside the list lets the view tell which request the result belongs
         * to, since getDrugStoreType also takes an Int type.
         */
        fun getDrugStoreTypeSuccess(drugsBeans: List<ResponseDrugStoreType>, type: Int)
        fun getDrugStoreTypeFail(text: String)
        fun getDoctortypeSuccess(s: String)
        fun getDoctortypeFailed(s: String)
        fun matchpatientsSuccess(matchPatientsBeans: List<MatchPatientsBean>)
        fun matchpatientsFail(text: String)
        fun sendIMSuccess(any: Any)
        fun sendIMFail(text: String)
        fun onCheckSuccess()
        /**
         * Unlike the other failure callbacks, this one receives a CheckMedicineBean rather than a
         * text message, so the view gets the check result itself.
         */
        fun onCheckFail(checkMedicineBean: CheckMedicineBean)
        fun updateConsultationSuccess(s: String)
        fun buildfastlistSuccess(buildfastBean: BuildFastBean)
        fun buildfastlistFail(text: String)
        fun submitSuccess(submitOrder: SubmitOrder)
        fun submitFail(text: String)
        fun uploadPicturesSuccess(list: List<String>)
        fun uploadPicturesFail(text: String)
        fun findPatientSus(patient: EditorPatientBean)
        fun findPatientFail()
        fun saveAsTemplateSuccess()
    }

    /**
     * Bound to TakeMedicineView through the BasePresenter type argument, so implementations report
     * to the view declared above.
     */
    abstract class ATakeMedicinePresenter : BasePresenter<TakeMedicineView>() {
        abstract fun updateContent(content: String, type: String, did: String, typeid: String)
        abstract fun sendIM(orderid: String)
        abstract fun getDrugStoreType(pid: String, content: String, type: Int, typeid: String, did: String)
        abstract fun getDoctortype()
        abstract fun matchpatients(name: String)
        /**
         * The string fields are non-null (the form the presenter implements). pid and editType are
         * Ints, and the dose fragment is passed in as it stands.
         */
        abstract fun submit(name: String, age: String, sex: String, pid: Int, uid: String, fuzhen_id: String, sike: String, yao_money: String, server_money: String, all_money: String, usage: String, chief_complaint: String, material: String, doseFragment: AbsDoseFragment?, qtype: String, body: String, orderid: String, editType: Int, uuid: String, is_dia: String, consultation: String, consultation_id: String)
        /**
         * Takes a mutable list of picture paths; the uploaded results come back as a list of
         * strings in uploadPicturesSuccess.
         */
        abstract fun uploadPictures(pics: MutableList<String>)
        /**
         * Reports through onCheckSuccess or onCheckFail rather than a return value.
         */
        abstract fun checkMedicine(drugsBeans: List<DrugsBean>)
        abstract fun updateConsultation(consultation: String)
        abstract fun buildfastlist()
        abstract fun findPatientData(pid: String, orderid: String)
        /**
         * No callback in the view interface above is named for this operation.
         */
        abstract fun drugStoreSpecTips(did: String)
        abstract fun saveAsTemplate(pid: String, uid: String, name: String)
    }
}
