/*
 * Lists consultation questions. Each row binds its QuestionDateBean.Date item and shows the name
 * with a 1-based number in front.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import androidx.annotation.LayoutRes
import com.dralerix.common.bean.QuestionDateBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemConsultationQuestionsBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ConsultationQuestionsAdapter(private val layoutId: Int = R.layout.item_consultation_questions
) : XBaseDataBindingAdapter<QuestionDateBean.Date, ItemConsultationQuestionsBinding>() {

    @LayoutRes
    override fun getLayoutId(): Int =layoutId

    override fun onBindViewHolder(
        binding: ItemConsultationQuestionsBinding,
        item: QuestionDateBean.Date,
        position: Int
    ) {
        binding.data = item
        // Position 0 with the name "Cough" shows "1.Cough".
        binding.tvName.text = "${position+1}.${item.name}"
    }
}
