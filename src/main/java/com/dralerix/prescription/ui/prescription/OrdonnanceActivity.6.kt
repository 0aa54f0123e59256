package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.AilmentRequestBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.PrescriptionRequest
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {
    private var sign = false
    private var ordonnanceResponse: OrdonnanceResponse? = null
    private val listOrdonnance: MutableList<OrdonnanceBean> = arrayListOf()

    @JvmField
    var prescriptionOrderId: String? = null

    @JvmField
    var pendingReviewPrescription: Boolean = false

    private var debateDiseaseFragment: DebateDiseaseFragment? = null
    private lateinit var chargeFragment: ChargeFragment

    private var emrId: String = ""

    /**
     * chargeFragment is lateinit, so calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private fun onLineSubmitPrescription() {
        val requestBean = PrescriptionOrderRequest()
        requestBean.flag = 1
        val baseBeanInfo = PrescriptionOrderRequest.BaseInfoBean()
        if (pendingReviewPrescription) {
            // order_id is sent only for a prescription pending review; otherwise it stays unset.
            baseBeanInfo.order_id = prescriptionOrderId
        }
        baseBeanInfo.patient_id = ordonnanceResponse?.patientDetail?.patient_id
        baseBeanInfo.patient_name = ordonnanceResponse?.patientDetail?.patient_name
        baseBeanInfo.patient_sex = ordonnanceResponse?.patientDetail?.patient_sex
        baseBeanInfo.patient_age = ordonnanceResponse?.patientDetail?.patient_age
        baseBeanInfo.register_order_id = ordonnanceResponse?.registerOrderDetail?.register_order_id
        baseBeanInfo.register_order_code =
            ordonnanceResponse?.registerOrderDetail?.register_order_code
        baseBeanInfo.user_info_id = ordonnanceResponse?.patientDetail?.user_info_id
        baseBeanInfo.main_appeals = binding.edtComplaint.text.toString()
        baseBeanInfo.total_money = chargeFragment.calculateTotalPrice()
        baseBeanInfo.consulting_fee = ""
        baseBeanInfo.emr_id = emrId
        baseBeanInfo.new_medical_history = binding.etHistory.text.toString()
        // With doctor_type 3, only diagnosis_illness is filled and the other two diagnosis lists
        // stay unset.
        if (ordonnanceResponse?.doctor_type != 3) {
            baseBeanInfo.diagnosis_sickness =
                getCommitDiagnosis(debateDiseaseFragment?.listDisease, "3")
            baseBeanInfo.diagnosis_disease =
                getCommitDiagnosis(debateDiseaseFragment?.listDialectics, "2")
        }
        baseBeanInfo.diagnosis_illness = getCommitDiagnosis(debateDiseaseFragment?.listDiagnose, "1")
        baseBeanInfo.check_data = emptyList()
        baseBeanInfo.signValue = sign
        baseBeanInfo.marketing_activity_id =
            ordonnanceResponse?.registerOrderDetail?.marketing_activity_id
        baseBeanInfo.activity_channel_id =
            ordonnanceResponse?.registerOrderDetail?.activity_channel_id
        baseBeanInfo.activity_channel_user_id =
            ordonnanceResponse?.registerOrderDetail?.activity_channel_user_id
        requestBean.baseInfo = baseBeanInfo
        requestBean.prescriptions = arrayListOf()
        for (ordonnanceBean in listOrdonnance) {
            val prescriptionsBean = PrescriptionRequest()
            // The existing id is sent only when a rejected prescription is resubmitted; a null id
            // becomes "".
            if (isRejectPrescription()) prescriptionsBean.id = ordonnanceBean.id ?: ""
            prescriptionsBean.drug_type_id = ordonnanceBean.drug.drug_type_id
            prescriptionsBean.drugstore_id = ordonnanceBean.drug.drugstore_id
            prescriptionsBean.drug_process_id = ordonnanceBean.drug.drug_process_id
            prescriptionsBean.drug_process_name = ordonnanceBean.drug.drug_process_name
            // these drug types are sent without a use limit and without drug names
            if (ordonnanceBean.drug?.drug_type_id == "3"
                || ordonnanceBean.drug?.drug_type_id == "4"
                || ordonnanceBean.drug?.drug_type_id == "5"
                || ordonnanceBean.drug?.drug_type_id == "6"
            ) {
                // This mutates the bean held in listOrdonnance, so the cleared use limit and blank
                // drug names remain after submit.
                ordonnanceBean.drug?.use_limit = null
                ordonnanceBean.prescription_items?.let { items ->
                    items.drugList.forEach {
                        it.drug_name = ""
                    }
                }
            }
            prescriptionsBean.use_limit = ordonnanceBean.drug.use_limit
            prescriptionsBean.usage = ordonnanceBean.usage.toString()
            prescriptionsBean.drug_money = ordonnanceBean.calculateTotalAgentPrice(getParticleDoseBean())
            prescriptionsBean.advice_taboo = ordonnanceBean.advice_taboo ?: ""
            prescriptionsBean.advice_time = ordonnanceBean.advice_time ?: ""
            prescriptionsBean.advice_supply = ordonnanceBean.advice_supply ?: ""
            if (isRejectPrescription() && !isLibTypeDoctor()) {
                prescriptionsBean.cook = ordonnanceBean.cook
            }
            // Throws if drug is null. Without an auxiliary value, the source bean's auxiliaryList
            // is emptied in place before it is attached.
            if (ordonnanceBean.drug!!.hadAuxiliaryValue()) {
                prescriptionsBean.prescription_items = ordonnanceBean.prescription_items
            } else {
                ordonnanceBean.prescription_items.auxiliaryList = arrayListOf()
                prescriptionsBean.prescription_items = ordonnanceBean.prescription_items
            }
            if (ordonnanceBean.drug?.drug_type_id == "1" || ordonnanceBean.drug?.drug_type_id == "2") {
                // For types 1 and 2, the id of the first selected usage entry replaces the usage
                // set above. get(0) needs at least one selected entry.
                prescriptionsBean.usage =
                    ordonnanceBean.drug?.usage_arr?.filter { it.selected }?.get(0)?.id?.toString()
            }
            requestBean.prescriptions.add(prescriptionsBean)
        }
        //处方上传结果 1线上处方 2线下处方
        addPrescriptionOrder(1, requestBean)
    }

    /**
     * A null list gives an empty list, and entries with a blank name are dropped.
     */
    private fun getCommitDiagnosis(
        list: List<AilmentBean>?,
        cType: String
    ): MutableList<AilmentRequestBean> {
        val listReq = mutableListOf<AilmentRequestBean>()
        list?.let {
            it.filter { !it.name.isBlank() }.forEach {
                AilmentRequestBean().apply {
                    type = cType
                    // The code is kept only when the name was not edited. For example, name "A"
                    // with updateName "B" sends name "B" with an empty code.
                    if (it.updateName.isNullOrEmpty() || it.name == it.updateName) {
                        name = it.name
                        code = it.code
                    } else {
                        name = it.updateName
                        code = ""
                    }
                    listReq.add(this)
                }
            }
        }
        return listReq
    }


}
