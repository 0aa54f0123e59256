/*
 * Renders each PrescriptionInfo as one row of HTML text whose wording depends on the dialog type.
 * Drug names, and for four types also names with doses, are joined with 、 and trimmed with
 * removeLast. The result is placed into a sentence chosen by type, which Html.fromHtml turns into
 * styled text.
 */
package com.dralerix.prescription.ui.dialog

import android.text.Html
import android.view.View
import com.dralerix.prescription.bean.PrescriptionInfo
import com.dralerix.prescription.databinding.ItemDialogPrescriptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.removeLast
import com.dralerix.xbaselib.ext.setColor

class PrescriptionAdapter(
    private val layoutId: Int,
    val type: DrugsDialogType,
    private val isList: Boolean
): XBaseDataBindingAdapter<PrescriptionInfo, ItemDialogPrescriptionBinding>(){

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(binding: ItemDialogPrescriptionBinding, item: PrescriptionInfo, position: Int) {
        // The row title appears only when the adapter is built with isList true.
        binding.tvTitle.visibility = if (isList) View.VISIBLE else View.GONE
        binding.tvTitle.text = item.name+"："

        var drugNames = "" // 无中药单位
        var drugDoses = "" // 有中药单位

        item.drugsList?.forEach {
            // Each name is prepended, so names end up in reverse list order: drugs A then B give
            // "B、A、", with each name coloured.
            drugNames = "${it.show_name.setColor("#FA541C")}、$drugNames"
            // drugDoses is filled only for these four types, in list order, with each dose
            // highlighted, such as "A5g、".
            if (type == DrugsDialogType.DRUGS8 || type == DrugsDialogType.DRUGS9 || type == DrugsDialogType.DRUGS10 || type == DrugsDialogType.DRUGS19){
                drugDoses = "$drugDoses${it.show_name}${"${it.drugNum}g".setColor("#FA541C")}、"
            }
        }

        // Before trimming, both strings end with 、 when the list is non-empty; they stay empty
        // when drugsList is null or empty.
        drugDoses = drugDoses.removeLast()
        drugNames = drugNames.removeLast()

        // Types 12, 13, 14 and 16 show no text; 6, 7, 11 and 15 show the bare name list; 8, 9 and
        // 10 show the name-and-dose list.
        val content = when(type){
            DrugsDialogType.DRUGS1 -> "药方不支持${item.decoction?.setColor("#FA541C")}的煎法，请您修改${drugNames}的煎法"
            DrugsDialogType.DRUGS2 -> "${item.drugsType}暂无${drugNames}"
            DrugsDialogType.DRUGS3 -> "${drugNames}的剂量不能为0"
            DrugsDialogType.DRUGS4 -> "${drugNames}的剂量须为整数"
            DrugsDialogType.DRUGS5 -> "${item.drugsType}${"${item.miniDose}g".setColor("#FA541C")}起做"
            DrugsDialogType.DRUGS6 -> drugNames
            DrugsDialogType.DRUGS7 -> drugNames
            DrugsDialogType.DRUGS8 -> drugDoses
            DrugsDialogType.DRUGS9 -> drugDoses
            DrugsDialogType.DRUGS10 -> drugDoses
            DrugsDialogType.DRUGS11 -> drugNames
            DrugsDialogType.DRUGS12 -> ""
            DrugsDialogType.DRUGS13 -> ""
            DrugsDialogType.DRUGS14 -> ""
            DrugsDialogType.DRUGS15 -> drugNames
            DrugsDialogType.DRUGS16 -> ""
            DrugsDialogType.DRUGS17 -> "该药房的辅料缺少${drugNames},切换后将${"自动删除".setColor("#FA541C")},是否继续切换？"
            DrugsDialogType.DRUGS18 -> "该药房辅料${drugNames}支持的剂量与原药房不一致，切换后${"需重新填写剂量".setColor("#FA541C")},是否继续切换？"
            // 不支持x剂量
            DrugsDialogType.DRUGS19 -> "不支持${drugDoses}的剂量"
        }

        // The content is parsed as HTML, so any markup in it is shown as formatting rather than as
        // literal text.
        binding.tvDrugs.text = Html.fromHtml(content)
    }
}
