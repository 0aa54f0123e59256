/*
 * Holds one shared list of chosen drugs and merges template content into it. The singleton keeps
 * drugs and its LiveData mirror drugListData in step through addAllDrugList, clearDrugList and
 * release. parseTempList gathers the selected templates from three lists and folds their content
 * through drugDeduplication, which keeps the higher amount of each repeated drug. meargeDrugList
 * folds that result into an existing list, and doEditorActivity hands a list back over RxBus and
 * finishes the screen.
 */
package com.dralerix.prescription.ui.prescription

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dralerix.common.router.PassParamCommon
import com.qiniu.android.utils.LogUtil
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.MergeTemplateDrugEvent
import com.dralerix.prescription.bean.XTemplateBean
import gorden.rxbus2.RxBus

class XPrescribeEditor {

    companion object {
        /**
         * Lazy init under a lock yields one editor per process, so its drug state lasts until
         * release or clearDrugList runs.
         */
        val instance: XPrescribeEditor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            XPrescribeEditor()
        }
    }

    val drugListData = MutableLiveData<List<XDrugBean>>()

    private val drugs = mutableListOf<XDrugBean>()

    val emptyDrugList = mutableListOf<XDrugBean>()

    fun getDrugsData(): MutableList<XDrugBean> {
        return drugs
    }

    fun release() {
        // This uses setValue, so release must run on the main thread; the other updaters use
        // postValue.
        drugListData.value = emptyDrugList
        drugs.clear()
    }

    /**
     * add
     */
    fun addAllDrugList(list: List<XDrugBean>) {
        drugs.clear()
        drugs.addAll(list)
        // Posts the drugs list itself, not a copy, so later changes to drugs show through the
        // posted value.
        drugListData.postValue(drugs)
    }

    /**
     * clear
     */
    fun clearDrugList() {
        drugs.clear()
        drugListData.postValue(emptyDrugList)
    }

    /**
     * parse
     */
    fun parseTempList(commonTemp:List<XTemplateBean>?=null, classics: List<XTemplateBean>?=null, historyTemp: List<XTemplateBean>?=null):List<XDrugBean> {

        val t = mutableListOf<XTemplateBean>()
        // On equal amounts the drug from an earlier list is kept, with common before classics
        // before history.
        t.addAll(parseTemp(commonTemp))
        t.addAll(parseTemp(classics))
        t.addAll(parseTemp(historyTemp))

        return parseTemplate(t)
    }

    /**
     * 获取选中的模板
     */
    private fun parseTemp(temp:List<XTemplateBean>?=null):MutableList<XTemplateBean>{

        val t = mutableListOf<XTemplateBean>()

        if (temp != null){
            temp.forEach {
                if (it.selected){
                    t.add(it)
                }
            }
        }

        return t
    }

    /**
     *  解析
     */
    fun parseTemplate(tmp: List<XTemplateBean>): List<XDrugBean> {
        val sDrugs = mutableListOf<XDrugBean>()
        tmp.forEach {
            val list = it.content
            // sDrugs is updated in place
            drugDeduplication(sDrugs, list)
        }
        return sDrugs
    }

    /**
     * 药品集合去重
     *
     * 去重，去重要用药量高的哪一个
     */
    fun drugDeduplication(
        drugsOld: MutableList<XDrugBean>,
        drugsNew: List<XDrugBean>
    ): List<XDrugBean> {

        drugsNew.forEach {
            if (!TextUtils.isEmpty(it.drug_id)) {
                // Matching relies on XDrugBean equality, and entries with an empty drug_id are
                // skipped entirely.
                if (drugsOld.contains(it)) {
                    val indexOf = drugsOld.indexOf(it)
                    val old = drugsOld[indexOf]
                    val n_old = old.drug_num.toDoubleOrNull() ?: 0.0

                    val n_new = it.drug_num.toDoubleOrNull() ?: 0.0

                    // Non-numeric amounts count as 0.0. Example: old "10" and new "15" puts the
                    // new entry at the old index and carries over the old decoction fields, while
                    // "15" against "15" keeps the old entry.
                    if (n_old < n_new) {
                        it.decoction_name = old.decoction_name
                        it.decoction_id = old.decoction_id
                        drugsOld[indexOf] = it
                    }
                } else {
                    drugsOld.add(it)
                }
            }
        }
        return drugsOld
    }

    /**
     * drug 合卡
     */
    fun meargeDrugList(drugsOld:List<XDrugBean>,commonTemp:List<XTemplateBean>?=null, classics: List<XTemplateBean>?=null, historyTemp: List<XTemplateBean>?=null):List<XDrugBean> {
        val drugsNew = parseTempList(commonTemp,classics,historyTemp)

        // A non-empty drugsOld is cast and changed in place, so the caller's own list receives the
        // merged drugs.
        val drugsOld_t =
            if (drugsOld.isEmpty()) mutableListOf()
            else drugsOld as MutableList<XDrugBean>

        return drugDeduplication(drugsOld_t,drugsNew)
    }

    /**
     * 合卡
     * china中药处方 根据不同模式选处理
     *
     * @param oldList 已有药品
     */
    fun doEditorActivity(type: Int, activity: Activity, oldList:List<XDrugBean>) {
        LogUtil.i("PrescribeEditor doEditorActivity--> type: $type" +
            "   ==== > oldList: $oldList")

        // Types 0 and 1 send the same event, and any other type sends nothing but still finishes
        // the activity. The cast requires oldList to be an ArrayList.
        when(type) {
            0 -> {
                RxBus.get().send(PassParamCommon.SENE_EIDTOR_DRUGLIST, MergeTemplateDrugEvent(oldList as ArrayList<XDrugBean>))
            }
            1 -> {
                RxBus.get().send(PassParamCommon.SENE_EIDTOR_DRUGLIST, MergeTemplateDrugEvent(oldList as ArrayList<XDrugBean>))
            }
        }

        activity.finish()
    }
}
