/*
 * Holds one prescription-editing session in a single shared editor: the confirmed drug list, a
 * temporary list edited on the drug page, the advice options and the chosen store through
 * storeArea. startEdit loads store data and advice options in a background coroutine, then decodes
 * the patient's stored drug JSON through the current store's checkStock and publishes it on
 * takeMedicienObserver. The drug page takes its list from obtainDrugsData, which makes that list
 * the temporary list; addTemplate merges template drugs into it, and save copies its non-empty
 * entries back to the confirmed list and drops it. Advice options carry seleted and isAdd flags,
 * and saveAdvice publishes the added ones to adviceLiveData for observeAdvice.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.MedicineAdvice
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity
import com.sysavan.patient.widget.ClickItemInfoView
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built only through init, so every caller shares one editor until release.
 */
class PrescriptionEditor private constructor() {

    var storeArea = StoreArea()

    //煎药方式
    var decotionList: MutableList<String> = mutableListOf()
    //自取药品
    val takeMedicienObserver: MutableLiveData<List<DrugsBean>> = MutableLiveData()
    /**
     * Confirmed drug list; this same list object is what gets posted to takeMedicienObserver, so
     * observers hold the live list and see its later clears and additions.
     */
    val takeMedicineDrugsList = mutableListOf<DrugsBean>()
    val adviceLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Taboo and timing options from codes 10008 and 10009; on each item seleted is the choice
     * shown while editing and isAdd the choice that saveAdvice publishes.
     */
    var adviceTaboo: List<MedicineAdvice>? = null
    var adviceTime: List<MedicineAdvice>? = null
    var adviceInput: String? = null   //医嘱
    var patient: EditorPatientBean? = null
    var pid: String? = null
    //临时的药品单，仅用于编辑临时的药品清单，也可以添加到takeMedicineDrugsList中
    private var tempDrugsList: MutableList<DrugsBean>? = mutableListOf()

    val DRUGTYPE_SAME = 0
    val DRUGTYPE_DIFFERENT = 1

    var onDrugStoreTypeChange: ((Int) -> Unit)? = null

    var isCheckMedicine = false

    companion object {

        private var instance: PrescriptionEditor? = null

        /**
         * Returns the existing editor, creating it only when none exists or after release has
         * reset it.
         */
        fun init(): PrescriptionEditor {
            if (instance == null) {
                instance = PrescriptionEditor()
            }
            return instance!!
        }
    }

    /**
     * Drops the shared instance so the next init builds a fresh editor; the lists and storeArea of
     * this object are not cleared here.
     */
    fun release() {
        instance = null
        onDrugStoreTypeChange = null
        adviceInput = null
        adviceTaboo = null
        adviceTime = null
        patient = null
        pid = null
    }

    fun clearTempList() {
        if (!tempDrugsList.isNullOrEmpty()) {
            tempDrugsList?.clear()
        }
    }

    /**
     * Runs on GlobalScope, off the main thread; pullAdvice and pullDecotion subscribe to requests
     * whose onSuccess callbacks fill the advice and decoction fields.
     */
    fun startEdit(editorPatientBean: EditorPatientBean, activity: BaseActivity) {
        GlobalScope.launch {
            storeArea.initData(editorPatientBean)
            //加载医嘱
            pullAdvice(editorPatientBean)
            //加载煎药方式
            pullDecotion()
            adviceInput = editorPatientBean.ext_explain
            if(!editorPatientBean.content.isNullOrEmpty()) {
                CrashReport.postCatchedException(Throwable("在线开方--content解析之前的数据" + User.getDoctorInfo() + "${editorPatientBean.toString()}------content：${editorPatientBean.content}"))
                val type = object : TypeToken<List<DrugsBean>>() {}.type
                // content is a JSON array of DrugsBean; it is decoded and then passed through the
                // current store's checkStock before use.
                val list: List<DrugsBean> = Gson().fromJson(editorPatientBean.content, type)
                CrashReport.postCatchedException(Throwable("在线开方--content解析之后的数据 集合：" + User.getDoctorInfo() + "${list}"))
                val result = storeArea.currentStore?.checkStock(list)
                // Both lists are emptied even when no store is current and result is null, so the
                // editor then starts with no drugs.
                takeMedicineDrugsList.clear()
                clearTempDrugsList()
                if (result != null) {
                    CrashReport.postCatchedException(Throwable("在线开方--content解析之后 给控件赋值以前的数据" + User.getDoctorInfo() + "${result}"))
                    takeMedicineDrugsList.addAll(result)
                    CrashReport.postCatchedException(Throwable("在线开方--content解析之后的 给控件赋值以后的数据" + User.getDoctorInfo() + "${takeMedicineDrugsList}"))
                }
            }
            // The loading dialog belongs to the activity and must be dismissed on the main thread.
            withContext(Dispatchers.Main) {
                activity.dismissDialog()
            }
            //用于回显
            if (takeMedicineDrugsList.isNotEmpty()) {
                // postValue because this runs in the background; an empty list is not posted.
                takeMedicienObserver.postValue(takeMedicineDrugsList)
            }
        }
    }

    @JvmOverloads
    fun startNewEditActivity(drugsId: String, conversationId: String, activity: BaseActivity, fromType: Int = 0) {
        storeArea.currentStore?.storeType?.type?.let {
            storeArea.currentStore?.storeType?.type
        }
    }

    fun pullAdvice(editorPatientBean: EditorPatientBean) {
        DyServiceFactory.service.medicineAdvice(10008)
            .subscribe(object : BaseObserver<List<MedicineAdvice>>() {
                // remind holds the chosen taboo contents, comma-separated when there are several;
                // each option whose content matches is marked both selected and added so it shows
                // as already chosen.
                override fun onSuccess(t: List<MedicineAdvice>?) {
                    this@PrescriptionEditor.adviceTaboo = t
                    val remind = editorPatientBean.remind
                    if (remind.isNullOrEmpty()) {
                        //医嘱为空不做回显
                    } else {
                        if (editorPatientBean.remind!!.contains(",")) {
                            // For "A, B" the split gives "A" and " B", and the trim lets " B"
                            // match an option with content "B".
                            val remindList = remind.split(",").toList()
                            adviceTaboo!!.forEach { advice ->
                                val dataContent = advice.content
                                remindList.forEach {
                                    val requestContent = it
                                    if (requestContent.trim() == dataContent) {
                                        advice.seleted = true
                                        advice.isAdd = true
                                    }
                                }
                            }
                        } else {
                            // A single value is compared as it stands, without trimming.
                            adviceTaboo!!.forEach {
                                if (it.content == remind) {
                                    it.seleted = true
                                    it.isAdd = true
                                }
                            }
                        }
                    }

                }

            })
        //用药时机
        DyServiceFactory.service.medicineAdvice(10009)
                .subscribe(object : BaseObserver<List<MedicineAdvice>>() {
                    override fun onSuccess(t: List<MedicineAdvice>?) {
                        // Same matching as for taboos, applied to med_time against the timing
                        // options.
                        this@PrescriptionEditor.adviceTime = t
                        val medTime = editorPatientBean.med_time
                        if (medTime.isNullOrEmpty()) {

                        } else {
                            if (medTime.contains(",")) {
                                val medTimeList = medTime.split(",").toList()
                                adviceTime!!.forEach { advice ->
                                    val dataContent = advice.content
                                    medTimeList.forEach {
                                        val requestContent = it
                                        if (requestContent.trim() == dataContent) {
                                            advice.seleted = true
                                            advice.isAdd = true
                                        }
                                    }
                                }
                            } else {
                                adviceTime!!.forEach {
                                    if (it.content == medTime) {
                                        it.seleted = true
                                        it.isAdd = true
                                    }
                                }
                            }
                        }
                    }

                })


    }

    //加载煎药方式
    fun pullDecotion() {
        // Each call appends the options of code 10010 to decotionList without removing earlier
        // entries.
        DyServiceFactory.service.medicineAdvice(10010)
                .subscribe(object : BaseObserver<List<MedicineAdvice>>() {
                    override fun onSuccess(t: List<MedicineAdvice>?) {
                        t?.forEach {
                            decotionList.add(it.content)
                        }
                    }
                })
    }

    fun selectDrugStoreByType(activity: BaseActivity, pid: String) {
        storeArea.selectDrugStoreByType(activity, pid)
    }

    /**
     * 引用模板，带上当前会话：药品编辑页返回后可回到该患者的会话
     */
    fun selectTemplateAddConversionId(activity: BaseActivity, drugsId: String, conversationId: String) {
        // Starts the template picker with fromType 2 and without waiting for a result.
        val quote = Intent(activity, QuoteTemplateActivity::class.java)
        quote.putExtra("0", "2")
        quote.putExtra("fromType", 2)
        quote.putExtra("drugsId", drugsId)
        quote.putExtra("conversationId", conversationId)
        activity.startActivity(quote)
    }

    fun selectTemplate(activity: BaseActivity, requestCode: Int, drugsSize: Int) {
        // fromType 4 with a request code, so the picked template comes back through
        // onActivityResult.
        val quote = Intent(activity, QuoteTemplateActivity::class.java)
        quote.putExtra("0", "2")
        quote.putExtra("fromType", 4)
        quote.putExtra("drugsSize", drugsSize)
        activity.startActivityForResult(quote, requestCode)
    }

    /**
     * 引用模板或历史方，带上当前会话，选好后以 requestCode 回到药品编辑页
     */
    fun selectTemplateAndHistory(activity: BaseActivity, requestCode: Int, drugsId: String?, conversationId: String?, drugsSize: Int) {
        val quote = Intent(activity, QuoteTemplateActivity::class.java)
        quote.putExtra("0", "2")
        quote.putExtra("fromType", 4)
        quote.putExtra("drugsId", drugsId)
        quote.putExtra("conversationId", conversationId)
        quote.putExtra("drugsSize", drugsSize)
        activity.startActivityForResult(quote, requestCode)
    }

    /**
     * 药品编辑页的药品：临时药品单有药时取它（编辑模板），否则取用药清单。此后临时药品单就是 list，save 由它写回用药清单。
     */
    fun obtainDrugsData(list: MutableList<DrugsBean>): MutableList<DrugsBean> {
        // The source is copied before list.clear(), because list may be the temporary list itself;
        // clearing it first would empty the source too.
        val source = if (tempDrugsList.isNullOrEmpty()) takeMedicineDrugsList.toList() else tempDrugsList!!.toList()
        list.clear()
        list.addAll(source)
        // From here on the caller's list is the temporary list, so its edits are what addTemplate
        // merges into and save reads.
        tempDrugsList = list
        return list
    }

    fun obsverDrugStore(owner: LifecycleOwner, drugNameTv: TextView?, typeTv: TextView?) {
        storeArea.observeDrugStore(owner, drugNameTv, typeTv)
    }

    /**
     * 当前药房的药品能否选煎法（饮片）
     */
    fun modeEnable(): Boolean = storeArea.currentStore?.modeEnable() == true

    /**
     * 当前药房是否颗粒药房
     */
    fun isGranula(): Boolean = storeArea.currentStore?.storeType?.typeid == 2

    /**
     * 颗粒药房开了颗粒倍数提示时，提示新国（省）标的剂量调整
     */
    fun showStandardTips(): Boolean = isGranula() && "1" == storeArea.currentStore?.kl_multiple_tips

    fun searchDrug(keyWord: String?): List<DrugsBean> {

        // A null keyword, or no current store, gives an empty list.
        if (keyWord == null) return listOf<DrugsBean>()
        return storeArea.currentStore?.searchDrug(keyWord) ?: listOf<DrugsBean>()

    }

    /**
     * 医嘱区显示已加入的禁忌、服药时间和医嘱输入，以 ";" 相连
     */
    fun observeAdvice(owner: LifecycleOwner, view: ClickItemInfoView) {
        // On each posted value the trimmed advice text is appended only if not blank: ["A","B"]
        // with input " C " shows "A;B;C".
        adviceLiveData.observe(owner, Observer { advices ->
            val all = advices.toMutableList()
            adviceInput?.trim()?.takeIf { it.isNotEmpty() }?.let { all.add(it) }
            view.setValue(all.joinToString(";"))
        })
    }

    /**
     * 不保存医嘱编辑：选中状态回到已加入的医嘱
     */
    fun notSaveAdvice() {
        // Discards uncommitted choices by resetting seleted to the isAdd state.
        adviceTaboo?.forEach { it.seleted = it.isAdd }
        adviceTime?.forEach { it.seleted = it.isAdd }
    }

    /**
     * 药房选择对话框确认：换到选中药态下的药房，拉取该药房的药品
     */
    fun onDrugStoreChange(
        store: DrugStore,
        type: DrugStoreType,
        activity: BaseActivity,
        dialog: SelectDrugStoreDialog,
        hospital: ResponseDrugStoreType.HospitalsBean
    ) {
        // Flags are set by identity, so only the chosen type and its chosen hospital end up marked
        // across every entry of storeArea.stores.
        storeArea.stores.forEach { t ->
            t.isYstatus = t === type
            t.hospitals.forEach { it.isHstatus = it === hospital }
        }
        store.storeType = type
        // The new type id is also written into the patient bean so later requests carry it.
        storeArea.editorPatientBean?.typeid = type.typeid.toString()
        storeArea.currentStore = store
        store.pullDrugs()
        dialog.dismiss()
    }

    /**
     * Publishes only added options, taboos first and then timings.
     */
    fun saveAdvice() {
        val advices = mutableListOf<String>()
        adviceTaboo?.filter { it.isAdd }?.map { it.content }?.let { advices.addAll(it) }
        adviceTime?.filter { it.isAdd }?.map { it.content }?.let { advices.addAll(it) }
        adviceLiveData.postValue(advices)
    }

    /**
     * 将处方单中的药品添加组合处方中的药品
     * @param   addAt   添加的位置
     */
    fun addTemplate(tmp: List<TempBean>, addAt: Int? = null) {
        // finish sets the temporary list to null, so it is recreated here before merging.
        if (tempDrugsList == null) {
            tempDrugsList = mutableListOf()
        }
        tmp.forEach { tempBean ->
            val list = storeArea.currentStore?.checkStock(tempBean.content) ?: listOf()
            list.forEach { take ->

                // 查找临时处方单，是否有当前新增的药品，如果有则取较大的用药数量
                tempDrugsList?.let { drugsList ->
                    val idx = drugsList.indexOf(take)
                    // indexOf relies on DrugsBean.equals to decide that a template drug is already
                    // in the list.
                    if (idx == -1) {
                        if (addAt == null) {
                            drugsList.add(take)
                        } else {
                            // Every new drug is inserted at the same index, so template drugs X
                            // then Y at addAt 0 end up as Y, X; an index past the list size
                            // throws.
                            drugsList.add(addAt, take)
                        }
                    } else {
                        val getDrug = drugsList[idx]
                        // The larger total wins: existing 10 and template 15 set num to 15 and
                        // take the template's company; otherwise the existing num is set to its
                        // own total.
                        if (compareNum(getDrug, take)) {
                            getDrug.num = take.totalNumInt()
                            getDrug.company = take.company
                        } else {
                            getDrug.num = getDrug.totalNumInt()
                            getDrug.company = getDrug.company
                        }
                    }
                }
            }

        }

    }


    fun save(emptyBean: DrugsBean) {
        // emptyBean must have an empty name; it is the blank row removed from the list before
        // copying.
        if(emptyBean.name.length > 0)throw IllegalArgumentException("empty bean is incorrect")
        //用药清單
        takeMedicineDrugsList.clear()
        // Blank entries are skipped and the rest cloned, so the confirmed list does not share
        // objects with the edited list.
        tempDrugsList?.let { drugsList ->
            drugsList.remove(emptyBean)
            drugsList.forEach {
                if (!it.isEmpty()) {
                    val item = it.clone()
                    takeMedicineDrugsList.add(item)
                }
            }
        }
        takeMedicienObserver.postValue(takeMedicineDrugsList)
        // The temporary list ends as null until addTemplate or obtainDrugsData sets it again.
        finish()
    }

    fun finish() {
        tempDrugsList?.clear()
        tempDrugsList = null
    }

    fun clearMedicineDrugsList() {
        takeMedicineDrugsList.clear()
        takeMedicienObserver.postValue(takeMedicineDrugsList)
    }

    fun clearTempDrugsList() {
        tempDrugsList?.clear()
    }

    /**
     * Does nothing while the temporary list is null, for example right after save.
     */
    fun setTempDrugsList(l: List<DrugsBean>) {
        tempDrugsList?.clear()
        tempDrugsList?.addAll(l)
    }

    /**
     * True only when c1's total is strictly smaller: 10 against 15 gives -1 and true, and equal
     * totals give false.
     */
    private fun compareNum(c1: DrugsBean, c2: DrugsBean): Boolean {
        return BigDecimal(c1.totalNumInt()).compareTo(BigDecimal(c2.totalNumInt())) == -1
    }

}
