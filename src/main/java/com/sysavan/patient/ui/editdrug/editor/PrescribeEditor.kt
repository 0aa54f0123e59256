/*
 * Keeps one process-wide prescription list and merges template content into drug lists.
 * addAllDrugList, clearDrugList and release change the private drugs list and publish it through
 * drugListData. Selected templates are flattened into one list keyed by drug_id, which keeps the
 * larger quantity on duplicates. updateContent sends the ids to the verify service and writes the
 * returned unit, status and names back onto the same items. doEditorActivity passes a finished
 * list to other screens over RxBus and closes screens.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugVerifyBean
import com.sysavan.patient.ui.editdrug.DrugVerifyRequestBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.EditDrugsEvent
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.Utils
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.dralerix.common.utils.ActivityManagers

import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus

import kotlin.LazyThreadSafetyMode

/**
 * 开药单编辑器
 */
class PrescribeEditor {

    private val drugs: MutableList<DrugsBean> = ArrayList<DrugsBean>()
    val drugListData = MutableLiveData<List<DrugsBean>>()
    val emptyDrugList: MutableList<DrugsBean> = ArrayList<DrugsBean>()

    companion object {
        // The shared editor is created on first access under a lock, so concurrent first calls get
        // the same instance.
        val instance: PrescribeEditor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PrescribeEditor()
        }
    }

    fun release() {
        // setValue is used here, so release must run on the main thread, unlike the postValue
        // calls below.
        drugListData.value = emptyDrugList
        drugs.clear()
    }

    fun addAllDrugList(list: List<DrugsBean>) {
        drugs.clear()
        drugs.addAll(list)
        // The posted value is the drugs object itself, so later changes to drugs show through to
        // anyone holding it.
        drugListData.postValue(drugs)
    }


    fun clearDrugList() {
        drugs.clear()
        drugListData.postValue(emptyDrugList)
    }


    fun getDrugsData() = drugs

    //开药单编辑器中的模板内容
    fun parseTempList(
        commonTemp: List<Any>? = null,
        classics: List<Any>? = null,
        historyTemp: List<Any>? = null
    ): List<DrugsBean> {
        // Templates are gathered in a fixed order: common, then classic, then history. Because a
        // tie keeps the earlier entry, this order decides which duplicate survives.
        val mutableListOf = mutableListOf<TempBean>()
        val selectCommonTemps = parseTemp(commonTemp)
        mutableListOf.addAll(selectCommonTemps)
        val classicalTemplates = parseTemp(classics)
        mutableListOf.addAll(classicalTemplates)
        val selectHistoryTemps = parseTemp(historyTemp)
        mutableListOf.addAll(selectHistoryTemps)
        return parseTemplate(mutableListOf)
    }

    private fun parseTemp(temp: List<Any>? = null): List<TempBean> {
        val mutableListOf = mutableListOf<TempBean>()
       // Each element must be a TempBean or the cast throws; unselected templates are dropped and
       // a null list adds nothing.
       temp?.forEach { if ((it as TempBean).isSelected) mutableListOf.add(it) }
        return mutableListOf
    }

    fun parseTemplate(tmp: List<TempBean>): List<DrugsBean> {
        val drugList = mutableListOf<DrugsBean>()
        tmp.forEach {
            val drugsNew = it.content
            // drugDeduplication merges into drugList itself
            drugDeduplication(drugList, drugsNew)
        }
        return drugList
    }

    /**
     * 药物按照药id去重 规则取最多的
     */

    fun drugDeduplication(
        drugsOld: MutableList<DrugsBean>,
        drugsNew: List<DrugsBean>
    ): List<DrugsBean> {
        drugsNew.forEach {
            if (null == it || TextUtils.isEmpty(it.drug_id)) return@forEach
            if (drugsOld.contains(it)) {
                // 取最多的
                val index = drugsOld.indexOf(it)
                // drug_num is compared as a number, and unparsable text counts as 0. Old "3" with
                // new "5" replaces the entry, while old "5" with new "5" or "abc" keeps it.
                val oldNum = drugsOld[index].drug_num.toDoubleOrNull() ?: 0.0
                val newNum = it.drug_num.toDoubleOrNull() ?: 0.0
                if (oldNum < newNum) drugsOld[index] = it

            } else drugsOld.add(it)

        }
        // drugsOld is changed in place and returned as the same object.
        return drugsOld
    }

    //寻药  开药单编辑器中的模板内容
    fun meargeDrugList(
        drugsOld: List<DrugsBean>,
        commonTemp: List<Any>? = null,
        classics: List<Any>? = null,
        historyTemp: List<Any>? = null
    ): List<DrugsBean> {
        val parseTemplate = parseTempList(commonTemp, classics, historyTemp)
        // The caller's list is merged in place, so at runtime it must support adding and replacing
        // elements.
        return drugDeduplication(drugsOld as MutableList<DrugsBean>, parseTemplate)
    }

    private fun parseDrugVerify(list: List<DrugsBean>): List<DrugVerifyBean> {
        val verifyBeans = mutableListOf<DrugVerifyBean>()
        list.forEach {
            // Only drug_id and unit_name are sent; items without a drug_id are left out of the
            // request.
            if (!it.drug_id.isNullOrEmpty()) {
                verifyBeans.add(
                    DrugVerifyBean(
                        drug_id = it.drug_id,
                        unit_name = it.unit_name
                    )
                )
            }
        }
        return verifyBeans
    }

    fun updateDrugVerify(
        vList: List<DrugVerifyBean>,
        tempList: List<DrugsBean>
    ): List<DrugsBean> {
        if (vList.isNotEmpty()) vList.forEach {
            val item = DrugsBean()
            item.drug_id = it.drug_id
            // The probe carries only drug_id, so an item is updated only if DrugsBean equality
            // matches it against a bean holding just that id.
            if (tempList.contains(item)) {
                val index = tempList.indexOf(item)
                tempList[index].unit_name = it.unit_name
                tempList[index].status = it.status
                // The beans in tempList are modified in place, and drug_num is cleared, so
                // quantities must be entered again.
                tempList[index].drug_num = ""
                tempList[index].name = it.show_name
                tempList[index].show_name = it.show_name
            }
        }
        return tempList

    }

    /**
     * 二次更新列表
     */
    fun updateContent(
        updataList: List<DrugsBean>,
        updateContentSuccess: ((List<DrugsBean>) -> Unit)? = null,
        updateContentFaile: ((String) -> Unit)? = null
    ) {
        val requestBody =
            Utils.createJson(
                GsonUtil.GsonString(
                    DrugVerifyRequestBean(parseDrugVerify(updataList))
                )
            )
        DyServiceFactory.service.drug_verify(requestBody!!)
            .subscribe(object : BaseObserver<List<DrugVerifyBean>>() {
                override fun onSuccess(data: List<DrugVerifyBean>?) {
                    // A success without data is reported through the failure callback rather than
                    // as an empty result.
                    if (data == null) {
                        updateContentFaile?.invoke("数据异常无法访问")
                        return
                    }
                    // The list passed to updateContentSuccess is updataList itself, with its items
                    // already changed.
                    val updateDrugVerify = updateDrugVerify(data, updataList)
                    updateContentSuccess?.invoke(updateDrugVerify)
                }

                override fun onFail(data: BaseEntity<List<DrugVerifyBean>>) {
                    super.onFail(data)
                    updateContentFaile?.invoke(data.message)

                }
            })
    }

    fun doEditorActivity(type: Int, activity: Activity, oldList: List<DrugsBean>) {
        LogUtil.i("PrescribeEditor doEditorActivity--> type: ${type}   ==== > oldList: ${oldList}")
        // Types 2, 3 and 4 share one path: the list goes to SENE_EIDTOR_DRUGLIST subscribers and
        // QuoteTemplateActivity is finished through ActivityManagers. For these types oldList must
        // be an ArrayList at runtime for the cast to succeed.
        when (type) {
            2 -> {
                RxBus.get().send(RxBusCodes.SENE_EIDTOR_DRUGLIST, EditDrugsEvent(oldList as ArrayList<DrugsBean>))
                ActivityManagers.finishActivity(QuoteTemplateActivity::class.java)
            }
            3 -> {
                RxBus.get().send(RxBusCodes.SENE_EIDTOR_DRUGLIST, EditDrugsEvent(oldList as ArrayList<DrugsBean>))
                ActivityManagers.finishActivity(QuoteTemplateActivity::class.java)
            }
            4 -> {
                RxBus.get().send(RxBusCodes.SENE_EIDTOR_DRUGLIST, EditDrugsEvent(oldList as ArrayList<DrugsBean>))
                ActivityManagers.finishActivity(QuoteTemplateActivity::class.java)
            }
        }
        // The calling activity is finished whatever the type, including types with no branch.
        activity.finish()
    }


}
