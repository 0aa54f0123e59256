/*
 * Shows an AI inquiry's questions in a data-binding list, with one row per question and its
 * answers. Each row is numbered from its position, so position 0 becomes "1.question".
 */
package com.dralerix.prescription.ui.inquiry

import com.fh.baselib.utils.show
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.InquiryQuestionBean
import com.dralerix.prescription.databinding.ItemInquiryAiqaListBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class QaAdapter(
    private val layoutId: Int = R.layout.item_inquiry_aiqa_list
) : XBaseDataBindingAdapter<InquiryQuestionBean, ItemInquiryAiqaListBinding>() {
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemInquiryAiqaListBinding,
        item: InquiryQuestionBean,
        position: Int
    ) {
        // Only the first row shows the top view.
        binding.topView.show(position == 0)
        binding.tvTitle.text = "${position + 1}.${item.question}"
        // joinToString uses its default ", " separator, so the answers ["a","b"] display as "a,
        // b".
        binding.tvValue.text = item.answer.joinToString { it }
    }
}
