/*
 * Dialog that sums up the edited drugs and reports which button was pressed. initViews makes it
 * non-cancellable, builds the summary from the list and wires both buttons. Each button dismisses
 * the dialog and then calls its callback. The callback is read at press time, so it may be set at
 * any point before then, and an unset one only closes the dialog.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil

/**
 * 离开药品编辑页时的询问：列出本次编辑的药材，选择保存或不保存。两个按钮都先关闭对话框再回调。
 */
class EditorBackDialog(val list: List<DrugsBean>) : BaseDialogFragment() {

    private var onSaveClick: (() -> Unit)? = null
    private var onNoSaveClick: (() -> Unit)? = null

    fun setOnSaveClick(click: () -> Unit) {
        onSaveClick = click
    }

    fun setOnNoSaveClick(click: () -> Unit) {
        onNoSaveClick = click
    }

    override fun layout(): Int = R.layout.dialog_editor_back

    override fun initViews() {
        // Back presses and outside touches no longer close it, which leaves the two buttons as the
        // user's way out.
        isCancelable = false
        // The template editor's rows carry show_name/drug_num/unit_name, the older editor's name/num/company.
        val drugs = list.filter { !(it.show_name.isNullOrEmpty() && it.name.isNullOrEmpty()) }.joinToString("、") {
            if (!it.show_name.isNullOrEmpty()) "${it.show_name}${it.drug_num ?: ""}${it.unit_name ?: ""}"
            else "${it.name}${it.num ?: ""}${it.company ?: ""}"
        }
        baseView.findViewById<TextView>(R.id.tv_content).text =
            if (drugs.isEmpty()) "是否保存本次编辑？" else "是否保存本次编辑的药材？\n$drugs"
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.tv_left)) {
            dismiss()
            onNoSaveClick?.invoke()
        }
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.tv_right)) {
            dismiss()
            onSaveClick?.invoke()
        }
    }
}
