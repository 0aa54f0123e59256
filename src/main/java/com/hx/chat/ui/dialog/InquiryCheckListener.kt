/*
 * Handles a row checkbox toggle so that at most one inquiry stays selected. While the RecyclerView
 * is laying out, it defers the list refresh instead of running it.
 */
package com.hx.chat.ui.dialog

import android.widget.CompoundButton
import com.fh.baselib.entity.InquiryBean

internal class InquiryCheckListener(private val dialog: InquirySheetDialog, private val bean: InquiryBean) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 布局计算中不能刷新列表，延后执行
        if (dialog.rvInquiry.isComputingLayout) {
            // The posted task repeats the else branch once the current layout pass has ended.
            dialog.rvInquiry.post(InquiryCheckPost(dialog, bean, isChecked))
        } else {
            dialog.inquiryBeans.forEach {
                it.isSelected = false
            }
            bean.isSelected = isChecked
            dialog.adapter.notifyDataSetChanged()
        }
    }

}
