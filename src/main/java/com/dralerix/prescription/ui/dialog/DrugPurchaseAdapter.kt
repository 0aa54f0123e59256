/*
 * Binds each PrescriptionDetailBean into a row showing its consulting fee and a nested list of its
 * prescriptions. The row's details button opens the treatment plan through
 * PrescriptionTreatmentJumpUtils, using the constructor's fromType plus the item's status and id.
 * The row layout is supplied by the caller through layoutId.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.databinding.ItemDrugPurchaseBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show

class DrugPurchaseAdapter(private val layoutId: Int, val context: Context,val docId: String,
                          val docName: String,
                          val fromType: Int) :
    XBaseDataBindingAdapter<PrescriptionDetailBean, ItemDrugPurchaseBinding>() {
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemDrugPurchaseBinding,
        item: PrescriptionDetailBean,
        position: Int
    ) {
        binding.data = item
        // True only when the doctor type is exactly the string "3".
        binding.docType = XUser.doctorType == "3"
        // The fee view is hidden when consulting_fee is null, empty or exactly "0.00"; a value
        // such as "12.00" shows it.
        binding.tvDiagnosisMoney.show(!(item.consulting_fee == null || item.consulting_fee.isEmpty() || item.consulting_fee == "0.00"))

        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous item's prescriptions.
        val adapter = PrescriptionsAdapter(R.layout.item_drug_num_prescription)
        adapter.setShowEmptyView(false)
        binding.rvPrescription.layoutManager = LinearLayoutManager(context)
        binding.rvPrescription.adapter = adapter
        adapter.setData(item.prescriptions)

        // 防止 1 秒内重复点击
        var lastTime = 0L
        binding.tvViewDetails.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                if (isLibTypeDoctor()) {
                    PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(
                        fromType,
                        item.status,
                        item.id
                    )
                } else {
                    PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(
                        fromType,
                        item.status,
                        item.id
                    )
                }
            }
        }
    }
}
