/*
 * Binds one inquiry row: fills the title, the checkbox, an optional description and a colored type
 * tag, then wires row clicks and checkbox toggles to the dialog's shared list. Both paths clear
 * every bean's flag before setting this one, so at most one bean ends up selected, and the dialog
 * reads that flag when sending.
 */
package com.hx.chat.ui.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.fh.baselib.entity.InquiryBean
import com.fh.baselib.utils.SingleClickUtil
import com.hx.chat.R

internal class InquiryItemBinder(private val dialog: InquirySheetDialog) : Function3<View, InquiryBean, Int, kotlin.Unit> {

    override fun invoke(itemView: View, bean: InquiryBean, position: Int) {

        // Detaching the old listener first keeps the isChecked assignment below from firing a
        // recycled row's listener and changing another bean's selection.
        itemView.findViewById<CheckBox>(R.id.inquiryCheckBox).setOnCheckedChangeListener(null)

        itemView.findViewById<TextView>(R.id.tvInquiryTitle).text = bean.name
        itemView.findViewById<CheckBox>(R.id.inquiryCheckBox).isChecked = bean.isSelected

        // 描述为空时隐藏详情
        val des = bean.describe
        val tvContent = itemView.findViewById<TextView>(R.id.tvInquiryContent)
        if (des.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = des
        }

        // 类型标签
        val tag = bean.default_id
        val tv = itemView.findViewById<TextView>(R.id.tvInquiryType)
        // A default_id of 0 hides the tag; 1, 2 and 3 pick blue, red and orange, and any other
        // value, such as 7, falls through to violet.
        if (tag == 0) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            var bg: Int
            var tc: Int
            when (tag) {
                1 -> {
                    bg = R.drawable.tv_type_blue
                    tc = R.color.color_1890FF
                }
                2 -> {
                    bg = R.drawable.tv_type_red
                    tc = R.color.color_FF4D4F
                }
                3 -> {
                    bg = R.drawable.tv_type_orange
                    tc = R.color.color_FA8C16
                }
                else -> {
                    bg = R.drawable.tv_type_violet
                    tc = R.color.color_5C75BE
                }
            }
            dialog.setType(itemView.findViewById<TextView>(R.id.tvInquiryType), bean.default_name, bg, tc)
        }

        SingleClickUtil.proxyOnClickListener(itemView, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // Tapping the already selected row yields false and leaves nothing selected;
                // tapping row B while A is selected leaves A false and B true.
                val check = bean.isSelected.not()
                dialog.inquiryBeans.forEach { it.isSelected = false }
                bean.isSelected = check
                dialog.adapter.notifyDataSetChanged()
            }
        })

        itemView.findViewById<CheckBox>(R.id.inquiryCheckBox).setOnCheckedChangeListener(
                InquiryCheckListener(
                        dialog,
                        bean
                )
        )
    }
}
