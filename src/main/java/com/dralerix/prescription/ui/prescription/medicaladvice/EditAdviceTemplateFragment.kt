/*
 * Dialog for editing an existing advice template. It fills a title field and a content field from
 * bean, and keeps a length counter for each, shown against 10 and 120. Save passes both texts to
 * onSaveListener only when neither is blank. bean is lateinit and must be assigned before the
 * views are initialised.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.MedicalAdviceTemplateBean
import com.dralerix.prescription.databinding.FragmentEditAdviceTemplateBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.toast

/**
 * 编辑医嘱模板
 */
class EditAdviceTemplateFragment : XBaseDialogFragment<FragmentEditAdviceTemplateBinding>() {
    /**
     * Gets the title and then the content; when it is null, Save does nothing after validation.
     */
    var onSaveListener: ((String, String) -> Unit)? = null
    lateinit var bean: MedicalAdviceTemplateBean

    override fun onStart() {
        // This is set before super.onStart so the value is already in place when the base class's
        // onStart runs.
        contentMargin = 30f
        super.onStart()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches no longer close the dialog; of the code here, only
        // Cancel calls dismiss.
        setCancelable(false)
    }

    override fun initViews() {
        baseView.llytContentDialog.setBackgroundResource(R.drawable.bg_shape_white_12)
        subViewBinding.apply {
            edt.setText(bean.title)
            // The counters are set explicitly here so they match the prefilled text from the
            // start.
            tvNum.text = "${bean.title.length}/10"
            edtContent.setText(bean.content)
            tvNumContent.text = "${bean.content.length}/120"
        }
    }


    override fun initListener() {
        subViewBinding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let { subViewBinding.tvNum.text = "${editable.toString().length}/10" }

            }
        })

        subViewBinding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let { subViewBinding.tvNumContent.text = "${it.toString().length}/120" }
            }
        })

        subViewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // isBlank rejects text made only of whitespace, but the text handed to the listener is not
        // trimmed. Saving does not dismiss the dialog.
        subViewBinding.tvSave.setOnClickListener {
            if (subViewBinding.edt.text.toString().isBlank()) {
                toast("请输入模板名称")
                return@setOnClickListener
            }
            if (subViewBinding.edtContent.text.toString().isBlank()) {
                toast("请输入医嘱")
                return@setOnClickListener
            }
            this.onSaveListener?.invoke(
                subViewBinding.edt.text.toString(),
                subViewBinding.edtContent.text.toString()
            )
        }
    }
}
