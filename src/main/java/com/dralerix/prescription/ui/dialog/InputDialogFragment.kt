/*
 * Asks for a template name: the right button trims the input, rejects an empty result with a
 * toast, hides the soft keyboard and passes the name to onOkClick, while the left button
 * dismisses.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dralerix.prescription.databinding.DialogInputBinding
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.xbaselib.dialog.XBaseDialogFragment

class InputDialogFragment : XBaseDialogFragment<DialogInputBinding>() {

    var onOkClick:((name:String)->Unit)?=null

    override fun initViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subViewBinding.tvLeft.setOnClickListener {
            dismiss()
        }
        subViewBinding.tvRight.setOnClickListener {
            val name = subViewBinding.etDialogContent.text.toString().trim()
            // Whitespace-only input trims to empty and is rejected as well.
            if (name.isEmpty()) {
                ToastUtil.show("请输入模板名称")
                return@setOnClickListener
            }
            hideSoftKeyboard()
            // This handler does not dismiss, so the dialog stays open unless onOkClick's receiver
            // closes it.
            onOkClick?.invoke(name)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus goes back to the name field each time the dialog returns.
        subViewBinding.etDialogContent.requestFocus()
    }

    override fun initListener() {

    }

    private fun hideSoftKeyboard(){
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding is skipped when the input method is not active.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(subViewBinding.etDialogContent.windowToken, 0)
        }
    }

}
