/*
 * Holds editor-wide prescription state and turns server data into editor and request objects. Two
 * shared flows carry state between screens: a state flow holds the current drug list, and a
 * replaying shared flow rebroadcasts the latest prescription. One function marks which drug-state
 * entry and store start out selected, and reports both through callbacks. Other functions copy a
 * prescription detail, including its items and diagnoses, into a submit request, and small checks
 * turn type ids, response messages and result codes into yes/no answers.
 */
package com.dralerix.prescription.ui.editor

import android.content.Context
import android.os.Environment

import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.AilmentRequestBean
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.ImageTimeBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.UseLimitBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.config.AutoSignConfig
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.PrescriptionRequest
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.xbaselib.utils.GsonUtil

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object OrdonnanceUtil {

    /**
     * Created lazily on first access and starts as an empty list, so collectors always receive a
     * value even before any drugs are set.
     */
    val drugStateFlow: MutableStateFlow<List<XDrugBean>> by lazy {
        MutableStateFlow(listOf())
    }

    /**
     * Replay of 1 lets a late subscriber receive the most recent prescription at once; the extra
     * buffer of 3 with DROP_OLDEST means a slow collector loses older items rather than blocking
     * emitters.
     */
    val ordonnanceStateFlow: MutableSharedFlow<OrdonnanceBean> by lazy {
        MutableSharedFlow(
            1,
            3,
            BufferOverflow.DROP_OLDEST
        )
    }

    /**
     * Null beans are ignored, so nothing is emitted for them. Because overflow drops the oldest
     * item, tryEmit never has to suspend and always succeeds.
     */
    fun tryEmitOrdonnance(bean: OrdonnanceBean?) {
        bean?.let {
            ordonnanceStateFlow.tryEmit(it)
        }
    }

    /**
     * Sets selection flags in place on listState and the chosen entry's drugstoreList, then calls
     * selectedStatsPosition with the chosen index and list with the same mutated list, in that
     * order.
     */
    fun parseDurgStateStoreList(
        oldDrugState: DrugStateStoreBean?,
        listState: MutableList<DrugStateStoreBean>,
        selectedStatsPosition: (position: Int) -> Unit,
        list: (list: List<DrugStateStoreBean>) -> Unit
    ) {
        // The match uses equals on DrugStateStoreBean, so the previous state must compare equal to
        // an entry in the new list to be restored.
        if (oldDrugState != null && listState.indexOf(oldDrugState) != -1) {
            val indexOf = listState.indexOf(oldDrugState)
            listState[indexOf].selected = true
            // Looks for a store in the matched entry with the old drugstore_id that also passes
            // storeToAllocate; a store with the right id that fails storeToAllocate does not
            // count.
            val find = listState[indexOf].drugstoreList?.filter {
                it.drugstore_id == oldDrugState.drugstore_id && it.storeToAllocate()
            }
            if (!find.isNullOrEmpty()) {
                listState[indexOf].drugstoreList?.find {
                    it.storeToAllocate() && it.drugstore_id == oldDrugState.drugstore_id
                }?.let {
                    it.selected = true
                }
            } else {
                // Fallback when no matching allocatable store exists: the first store is selected
                // whether or not it passes storeToAllocate, and nothing is selected if the store
                // list is null or empty.
                listState[indexOf].drugstoreList?.takeIf {
                    it.isNotEmpty()
                }?.apply {
                    listState[indexOf].drugstoreList?.get(0)?.selected = true
                }
            }
            selectedStatsPosition.invoke(indexOf)
        } else {
            // Without a usable previous state, the first entry is selected along with its first
            // store that passes storeToAllocate, which may be none.
            if (listState.isNotEmpty()) {
                listState[0].selected = true
                listState[0].drugstoreList?.find {
                    it.storeToAllocate()
                }?.let {
                    it.selected = true
                }
            }
            // Position 0 is reported even when listState is empty, so callers must not index into
            // an empty list with it.
            selectedStatsPosition.invoke(0)
        }
        list.invoke(listState)
    }

    private fun getCacheDir(context: Context): String {
        val cachePath: String = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir?.path ?: ""
        } else {
            context.cacheDir.path
        }
        return cachePath
    }

    /**
     * 处方转类型时，是否显示清空药品的Dailog弹窗展示
     *
     * @param oldDrugType 药品类型
     * @param newDrugType 要切换的类型
     * @param oldDrugStoreId 药品的默认仓库id
     * @param newDrugStoreId 切换到的仓库id
     */
    fun switchDrugTypeShowClearDrugDialog(
        oldDrugType: String,
        newDrugType: String,
        oldDrugStoreId: String,
        newDrugStoreId: String,
    ): Boolean {
        // Only when both the old and the new type are "1" or "2" is false returned. Any new type
        // from "3" up, or an unknown one, returns true even if it equals the old type. For
        // example, old "2" to new "1" gives false, while old "3" to new "1" reaches the last line
        // and gives true.
        when (newDrugType) {
            "1" -> {
                if (oldDrugType == "1") return false
            }

            "2" -> {
                if (oldDrugType == "2") return false
            }

            "3" -> {
                return true
            }

            "4" -> {
                return true
            }

            "5" -> {
                return true
            }

            "6" -> {
                return true
            }

            else -> {
                return true
            }
        }
        // Reached only when the new type is "1" or "2" and the old type is neither of those, so
        // the comparison below is always true.
        if (oldDrugType == "1" || oldDrugType == "2") return false
        return oldDrugType != newDrugType
    }

    fun isHerbalEditor(stateStoreBean: DrugStateStoreBean?): Boolean {
        // A null bean or a null drug_type_id falls into else and counts as herbal; only "3"
        // through "6" return false.
        return when (stateStoreBean?.drug_type_id) {
            "3",
            "4",
            "5",
            "6",-> false
            else -> true
        }
    }

    /**
     * 处方提交的回调判断
     *
     * 签名和验证库存成功的判断
     */
    fun submitPrescriptionOrderSuccess(bean: PrescriptionOrderResponse): Boolean {
        // Success is decided only by errMsg being null or empty; no other field of the response is
        // checked.
        return bean.errMsg.isNullOrEmpty()
    }

    /**
     * 处方签名签名成功的通用业务的判断
     */
    fun autoSignBool(code: Int): Boolean {
        // Needs both the global auto-sign flag and a code from 107 to 110; those codes are a
        // subset of the ones errorSignDailogBool accepts.
        return AutoSignConfig.doctorAutoSign && (code == 107 || code == 108 || code == 109 || code == 110)
    }

    /**
     * 处方详情数据转换处方请求数据
     *
     * @param detailsBean 处方详情
     * @param isSign 签名
     *
     * @return PrescriptionOrderRequest
     */
    fun prescriptionDetailsTransformPrescriptionRequestBean(
        detailsBean: PrescriptionDetailBean,
        isSign: Boolean = true
    ): PrescriptionOrderRequest {
        val prescriptions = detailsBean.prescriptions.map { dto ->
            PrescriptionRequest().apply {
                id = dto.id
                drug_type_id = dto.drug_type_id
                drugstore_id = dto.drugstore_id
                drug_process_id = dto.drug_process_id
                drug_process_name = dto.drug_process_name
                use_limit = UseLimitBean().apply {
                    use_limit_id = dto.use_limit_id
                    // The underscore-joined string is split into a list, e.g. "2_3" becomes
                    // ["2","3"]; a null value gives an empty list.
                    use_limit = (dto.use_limit?.split("_") ?: emptyList()).toMutableList()
                }
                usage = dto.usage
                // Strips a leading currency sign so the amount is sent as a bare number, e.g.
                // "¥12.50" becomes "12.50"; strings without the sign are unchanged.
                drug_money = dto.drug_money.removePrefix("¥")
                advice_taboo = dto.advice_taboo
                advice_time = dto.advice_time
                advice_supply = dto.advice_supply
                cook = dto.cook
                prescription_items = createPrescriptionItems(dto.prescription_items)
            }
        }
        val request = PrescriptionOrderRequest().apply {
            // Any prescription_method other than "1", including null, is mapped to flag 2.
            flag = if (detailsBean.prescription_method == "1") 1 else 2
            doctor_id = detailsBean.doctor_id
            baseInfo = createBaseInfo(detailsBean, isSign)
            this.prescriptions = prescriptions.toMutableList()
        }

        return request
    }

    /**
     * 创建处方项目
     */
    private fun createPrescriptionItems(prescriptionItems: PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO): StateStorePrescriptionItems {
        val drugList = prescriptionItems.drugList.map { dto ->
            XDrugBean().apply {
                // A missing or non-numeric is_lack falls back to 2, e.g. "1" gives 1 while "x" or
                // null gives 2.
                is_lack = dto.is_lack?.toIntOrNull() ?: 2
                show_name = dto.show_name
                bear_decoction = dto.bear_decoction
                drug_num = dto.drug_num
                drug_id = dto.drug_id
                unit_id = dto.unit_id
                unit_name = dto.unit_name
                drug_name = dto.drug_name
                sub_drug_id = dto.sub_drug_id
                sub_drug_name = dto.sub_drug_name
                spec_id = dto.spec_id
                spec_name = dto.spec_name
                spec_number = dto.spec_number
                sale_price = dto.sale_price
                decoction_id = dto.decoction_id
                // Removes a leading " (" and a trailing ")" separately, e.g. " (abc)" becomes
                // "abc"; null becomes an empty string.
                decoction_name = dto.decoction_name?.removePrefix(" (")?.removeSuffix(")") ?: ""
                is_accurate = dto.is_accurate
                produce_merchant = dto.produce_merchant
                use_limit_text = dto.use_limit_text
                formula_process_id = dto.formula_process_id
                formula_process = dto.formula_process
            }
        }

        // Auxiliary items are always given is_lack 2 instead of reading it from the source, and
        // they also carry the auxiliary_* labels and ids that plain drugs do not.
        val auxiliaryList = prescriptionItems.auxiliaryList.map { dto ->
            XDrugBean().apply {
                is_lack = 2
                show_name = dto.show_name
                drug_num = dto.drug_num
                drug_id = dto.drug_id
                unit_id = dto.unit_id
                unit_name = dto.unit_name
                drug_name = dto.drug_name
                sub_drug_id = dto.sub_drug_id
                sub_drug_name = dto.sub_drug_name
                spec_id = dto.spec_id
                spec_name = dto.spec_name
                spec_number = dto.spec_number
                sale_price = dto.sale_price
                decoction_id = dto.decoction_id
                decoction_name = dto.decoction_name?.removePrefix(" (")?.removeSuffix(")") ?: ""
                is_accurate = dto.is_accurate
                produce_merchant = dto.produce_merchant
                use_limit_text = dto.use_limit_text
                formula_process_id = dto.formula_process_id
                formula_process = dto.formula_process
                auxiliary_id = dto.auxiliary_id
                auxiliary_is_custom = dto.auxiliary_is_custom
                auxiliary_unit_label = dto.auxiliary_unit_label
                bear_auxiliary_label = dto.bear_auxiliary_label
                bear_decoction = dto.bear_decoction
            }
        }

        // The drug list comes first and the auxiliary list second.
        return StateStorePrescriptionItems(drugList, auxiliaryList)
    }

    private fun createBaseInfo(
        detailsBean: PrescriptionDetailBean,
        isSign: Boolean
    ): PrescriptionOrderRequest.BaseInfoBean {
        return PrescriptionOrderRequest.BaseInfoBean().apply {
            order_id = detailsBean.id
            patient_id = detailsBean.patient_id
            patient_name = detailsBean.patient_name
            patient_sex = detailsBean.patient_sex
            patient_age = detailsBean.patient_age
            // The detail's ref_id and ref_code become the register order fields, and its
            // inspection is sent as check_data.
            register_order_id = detailsBean.ref_id
            register_order_code = detailsBean.ref_code
            user_info_id = detailsBean.user_info_id
            main_appeals = detailsBean.main_appeals
            total_money = detailsBean.total_money
            consulting_fee = detailsBean.consulting_fee
            new_medical_history = detailsBean.new_medical_history
            diagnosis_sickness = ailmentBeanListTransformAilmentRequestBeanList(detailsBean.diagnosis_sickness)
            diagnosis_disease = ailmentBeanListTransformAilmentRequestBeanList(detailsBean.diagnosis_disease)
            diagnosis_illness = ailmentBeanListTransformAilmentRequestBeanList(detailsBean.diagnosis_illness)
            check_data = detailsBean.inspection
            // Carries the isSign argument, which defaults to true in
            // prescriptionDetailsTransformPrescriptionRequestBean.
            signValue = isSign
            marketing_activity_id = detailsBean.marketing_activity_id
            activity_channel_id = detailsBean.activity_channel_id
            activity_channel_user_id = detailsBean.activity_channel_user_id
        }
    }

    /**
     * 把原始处方的ailmentBeanList(诊断)的数据转换成AilmentRequestBean类型的表列
     */
    private fun ailmentBeanListTransformAilmentRequestBeanList(listAliment: List<AilmentBean>): List<AilmentRequestBean> {
        // Copies only type, name and code into new request beans, keeping the order; an empty
        // input list gives an empty result.
        return listAliment.map { subAliment ->
            val ailmentRequestBean = AilmentRequestBean()
            ailmentRequestBean.type = subAliment.type
            ailmentRequestBean.name = subAliment.name
            ailmentRequestBean.code = subAliment.code
            ailmentRequestBean
        }
    }

    /**
     * 把原始处方的strCheckData(检查信息)的数据转换成List<ImageTimeBean>的表列
     */
    private fun strCheckDataTransformListCheckData(strCheckData: String): List<ImageTimeBean> {
        return GsonUtil.fromJsonArray(strCheckData, ImageTimeBean::class.java)
    }

    fun cacheData() {
    }

    /**
     * 点击签名时, 错误返回时, 弹出的错误的问题
     */
    fun errorSignDailogBool(errorCode: Int): Boolean {
        // Codes 107 to 112 return true; every other code returns false.
        return when (errorCode) {
            107,
            108,
            109,
            110,
            111,
            112,-> true
            else -> false
        }
    }
}
