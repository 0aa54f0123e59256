/*
 * Shows a dialog where the user edits a short remark and hands the result back through a callback.
 * The constructor's title and optional earlier remark fill the views in onCreate. OK rejects text
 * over 12 characters with a toast and keeps the dialog open; otherwise it calls onConfirm and then
 * dismisses. Cancel and touching outside simply close it.
 */
package com.quanonix.aichat.ui.chat

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.quanonix.aichat.R
import com.dralerix.xbaselib.ext.toast

class AiRemarksDialog(
    context: Context,
    private val title: String,
    private val remark: String?,
    private val onConfirm: (String) -> Unit
) : Dialog(context) {

    init {
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ai_remarks)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val etRemark = findViewById<EditText>(R.id.etRemark)
        tvTitle.text = title
        // Returning "" drops an insertion that is exactly one space or one newline, while null
        // keeps any other input, so pasted text containing spaces still gets in.
        etRemark.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (" " == source || "\n" == source) "" else null
        })
        // A null or blank remark leaves the field empty; otherwise the cursor is placed after the
        // prefilled text.
        remark?.takeIf { it.isNotBlank() }?.let {
            etRemark.setText(it)
            etRemark.setSelection(it.length)
        }

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btnOk).setOnClickListener {
            val content = etRemark.text?.toString().orEmpty()
            // Length counts UTF-16 chars, so 12 Chinese characters pass and a 13th fails.
            if (content.length > 12) {
                toast("不能超过12个字")
                return@setOnClickListener
            }
            onConfirm(content)
            dismiss()
        }
    }
}
