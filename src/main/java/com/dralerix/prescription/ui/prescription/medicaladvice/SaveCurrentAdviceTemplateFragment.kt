/*
 * Dialog that asks for a template name, showing its length against 10, and hands the raw text to
 * onSaveListener when Save is tapped. It cannot be cancelled from outside the dialog; Cancel
 * closes it.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentSaveCurrentAdviceTemplateBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.click

/**
  * 保存医嘱到模板中
  */
class SaveCurrentAdviceTemplateFragment : XBaseDialogFragment<FragmentSaveCurrentAdviceTemplateBinding>() {
    var onSaveListener: ((String)->Unit)? = null

    override fun onStart() {
        // This is assigned before super.onStart so the base class reads the new margin.
        contentMargin = 30f
        super.onStart()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turns off back-press and outside-touch dismissal; of the code here, only Cancel calls
        // dismiss.
        setCancelable(false)
    }
    override fun initViews() {
        baseView.llytContentDialog.setBackgroundResource(R.drawable.bg_shape_white_12)
    }



    override fun initListener() {
        subViewBinding.edt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The counter shows only the current length; it is updated on every edit.
                editable?.let {
                    subViewBinding.tvNum.text = "${editable.toString().length}/10"
                }
            }
        })
        subViewBinding.tvCancel.click {
            dismiss()
        }
        subViewBinding.tvSave.click {
            // The text is passed as it is, even when empty, and the dialog stays open after the
            // call.
            onSaveListener?.invoke(subViewBinding.edt.text.toString())
        }
    }
}
