package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.prescription.ui.prescription.ordonnance.OrdonnanceAdapter
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.DingDingUtils

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {

    companion object {
        const val FROM_EDIT_ORDER = 1
    }

    /**
     * 从什么地方进入的处方单页面
     */
    @JvmField
    var fromType = FROM_EDIT_ORDER


    /**
     * 当前看诊的医生id
     */
    @JvmField
    var doctorId: String = ""

    private var ordonnanceResponse: OrdonnanceResponse? = null

    @JvmField
    var patientId: String? = null


    private var emrId = ""
    internal lateinit var ordonnanceAdapter: OrdonnanceAdapter
    internal var debateDiseaseFragment: DebateDiseaseFragment? = null
    private lateinit var chargeFragment: ChargeFragment
    internal var listOrdonnance: MutableList<OrdonnanceBean> = mutableListOf()

    override val viewModel: OrdonnanceViewModel by mViewModels()

    private var quickImgFragment: ImgUploadFragment? = null//快速诊疗，检验结果fragment


    // 主诉或费用是否已填写
    private fun requiredFieldsHasValue(): Boolean {
        // True when the complaint has any text. The fee check compares strings, so only the exact
        // text "0.00" counts as zero.
        val isComplaintEmpty = binding.edtComplaint.text.isNotEmpty()
        val isFeeNotZero = "0.00" != chargeFragment.calculateTotalPrice()
        // Either field being filled is enough.
        return isComplaintEmpty || isFeeNotZero
    }

    /**
     * 快速诊疗页面结束提示保存
     */
    private fun quickFinishDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("是否保存当前处方？", 0)
            .leftBtnText("否")
            .rightBtnText("是")
            .outCancel(false)
            .leftClick({
                //清除外面那一层数据的处方数据
                clearQuickCacheData()
                // Calls the base finish directly, after clearing the quick cache, so nothing is
                // saved.
                super@OrdonnanceActivity.finish()
            }, true)
            .rightClick({
                saveData()
            }, true).show(supportFragmentManager)
    }

    private fun finishHistoryDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("本次编辑现病史的内容，将会更新患者病例中的内容。", 0)
            .leftBtnText("放弃")
            .rightBtnText("更新")
            .outCancel(false)
            .leftClick({
                // Both buttons save. "更新" first sends the edited history for emrId.
                saveData()
            }, true)
            .rightClick({
                //update history
                viewModel.editHistory(emrId,binding.etHistory.text.toString())
                saveData()
            }, true).show(supportFragmentManager)
    }

    private fun saveData() {
        // Only the edit-order entry caches data. Any other fromType just closes.
        if (fromType != FROM_EDIT_ORDER) {
            finish()
            return
        }
        try {
            ordonnanceResponse?.let {
                // A missing patient detail is replaced by an empty one and patientId is blanked.
                if (it.patientDetail == null) {
                    it.patientDetail = PatientDetailBean()
                    patientId = ""
                }
                it.patientDetail?.let { patient ->
                    //病人名字存一下。方便下次使用。
                    patient.patient_name = patientInfoFragment.patientName
                    patient.patient_age = patientInfoFragment.patientAge
                    patient.patient_sex = patientInfoFragment.patientSex
                }
                it.main_appeals = binding.edtComplaint.text.toString()
                it.diagnosis_sickness = debateDiseaseFragment?.listDisease
                it.diagnosis_disease = debateDiseaseFragment?.listDialectics
                it.diagnosis_illness = debateDiseaseFragment?.listDiagnose
                it.consulting_fee = chargeFragment.hospitalFeePrice
                if (isQuick) {
                    val listImg = quickImgFragment?.recordImagesBean ?: emptyList()
                    it.inspection = listImg
                }
                if (it.prescriptionList == null) {
                    it.prescriptionList = mutableListOf()
                }
                // Cleared before refilling, so repeated saves do not duplicate prescriptions.
                it.prescriptionList?.clear()
                for (ordonnanceBean in listOrdonnance) {
                    //转变克数
                    ordonnanceBean.prescription_items?.drugList?.apply {
                        for (drugBean in this) {
                            // Only drug_type_id "2" gets converted: the raw entry is kept in
                            // original_drug_num and temporary_drug_num before drug_num is
                            // overwritten with the converted value. Other types store "0" as
                            // original_drug_num.
                            if (ordonnanceBean.drug.drug_type_id == "2") {
                                drugBean.original_drug_num = drugBean.drug_num
                                drugBean.temporary_drug_num = drugBean.drug_num
                                val drugNum =
                                    XDrugUtil.numParticleConversionValue(
                                        drugBean,
                                        particleDoseBean
                                    )
                                drugBean.drug_num = drugNum
                            } else {
                                drugBean.original_drug_num = "0"
                            }
                        }
                    }
                }
                it.prescriptionList?.addAll(listOrdonnance)
            }
            // If ordonnanceResponse is null this throws. The catch below reports it and still
            // closes the page.
            viewModel.cacheData(ordonnanceResponse!!, this, fromType)

            super.finish()
        }catch (e: Exception){
            DingDingUtils.sendText("缓存处方失败："+ e.message)
            logi("处方保存失败")
            super.finish()

        }
    }

    private fun getQuickCacheData(): OrdonnanceResponse? {
        return viewModel.getQuickCacheData(this)

    }

    private fun clearQuickCacheData() {
        viewModel.clearQuickCacheData(this)
    }

    private fun restoreQuickDataDialog() {
        if (getQuickCacheData() == null) {
            getDecoctionDatas()
        } else {
            getQuickCacheData()?.let {
                TipDialogFragment.TipDialogBuilder()
                    .content("是否恢复上次保存的处方？", 0)
                    .leftBtnText("否")
                    .rightBtnText("是")
                    .outCancel(false)
                    .leftClick({
                        // Declining restore drops the cache and loads fresh data.
                        clearQuickCacheData()
                        getDecoctionDatas()
                    }, true)
                    .rightClick({
                        orderReload(it)
                    }, true).show(supportFragmentManager)
            }
        }

    }

    /**
     * 处方更新
     * 传送处方恢复上次保存的处方到接口
     */
    private fun orderReload(orderRecord: OrdonnanceResponse?) {
        this.ordonnanceResponse = orderRecord
        ordonnanceResponse?.prescriptionList?.apply {
            for (response in this) {
                response.doctorId = doctorId
                response.use_limits?.let {
                    response.drug?.use_limit = it
                }
                if (response.drug?.drug_type_id == "2") {
                    response.prescription_items?.drugList?.apply {
                        this.forEach {
                            // A cached type "2" drug without original_drug_num falls back to its
                            // current drug_num, so the restore after reload never writes an empty
                            // value.
                            if (it.original_drug_num.isNullOrEmpty()) {
                                it.original_drug_num = it.drug_num
                            }
                        }
                    }
                }
            }
        }
        ordonnanceAdapter.particleDoseBean = particleDoseBean
        // The server reload runs only when at least one prescription has a drug or auxiliary item.
        // Otherwise the cached data is shown unchanged.
        if (ordonnanceResponse != null && ordonnanceResponse?.prescriptionList?.any {
                ((it.prescription_items?.drugList?.size ?: 0) > 0) || ((it.prescription_items?.auxiliaryList?.size
                    ?: 0) > 0)
            } ?: false) {
            viewModel.prescriptionOrderReload(doctorId, ordonnanceResponse!!, {
                logi("药品更新成功:$it")
                it.forEachIndexed { index, response ->
                    val size = ordonnanceResponse?.prescriptionList?.size ?: 0
                    // Returned entries within the cached list's size keep the cached id. Extra
                    // entries take the top-level drug instead.
                    if (index < size) {

                        // 数据回填:上次的处方信息保存到新增的数据里  处方的使用方法
                        response.drug?.usage_arr?.let { usageArr ->
                            for (usage in usageArr) {
                                usage.selected = usage.id == response.usage
                            }
                        }
                        response.drug?.usage_arr?.run {
                            // If no usage matches response.usage, the first one is selected, so a
                            // non-empty usage list always has a selection.
                            if (none { it.selected }) {
                                firstOrNull()?.selected = true
                            }
                        }
                        response.id = ordonnanceResponse?.prescriptionList?.get(index)?.id
                    } else {
                        response.drug = ordonnanceResponse?.drug
                    }
                    if (response.drug?.drug_type_id == "2") {
                        response.prescription_items?.drugList?.forEach {
                            // Puts the raw entry kept in original_drug_num back into drug_num,
                            // reversing the conversion done when saving, so type "2" quantities
                            // are shown in their entered unit.
                            it.drug_num = it.original_drug_num
                        }
                    }
                }
                // Replaces the list contents in place with the server result, in the same order as
                // the returned list.
                ordonnanceResponse?.prescriptionList?.clear()
                ordonnanceResponse?.prescriptionList?.addAll(it)
                setOrdonnanceDatas()

            }, {
                loge("药品更新失败请重试:$it")
                // A failed reload closes the page instead of showing stale quantities.
                super.finish()
            })

        } else {
            setOrdonnanceDatas()
        }

    }

    // 获取 序号
    private fun getSnCode(sn: String): Int {
        // Maps "处方一" to "处方十" onto 0 to 9. Any other label gives 0, the same as "处方一".
        return when (sn) {
            "处方一" -> {
                0
            }
            "处方二" -> {
                1
            }
            "处方三" -> {
                2
            }
            "处方四" -> {
                3
            }
            "处方五" -> {
                4
            }
            "处方六" -> {
                5
            }
            "处方七" -> {
                6
            }
            "处方八" -> {
                7
            }
            "处方九" -> {
                8
            }
            "处方十" -> {
                9
            }
            else -> {
                0
            }
        }
    }

}
