/*
 * Binds each RevieweMedicalData to a row view and builds the editor line. It raises
 * onRevieweMedicalClickListener when the row's review button is tapped. The layout defaults to
 * item_reviewe_medical.
 */
package com.dralerix.prescription.ui.medicalrecord.reviewe

import com.dralerix.prescription.R
import com.dralerix.prescription.bean.RevieweMedicalData
import com.dralerix.prescription.databinding.ItemRevieweMedicalBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class RevieweMedicalListAdapter(private val layoutId: Int = R.layout.item_reviewe_medical) :
    XBaseDataBindingAdapter<RevieweMedicalData, ItemRevieweMedicalBinding>() {
    override fun onBindViewHolder(
        binding: ItemRevieweMedicalBinding,
        item: RevieweMedicalData,
        position: Int
    ) {
        binding.data = item
        // The four disease and discriminate views are hidden only when doctor_type is 3 and shown
        // for any other value.
        binding.tvDiseaseInfo.show(item.doctor_type != 3)
        binding.tvDisease.show(item.doctor_type != 3)
        binding.tvDiscriminateInfo.show(item.doctor_type != 3)
        binding.tvDiscriminate.show(item.doctor_type != 3)
        // With no operation_name, only the last operation time is shown; otherwise the name is
        // added to the prefix and the time follows after two spaces.
        binding.tvEditor.text = if (item.operation_name.isNullOrEmpty()) {
            item.getLastOperationTime()
        } else {
            "医助${item.operation_name}编辑  ${item.getLastOperationTime()}"
        }
        // Reset on every bind, so the 1000 ms click guard starts fresh whenever the row is
        // rebound.
        var lastClickTime = 0L
        binding.tvReviewe.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                onRevieweMedicalClickListener?.invoke(item)
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Null by default, in which case taps on the review button do nothing.
     */
    var onRevieweMedicalClickListener: ((RevieweMedicalData) -> Unit)? = null
}
