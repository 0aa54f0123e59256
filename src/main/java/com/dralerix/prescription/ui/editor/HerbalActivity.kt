/*
 * Hosts the drug editor and owns the data its fragments share: the working list, search results,
 * decoctions and the current pharmacy drug state. initViews seeds the state and list from oBean
 * and picks one of three editor fragments by that state. After that, drugs arrive from merge
 * events, from search and common-use requests and from activity results. Each change is pushed to
 * whichever fragment exists as a copied list, followed by updateTitle. Saving sends the drugs to
 * the view model: an empty error list writes the result into oBean, emits it through
 * OrdonnanceUtil and finishes with RESULT_OK, otherwise the rule errors are shown one dialog at a
 * time.
 */
package com.dralerix.prescription.ui.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.router.PassParamCommon
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.prescription.bean.DecoctionBean
import com.dralerix.prescription.bean.MergeTemplateDrugEvent
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.databinding.ActivityHerbalBinding
import com.dralerix.prescription.ui.dialog.PrescriptionErrorDialogFragment
import com.dralerix.prescription.ui.editor.smart.SmartRecordEditorFragment
import com.dralerix.prescription.ui.prescription.OrdonnanceCommonViewModel
import com.dralerix.prescription.ui.prescription.XPrescribeEditor
import com.dralerix.prescription.ui.prescription.drugstatepharmacy.DrugStateStoreDialogFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * 药材编辑器宿主页面：草药（新版智能录方/旧版）与西药编辑界面共用这里的药材列表和药房药态
 */
@Route(path = "/related/herbal")
class HerbalActivity : BaseMVVMActivity<ActivityHerbalBinding, HerbalViewModel>() {
    /**
     * Request codes checked in onActivityResult: a MODIFY_CODE result carries a dose multiplier,
     * and an EMPIRICAL_CODE result carries a drug list for the western editor.
     */
    val MODIFY_CODE = 1001
    val EMPIRICAL_CODE = 1002

    // 路由参数
    var oBean: OrdonnanceBean? = null
    var hxGroupId: String = ""
    var patientId: String = ""
    var doctorId: String = ""
    var userInfoId: String = ""
    var registerId: String = ""
    /**
     * These four ratio strings are read once, in initViews, to build particleDoseBean.
     */
    var ordinaryRatio: String = ""
    var toxicRatio: String = ""
    var diarrheaRatio: String = ""
    var statusRatio: String = ""
    var fromType: Int = 0
    var quickType: Int = 0
    var prescritionTyep: Int = 0
    var goBackIMEnable: Boolean = false
    var updateDosageBool: Boolean = false
    var isAiPrescription: Boolean = false

    /**
     * The working drug list, which updateTitle, saveSuccess, switchStateStore and the multiplier
     * in onActivityResult read or change. updateTitle skips entries without a show_name.
     */
    val list: ArrayList<XDrugBean> = arrayListOf()
    /**
     * Filled by both searchDrugs and commonUseDrug, each clearing it first, so it holds whichever
     * reply came last.
     */
    val listSearch: ArrayList<XDrugBean> = arrayListOf()
    val listDecoction: MutableList<DecoctionBean> = mutableListOf()
    /**
     * The explicit getDrugStateStore function below has the same JVM signature as this property's
     * default getter, so the getter is renamed.
     */
    @get:JvmName("drugStateStoreProperty")
    var drugStateStore: DrugStateStoreBean? = null
    /**
     * updateTitle reads this, so it must be assigned in initViews before any title refresh.
     */
    lateinit var particleDoseBean: ParticleDoseBean
    var customOrSystemKeyboard: Boolean = true

    /**
     * showEditorFragment nulls all three and then sets one, so callers notify each one with ?. and
     * only the live editor reacts.
     */
    var smartFragment: SmartRecordEditorFragment? = null
    var herbalFragment: HerbalFragment? = null
    var westernFragment: WesternFragment? = null

    private val intervalTime = 500L
    /**
     * One LongRef instance is handed to every click listener in initListener, so they all share a
     * single stored time value.
     */
    private val lastTime = Ref.LongRef()

    fun getDrugStateStore(): DrugStateStoreBean? = drugStateStore

    override fun initViews() {
        // The saved keyboard preference sets both this field and the checkbox.
        customOrSystemKeyboard = HerbalEditorKeyboardUtils.getKeyBoardType(mContext)
        binding.ckbKeyBoard.isChecked = customOrSystemKeyboard
        particleDoseBean = ParticleDoseBean(ordinaryRatio, toxicRatio, diarrheaRatio, statusRatio)
        binding.tvGoBackIM.show(goBackIMEnable)
        // Collects the ordonnance flow in lifecycleScope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            OrdonnanceUtil.ordonnanceStateFlow.collect(HerbalOrdonnanceCollector(this@HerbalActivity))
        }
        // The state must be taken from oBean before showEditorFragment runs, because that method
        // chooses the editor by it; list is seeded from the stored drug list.
        oBean?.let { bean ->
            drugStateStore = bean.drug
            binding.llytConversionTips.show(bean.drug?.drug_type_id == "2")
            bean.prescription_items?.drugList?.let { list.addAll(it) }
        }
        showEditorFragment()
        setSmallPackageView()
    }

    override fun initListener() {
        binding.tvComplete.setOnClickListener(HerbalSaveClickListener(lastTime, intervalTime, binding.tvComplete, this))
        binding.tvStateStore.setOnClickListener(HerbalStateStoreClickListener(lastTime, intervalTime, binding.tvStateStore, this))
        binding.llytCount.setOnClickListener(HerbalCountAreaClickListener(lastTime, intervalTime, binding.llytCount, this))
        binding.imgBack.setOnClickListener(HerbalBackClickListener(lastTime, intervalTime, binding.imgBack, this))
        binding.tvClear.setOnClickListener(HerbalClearClickListener(lastTime, intervalTime, binding.tvClear, this))
        binding.tvModifyMultiple.setOnClickListener(HerbalModifyMultipleClickListener(lastTime, intervalTime, binding.tvModifyMultiple, this))
        binding.tvGoBackIM.setOnClickListener(HerbalGoBackIMClickListener(lastTime, intervalTime, binding.tvGoBackIM, this))
        binding.tvViewDetails.setOnClickListener(HerbalViewDetailsClickListener(lastTime, intervalTime, binding.tvViewDetails, this))
        binding.tvSetting.setOnClickListener(HerbalSettingClickListener(lastTime, intervalTime, binding.tvSetting, this))
        binding.tvClose.setOnClickListener(HerbalConversionTipsCloseClickListener(lastTime, intervalTime, binding.tvClose, this))
        binding.imgExplain.setOnClickListener(HerbalConversionExplainClickListener(lastTime, intervalTime, binding.imgExplain))
        // Registered only when a state exists at this point; switchStateStore registers it again
        // with each newly chosen state.
        drugStateStore?.let {
            binding.llytSmallTipsDelete.setOnClickListener(SmallPackageClickListener(lastTime, intervalTime, binding.llytSmallTipsDelete, this, it))
        }
        // Stores the choice and tells whichever fragment exists to switch its keyboard.
        binding.ckbKeyBoard.setOnCheckedChangeListener { _, isChecked ->
            customOrSystemKeyboard = isChecked
            HerbalEditorKeyboardUtils.saveKeyBoardType(mContext, isChecked)
            herbalFragment?.switchKeyboard()
            smartFragment?.switchKeyboard()
            westernFragment?.switchKeyboard()
        }
    }

    override fun initData() {
        updateTitle()
        commonUseDrug()
        getDecoctions()
        // 处方页「引用模板」(fromType 1)：编辑器一打开就进模板页
        if (fromType == 1) onTemplate()
    }

    /** 煎法（药房有煎法时）：先煎、后下… */
    private fun getDecoctions() {
        // Nothing is fetched when there is no state or when the state reports no decoction values.
        // On success the list is replaced; failures are ignored.
        val state = drugStateStore ?: return
        if (!state.hadDecoctionValue()) return
        ViewModelProvider(this).get(OrdonnanceCommonViewModel::class.java)
            .getDecoction(state.drug_type_id ?: "0", state.drugstore_id ?: "0", {
                listDecoction.clear()
                listDecoction.addAll(it)
            }, { })
    }

    /** 模板（9141）合并进编辑器：同一味药保留较大剂量 */
    @Subscribe(code = PassParamCommon.SENE_EIDTOR_DRUGLIST)
    fun onMergeTemplateDrugs(event: MergeTemplateDrugEvent) {
        mergeDrugs(event.list, false)
    }

    /** 智能录方（9142）合并进编辑器：同一味药保留较大剂量 */
    @Subscribe(code = PassParamCommon.SENE_SMART_EIDTOR_DRUGLIST)
    fun onMergeSmartRecordDrugs(event: MergeTemplateDrugEvent) {
        mergeDrugs(event.list, true)
    }

    /** 剂量输入时（9990 更新药品统计数据）刷新标题栏的味数、克数 */
    @Subscribe(code = XRxBusCodes.UPDATE_DRUG_STATISTICS)
    fun onUpdateDrugStatistics() {
        updateTitle()
    }

    private fun mergeDrugs(drugs: List<XDrugBean>, isSmartRecord: Boolean) {
        eventEditor("合并药材：$drugs")
        // Only entries that have a drug_id take part in the merge, and the merged result replaces
        // what each fragment shows.
        val merged = XPrescribeEditor.instance.drugDeduplication(
            list.filter { !it.drug_id.isNullOrEmpty() }.toMutableList(),
            drugs
        )
        // Each fragment gets its own ArrayList copy of the merged result.
        herbalFragment?.nofityData(ArrayList(merged))
        // The two flags are always opposite: a smart-record merge passes false then true, and a
        // template merge passes true then false.
        smartFragment?.nofityData(ArrayList(merged), !isSmartRecord, isSmartRecord)
        westernFragment?.nofityData(ArrayList(merged))
        // With no fragment to hold the data, list itself is replaced so that updateTitle and
        // saveSuccess see the merge.
        if (herbalFragment == null && smartFragment == null && westernFragment == null) {
            list.clear()
            list.addAll(merged)
        }
        updateTitle()
    }

    /** 按药态选择草药（新版/旧版）或西药编辑界面 */
    private fun showEditorFragment() {
        binding.editorType = OrdonnanceUtil.isHerbalEditor(drugStateStore)
        // Clearing all three first guarantees that at most one reference is non-null afterwards.
        smartFragment = null; herbalFragment = null; westernFragment = null
        val transaction = supportFragmentManager.beginTransaction()
        if (OrdonnanceUtil.isHerbalEditor(drugStateStore)) {
            if (viewModel.isSmartVersion(mContext)) {
                smartFragment = SmartRecordEditorFragment()
                transaction.replace(binding.editorLayout.id, smartFragment!!)
            } else {
                herbalFragment = HerbalFragment()
                transaction.replace(binding.editorLayout.id, herbalFragment!!)
            }
        } else {
            westernFragment = WesternFragment()
            transaction.replace(binding.editorLayout.id, westernFragment!!)
        }
        // commitAllowingStateLoss does not throw when the activity state is already saved; in that
        // case the change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    fun eventEditor(value: String) {
        viewModel.eventOrdonnance(value)
    }

    /** 搜索药材，结果放入 listSearch 并刷新搜索列表 */
    fun searchDrugs(text: String) {
        // Missing state fields are sent as "0". A reply fills listSearch and opens the search view
        // in the live fragment; an error is toasted.
        viewModel.drugSearch(
            doctorId,
            drugStateStore?.drug_type_id ?: "0",
            drugStateStore?.drugstore_id ?: "0",
            drugStateStore?.drug_process_id ?: "0",
            text,
            list,
            {
                listSearch.clear()
                listSearch.addAll(it)
                herbalFragment?.showSearchLayout()
                smartFragment?.showSearchLayout()
                westernFragment?.showSearchLayout()
            },
            { toast(it) })
    }

    /** 标题栏：药房药态、味数、总克数 */
    fun updateTitle() {
        binding.tvStateStore.text = "${drugStateStore?.drugstore_name ?: ""} ${drugStateStore?.drug_type_name ?: ""}"
        // Only entries with a show_name are counted: three entries, one of them with a blank name,
        // shows 2.
        val drugs = list.filter { !it.show_name.isNullOrEmpty() }
        binding.tvNum.text = "共${drugs.size}味"
        // The gram total is computed only for the herbal editor; the western editor shows 0.
        val grams = if (OrdonnanceUtil.isHerbalEditor(drugStateStore)) XDrugUtil.singleDosageDrugTotalGrams(drugs, drugStateStore?.drug_type_id ?: "", particleDoseBean) else "0"
        // Trailing zeros are cut without scientific notation: "30.50" shows as 30.5 and "100"
        // stays 100.
        binding.tvGram.text = "${grams.toBigDecimal().stripTrailingZeros().toPlainString()}克"
    }

    /** 常用药材 */
    fun commonUseDrug() {
        // Uses the same defaults as searchDrugs but sends no search text; the herbal and smart
        // fragments show the reply through showSearchLayout(true).
        viewModel.commonUseDrug(
            doctorId,
            drugStateStore?.drug_type_id ?: "0",
            drugStateStore?.drugstore_id ?: "0",
            drugStateStore?.drug_process_id ?: "0",
            list,
            {
                listSearch.clear()
                listSearch.addAll(it)
                herbalFragment?.showSearchLayout(true)
                smartFragment?.showSearchLayout(true)
            },
            { toast(it) })
    }

    fun onTemplate() {
        eventEditor("点击了模板")
        // fromType 1（处方页「引用模板」打开的编辑器）：在模板页返回时连同编辑器一起关闭，回到处方页
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/template/templatelistx")
            .withInt("fromType", if (fromType == 1) 1 else 0)
            .withString("drugStateStore", drugStateStore?.drug_type_id ?: "0")
            .withString("patientId", patientId)
            .withString("doctorId", doctorId)
            .withInt("prescritionType", quickType)
            .withObject("editOrdonnance", oBean)
            .navigation()
    }

    /** 常用用法用量 */
    fun setCommonDoseUsageData() {
        // The herbal fragment gets the reply as it is and the smart fragment gets a mutable copy;
        // errors are toasted.
        viewModel.commonDoseUsage({
            herbalFragment?.setCommonDoseUsageData(it)
            smartFragment?.setCommonDoseUsageData(it.toMutableList())
        }, { toast(it) })
    }

    fun clearDrugs() {
        // The fragments clear their own views before list is emptied and the title drops to zero
        // drugs.
        herbalFragment?.clearDrugs()
        smartFragment?.clearDrugs()
        westernFragment?.clearDrugs()
        list.clear()
        updateTitle()
        eventEditor("清空药材")
    }

    /** 关闭编辑器，药材列表随结果返回 */
    fun saveSuccess() {
        // The result carries the list twice: as its toString text under "drug" and as a parcelable
        // copy under "drugList".
        setResult(Activity.RESULT_OK, Intent().putExtra("drug", list.toString())
            .putParcelableArrayListExtra("drugList", ArrayList(list)))
        finish()
    }

    /** 切换药房药态：与处方页相同的药房药态弹窗，选定后更新编辑器的药态并重新显示编辑界面 */
    fun switchStateStore() {
        // Keyboards and focus in the live fragment are dropped before the dialog is built.
        herbalFragment?.hideAllKeyboardsAndSearchDataViewAndEdtClearFocus()
        smartFragment?.hideAllKeyboardsAndShowCommonDrugEdtView()
        westernFragment?.hideAllKeyboardsAndDrugEdtClearFocus()
        val commonViewModel = ViewModelProvider(this).get(OrdonnanceCommonViewModel::class.java)
        commonViewModel.getDrugStateStore(doctorId, list, registerId, { stateList ->
            val fragment = DrugStateStoreDialogFragment()
            fragment.oldDrugStateStore = drugStateStore
            fragment.prescriptionNo = oBean?.prescriptionNo ?: 0
            fragment.ordonnanceBean = oBean
            // The dialog gets its own copy of the current drugs, the common view model, and the
            // selected position and state list parsed from the reply.
            fragment.oldDrugList.clear()
            fragment.oldDrugList.addAll(list)
            fragment.oCommonViewModel = commonViewModel
            OrdonnanceUtil.parseDurgStateStoreList(drugStateStore, stateList, {
                fragment.selectedStatePosition = it
            }, {
                fragment.listState.clear()
                fragment.listState.addAll(it)
            })
            fragment.show(supportFragmentManager, "switcheStastStore")
            // wasHerbal is read before drugStateStore is reassigned, because a comparison made
            // afterwards would always match. A result whose drug list is empty also clears list.
            // The small-package listener is registered again with the new state, and common drugs,
            // decoctions and the tip are reloaded.
            fragment.onSwitchStateStoreCompleteListener = { _, data, isDrugListEmpty, _ ->
                val wasHerbal = OrdonnanceUtil.isHerbalEditor(drugStateStore)
                drugStateStore = data
                binding.llytConversionTips.show(data.drug_type_id == "2")
                oBean?.drug = data
                if (isDrugListEmpty) list.clear()
                if (wasHerbal != OrdonnanceUtil.isHerbalEditor(data)) {
                    // The fragment is rebuilt only when the editor kind changes; otherwise the
                    // existing one is refreshed in place.
                    showEditorFragment()
                } else {
                    herbalFragment?.nofityData(ArrayList(list))
                    smartFragment?.notifyAdapter()
                    westernFragment?.nofityData(ArrayList(list))
                }
                updateTitle()
                commonUseDrug()
                listDecoction.clear()
                getDecoctions()
                binding.llytSmallTipsDelete.setOnClickListener(SmallPackageClickListener(lastTime, intervalTime, binding.llytSmallTipsDelete, this, data))
                setSmallPackageView()
                fragment.dismiss()
            }
        }, { toast(it ?: "") })
    }

    /** 小包装提示：药房有提示，且医生未在该药房关闭过（saveSmallPackageTips） */
    fun setSmallPackageView() {
        // The stored flag defaults to true, so a pharmacy whose tip was never closed shows it when
        // show_tips is "1". saveSmallPackageTips(false, id) hides the tip for that id.
        val closed = !getSharedPreferences("herbal_editor", MODE_PRIVATE)
            .getBoolean("small_package_tips_${drugStateStore?.drugstore_id ?: "0"}", true)
        binding.llytSmallTips.show(drugStateStore?.show_tips == "1" && !closed)
    }

    fun closeConversionTips() {
        binding.llytConversionTips.show(false)
    }

    fun goToAiChat() {
        // A null order is ignored; an error goes to HerbalErrorMessageCallback.
        viewModel.doctorGetSinglePatientInfo(patientId, userInfoId, { order ->
            order?.let { HerbalOrderJumpCallback(this).invoke(it) }
        }, { HerbalErrorMessageCallback.invoke(it) })
    }

    fun showReplaceDrugDialog(position: Int) {
        // A position outside the list opens nothing.
        if (position !in list.indices) return
        ReplaceDrugDialogFragment().apply {
            drugBean = list[position]
            listAllDrugs = list
            // The chosen drug replaces the entry at the same index, then the adapters and the
            // title refresh.
            onSelectedDrugListener = {
                list[position] = it
                herbalFragment?.notifyAdapter()
                smartFragment?.notifyAdapter()
                updateTitle()
            }
        }.show(supportFragmentManager, "replaceDrug")
    }

    /** 保存药材到药房药态，成功后返回处方页 */
    fun saveDrugs(drugs: List<XDrugBean>) {
        // When there is no current state, a new empty bean is saved.
        val state = drugStateStore ?: DrugStateStoreBean()
        // Drugs without a show_name are left out, and the existing auxiliary list is kept, or an
        // empty one is used when there is none.
        state.prescription_items = com.dralerix.common.bean.StateStorePrescriptionItems(
            drugs.filter { !it.show_name.isNullOrEmpty() },
            state.prescription_items?.auxiliaryList ?: emptyList()
        )
        viewModel.saveDrugs(doctorId, state, {
            // An empty error list means every rule passed.
            if (it.isEmpty()) {
                oBean?.drug = state
                oBean?.prescription_items = state.prescription_items
                OrdonnanceUtil.tryEmitOrdonnance(oBean)
                saveSuccess()
            } else {
                showSaveErrors(it, 0)
            }
        }, { toast(it ?: "") })
    }

    /** 保存未通过的规则：与处方页相同的说明弹框（编辑器样式），逐条显示 */
    private fun showSaveErrors(errors: List<PrescriptionErrMsgBean>, index: Int) {
        // Each dialog's buttons open the next error, so errors show one at a time; the chain ends
        // after the last index.
        if (index >= errors.size) return
        val dialog = PrescriptionErrorDialogFragment(errors[index], true, true)
        dialog.onLeftClick = { showSaveErrors(errors, index + 1) }
        dialog.onRightClick = { showSaveErrors(errors, index + 1) }
        dialog.show(supportFragmentManager, "drugsDialogPrescrionption")
    }

    /**
     * Saved per drugstore id in the same preferences file that setSmallPackageView reads.
     */
    fun saveSmallPackageTips(show: Boolean, drugstoreId: String) {
        getSharedPreferences("herbal_editor", MODE_PRIVATE).edit()
            .putBoolean("small_package_tips_$drugstoreId", show).apply()
    }

    fun showCustomPopupMenu(view: View) {
        PopupMenu(this, view).apply {
            // Item ids 1 to 3 are the cases handled in the click listener below.
            menu.add(0, 1, 0, viewModel.getEditorVersionDesc(mContext))
            menu.add(0, 2, 1, viewModel.getEditorFontSizeDes(mContext))
            menu.add(0, 3, 2, viewModel.getEditorColumnNumberDesc(mContext))
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Switching version rebuilds the editor, because showEditorFragment picks the
                    // smart or classic editor by the stored version.
                    1 -> { viewModel.switchEditorVersion(mContext); showEditorFragment() }
                    2 -> { viewModel.switchEditorFontSize(mContext); smartFragment?.switchFontSize(); westernFragment?.switchFontSize() }
                    3 -> { viewModel.swithcEditorColumnNumber(mContext); smartFragment?.notifyAdapter() }
                }
                true
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == MODIFY_CODE) {
            // 加倍改量：每味药材的剂量乘以返回的倍数
            val multiple = data.getStringExtra("modifyMultiple")?.toBigDecimalOrNull() ?: return
            list.forEach {
                val num = it.drug_num?.toBigDecimalOrNull() ?: return@forEach
                // Each dose that parses is multiplied and trimmed: "10" times "1.5" gives 15.0,
                // stored as "15". Doses that do not parse stay as they are.
                it.drug_num = num.multiply(multiple).stripTrailingZeros().toPlainString()
            }
            herbalFragment?.notifyAdapter()
            smartFragment?.modifyMultiple()
            updateTitle()
        } else if (requestCode == EMPIRICAL_CODE) {
            // The returned list goes to the western fragment only, not into list.
            data.getParcelableArrayListExtra<XDrugBean>("drugStateStoreList")?.let { westernFragment?.nofityData(it) }
            updateTitle()
        }
    }
}
