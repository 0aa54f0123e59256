/*
 * Shows a dialog for editing a consultation fee and hands the typed text back through
 * FinishClickListener. The field is pre-filled from edtContent once, in initViews, so callers set
 * edtContent and the listener before the dialog is shown. Both buttons notify the listener, if one
 * is set, and then dismiss. A text watcher records where each insertion ended, then undoes that
 * keystroke when the text starts with "00" or ".", or holds "..", and trims a third decimal digit.
 */
package com.sysavan.patient.ui.prescribe.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sysavan.patient.R
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil

/**
 *设置就诊费用
 */
class ConsultationFeeSetDialog : BaseDialogFragment() {

    /**
     * Read only when the views are built; the caret is then placed after its last character, e.g.
     * index 4 for "0.00".
     */
    var edtContent = "0.00"
    private var finishClickListener: FinishClickListener? = null

    override fun layout(): Int = R.layout.dialog_consultation_fee

    override fun initViews() {
        baseView.findViewById<EditText>(R.id.edt_consultationfee).setText(edtContent)
        baseView.findViewById<EditText>(R.id.edt_consultationfee).setSelection(edtContent.length)
        initListener()
    }

    private fun initListener() {
        val tvCancel = baseView.findViewById<TextView>(R.id.tv_cancel)
        SingleClickUtil.proxyOnClickListener(tvCancel, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // Cancel passes no value; the listener is told before the dialog closes.
                finishClickListener?.cancleClick(view)
                this@ConsultationFeeSetDialog.dismiss()
            }
        })

        val tvFinish = baseView.findViewById<TextView>(R.id.tv_finish)
        SingleClickUtil.proxyOnClickListener(tvFinish, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // The raw field text goes out unparsed, e.g. "12.5"; only the watcher below limits
                // what it can hold.
                finishClickListener?.finishClick(
                    baseView.findViewById<EditText>(R.id.edt_consultationfee).text.toString(),
                    view
                )
                this@ConsultationFeeSetDialog.dismiss()
            }
        })

        baseView.findViewById<EditText>(R.id.edt_consultationfee).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Shared between onTextChanged and afterTextChanged of the same edit.
            private var typedEnd = 0

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing one char at index 1 gives start 1, count 1, so typedEnd is 2; a deletion
                // gives 0.
                typedEnd = if (count > 0) start + count else 0

            }

            override fun afterTextChanged(s: Editable?) {
                val contents = s.toString().trim()
                // Drop the last typed char when the input starts with "00" or ".", or contains ".."
                if ((contents.indexOf("00") == 0 || contents.indexOf(".") == 0 || contents.contains("..")) && s != null) {
                    // Typing "0" after "0": typedEnd 2, so delete(1, 2) leaves "0". That delete
                    // re-enters the watcher with count 0, which resets typedEnd.
                    val end = if (typedEnd > 0) typedEnd else contents.length
                    s.delete(end - 1, end)
                }
                // A dot four places from the end means three decimals: "1.234" has its dot at 1
                // and length 5, so the last char goes, giving "1.23".
                if (contents.contains(".") && contents.indexOf(".") == contents.length - 4) {
                    ToastUtil.show("小数后最多两位")
                    s?.delete(contents.length - 1, contents.length)
                }
            }
        })
    }

    interface FinishClickListener {
        fun finishClick(medicalFees: String, view: View)
        fun cancleClick(view: View)
    }

    /**
     * Holds a single listener; a later call replaces it.
     */
    fun setFinishClickListener(listener: FinishClickListener) {
        this.finishClickListener = listener
    }
}
