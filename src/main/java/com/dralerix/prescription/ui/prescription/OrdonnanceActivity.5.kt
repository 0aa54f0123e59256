package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.PrescriptionRequest
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.DingDingUtils

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {

    /** 是否待确认处方 */
    var pendingReviewPrescription = false
    var prescriptionOrderId: String? = null
    private var isSubmitting = false   // 防重复点击

    var quickType = 1//1 代表线上预开方，2代表快捷开方

    private var sign = false
    private lateinit var chargeFragment: ChargeFragment
    var debateDiseaseFragment: DebateDiseaseFragment? = null
    private var ordonnanceResponse: OrdonnanceResponse? = null
    private var quickImgFragment: ImgUploadFragment? = null

    var listOrdonnance = mutableListOf<OrdonnanceBean>()

    fun signatureConfirmation() {

        // Set before any request is built and only released on the invalid-type path shown here,
        // so repeated taps while a submission is underway are ignored.
        if (isSubmitting) {
            "[Ordon] 处方提交中，忽略重复 signatureConfirmation".logi()
            return
        }

        if (whetherClickBtnSignatureConfirmation()) {
            isSubmitting = true
            // Disabling the button adds a UI-level guard on top of the isSubmitting flag.
            binding.btnSignatureConfirmation.isEnabled = false
            when (quickType) {
                1 -> {
                    onLineSubmitPrescription()
                }
                2 -> {
                    quickSubmitPrescription()
                    DingDingUtils.sendText("开方页面点击了签名确认并发送给患者按钮", "1002")

                }
                else -> {
                    "开方类型异常，请重新进入开方页".toast()
                    // Nothing was submitted for an unknown quickType, so the submit state is ended
                    // here instead of waiting for a response.
                    endPrescriptionSubmit()

                }
            }

        }
    }

    /**
     * 快捷发送处方
     */
    fun quickSubmitPrescription() {
        val request = PrescriptionOrderRequest()
        request.flag = 2
        val baseInfo = PrescriptionOrderRequest.BaseInfoBean()
        // Only a pending-review submission carries the existing order id.
        if (pendingReviewPrescription) {
            baseInfo.order_id = prescriptionOrderId
        }
        baseInfo.patient_id = patientInfoFragment.patientId
        baseInfo.patient_name = patientInfoFragment.patientName
        baseInfo.patient_sex = patientInfoFragment.patientSex
        baseInfo.patient_age = patientInfoFragment.patientAge
        baseInfo.register_order_id = ordonnanceResponse?.registerOrderDetail?.register_order_id ?: ""
        baseInfo.register_order_code = ordonnanceResponse?.registerOrderDetail?.register_order_code ?: ""
        baseInfo.user_info_id = patientInfoFragment.userInfoId  //问诊人id
        baseInfo.main_appeals = binding.edtComplaint.text.toString()
        baseInfo.total_money = chargeFragment.calculateTotalPrice()
        baseInfo.consulting_fee = chargeFragment.hospitalFeePrice
        // A null response also passes this check, so sickness and disease are omitted only when
        // doctor_type is exactly 3.
        if (ordonnanceResponse?.doctor_type != 3) {
            baseInfo.diagnosis_sickness = getCommitDiagnosis(debateDiseaseFragment?.listDisease, "3")
            baseInfo.diagnosis_disease = getCommitDiagnosis(debateDiseaseFragment?.listDialectics, "2")
        }
        baseInfo.diagnosis_illness = getCommitDiagnosis(debateDiseaseFragment?.listDiagnose, "1")
        // With no image fragment, an empty list is sent rather than null.
        baseInfo.check_data = quickImgFragment?.recordImagesBean ?: listOf()
        baseInfo.signValue = sign
        baseInfo.marketing_activity_id = ordonnanceResponse?.registerOrderDetail?.marketing_activity_id
        baseInfo.activity_channel_id = ordonnanceResponse?.registerOrderDetail?.activity_channel_id
        baseInfo.activity_channel_user_id = ordonnanceResponse?.registerOrderDetail?.activity_channel_user_id
        request.baseInfo = baseInfo
        request.prescriptions = mutableListOf()
        for (o in listOrdonnance) {
            val prescription = PrescriptionRequest()
            // Only rejected prescriptions keep their ids; others go out without one.
            if (isRejectPrescription()) {
                prescription.id = o.id ?: ""
            }
            prescription.drug_type_id = o.drug.drug_type_id
            prescription.drugstore_id = o.drug.drugstore_id
            prescription.drug_process_id = o.drug.drug_process_id
            prescription.drug_process_name = o.drug.drug_process_name
            when (o.drug?.drug_type_id) {
                "3", "4", "5", "6" -> {
                    o.drug?.use_limit = null
                    o.prescription_items?.let { items ->
                        items.drugList.forEach { bean ->
                            bean.drug_name = ""
                        }
                    }
                }
            }
            prescription.use_limit = o.drug.use_limit
            prescription.usage = o.usage.toString()
            prescription.drug_money = o.calculateTotalAgentPrice(particleDoseBean)
            prescription.advice_taboo = o.advice_taboo ?: ""
            prescription.advice_time = o.advice_time ?: ""
            prescription.advice_supply = o.advice_supply ?: ""
            // 驳回的处方重新提交时带上 cook
            if (isRejectPrescription() && !isLibTypeDoctor()) {
                prescription.cook = o.cook
            }
            // This also mutates the list entry: without an auxiliary value, its auxiliaryList is
            // replaced by an empty list before being sent.
            if (!o.drug.hadAuxiliaryValue()) {
                o.prescription_items.auxiliaryList = mutableListOf<XDrugBean>()
            }
            prescription.prescription_items = o.prescription_items
            when (o.drug?.drug_type_id) {
                "1", "2" -> {
                    // For types 1 and 2 this overwrites the usage set above with the id of the
                    // first selected usage_arr entry, so at least one entry must be selected.
                    prescription.usage = o.drug?.usage_arr?.filter { it.selected }?.get(0)?.id?.toString()
                }
            }

            request.prescriptions.add(prescription)
        }
        addPrescriptionOrder(2, request)
    }
}
