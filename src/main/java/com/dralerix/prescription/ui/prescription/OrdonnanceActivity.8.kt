package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.assistant.PrescriptionDetailsActivity
import com.dralerix.prescription.ui.dialog.PrescriptionErrorDialogFragment
import com.dralerix.prescription.ui.dialog.PrescriptionErrorSignDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.toastNotNull
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

/**
 * 处方编写页
 */
class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
        OrdonnanceAdapterListener {
    //辩证论治fragment
    var debateDiseaseFragment: DebateDiseaseFragment? = null

    /*最初处方编写接受的数据*/
    private var ordonnanceResponse: OrdonnanceResponse? = null

    var listOrdonnance = mutableListOf<OrdonnanceBean>()

    private var sign = false//签名

    private var quickImgFragment: ImgUploadFragment? = null// 上传照片当草稿fragment


    private fun assPageClose() {
        "发送成功，等待医生签名确认".show()
        RxBus.get().send(9061)

        ActivityManagers.finishActivity(PrescriptionDetailsActivity::class.java)
        // Calls the parent finish directly, so any finish override in this class is skipped.
        super.finish()
    }


    //弹窗
    private fun showErrorDialog(listError: List<PrescriptionErrMsgBean>, indexError: Int) {
        // indexError must be inside listError; an empty list throws here.
        val bean = listError[indexError]
        val code = bean.code
        // Codes that sign automatically skip straight to the next error without showing a dialog.
        if (OrdonnanceUtil.autoSignBool(bean.code)) {
            toNextErrorDialog(listError, indexError)
        } else if (OrdonnanceUtil.errorSignDailogBool(code) && !bean.isSign) {
            val errorSignDialog = PrescriptionErrorSignDialogFragment()
            errorSignDialog.list.clear()
            errorSignDialog.list.addAll(listError)
            errorSignDialog.show(supportFragmentManager, "errorSignDialog")
            errorSignDialog.setOnLeftClick {
            }
            errorSignDialog.setOnSignClick {
                for (item in listError) {
                    item.isSign = true
                }
                sign = true
                toNextErrorDialog(listError, indexError)
            }
        } else if (OrdonnanceUtil.errorSignDailogBool(code) && bean.isSign) {
            toNextErrorDialog(listError, indexError)
        } else {
            val errorDialog = PrescriptionErrorDialogFragment(bean)
            errorDialog.show(supportFragmentManager, "drugsDialogPrescrionption")
            // Only code 104 continues the chain from the left button; for any other code this
            // button only closes the dialog and stops the chain.
            errorDialog.setOnLeftClick {
                if (bean.code == 104) {
                    val beanList = bean.list
                    for (drug in beanList) {
                        val list = drug.list
                        for (item in list) {
                            // getSnCode maps the error's sn to an index in listOrdonnance. This
                            // local bean shadows the error bean only inside this loop.
                            val bean = listOrdonnance[getSnCode(drug.sn)].prescription_items
                            if (bean != null) {
                                val listDrug = bean.drugList
                                if (listDrug != null) {
                                    for (listItem in listDrug) {
                                        if (listItem.drug_id == item.id) {
                                            // Resets the decoction of every drug whose drug_id
                                            // matches a flagged item: id "0" and an empty name.
                                            listItem.decoction_id = "0"
                                            listItem.decoction_name = ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                    toNextErrorDialog(listError, indexError)
                }
            }
            errorDialog.setOnRightClick {
                when (bean.code) {
                    // Any other code stops the chain here, so confirmation never runs.
                    107, 108, 109, 110, 111, 112 -> toNextErrorDialog(listError, indexError)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Walks the errors one at a time. Each step starts either from a dialog button or directly
     * from showErrorDialog. After the last error, signature confirmation runs with sign set to
     * true.
     */
    private fun toNextErrorDialog(listError: List<PrescriptionErrMsgBean>, indexError: Int) {
        if (indexError < listError.size - 1) {
            showErrorDialog(listError, indexError + 1)
        } else {
            sign = true
            signatureConfirmation()
        }
    }

    override fun onErrorView() {
        super.onErrorView()
        // A failed request also ends the submit state.
        endPrescriptionSubmit()
    }

    /**
     * 点击签名确认按钮需要校验的参数
     */
    private fun whetherClickBtnSignatureConfirmation(): Boolean {
        if (!patientInfoFragment.whetherSubmit()) return false

        if (binding.edtComplaint.text.isNullOrEmpty()) {
            "主诉".toastNotNull()
            return false
        }

        if (listOrdonnance.filter { !it.prescription_items?.drugList.isNullOrEmpty() }.isEmpty()) {
            "处方单不能为空".toast()
            return false
        }
        for (i in 0 until listOrdonnance.size) {
            // An exception is only logged, and the loop continues, so that prescription passes the
            // remaining checks in this loop.
            try {
                val ordonnanceBean = listOrdonnance[i]
                ordonnanceBean.drug?.let {
                    if (it.drug_type_id == "3" || it.drug_type_id == "4" || it.drug_type_id == "5" || it.drug_type_id == "6") {
                        val drugListPresc = ordonnanceBean.prescription_items?.drugList
                        if (drugListPresc?.any { it1 -> it1.use_limit_text.isNullOrEmpty() } == true) {
                            "${XCommonUtil.getOrdonnanceNo(i, it.drug_type_id)}药品用法用量不能为空".toast()
                            return false
                        }
                    }
                }
                ordonnanceBean.drug?.let {
                    if (it.drug_type_id == "1" || it.drug_type_id == "2") {
                        // With use_limit_id "1", entry 0 is the dose. Example: ["", "2"] fails as
                        // empty, ["0", "2"] fails as zero, ["3", ""] fails in the loop below. An
                        // empty list throws at it1[0] and is caught below.
                        if ("1" == it.use_limit?.use_limit_id) {
                            val useLimit = it.use_limit?.use_limit
                            useLimit?.let { it1 ->
                                if (it1[0].isEmpty()) {
                                    "处方剂量不能为空".toast()
                                    return false
                                } else if (it1[0] == "0") {
                                    "处方剂量不能为0".toast()
                                    return false
                                } else {
                                    for (item in it1) {
                                        if (item.isEmpty()) {
                                            "请填写用法用量".toast()
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                PaasLogUtils.eventOrdonnance("event_ordonnance", "校验西药中成药用法用量不能为空异常：" + e.message)
            }
        }
        for (item in listOrdonnance) {
            if (OrdonnanceUtil.isHerbalEditor(item.drug)) {
                // flag is null when drug or usage_arr is null, and that also counts as no usage
                // selected.
                val flag = item.drug?.usage_arr?.any { it1 -> it1.selected }

                // 没有药态、没有用法列表或未选中任何用法时都需要提示
                if (flag != true) {
                    "请选择服药方式".toast()
                    return false
                }
            }
        }

        // The checks run in order, and the first failure shows its toast and blocks submit. A
        // missing diagnosis fragment also blocks.
        debateDiseaseFragment?.run {
            if (!whetherSubmit()) return false
        } ?: kotlin.run {
            "诊断信息未初始化，请重试".toast()
            return false
        }

        return whetherListOrdonnanceRequiredFields()
    }

    private fun whetherListOrdonnanceRequiredFields(): Boolean {
        for (position in listOrdonnance.indices) {
            val listOrdonnanceBean = listOrdonnance[position]
            val drug = listOrdonnanceBean.drug
            // Each prescription is checked in order, and the toast names the first one missing a
            // field.
            if (drug == null) {
                "${XCommonUtil.getOrdonnanceNo(position, null)}药态".toastNotNull(); return false
            }
            if (drug.drug_process_id.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药态".toastNotNull(); return false
            }
            if (drug.drug_type_id.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药态".toastNotNull(); return false
            }
            if (drug.drug_process_name.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药态".toastNotNull(); return false
            }
            if (drug.drugstore_id.isNullOrEmpty() || drug.drugstore_name.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药店".toastNotNull(); return false
            }
            if (listOrdonnanceBean.prescription_items?.drugList.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药品".toastNotNull(); return false
            }
        }
        return true
    }


    /**
     * A draft needs saving as soon as any patient field or the complaint has text.
     */
    private fun quickNeedSave(): Boolean {
        if (patientInfoFragment.getPatientName().isEmpty()
                && patientInfoFragment.getPatientAge().isEmpty()
                && patientInfoFragment.getPatientSex() == ""
                && binding.edtComplaint.text.toString().isEmpty()) {
            if (!quickImgFragment?.getImgRemotePathPaths().isNullOrEmpty()) {
                return true
            } else {
                if (listOrdonnance.filter {
                            !it.prescription_items?.drugList.isNullOrEmpty()
                                    || !it.prescription_items?.auxiliaryList.isNullOrEmpty()
                        }.isNotEmpty()) {
                    return true
                } else if (ordonnanceResponse == null) {
                    return false
                } else {
                    return if (debateDiseaseFragment?.listDialectics.isNullOrEmpty()
                            && debateDiseaseFragment?.listDisease.isNullOrEmpty()
                            && debateDiseaseFragment?.listDiagnose.isNullOrEmpty()
                    ) {
                        // Only the case where no diagnosis has been entered reaches
                        // requiredFieldsHasValue.
                        requiredFieldsHasValue()
                    } else {
                        true
                    }
                }
            }
        }
        return true
    }

}
