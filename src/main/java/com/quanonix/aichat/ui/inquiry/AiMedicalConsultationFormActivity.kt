/*
 * Shows a read-only consultation form for one registration order. initData calls fetchData, which
 * asks the view model for the form. On success it fills the numbered question list and the patient
 * fields; on failure it toasts the message. registerOrderId is read when fetchData runs, so it
 * must be set before then; the ARouter injector sets it from the register_id extra.
 */
package com.quanonix.aichat.ui.inquiry

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanonix.aichat.R
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTitleBackgroundColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.prescription.bean.InquiryQuestionBean
import com.quanonix.aichat.databinding.ActivityAiMedicalConsultationFormBinding
import com.quanonix.aichat.databinding.ItemAiMedicalConsultationFormQuestionBinding

class AiMedicalConsultationFormActivity :
    BaseMVVMActivity<ActivityAiMedicalConsultationFormBinding, AiMedicalConsultationFormViewModel>() {
    /**
     * Exposed as a plain field so the injector can assign it.
     */
    @JvmField
    var registerOrderId = ""
    /**
     * Created on first access, which happens in initRv.
     */
    val adapter: AiMedicalConsultationFormQuestionAdapter by lazy { AiMedicalConsultationFormQuestionAdapter() }
    inner class AiMedicalConsultationFormQuestionAdapter constructor(private val layoutId: Int = R.layout.item_ai_medical_consultation_form_question) :
        XBaseDataBindingAdapter<InquiryQuestionBean, ItemAiMedicalConsultationFormQuestionBinding>() {
        override fun getLayoutId() = layoutId

        override fun onBindViewHolder(
            binding: ItemAiMedicalConsultationFormQuestionBinding,
            item: InquiryQuestionBean,
            position: Int
        ) {
            // Numbering is 1-based, so position 0 shows as "1.question".
            binding.tvTitle.text = "${position + 1}.${item.question}"
            // Answers are joined with the default ", " separator, so ["a","b"] shows as "a, b".
            binding.tvValue.text = "${item.answer.joinToString { it }}"
        }

    }

    override fun initViews() {
        setTitle("查看问诊单")
        setTitleBackgroundColor(resources.getColor(R.color.color_F2F4FA))
        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
    }

    override fun initListener() {

    }

    override fun initData() {
        fetchData()
    }

    fun fetchData() {
        viewModel.fetchMedicalConsultationFormData(registerOrderId, {
            // Replaces the list contents with the form's question-and-answer items.
            adapter.setData(it.qa)
            binding.tvName.text = it.username
            binding.sex.setValue(it.sexInfo)
            binding.age.setValue(it.ageInfo)
            binding.height.setValue(it.height)
            binding.weight.setValue(it.weight)
            binding.tvAddress.text = it.address
            // The address view is hidden when the address is null or empty.
            binding.tvAddress.show((it.address).isNullOrEmpty().not())
        }, {
            it.toast()
        })
    }
}
