/*
 * A bottom-sheet dialog where the user picks a drug state and then a pharmacy for one
 * prescription, then confirms the switch. Two RecyclerViews share `listState` and `listStore`, and
 * the choice is kept in each bean's `selected` flag. Confirming runs a chain of steps: an optional
 * warning about the new standard, an optional prompt to clear drugs, a `confirmStateStore` request
 * to the view model, and prompts for lacking drugs, auxiliaries and their dosage. The chain ends
 * in `onSwitchStateStoreCompleteListener`. The caller must set the public fields before the view
 * is created, because `initViews` reads them only once.
 */
package com.dralerix.prescription.ui.prescription.drugstatepharmacy

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.DrugStoreBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionInfo
import com.dralerix.prescription.databinding.FragmentDialogDrugstateStoreBinding
import com.dralerix.prescription.ui.dialog.DrugsDialogFragment
import com.dralerix.prescription.ui.dialog.DrugsDialogType
import com.dralerix.prescription.ui.dialog.StandardDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.OrdonnanceCommonViewModel
import com.dralerix.xbaselib.dialog.XBaseLeakDialogFragment
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast

class DrugStateStoreDialogFragment : XBaseLeakDialogFragment() {
    /** 处方号 */
    var prescriptionNo: Int = 0
    /** 处方 */
    var ordonnanceBean: OrdonnanceBean? = null
    /** 原药品属性 */
    var oldDrugStateStore: DrugStateStoreBean? = null
    /** 原药品列表 */
    val oldDrugList = mutableListOf<XDrugBean>()
    /** 公共ViewModel */
    var oCommonViewModel: OrdonnanceCommonViewModel? = null


    lateinit var binding: FragmentDialogDrugstateStoreBinding
    /**
     * Assigned in `initDrugState`, which runs before `initDrugStore`. The state click handler also
     * uses `adapterStore`, which is assigned by the time any click can happen.
     */
    lateinit var adapterState: DrugStateAdapter
    lateinit var adapterStore: DrugStoreAdapter


    /** 退出时回调 */
    var onDismissListener: (() -> Unit)? = null
    /** 确认切换药态药房成功后回调 处方号，切换成功的stateStore，是否清除其他药品，是否清除辅料 */
    var onSwitchStateStoreCompleteListener: ((Int, DrugStateStoreBean, Boolean, Boolean) -> Unit)? = null


    /**
     * This same list instance is handed to `DrugStateAdapter`, so the adapter sees the selection
     * flags set on its beans.
     */
    var listState: MutableList<DrugStateStoreBean> = mutableListOf()
    /**
     * This list is handed to `DrugStoreAdapter` by reference. It is cleared and refilled in place,
     * never reassigned, so the adapter keeps showing the current state's stores. It holds the same
     * bean objects as that state's `drugstoreList`.
     */
    private var listStore: MutableList<DrugStoreBean> = mutableListOf()
    /** 当前选中的药状态 */
    var selectedStatePosition: Int = 0

    /**
     * Kept across state switches. It is matched against the new state's stores with `indexOf`,
     * which uses equality.
     */
    var selectedDrugStore: DrugStoreBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val windowParams = dialog?.window?.attributes

        windowParams?.gravity = Gravity.BOTTOM
        windowParams?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        windowParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Inflated with no parent. The window parameters set above control the size and position
        // instead of a container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_dialog_drugstate_store, null, false)
        initViews()
        initListener()
        initData()
        return binding.root
    }

    private fun initViews() {
        // If `selectedStatePosition` is out of range, for example 0 with an empty `listState`,
        // `listStore` stays empty.
        if (listState.size > selectedStatePosition) {
            listStore.addAll(listState[selectedStatePosition].drugstoreList ?: listOf())
        }
        val selectedStore = listStore.filter { it.selected }
        // If several stores come flagged as selected, the last one becomes `selectedDrugStore`.
        selectedStore.forEach {
            selectedDrugStore = it
        }

        initDrugState()
        initDrugStore()
    }

    private fun initDrugState() {
        adapterState = DrugStateAdapter(listState, requireActivity())
        adapterState.onItemClickListener = setOnItemClickListener@{
            listState.filter { it.selected }.forEach { state ->
                state.selected = false
            }
            //标记选中
            listState[it].selected = true
            selectedStatePosition = it

            listStore.clear()
            listStore.addAll(listState[it].drugstoreList ?: listOf())
            // All store flags of the newly chosen state are reset, then exactly one store is
            // chosen again, or none.
            listStore.forEach { store -> store.selected = false }

            // The earlier store is kept if it appears in this state's list and `storeToAllocate()`
            // is true. Otherwise the first allocatable store is chosen. If none qualifies, no
            // store is selected, and confirming shows the "choose a pharmacy" toast.
            val position = listStore.indexOf(selectedDrugStore)
            if (position == -1 || !listStore[position].storeToAllocate()){
                val selectedStoreNew = listStore.firstOrNull { store -> store.storeToAllocate() }
                if (selectedStoreNew != null) {
                    selectedStoreNew.selected = true
                } else {
                    // Both lists are refreshed even when no store qualifies, so the cleared flags
                    // are shown.
                    adapterState.notifyDataSetChanged()
                    adapterStore.notifyDataSetChanged()
                    return@setOnItemClickListener
                }
            } else {
                listStore[position].selected = true
            }
            adapterState.notifyDataSetChanged()
            adapterStore.notifyDataSetChanged()
        }
        binding.rvState.layoutManager = LinearLayoutManager(context)
        binding.rvState.adapter = adapterState
    }

    private fun initDrugStore() {
        adapterStore = DrugStoreAdapter(0, listStore, requireActivity())
        // Clears every flag and sets the single tapped store as both the selected bean and
        // `selectedDrugStore`. Only the store list needs redrawing.
        adapterStore.onItemClickListener = { position, _, _ ->
            listStore.filter { it.selected }.forEach { store ->
                store.selected = false
            }
            //标记选中
            listStore[position].selected = true
            selectedDrugStore = listStore[position]

            adapterStore.notifyDataSetChanged()
        }
        binding.rvStore.layoutManager = LinearLayoutManager(context)
        binding.rvStore.adapter = adapterStore
    }

    private fun initListener() {
        // 防止重复点击，间隔 1000 毫秒
        var lastClickTime = 0L
        // `lastClickTime` is captured by this closure and shared across taps. For example, a tap
        // at 5000 ms is accepted, one at 5800 ms is ignored, and one at 6100 ms is accepted, since
        // 1100 ms have passed.
        binding.tvConfirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime <= 1000L) {
                return@setOnClickListener
            }
            lastClickTime = currentTime

            val selectedState = listState.filter { it.selected }
            if (selectedState.isEmpty()) {
                "请选择药态".toast()
                return@setOnClickListener
            }

            val selectedStates = selectedState[0]
            // The selection is read from the state's own `drugstoreList`. That works because
            // `listStore` holds those same bean objects.
            val selectStores = selectedStates.drugstoreList?.filter { it.selected }
            if (selectStores.isNullOrEmpty()) {
                "请选择药房".toast()
                return@setOnClickListener
            }


            val selectedStore = selectStores[0]
            // The chosen store's id and name are written into the state bean, which is the object
            // sent on through the rest of the chain.
            selectedStates.drugstore_id = selectedStore.drugstore_id
            selectedStates.drugstore_name = selectedStore.drugstore_name

            // A null id counts as "", so null and empty compare equal. If both the process id and
            // the store id are unchanged, the dialog just closes without a request.
            if ((oldDrugStateStore?.drug_process_id ?: "") == (selectedStates.drug_process_id ?: "")
                && (oldDrugStateStore?.drugstore_id ?: "") == (selectedStates.drugstore_id ?: "")) {
                dismiss()
                return@setOnClickListener
            }

            // The warning about the new standard appears only when the store asks for it and the
            // state's `drug_type_id` is "2". Only the right button goes on with the switch.
            if (selectedStore.standardTipsBool() && selectedStates.drug_type_id == "2") {
                val fragment = StandardDialogFragment()
                fragment.content = "按新国（省）标，该药房的<font color='#FA541C'>饮片转化为颗粒的剂量有较大调整</font>，需调整部分药材的剂量"
                fragment.subContent = "是否继续切换？"
                fragment.leftBtnText = "不切换"
                fragment.rightBtnText = "继续切换"
                fragment.onRightClick = {
                    switchDrugStatus(selectedStates)
                }
                fragment.show(childFragmentManager, "switchDrugStandardDialog")
            } else {
                switchDrugStatus(selectedStates)
            }
        }
    }

    private fun switchDrugStatus(selectedStates: DrugStateStoreBean) {
        // The clear-drugs prompt is shown only when `OrdonnanceUtil` requires it for this type and
        // store change and there are old drugs. The left button closes this whole dialog without
        // switching. The right button continues with both clear flags set to true.
        if (OrdonnanceUtil.switchDrugTypeShowClearDrugDialog(
                oldDrugStateStore?.drug_type_id ?: "",
                selectedStates.drug_type_id ?: "",
                oldDrugStateStore?.drugstore_id ?: "",
                selectedStates.drugstore_id ?: ""
            ) && oldDrugList.isNotEmpty()
        ) {
            //弹出是否清除药品提示框
            val fragment = DrugsDialogFragment(DrugsDialogType.DRUGS12)
            fragment.show(childFragmentManager, "drugsDialog12")
            fragment.setClickListener(object : DrugsDialogFragment.ClickListener {
                override fun leftClick() {
                    dismiss()
                }

                override fun rightClick() {
                    continueSwitchCheckStore(prescriptionNo, selectedStates, true, true)
                }
            })
        } else {
            continueSwitchCheckStore(prescriptionNo, selectedStates, false, false)
        }
    }

    private fun continueSwitchCheckStore(prescriptionNumber: Int, selectStateStoreBean: DrugStateStoreBean, clearDrug: Boolean, clearAuxiliary: Boolean) {
        // The prescription's current items and its old type and process ids are copied onto the
        // bean so the request carries them.
        if (ordonnanceBean != null) {
            val ordonnance = ordonnanceBean!!
            selectStateStoreBean.prescription_items = ordonnance.prescription_items
            selectStateStoreBean.old_drug_type_id = ordonnance.drug?.drug_type_id
            selectStateStoreBean.old_drug_process_id = ordonnance.drug?.drug_process_id
        }

        // Ensures the items object exists, so the `drugList` assignment below is not skipped by
        // the safe call.
        if (selectStateStoreBean.prescription_items == null) {
            selectStateStoreBean.prescription_items = StateStorePrescriptionItems(arrayListOf(), arrayListOf())
        }
        // The drug list sent is always `oldDrugList` itself, replacing whatever came from the
        // prescription.
        selectStateStoreBean.prescription_items?.drugList = oldDrugList

        // Success returns the server's version of the bean as `response`. On failure, the error is
        // shown by `it?.show()`.
        oCommonViewModel?.confirmStateStore(ordonnanceBean?.doctorId, prescriptionNumber, selectStateStoreBean, clearDrug, clearAuxiliary, { response ->
                "确认药房药态接口请求成功".logi()


                // Drugs flagged `isLackValue` in the response are listed in a DRUGS15 dialog. Only
                // the right button moves on to the auxiliary checks.
                val lackList = response.prescription_items?.drugList?.filter { it.isLackValue }
                if (lackList.isNullOrEmpty()) {
                    // `response` is passed for both bean parameters.
                    // `continueSwitchCheckAuxiliary` reads only `responseDrugStateStore`.
                    continueSwitchCheckAuxiliary(prescriptionNumber, response, clearDrug, clearAuxiliary, response)
                } else {
                    val fragment = DrugsDialogFragment(DrugsDialogType.DRUGS15)
                    val drug15Info = PrescriptionInfo(null, null, null, null, null, null, null,  lackList as ArrayList<XDrugBean>)
                    fragment.setData(drug15Info)
                    fragment.show(childFragmentManager, "drugsDialog15")

                    fragment.setClickListener(object : DrugsDialogFragment.ClickListener {
                        override fun leftClick() {
                            "缺药弹框提示，不切换按钮".logi()
                        }

                        override fun rightClick() {
                            continueSwitchCheckAuxiliary(prescriptionNumber, response, clearDrug, clearAuxiliary, response)
                        }

                    })
                }
        }, {
            it?.show()
        })
    }

    /** 继续切换处理是否有辅料 */
    private fun continueSwitchCheckAuxiliary(prescriptionNumber: Int, selectStateStoreBean: DrugStateStoreBean, clearDrug: Boolean, clearAuxiliary: Boolean, responseDrugStateStore: DrugStateStoreBean) {

        // There are three cases. If the prescription had no auxiliaries, the switch is confirmed
        // at once. If the response has none, a DRUGS16 prompt confirms with `clearAuxiliary`
        // forced to true. Otherwise, lacking auxiliaries are shown in DRUGS17 before the dose
        // step.
        if (ordonnanceBean?.prescription_items?.auxiliaryList.isNullOrEmpty()) {
            confirmStateStore(prescriptionNumber, responseDrugStateStore, clearDrug, clearAuxiliary)
        } else if (!responseDrugStateStore.hadAuxiliaryValue()) {
            val fragment = DrugsDialogFragment(DrugsDialogType.DRUGS16)
            fragment.show(childFragmentManager, "drugsDialog16")

            fragment.setClickListener(object : DrugsDialogFragment.ClickListener {
                override fun leftClick() {}

                override fun rightClick() {
                    confirmStateStore(prescriptionNumber, responseDrugStateStore, clearDrug, true)
                }
            })

        } else {
            val lackList = responseDrugStateStore.prescription_items?.auxiliaryList?.filter { it.isLackValue }
            if (lackList.isNullOrEmpty()) {
                showDoseAuxiliaryDialog(prescriptionNumber, clearDrug, clearAuxiliary, responseDrugStateStore)
            } else {
                val fragment = DrugsDialogFragment(DrugsDialogType.DRUGS17)
                val drug17Info = PrescriptionInfo(null, null, null, null, null, null, null,  lackList as ArrayList<XDrugBean>)
                fragment.setData(drug17Info)
                fragment.show(childFragmentManager, "drugsDialog17")

                fragment.setClickListener(object : DrugsDialogFragment.ClickListener {
                    override fun leftClick() {}

                    override fun rightClick() {
                        showDoseAuxiliaryDialog(prescriptionNumber, clearDrug, clearAuxiliary, responseDrugStateStore)

                    }
                })
            }
        }
    }

    private fun showDoseAuxiliaryDialog(prescriptionNumber: Int, clearDrug: Boolean, clearAuxiliary: Boolean, responseDrugStateStore: DrugStateStoreBean) {
        // For example, take auxiliaries A (lacking), B (available, labelled) and C (available,
        // unlabelled). `deleteList` is [B, C] and `doseList` is [C], so DRUGS18 lists C.
        val deleteList = responseDrugStateStore.prescription_items?.auxiliaryList?.filter { !it.isLackValue }
        val doseList = responseDrugStateStore.prescription_items?.auxiliaryList?.filter { !it.isLackValue && !it.bearAuxiliaryLabelValue }
        if (doseList.isNullOrEmpty()) {
            // Lacking auxiliaries are dropped from the response before confirming.
            responseDrugStateStore.prescription_items?.auxiliaryList = deleteList?.toMutableList() ?: mutableListOf()
            confirmStateStore(prescriptionNumber, responseDrugStateStore, clearDrug, clearAuxiliary)
        } else {
            val fragment = DrugsDialogFragment(DrugsDialogType.DRUGS18)
            val drugInfo = PrescriptionInfo(null, null, null, null, null, null, null,  doseList as ArrayList<XDrugBean>)
            fragment.setData(drugInfo)
            fragment.show(childFragmentManager, "drugsDialog18")

            fragment.setClickListener(object : DrugsDialogFragment.ClickListener {
                override fun leftClick() {}

                override fun rightClick() {
                    // Only on the right button are lacking auxiliaries dropped and the switch
                    // confirmed. The left button leaves this dialog open.
                    responseDrugStateStore.prescription_items?.auxiliaryList = deleteList?.toMutableList() ?: mutableListOf()
                    confirmStateStore(prescriptionNumber, responseDrugStateStore, clearDrug, clearAuxiliary)
                }
            })
        }
    }

    /**
     * Last step of the chain. It reports the `prescriptionNo` field with the final bean and flags,
     * and does not dismiss the dialog itself.
     */
    fun confirmStateStore(prescriptionNumber: Int, selectStateStoreBean: DrugStateStoreBean, clearDrug: Boolean, clearAuxiliary: Boolean) {
        onSwitchStateStoreCompleteListener?.invoke(prescriptionNo, selectStateStoreBean, clearDrug, clearAuxiliary)
    }

    /**
     * 以 commitAllowingStateLoss 方式添加
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // `commitAllowingStateLoss` does not throw if the manager has already saved its state, but
        // the added dialog may then be lost.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    private fun initData() {

    }

    override fun onDestroy() {
        // Called from `onDestroy`, so it runs whenever the fragment is destroyed, not only on a
        // user dismiss.
        onDismissListener?.invoke()
        super.onDestroy()
    }
}
