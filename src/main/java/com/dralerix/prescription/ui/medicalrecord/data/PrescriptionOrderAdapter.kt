/*
 * Binds each OrderSn to a row and opens its treatment plan through PrescriptionTreatmentJumpUtils
 * when the view-prescription text is tapped.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.text.TextUtils
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.OrderSn
import com.dralerix.prescription.databinding.ItemPrescriptionOrderBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.isLibTypeDoctor

class PrescriptionOrderAdapter(
    private val layoutId: Int = R.layout.item_prescription_order
) : XBaseDataBindingAdapter<OrderSn, ItemPrescriptionOrderBinding>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(binding: ItemPrescriptionOrderBinding, item: OrderSn, position: Int) {
        binding.data = item
        // The guard is created per bind, so a recycled row that is rebound starts with a fresh
        // lastTime.
        var lastTime = 0L
        binding.tvViewPrescription.setOnClickListener {
            // ignore taps within 1 s of the last handled one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                TextUtils.equals("1", item.is_fast_prescribe)
                // The row at position 0 passes "1", every other row passes "-1"; 4 and item.id are
                // passed through unchanged.
                if (isLibTypeDoctor()) {
                    PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(4, if (position == 0) "1" else "-1", item.id)
                } else {
                    PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(4, if (position == 0) "1" else "-1", item.id)
                }
            }
        }
    }
}
