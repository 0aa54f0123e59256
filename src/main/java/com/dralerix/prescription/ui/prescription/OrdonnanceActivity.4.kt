package com.dralerix.prescription.ui.prescription

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.ImageTimeBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.dialog.InputDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.imgupload.ImageShowFourFragment
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.drugstatepharmacy.DrugStateStoreDialogFragment
import com.dralerix.prescription.ui.prescription.ordonnance.OrdonnanceAdapter
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.GsonUtil
import kotlinx.coroutines.Job

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {
    var quickType = 1

    // 入口type
    var fromType = 1
    var doctorId = ""
    var registerId = ""

    private var imageFragment: ImageShowFourFragment? = null

    // 极速开方使用的图片显示
    private var quickImgFragment: ImgUploadFragment? = null
    private var drugListJob:Job? =null
    private var editPrescriptionNo = 0

    val listOrdonnance = mutableListOf<OrdonnanceBean>()
    private var ordonnanceResponse: OrdonnanceResponse? = null
    lateinit var ordonnanceAdapter: OrdonnanceAdapter
    private lateinit var chargeFragment: ChargeFragment

    private val MEDICAL_ADVICE = 0
    /**
     * Upper limit on prescriptions; it controls whether the add button is shown.
     */
    private val MAX_PRESCRIPTION = 5// 最大处方数量
    var isAiPrescription = false
    val allPicImages = mutableListOf<String>()
    private var medicalHistory: String? = null

    /**
     * Cleared by endPrescriptionSubmit.
     */
    private var isSubmitting = false

    override fun onSwitchStateStore(position: Int) {
        getOrdonnanceCommonViewModel().getDrugStateStore(doctorId,
            listOrdonnance[position].prescription_items?.drugList ?: emptyList(),registerId,
            { stateList ->
                val fragment = DrugStateStoreDialogFragment()
                fragment.oldDrugStateStore = listOrdonnance[position].drug
                fragment.prescriptionNo = position
                fragment.ordonnanceBean = listOrdonnance[position]
                fragment.oldDrugList.clear()
                fragment.oldDrugList.addAll(
                    fragment.ordonnanceBean?.prescription_items?.drugList ?: emptyList()
                )
                fragment.oCommonViewModel = getOrdonnanceCommonViewModel()
                OrdonnanceUtil.parseDurgStateStoreList(fragment.oldDrugStateStore, stateList, {
                    fragment.selectedStatePosition = it
                },{
                    fragment.listState.clear()
                    fragment.listState.addAll(it)
                })
                fragment.show(supportFragmentManager, "switcheStastStore")
                // The listener reads the index back from fragment.prescriptionNo, set to position
                // above, and writes that index into prescriptionNo again before emitting.
                fragment.setOnSwitchStateStoreCompleteListener { position2, data, isDrugListEmpty, isAuxiListEmpty ->
                    listOrdonnance[position2].drug = data
                    listOrdonnance[position2].setDrugstoreCanUse()
                    listOrdonnance[position2].prescription_items = data.prescription_items
                    // The empty flags run after prescription_items is replaced from data, so they
                    // clear lists that the new store data would otherwise keep.
                    if (isDrugListEmpty) {
                        listOrdonnance[position2].prescription_items?.drugList = emptyList()
                    }
                    if (isAuxiListEmpty) {
                        listOrdonnance[position2].prescription_items?.auxiliaryList = emptyList()
                    }
                    listOrdonnance[position2].prescriptionNo = position2
                    OrdonnanceUtil.tryEmitOrdonnance(listOrdonnance[position2])
                    fragment.dismiss()
                }

            },
            {
                "获取药房药态接口成功".logi()
            })
    }

    override fun onQuoteTemplate(position: Int) {
        // The current prescription is emitted before the editor route is opened.
        OrdonnanceUtil.tryEmitOrdonnance(listOrdonnance[position])
        ARouter.getInstance().build("/related/herbal")
            .withInt("fromType", 1)
            .withString("hxGroupId", ordonnanceResponse?.hxgroupid ?: "")
            .withString("patientId", ordonnanceResponse?.patientDetail?.patient_id ?: "")
            .withString("user_info_id", ordonnanceResponse?.patientDetail?.user_info_id ?: "")
            .withString("doctorId", doctorId)
            .withString("register_id", registerId)
            .withInt("prescritionType", quickType)
            .withBoolean(
                "goBakcIm", fromType == 1 || fromType == 10 || fromType == 15
            )
            .withString("drug_ordinary_ratio", getOrdinaryTatio())
            .withString("drug_toxic_ratio", getToxicTatio())
            .withString("drug_diarrhea_ratio", getDiarrheaTatio())
            .withString("drug_status", getTatioStatus())
            .withBoolean("updateDosage", getConversionTatioLocalOrNet())
            .withBoolean("isAiPrescription", isAiPrescription).navigation()
    }

    override fun onEditDrug(position: Int, bean: OrdonnanceBean, oFromType: Int) {
        // Records which prescription index the editor was opened for.
        editPrescriptionNo = position
        PaasLogUtils.eventOrdonnance("event_ordonnance","跳转到编辑器页面")
        OrdonnanceUtil.tryEmitOrdonnance(bean)
        ARouter.getInstance().build("/related/herbal")
            .withObject("editOrdonnance", bean)
            .withString("hxGroupId", ordonnanceResponse?.hxgroupid ?: "")
            .withString("patientId", ordonnanceResponse?.patientDetail?.patient_id ?: "")
            .withString("user_info_id", ordonnanceResponse?.patientDetail?.user_info_id ?: "")
            .withString("doctorId", doctorId)
            .withString("register_id", registerId)
            .withInt("prescritionType", quickType)
            .withInt("prescrition_type", oFromType)
            .withBoolean(
                "goBakcIm", fromType == 1 || fromType == 10 || fromType == 15
            )
            .withString("drug_ordinary_ratio", getOrdinaryTatio())
            .withString("drug_toxic_ratio", getToxicTatio())
            .withString("drug_diarrhea_ratio", getDiarrheaTatio())
            .withString("drug_status", getTatioStatus())
            .withBoolean("updateDosage", getConversionTatioLocalOrNet())
            .withBoolean("isAiPrescription", isAiPrescription).navigation()
    }

    override fun onMedicalAdvice(position: Int) {
        ARouter.getInstance().build("/related/medicalAdvice")
            .withString("adviceTaboo", listOrdonnance[position].advice_taboo)
            .withString("adviceTime", listOrdonnance[position].advice_time)
            .withString("adviceSupply", listOrdonnance[position].advice_supply)
            .withInt("prescritionNumber", position)
            .withString("doctorId", doctorId)
            .navigation(this, MEDICAL_ADVICE)
    }

    override fun onDelete(position: Int) {
        val tipDialog = TipDialogFragment.TipDialogBuilder()
            .content("是否删除该处方？", 0)
            .leftBtnText("取消")
            .rightBtnText("删除")
            .leftClick({}, true)
            .rightClick({
                deletePrescription(position)
            }, true)
        tipDialog.show(supportFragmentManager)
    }

    override fun onSelectAuxiliary(position: Int) {
        getAccessories(position)
    }

    private fun deletePrescription(pos: Int) {
        listOrdonnance.removeAt(pos)
        ordonnanceAdapter.notifyDataSetChanged()
        notifyCostDetailUI()
        // The add button shows only while there are fewer than MAX_PRESCRIPTION entries. For
        // example, deleting one of 5 leaves 4 and shows it again.
        binding.llytAddPrescrition.show(listOrdonnance.size < MAX_PRESCRIPTION)
    }

    override fun onUseLimitChange(position: Int, useList: List<String>) {
        "OrdonnanceActivity药品用法用量发生了变化".logi()
        // An index outside the list is ignored, but the cost panel is still refreshed.
        if (position < listOrdonnance.size) {
            listOrdonnance[position].drug?.use_limit?.use_limit = useList
        }
        notifyCostDetailUI()
    }

    override fun saveTemplate(bean: OrdonnanceBean) {
        val drugs= bean.prescription_items?.drugList?: emptyList()
        if(drugs.isEmpty()){
            "药方不能为空".show()
            return
        }
        if(bean.drug?.drug_process_id.isNullOrEmpty()|| bean.drug?.drug_process_name.isNullOrEmpty()){
            "药态不能为空".show()
            return
        }
        val fragment=InputDialogFragment()
        fragment.setOnOkClick {name->
            val drugList = mutableListOf<XDrugBean>()
            // The drug list was checked non-empty above; this copies it into a new list before
            // serializing to JSON.
            drugList.addAll(bean.prescription_items!!.drugList!!)
            val jsonStr=GsonUtil.GsonString(drugList)
            viewModel.saveTemp(jsonStr,
                name,
                doctorId,
                bean.drug?.drug_process_id?:"",
                bean.drug?.drug_process_name?:"",
                {
                    ToastUtil.show("保存成功")
                },{
                    it.show()
                })
            // The dialog closes as soon as the save request starts, without waiting for success or
            // failure.
            fragment.dismiss()
        }
        fragment.show(supportFragmentManager,"input")


    }

    /**
     * Cost details are always rebuilt from the whole list, not only the changed entry.
     */
    internal fun notifyCostDetailUI() {
        chargeFragment.setListChargeData(listOrdonnance, getParticleDoseBean())
    }

    override fun finish() {
        when (fromType) {
            0 -> {
                if (quickNeedSave()) {
                    quickFinishDialog()
                } else {
                    clearQuickCacheData()
                    super.finish()
                }
            }
            // For entry type 1 this branch never calls super.finish; it either shows the history
            // dialog or calls saveData.
            1 -> {
                if (medicalHistory != binding.etHistory.text.toString()) {
                    finishHistoryDialog()
                    // This return skips the drug state reset and the job cancel below, so both
                    // stay active while the history dialog is open.
                    return
                }
                saveData()
            }
            else -> {
                super.finish()
            }
        }
        // This cleanup also runs when only a dialog was shown and the screen stays open, as with
        // quickFinishDialog.
        OrdonnanceUtil.drugStateFlow.value = emptyList()
        drugListJob?.cancel()
        drugListJob=null

    }

    /**
     * 设置化验单数据
     */
    private fun setInspectionData(inspectionList: List<ImageTimeBean>?) {
        // A null or empty list leaves the current images and allPicImages unchanged.
        if (inspectionList.isNullOrEmpty()) return
        val paths = mutableListOf<String>().apply { inspectionList.forEach { add(it.img) } }
        when {
            isRejectPrescription() -> imageFragment?.addImages(paths, true)
            isQuick() -> {
                // Quick mode clears existing images first, so it replaces them rather than
                // appending.
                quickImgFragment?.clearAll()
                quickImgFragment?.addImagesBean(inspectionList, true)
            }
            else -> imageFragment?.addImages(paths, false)
        }
        allPicImages.clear()
        allPicImages.addAll(paths)
        // "Show all" appears only for non-rejected prescriptions with more than 4 images. For
        // example, 5 images shows it and 4 does not.
        binding.tvShowAll.show(if (isRejectPrescription()) false else inspectionList.size > 4)
    }

    private fun endPrescriptionSubmit(enableButton: Boolean = true) {
        isSubmitting = false
        // isSubmitting is always reset. Passing false leaves the button in whatever state it
        // already has.
        if (enableButton) binding.btnSignatureConfirmation.isEnabled = true
    }

}
