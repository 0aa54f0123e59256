/*
 * Backs the herbal prescription editor: it builds drug search and common-drug filter requests,
 * runs every server call through launchUI and launchFlow, and hands each result to a per-call
 * collector holding the caller's success and failure callbacks. It also reads and toggles the
 * editor's display settings (version, font size, column count) through HerbalEditorSettingUtil,
 * and exposes the soft keyboard height as a StateFlow. Only drug search keeps its Job, so a new
 * search replaces a running one; the other calls either return their Job to the caller or are
 * fire-and-forget.
 */
package com.dralerix.prescription.ui.editor

import android.content.Context
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.bean.CommonDrugFilterBody
import com.dralerix.prescription.bean.FilterDrugsBean
import com.dralerix.prescription.bean.SearchDrugFilterBodyBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HerbalViewModel : BaseViewModel() {
    /**
     * Holds the Job of the latest drugSearch so that the next call can cancel it before starting
     * another.
     */
    private var searchJob: Job? = null
    val listCommonUseDrug: MutableList<XDrugBean> = mutableListOf()
    val listCommonDoseUsage: MutableList<String> = mutableListOf()

    // 系统键盘高度变化
    private val _systemHeightStateFlow = MutableStateFlow(-1)
    val systemHeightStateFlow: StateFlow<Int> = _systemHeightStateFlow.asStateFlow()
    fun drugSearch(
        doctorId: String?,
        drugStateId: String,
        drugStoreId: String,
        drug_process_id: String,
        searchText: String,
        drugs: List<XDrugBean>,
        success: (List<XDrugBean>) -> Unit,
        failure: (String) -> Unit
    ) {
        // Cancels the previous search before the empty check, so clearing the text also stops a
        // pending search and only the latest query's job stays live.
        searchJob?.cancel()
        if (searchText.isEmpty()) return
        val body = SearchDrugFilterBodyBean(
            doctor_id = doctorId.let {
                if (isLibTypeDoctor()) {
                    null
                } else {
                    it
                }
            },
            drug_type_id = drugStateId,
            drugstore_id = drugStoreId,
            drug_process_id = drug_process_id,
            name = searchText,
            filter_drugs = drugs.filter {
                // Drugs whose show_name is exactly "" are left out of filter_drugs; a null
                // show_name still passes this check.
                it.show_name != ""
            }.map {
                FilterDrugsBean(
                    drug_id = it.drug_id,
                    drug_name = it.drug_name,
                    sub_drug_id = it.sub_drug_id
                )
            }

        )
        // The returned Job is stored so a later drugSearch call can cancel this one.
        searchJob = launchUI {
            launchFlow(showLoading = false, block = {
                drugSearchCall(this, body)
            }).collect(DrugSearchCollector(success, failure, this@HerbalViewModel))
        }
    }

    fun commonUseDrug(
        doctorId: String?,
        drugStateId: String,
        drugStoreId: String,
        drugProcessId: String,
        drugs: List<XDrugBean>,
        success: (List<XDrugBean>) -> Unit,
        failure: (String) -> Unit
    ) {
        // Built with the same doctor_id and filter_drugs rules as drugSearch, but with no search
        // text.
        val body = CommonDrugFilterBody(
            drug_type_id = drugStateId,
            drugstore_id = drugStoreId,
            drug_process_id = drugProcessId,
            doctor_id = doctorId.let {
                if (isLibTypeDoctor()) {
                    null
                } else {
                    it
                }
            },
            filter_drugs = drugs.filter {
                it.show_name != ""
            }.map {
                FilterDrugsBean(
                    drug_id = it.drug_id, drug_name = it.drug_name, sub_drug_id = it.sub_drug_id
                )
            }

        )
        // The Job is not kept, so overlapping calls all run to completion, each with its own
        // callbacks.
        launchUI {
            launchFlow(showLoading = false, block = {
                commonUseDrugRequest(this, body)
            }).collect(CommonUseDrugCollector(this@HerbalViewModel, success, failure))
        }
    }

    fun subDrugDetails(
        subDrugId: String,
        drugProcessId: String,
        success: (XDrugBean?) -> Unit,
        failure: (String) -> Unit
    ) {
        launchUI {
            launchFlow(showLoading = false, block = {
                subDrugDetailsCall(this, subDrugId, drugProcessId)
            }).collect(SubDrugDetailsCollector(success, failure, this@HerbalViewModel))
        }
    }

    fun commonDoseUsage(
        success: (List<String>) -> Unit,
        failure: (String) -> Unit
    ) {
        launchUI {
            launchFlow(showLoading = false, block = {
                commonDoseUsageRequest(this)
            }).collect(CommonDoseUsageCollector(this@HerbalViewModel, success, failure))
        }
    }

    fun updateDrugs(
        doctorId: String?,
        requestBean: DrugStateStoreBean,
        success: (DrugStateStoreBean) -> Unit,
        failure: (String) -> Unit,
        showLoading: Boolean
    ): Job {
        // Returns the Job so the caller can cancel the update; a null doctorId is sent as "".
        return launchUI {
            launchFlow(showLoading = showLoading, block = {
                updateDrugsRequest(requestBean, this, doctorId ?: "", this@HerbalViewModel)
            }).collect(UpdateDrugsResponseCollector(this, this@HerbalViewModel, success, failure))
        }
    }

    // 保存
    fun saveDrugs(
        doctorId: String?, requestBean: DrugStateStoreBean,
        success: (List<PrescriptionErrMsgBean>) -> Unit,
        failure: (String?) -> Unit
    ): Job {
        return launchUI {
            // Unlike the other calls, this one does not pass showLoading, so it uses launchFlow's
            // default.
            launchFlow(block = {
                saveDrugsCall(requestBean, this, doctorId ?: "", this@HerbalViewModel)
            }).collect(SaveDrugsCollector(success, failure, this@HerbalViewModel))
        }
    }

    // 校验标准化提示

    fun checkStandardTips(
        subDrugId: String, success: (XDrugBean) -> Unit,
        failure: (String) -> Unit
    ): Job {
        // Returns the Job so the caller can cancel a tips check that is no longer needed.
        return launchUI {
            launchFlow(showLoading = false, block = {
                checkStandardTipsRequest(this@HerbalViewModel, subDrugId, this)
            }).collect(CheckStandardTipsCollector(success, this@HerbalViewModel, failure))
        }

    }

    // 获取复诊患者信息
    fun getRevisitPatient(
        patient_id: String,
        doctor_id: String,
        user_info_id: String,
        group_id: String,
        success: (OrderBean?) -> Unit,
        failure: (String) -> Unit
    ): Job {
        // All four ids are passed to revisitPatientCall unchanged, and success may receive a null
        // OrderBean.
        return launchUI {
            launchFlow(showLoading = false, block = {
                revisitPatientCall(this@HerbalViewModel, patient_id, doctor_id, user_info_id, group_id, this)
            }).collect(RevisitPatientCollector(success, failure, this@HerbalViewModel))
        }
    }

    // 获取患者信息
    fun doctorGetSinglePatientInfo(
        patient_id: String,
        user_info_id: String,
        success: (OrderBean?) -> Unit,
        failure: (String) -> Unit
    ): Job {
        return launchUI {
            launchFlow(showLoading = false, block = {
                doctorGetSinglePatientInfoRequest(this@HerbalViewModel, patient_id, user_info_id, this)
            }).collect(DoctorGetSinglePatientInfoCollector(success, this@HerbalViewModel, failure))
        }
    }


    // 事件埋点统计
    internal fun eventOrdonnance(value: String) {
        PaasLogUtils.eventOrdonnance("event_ordonnance_editor", value)
    }


    /**
     * 编辑器版本新版、旧版切换
     */
    fun getEditorVersionDesc(mContext: Context): String {
        // The label names the action a tap would take, not the current state: while the smart
        // version is active it offers the switch back to the old one.
        return if (isSmartVersion(mContext)) {
            "切至旧版"
        } else {
            "切至新版"
        }
    }

    fun switchEditorVersion(mContext: Context) {
        // Reads the same flag as getEditorVersionDesc, so after this call the label flips to the
        // opposite action.
        if (isSmartVersion(mContext)) {
            HerbalEditorSettingUtil.switchDefaultVersion(mContext)
        } else {
            HerbalEditorSettingUtil.switchSmartVersion(mContext)
        }
    }

    /**
     * 编辑器字号切换
     */
    fun getEditorFontSizeDes(mContext: Context) = if (isLargeFontSize(mContext)) {
        "减小字号"
    } else {
        "加大字号"
    }

    fun switchEditorFontSize(mContext: Context) {
        // Any non-default font size counts as large here, so a tap in that state sets the small
        // size; otherwise it sets the large size.
        if (isLargeFontSize(mContext)) {
            HerbalEditorSettingUtil.setEditorSmallFontSize(mContext)
        } else {
            HerbalEditorSettingUtil.setEditorLargeFontSize(mContext)
        }

    }

    /**
     * 列展示，单列、双列展示
     */
    fun getEditorColumnNumberDesc(mContext: Context) = if (isSingleColumn(mContext)) {
        "双列展示"
    } else {
        "单列展示"
    }

    fun swithcEditorColumnNumber(mContext: Context) {
        // Toggles the column layout; getEditorColumnNumberDesc always offers the layout that is
        // not currently active.
        if (isSingleColumn(mContext)) {
            HerbalEditorSettingUtil.setDoubleColumn(mContext)
        } else {
            HerbalEditorSettingUtil.setSingleColumn(mContext)
        }
    }

    fun isSmartVersion(mContext: Context) = HerbalEditorSettingUtil.isSmartVersionEditor(mContext)
    /**
     * Defined as the negation of isDefaultFontSizeEditor, not by checking for a specific large
     * size.
     */
    fun isLargeFontSize(mContext: Context) =
        !HerbalEditorSettingUtil.isDefaultFontSizeEditor(mContext)

    fun isSingleColumn(mContext: Context) = HerbalEditorSettingUtil.isSingleColumn(mContext)


    fun updateSystemKeyboardHeightValue(systemHeight: Int) {
        // StateFlow skips values equal to the current one, so reporting the same height twice
        // emits only once to collectors.
        _systemHeightStateFlow.value = systemHeight
    }

}
