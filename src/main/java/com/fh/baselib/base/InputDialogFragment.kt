/*
 * Shows a text-input dialog on the base dialog fragment, with its field and buttons taken from the
 * dialog_input layout. The left button closes it; the right one trims the text, shows a toast on
 * empty input, and otherwise hides the keyboard and passes the text to onOkClick.
 */
package com.fh.baselib.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.fh.baselib.R
import com.fh.baselib.utils.ToastUtil

class InputDialogFragment : BaseDialogFragment() {
    /**
     * set this before the right button is tapped; when it is null the text is dropped, and this
     * handler never closes the dialog.
     */
    var onOkClick: ((String) -> Unit)? = null

    override fun initViews() {

    }

    override fun layout(): Int {
        return R.layout.dialog_input
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            val etInput = requireView().findViewById<EditText>(R.id.et_dialog_content)
            val content = etInput.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.show("请输入模板名称")
            } else {
                hideSoftKeyboard()
                onOkClick?.invoke(content)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // runs on every resume, so the field has focus again after the user comes back.
        requireView().findViewById<EditText>(R.id.et_dialog_content).requestFocus()
    }

    private fun hideSoftKeyboard() {
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }
}
