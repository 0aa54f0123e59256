/*
 * Drives the prescription screen: each network action starts a UI coroutine, builds a flow from a
 * request function and collects it with a collector object that holds the caller's success and
 * failure callbacks. Draft prescriptions are also stored locally as a JSON string through the
 * Cache library. The storage key is built from the patient id, the order id, the current doctor id
 * and the type, and every quick prescription (type 0) shares the single key "quickly". A draft
 * written by cacheData can only be read back by getcacheData if it is given the same ids and type.
 */
package com.dralerix.prescription.ui.prescription

import android.app.Activity
import android.content.Context
import android.os.Environment
import androidx.lifecycle.viewModelScope
import cc.fussen.cache.Cache
import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.net.XGsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrdonnanceViewModel : BaseViewModel() {
    /**
     * 复诊处方再次开方，结构
     */
    fun revisitBuild(
        prescription_order_id: String,
        patient_id: String,
        is_quick: String,
        consultation_id: String,
        doctorId: String,
        mContext: Activity,
        type: Int,
        isModifyPrescription: Boolean,
        registerOrderId: String,
        prescriptionId: String,
        isPrescriptionAgain: Boolean,
        quickType: Int,
        success: ((OrdonnanceResponse) -> Unit),
        failure: ((String) -> Unit)
    ) = launchUI {
        // The collector gets the type, the activity and this view model as well as both callbacks,
        // so the result is handled with the screen's context.
        launchFlow {
            revisitBuildRequest(
                prescriptionId, type, this, patient_id, registerOrderId, prescription_order_id,
                is_quick, consultation_id, isPrescriptionAgain, isModifyPrescription, doctorId
            )
        }.collect(RevisitBuildCollector<Any>(this, type, this@OrdonnanceViewModel, mContext, success, failure))

    }

    /**
     * 查询配件信息
     */
    fun getAccessories(
        drugstore_id: String,
        drug_type_id: String,
        drug_process_id: String,
        success: ((List<XDrugBean>) -> Unit),
        failure: ((String) -> Unit)
    ) = launchUI {
        launchFlow {
            requestAccessories(this, drugstore_id, drug_type_id, drug_process_id)
        }.collect(AccessoriesCollector(success, failure))
    }

    /**
     * 创建处方单
     * isModifyPrescription 是否是修改处方
     */
    fun addPrescriptionOrder(
        doctorId: String?,
        requestBean: PrescriptionOrderRequest,
        type: Int,
        isModifyPrescription: Boolean,
        isRejectPrescription: Boolean,
        isAiPrescription: Boolean,
        success: ((PrescriptionOrderResponse) -> Unit),
        failure: ((BaseResp<*>) -> Unit)
    ) = launchUI {
        launchFlow {
            // All three flags and the type go to the request. The collector also gets the original
            // requestBean and this view model along with both callbacks.
            addPrescriptionOrderRequest(requestBean, doctorId, type, isModifyPrescription, isRejectPrescription, isAiPrescription)
        }.collect(
                PrescriptionOrderCollector(
                    success,
                    type,
                    this,
                    requestBean,
                    this@OrdonnanceViewModel,
                    failure
                )
            )
    }

    //重新拉取一下数据
    fun prescriptionOrderReload(
        doctorId: String?,
        bean: OrdonnanceResponse,
        success: ((List<OrdonnanceBean>) -> Unit),
        failure: ((String) -> Unit)
    ) = launchUI {
        // This calls another prescriptionOrderReload that takes the view model as its first
        // argument, so it does not recurse. A null doctorId is passed as an empty string.
        prescriptionOrderReload(
            this@OrdonnanceViewModel,
            bean,
            doctorId ?: "",
            success,
            failure
        )
    }

    /**
     * 缓存处方单
     */
    fun cacheData(
        data: OrdonnanceResponse,
        mContext: Activity,
        type: Int
    ) {
        // Entries whose drugIsNull is true are dropped before serializing, so they are not saved
        // in the draft. The !! throws a NullPointerException if prescriptionList is null.
        data.prescriptionList = data.prescriptionList!!.filter {
            !it.drugIsNull
        }.toMutableList()
        val gson = XGsonUtil.GsonString(data)
        logi("临时数据转gson：$gson")
        // Because the key uses XUser.doctorId, drafts that are not quick are kept separately for
        // each logged-in doctor.
        Cache.with(mContext)
            .path(getCacheDir(mContext))
            .saveCache(
                getCacheKey(data.patientDetail?.patient_id ?: "",
                    data.prescription_order_id ?: "", XUser.doctorId, type), gson)
    }

    /**
     * 获取缓存的处方单
     */
    fun getcacheData(
        data: OrdonnanceResponse,
        mContext: Activity,
        type: Int
    ): OrdonnanceResponse? {
        // This must be called with the same patient id, order id and type used when saving, or it
        // builds a different key and finds nothing.
        val gson = Cache.with(mContext)
            .path(getCacheDir(mContext))
            .getCache(
                getCacheKey(data.patientDetail?.patient_id ?: "",
                    data.prescription_order_id ?: "", XUser.doctorId, type), String::class.java)
        if (gson != null) {
            // Stored text that fails to parse is treated the same as having no cache, and null is
            // returned.
            return try {
                XGsonUtil.GsonToBean(gson, OrdonnanceResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * For example, type 0 always gives "quickly". Type 3 with pid "12", orderId "" and doctorId
     * "7" gives "12_0_7", and with orderId "99" it gives "12_99_7". A missing patient id produces
     * a key that starts with "_".
     */
    private fun getCacheKey(pid: String, orderId: String, doctorId: String, type: Int = 0) :String{
        return if (type == 0) "quickly"
        else if (orderId.isEmpty()) "${pid}_0_${doctorId}" else "${pid}_${orderId}_${doctorId}"
    }
    private fun getCacheDir(context: Context): String {
        val cachePath: String =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.path ?: ""
            } else {
                context.cacheDir.path
            }
        return cachePath
    }

    fun clearQuickCacheData(mContext: Activity) {
        val removeResult = Cache.with(mContext).remove("quickly")
        logi("清除快速开方缓存$removeResult")
    }

    fun getQuickCacheData(mContext: Activity): OrdonnanceResponse? {
        val gson = Cache.with(mContext)
            .path(getCacheDir(mContext))
            .getCache("quickly", String::class.java)
        if (gson != null) {
            // Here a parse exception from GsonToBean is not caught, so it reaches the caller.
            return XGsonUtil.GsonToBean(gson, OrdonnanceResponse::class.java)
        }
        return null
    }

    /**
     * 保存模板
     */
    inner class SaveDrugBean {
        // 模板名称
        var name: String? = null
        //处方单的药品信息
        var content: String? = null
        var classic: String? = null
        var id: String? = null
        var doctor_id: String? = null
        var drug_process_id: String? = null
        var drug_process_name: String? = null
    }

    //保存模板
    fun saveTemp(
        contentStr: String,
        tempName: String,
        doctorId: String,
        processId: String,
        processName: String,
        success: ((Any) -> Unit),
        failure: ((String) -> Unit)
    ) = launchUI {
        launchFlow {
            // The view model, the template name, the drug content string, the process id and name,
            // and the doctor id are all passed to requestSaveTemp.
            requestSaveTemp(this@OrdonnanceViewModel, this, tempName, contentStr, processId, processName, doctorId)
        }.collect(SaveTempCollector(success, failure))
    }


    /**
     * 提醒补充信息
     */
    fun remindFillInfo(
        register_id: String,
        success: ((Any) -> Unit),
        failure: ((String) -> Unit)
    ) = launchUI {
        launchFlow {
            remindFillInfoRequest(register_id)
        }.collect(RemindFillInfoCollector(success, failure))
    }

    /**
     * CA认证 操作
     */
    fun caSign(
        success: (CaInfoBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            // The request takes no arguments. On success the collector passes a CaInfoBean to the
            // callback.
            caSignRequest()
        }.collect(CaSignCollector(success, failure))
    }

    /**
     * 修改病历资料
     */
    fun editHistory(
        emr_id: String,
        history: String
    ) = launchUI {
        launchFlow {
            requestEditHistory(this, emr_id, history)
        }.collect(EditHistoryCollector)
    }

    fun saveNextOneTag(prescriptionOrderId: String?) {
        // A null id does nothing. Otherwise saveNextOneBean runs on the IO dispatcher inside
        // viewModelScope, so it is cancelled when the view model is cleared.
        prescriptionOrderId?.run {
            viewModelScope.launch(Dispatchers.IO) { saveNextOneBean(this@run) }
        }
    }

    /**
     * 查询机构用法
     */
    fun getAssDosageDetail(
        doctorId: String,
        success: (() -> Unit)
    ) = launchUI {
        launchFlow {
            // The collector only gets a success callback with no arguments, so failures are never
            // reported to the caller.
            requestAssDosageDetail(this, doctorId)
        }.collect(AssDosageDetailCollector(success))
    }

    /**
     * 通过患者id/用户信息id，获取用户就诊信息
     */
    fun doctorGetSinglePatientInfo(
        patient_id: String,
        user_info_id: String,
        success: ((OrderBean) -> Unit),
        failure: ((String) -> Unit)
    ) = launchUI {
        // This is the only call in this class that passes an argument (false) to launchFlow; every
        // other call uses its default.
        launchFlow(false) {
            requestPatientInfo(this, patient_id, user_info_id)
        }.collect(PatientInfoCollector(success, failure))
    }

    /**
     * Type 3 maps to the label for modifying a prescription. Type 4 maps to the label for revising
     * or confirming a prescription the pharmacist rejected. Every other value, including 0, maps
     * to the label for normal quick or online prescribing.
     */
    fun getPrescriptionType(type: Int): String {
        return when (type) {
            3 -> "修改处方"
            4 -> "药师驳回的处方修改或确认"
            else -> "正常的快速开方或在线开方"
        }
    }
}
