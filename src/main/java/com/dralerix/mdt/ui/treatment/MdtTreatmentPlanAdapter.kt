/*
 * Binds one WaitInfo treatment plan into a list row. It picks which diagnosis fields to show from
 * doctor_type, fills text views from the item's formatting helpers, loads the doctor's signature
 * image and builds a nested prescription list inside the row. The drug_type_id decides the layout:
 * ids "3" to "6" get a vertical WesternMdtPrescriptionInfoAdapter list with usage and accessories
 * hidden. Any other id gets a wrapping flexbox of ChineseMdtPrescriptionInfoAdapter plus an
 * optional accessory flexbox. Nested adapters and layout managers are created anew on every bind.
 */
package com.dralerix.mdt.ui.treatment

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.WaitInfo
import com.dralerix.mdt.databinding.ItemMdtTreatmentPlanBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.visible

/**
 * The layout id defaults to the treatment-plan row, so callers normally pass only the context,
 * which Glide and the nested layout managers use.
 */
class MdtTreatmentPlanAdapter(
    private val layoutId: Int = R.layout.item_mdt_treatment_plan,
    val context: Context
) :
    XBaseDataBindingAdapter<WaitInfo, ItemMdtTreatmentPlanBinding>() {
    override fun getLayoutId() = layoutId

    override fun onBindViewHolder(
        binding: ItemMdtTreatmentPlanBinding,
        item: WaitInfo,
        position: Int
    ) {
        // doctor_type 3 shows only the diagnosis pair; any other value shows the disease and
        // syndrome pairs instead.
        binding.tvDiagnosisInfo.show(item.doctor_type == 3)
        binding.tvDiagnosis.show(item.doctor_type == 3)
        binding.tvDiseaseInfo.show(item.doctor_type != 3)
        binding.tvDisease.show(item.doctor_type != 3)
        binding.tvSyndromeInfo.show(item.doctor_type != 3)
        binding.tvSyndrome.show(item.doctor_type != 3)
        binding.bean = item
        // Prefixes a middle dot to the number XCommonUtil derives from the row position and
        // drug_type_id.
        binding.tvPrescriptionNum.text = "·" +
                XCommonUtil.getOrdonnanceNo(position,  item.drug_type_id)
        binding.tvPrescriptionType.text = item.yaoType()
        // TextUtils.equals tolerates null, so a null drug_type_id fails all four tests and takes
        // the else branch, just like an id such as "1".
        if (TextUtils.equals(
                "3",
                item.drug_type_id
            ) || TextUtils.equals(
                "4",
                item.drug_type_id
            ) || TextUtils.equals(
                "5",
                item.drug_type_id
            ) || TextUtils.equals(
                "6",
                item.drug_type_id
            )
        ) {
            binding.tvUsageInfo.gone()
            binding.tvUsage.gone()
            binding.llytAccessoriesInfo.gone()
        } else {
            binding.tvUsageInfo.visible()
            binding.tvUsage.visible()
            // Showing accessories here is provisional: the else branch further down hides them
            // again when auxiliaryList is null or empty.
            binding.llytAccessoriesInfo.visible()
        }
        // Both the diagnosis and disease views get getDiseaseInfo(); only one of them is visible,
        // depending on doctor_type above.
        binding.tvDiagnosis.text = item.getDiseaseInfo()
        binding.tvDisease.text = item.getDiseaseInfo()
        binding.tvSyndrome.text = item.getSyndromeInfo()
        binding.tvUsage.text = item.getUsageInfo()
        binding.tvMedicalAdvice.text = item.getDoctorAdvice()
        // Clearing the Glide request and drawable when there is no signature matters because rows
        // are recycled: otherwise the view could keep a previous item's signature or receive its
        // still-pending load.
        if (!item.physician_sign.isNullOrEmpty()){
            Glide.with(context).load(item.physician_sign).into(binding.imageDoctor)
        } else {
            Glide.with(context).clear(binding.imageDoctor)
            binding.imageDoctor.setImageDrawable(null)
        }
        val itemOptionalList = java.util.ArrayList<Any>()
        if (!item.getDrugList().isNullOrEmpty()) {
            itemOptionalList.addAll(item.getDrugList()!!)
        }
        // Drug types 3-6 use a plain list; all others use a flow layout with accessories
        if (TextUtils.equals(
                "3",
                item.drug_type_id
            ) || TextUtils.equals(
                "4",
                item.drug_type_id
            ) || TextUtils.equals(
                "5",
                item.drug_type_id
            ) || TextUtils.equals(
                "6",
                item.drug_type_id
            )
        ) {
            // Example: drug_type_id "5" lands here, listing drugs one per line in a vertical
            // LinearLayoutManager.
            val prescriptionInfoAdapter = WesternMdtPrescriptionInfoAdapter()
            prescriptionInfoAdapter.setShowEmptyView(false)
            // setData is skipped for a null or empty drug list, leaving the fresh adapter without
            // data.
            if (!item.getDrugList().isNullOrEmpty()) {
                prescriptionInfoAdapter.setData(item.getDrugList())
            }
            binding.rvPrescription.layoutManager = LinearLayoutManager(context)
            binding.rvPrescription.adapter = prescriptionInfoAdapter
        } else {
            val prescriptionInfoAdapter = ChineseMdtPrescriptionInfoAdapter()
            prescriptionInfoAdapter.setShowEmptyView(false)
            if (!item.getDrugList().isNullOrEmpty()) {
                prescriptionInfoAdapter.setData(item.getDrugList())
            }


            //流式布局
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP//换行
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

            flexboxLayoutManager.alignItems = AlignItems.FLEX_START
            binding.rvPrescription.layoutManager = flexboxLayoutManager

            binding.rvPrescription.adapter = prescriptionInfoAdapter

            // Accessories show only when prescription_items exists and its auxiliaryList has
            // entries; they need their own flexbox manager since a layout manager can be attached
            // to only one RecyclerView.
            if (item.prescription_items != null && !item.prescription_items!!.auxiliaryList.isNullOrEmpty()) {
                binding.llytAccessoriesInfo.visible()
                //流式布局
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP//换行
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

                flexboxLayoutManager.alignItems = AlignItems.FLEX_START
                binding.rvAccessories.layoutManager = flexboxLayoutManager

                val prescriptionAccessoriesAdapter = MdtPrescriptionAccessoriesAdapter()
                prescriptionAccessoriesAdapter.setShowEmptyView(false)
                if (item.prescription_items != null && !item.prescription_items!!.auxiliaryList.isNullOrEmpty()) {
                    prescriptionAccessoriesAdapter.setData(item.prescription_items!!.auxiliaryList)
                }
                binding.rvAccessories.adapter = prescriptionAccessoriesAdapter
            } else {
                binding.llytAccessoriesInfo.gone()
            }


        }
    }

}
