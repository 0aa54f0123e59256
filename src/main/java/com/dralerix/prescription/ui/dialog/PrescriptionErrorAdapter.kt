/*
 * Binds each prescription error entry to one list row, turning its drug list into styled text
 * whose wording depends on the code in the shared error bean. For each row, a separator-joined
 * drug string with highlighted parts is built first. That string is then placed inside a message
 * template chosen by the same code, and the result is parsed as HTML. The isList and isEditor
 * flags control the title and the editor-mode phrasing.
 */
package com.dralerix.prescription.ui.dialog

import android.text.Html
import android.view.View
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderErrorMessageBean
import com.dralerix.prescription.databinding.ItemDialogPrescriptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class PrescriptionErrorAdapter(
    private val layoutId: Int,
    val errBean: PrescriptionErrMsgBean,
    private val isList: Boolean,
    val isEditor: Boolean = false
) : XBaseDataBindingAdapter<PrescriptionOrderErrorMessageBean, ItemDialogPrescriptionBinding>() {
    override fun getLayoutId(): Int = layoutId


    override fun onBindViewHolder(
        binding: ItemDialogPrescriptionBinding,
        item: PrescriptionOrderErrorMessageBean,
        position: Int
    ) {
        binding.let { holder ->
            holder.tvTitle.visibility = if (isList) View.VISIBLE else View.GONE
            holder.tvTitle.text = "${item.sn}:"
            holder.tvTitle.show(!isEditor)
            // Build the highlighted drug list according to the error code
            val str = when (errBean.code) {
                106 -> {
                    item.list.joinToString(separator = "、") {
                        "<font color='#FA541C'>${item.text}g</font>"
                    }
                }
                107 -> {
                    item.list.joinToString(separator = "、") {
                        "<font color='#FA541C'>${it.name}</font>与<font color='#FA541C'>${it.other_name}</font>"
                    }
                }
                108, 109, 110 -> {
                    // For example, an element with name A and number 10 yields A followed by a
                    // highlighted 10g.
                    item.list.joinToString(separator = "、") { "${it.name}<font color='#FA541C'>${it.number}g</font>" }
                }
                else -> {
                    // Codes 111, 112 and any code without a list branch use this plain
                    // highlighted-name format.
                    item.list.joinToString(separator = "、") { "<font color='#FA541C'>${it.name}</font>" }
                }
            }
            // Outside editor mode this is empty, so the templates end right after their own
            // message.
            val suggestContent = if (isEditor) errBean.suggestContent else ""
            // Wrap the drug list into the message for the error code
            val content = when (errBean.code) {
                101 -> {
                    "${item.process_name}${item.text}暂无$str$suggestContent"
                }

                102 -> {
                    "$str${if (isEditor) "的剂量为0，" else "的剂量不能为0"}$suggestContent"
                }

                103 -> {
                    "$str${if (isEditor) "药材剂量不为整数，" else "的剂量不为整数"}$suggestContent"
                }
                104 -> {
                    "${if (isEditor) "该" else ""}药房不支持<font color='#FA541C'>${item.text}</font>的煎法，请您修改${str}的煎法$suggestContent"
                }
                105 -> {
                    "不支持${str}的剂量$suggestContent"
                }
                106 -> {
                    "${item.process_name}${str}起做${if (isEditor) "，" else ""}$suggestContent"
                }
                // These codes show the drug list as it is
                107, 108, 109, 110, 111, 112 -> {
                    str
                }
                1001 -> {
                    "当前${item.text}暂无$str$suggestContent"
                }
                else -> {
                    ""
                }
            }
            // The content mixes plain text with font tags, so it must be parsed rather than set as
            // plain text.
            holder.tvDrugs.text = Html.fromHtml(content)

        }
    }

}
